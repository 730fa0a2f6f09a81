package px.xrpts.pos.cmn;

import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * A list of purchases by date: as DatewiseS, with the supplier's bill number and the discount.
 * Column 1 holds the voucher's hidden id. It opens on the program-wide period (Duration).
 */
public abstract class DatewiseP extends PeriodReport<InvVoucherMaster> {

    static final String[] COLUMNS = {"SL", "ID", "DATE", "VCH NO", "BILL NO", "PARTY", "ITEM TOTAL", "DISCOUNT",
        "TAX", "GRAND TOTAL"};
    static final String[] TOTALS = {"VOUCHERS", "ITEM TOTAL", "DISCOUNT", "TAX", "GRAND TOTAL"};

    public DatewiseP() {
        super(COLUMNS, TOTALS, Duration.getAppDuration());
    }

    @Override
    protected Object[] row(int sl, InvVoucherMaster m) {
        return new Object[]{sl, m.getId(), new DateTimes().getStrDate(m.getLongDate()), m.getVchNo(),
            m.getBillNo(), m.getLedgerName(), Decimals.get2(m.getSumItemTotal()),
            Decimals.get2(m.getTotalDiscAmount()), Decimals.get2(m.getTaxAmount()), Decimals.get2(m.getGrandTotal())};
    }

    @Override
    public void setTotal() {
        setTotals(String.valueOf(items.size()), sum(InvVoucherMaster::getSumItemTotal),
                sum(InvVoucherMaster::getTotalDiscAmount), sum(InvVoucherMaster::getTaxAmount),
                sum(InvVoucherMaster::getGrandTotal));
    }
}
