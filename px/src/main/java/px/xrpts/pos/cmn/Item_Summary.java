package px.xrpts.pos.cmn;

import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import px.peasx.db.models.pos.InvVoucher;

import uiAction.table.TableRowFilter;

/**
 * One row per item over the period, column 1 its hidden item id: the quantity in the stock unit
 * and the sums of the lines. Typing in the search field narrows the rows to those containing it.
 */
public abstract class Item_Summary extends PeriodReport<InvVoucher> {

    static final String[] COLUMNS = {"SL", "ITEM ID", "ITEM", "QNTY", "UNIT", "AMOUNT", "TAX", "TOTAL"};
    static final String[] TOTALS = {"ITEMS", "AMOUNT", "TAX", "TOTAL"};

    public Item_Summary() {
        super(COLUMNS, TOTALS, Duration.getAppDuration());
        new TableRowFilter(getTable()).filterOnKeyPress(getSearchField());
    }

    @Override
    protected Object[] row(int sl, InvVoucher v) {
        return new Object[]{sl, v.getItemId(), v.getItemName(), Decimals.get2(v.getQntyShipped()),
            v.getItemAltUnit(), Decimals.get2(v.getTotalAmountExclTax()), Decimals.get2(v.getTotalTax()),
            Decimals.get2(v.getTotalAmount())};
    }

    @Override
    public void setTotal() {
        setTotals(String.valueOf(items.size()), sum(InvVoucher::getTotalAmountExclTax), sum(InvVoucher::getTotalTax),
                sum(InvVoucher::getTotalAmount));
    }
}
