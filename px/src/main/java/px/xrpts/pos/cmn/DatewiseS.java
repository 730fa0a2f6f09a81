package px.xrpts.pos.cmn;

import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * A list of vouchers by date (challans, purchase orders, production, consumption, wastage): one
 * row per voucher, column 1 its hidden id. It opens on the program-wide period (Duration).
 */
public abstract class DatewiseS extends PeriodReport<InvVoucherMaster> {

    static final String[] COLUMNS = {"SL", "ID", "DATE", "VCH NO", "PARTY", "ITEM TOTAL", "TAX", "GRAND TOTAL"};
    static final String[] TOTALS = {"VOUCHERS", "ITEM TOTAL", "TAX", "GRAND TOTAL"};

    public DatewiseS() {
        super(COLUMNS, TOTALS, Duration.getAppDuration());
    }

    @Override
    protected Object[] row(int sl, InvVoucherMaster m) {
        return new Object[]{sl, m.getId(), new DateTimes().getStrDate(m.getLongDate()), m.getVchNo(),
            m.getLedgerName(), Decimals.get2(m.getSumItemTotal()), Decimals.get2(m.getTaxAmount()),
            Decimals.get2(m.getGrandTotal())};
    }

    @Override
    public void setTotal() {
        setTotals(String.valueOf(items.size()), sum(InvVoucherMaster::getSumItemTotal),
                sum(InvVoucherMaster::getTaxAmount), sum(InvVoucherMaster::getGrandTotal));
    }
}
