/*
 * Callbacks through which POS_Components tells its screen about voucher changes: updateUI and
 * onLedgerBalanceChange after the master reloads, onItemIO after each saved line change,
 * showAdditional, and resetVoucher on request.
 */
package px.bottling.pos.entr.utils;

import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

public interface POSObserver {

    public void onMasterUpdate(InvVoucherMaster master);

    public void onLedgerChange(long ledgerId);

    public void onDateChange(long longDate);

    public void onVchTypeChange(InvVoucherType invVchType);

    /**
     * In POS_Components, current is the stored ledger balance without this voucher plus the
     * voucher's grand total.
     */
    public void onLedgerBalanceChange(double current, double creditLimit);

    public void updateUI(POS_UI posUI);

    public void showAdditional(InvVoucher ivch);

    public void resetVoucher();

    public void onItemIO();

}
