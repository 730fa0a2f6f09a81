package px.peasx.ui.pos.reports.items;

import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;

import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;

/**
 * One item's voucher lines over the period it is opened with, column 1 the hidden voucher
 * (master) id. Typing in the search field narrows the rows; Ctrl+E calls exportToXL. The
 * subclass's loadData reads getItemId, getDateFrom and getDateTo and hands the lines to setList,
 * then calls setTableItem and setItem.
 */
public abstract class Item_Detail extends PeriodReport<InvVoucher> {

    static final String[] COLUMNS = {"SL", "VCH ID", "DATE", "VCH NO", "PARTY", "QNTY", "UNIT", "PRICE", "AMOUNT",
        "TAX", "TOTAL"};
    static final String[] TOTALS = {"LINES", "QNTY", "AMOUNT", "TAX", "TOTAL"};

    long itemId;

    /** dateFrom, dateTo: the period's first and last millisecond. */
    public Item_Detail(long inventoryId, long dateFrom, long dateTo) {
        super(COLUMNS, TOTALS, new long[]{dateFrom, dateTo});
        this.itemId = inventoryId;
        new TableRowFilter(getTable()).filterOnKeyPress(getSearchField());
        new WinKeysAction(this).setCTRL_E(() -> exportToXL());
    }

    public abstract void setTableKeys();

    public abstract void exportToXL();

    @Override
    public void setHeadLine() {
        setTitleAndHeadLine("ITEM DETAIL");
    }

    @Override
    public void setTblActions() {
        setTableKeys();
    }

    @Override
    public void search(String searchText) {
    }

    @Override
    protected Object[] row(int sl, InvVoucher v) {
        return new Object[]{sl, v.getMasterId(), new DateTimes().getStrDate(v.getLongDate()), v.getVchNo(),
            v.getLedgerName(), Decimals.get2(v.getQntyShipped()), v.getItemAltUnit(), Decimals.get2(v.getPrice()),
            Decimals.get2(v.getTotalAmountExclTax()), Decimals.get2(v.getTotalTax()), Decimals.get2(v.getTotalAmount())};
    }

    @Override
    public void setTotal() {
        setTotals(String.valueOf(items.size()), sum(InvVoucher::getQntyShipped), sum(InvVoucher::getTotalAmountExclTax),
                sum(InvVoucher::getTotalTax), sum(InvVoucher::getTotalAmount));
    }

    public void setList(ArrayList<InvVoucher> list) {
        setItems(list);
    }

    public void setTableItem() {
        setTableItems();
    }

    /** The totals, and the item's name in the headline once a line shows it. */
    public void setItem() {
        setTotal();
        if (!items.isEmpty()) {
            setTitleAndHeadLine("ITEM DETAIL | " + items.get(0).getItemName());
        }
    }

    public long getItemId() {
        return itemId;
    }

    /** The voucher id (hidden column 1) of the selected line. */
    public long getMasterId() {
        return getId();
    }

    public long getDateFrom() {
        return getPeriod()[0];
    }

    public long getDateTo() {
        return getPeriod()[1];
    }
}
