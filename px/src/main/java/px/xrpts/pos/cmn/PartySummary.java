package px.xrpts.pos.cmn;

import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import px.peasx.db.models.pos.InvVoucherMaster;

import uiAction.table.TableRowFilter;

/**
 * One row per party over the period, column 1 its hidden ledger id: invoice count and sums.
 * Typing in the search field narrows the rows to those containing the text.
 */
public abstract class PartySummary extends PeriodReport<InvVoucherMaster> {

    static final String[] COLUMNS = {"SL", "LEDGER ID", "PARTY", "INVOICES", "ITEM TOTAL", "DISCOUNT", "TAX",
        "GRAND TOTAL"};
    static final String[] TOTALS = {"PARTIES", "INVOICES", "ITEM TOTAL", "TAX", "GRAND TOTAL"};

    public PartySummary() {
        super(COLUMNS, TOTALS, Duration.getAppDuration());
        new TableRowFilter(getTable()).filterOnKeyPress(getSearchField());
    }

    @Override
    protected Object[] row(int sl, InvVoucherMaster m) {
        return new Object[]{sl, m.getLedgerId(), m.getLedgerName(), m.getInvoiceCount(),
            Decimals.get2(m.getSumItemTotal()), Decimals.get2(m.getTotalDiscAmount()),
            Decimals.get2(m.getTaxAmount()), Decimals.get2(m.getGrandTotal())};
    }

    @Override
    public void setTotal() {
        int invoices = 0;
        for (InvVoucherMaster m : items) {
            invoices += m.getInvoiceCount();
        }
        setTotals(String.valueOf(items.size()), String.valueOf(invoices), sum(InvVoucherMaster::getSumItemTotal),
                sum(InvVoucherMaster::getTaxAmount), sum(InvVoucherMaster::getGrandTotal));
    }
}
