/*
 * Posts the accounting side of a sales voucher from one InvVoucherMaster, with the sides reversed
 * compared with the purchase posting. UpdateLedger builds ten AcUpdater entries tied to the same
 * voucher group, id, type and number. The customer party is debited with the grand total; goods,
 * tax, extra charge, export duty, other charge, TCS and CST are credited; adjustment is debited;
 * and round-off picks its side by sign. All ten are then saved in a fixed order, without any note
 * text. The constructor stores the master and records the milliseconds since local midnight.
 */
package px.peasx.db.db.pos.lezer;

import java.util.Calendar;

import px.accounts.v3.db.account.AcUpdater;
import px.peasx.db.models.pos.InvVoucherMaster;

public class Update_Sale {

    /**
     * Source of every amount, ledger and entry id, read when UpdateLedger runs rather than when
     * the object is built.
     */
    InvVoucherMaster master;

    /**
     * Stores the master and calls millis at once, so the recorded time is the moment of
     * construction.
     */
    public Update_Sale(InvVoucherMaster master) {
        this.master = master;
        millis();
    }

    public void UpdateLedger() {

        // The party line is the only one with a reference: "NEW REF" with the voucher's due date,
        // on the main ledger id, debited with the full grand total.
        AcUpdater party = new AcUpdater()
                .setId(master.getAcidParty())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setRef(
                        "NEW REF",
                        master.getDueDate())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getLedgerId())
                .setParticulars("SALES")
                .setDebit(master.getGrandTotal());

        // Goods are credited with the plain item total, with no cash discount taken off, so items
        // worth 1000 post 1000.
        AcUpdater pos = new AcUpdater()
                .setId(master.getAcidAccount())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getAcLedger())
                .setParticulars("SALES: " + master.getLedgerName())
                .setCredit(master.getSumItemTotal());

        AcUpdater tax = new AcUpdater()
                .setId(master.getAcidTax())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getTaxLedger())
                .setParticulars("SALES: " + master.getLedgerName())
                .setCredit(master.getTaxAmount());

        AcUpdater ext = new AcUpdater()
                .setId(master.getAcidExtCharge())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getExtraChargeLedger())
                .setParticulars("SALES: " + master.getLedgerName())
                .setCredit(master.getExtraCharge());

        // Adjustment is debited here, on the party's side, the reverse of the charge lines.
        AcUpdater adjustment = new AcUpdater()
                .setId(master.getAcidAdjustment())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getAdjustmentLedger())
                .setParticulars("SALES: " + master.getLedgerName())
                .setDebit(master.getAdjustment());

        // Round-off leaves this chain without an amount; the branch below sets it.
        AcUpdater roff = new AcUpdater()
                .setId(master.getAcidRoff())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getRoundOffLedger())
                .setParticulars("SALES: " + master.getLedgerName());
        // The sign placement is mirrored from purchase posting: -0.40 gives setAmount(0.0, 0.40)
        // and 0.25 gives setAmount(0.25, 0.0). The amount is never negative, and zero gives (0.0,
        // 0.0).
        if (master.getRoundOff() < 0) {
            roff.setAmount(0.0, master.getRoundOff() * -1.0);
        } else {
            roff.setAmount(master.getRoundOff(), 0.0);
        }

        AcUpdater exportDuty = new AcUpdater()
                .setId(master.getAcidExportDuty())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getExportDutyLedger())
                .setParticulars("SALES: " + master.getLedgerName())
                .setCredit(master.getExportDutyTotal());

        AcUpdater otherCharge = new AcUpdater()
                .setId(master.getAcidOtherCharge())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getOtherChargeLedger())
                .setParticulars("SALES: " + master.getLedgerName())
                .setCredit(master.getOtherCharge());

        AcUpdater tcs = new AcUpdater()
                .setId(master.getAcidTcs())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getTcsLedger())
                .setParticulars("SALES: " + master.getLedgerName())
                .setCredit(master.getTcsAmount());

        AcUpdater cst = new AcUpdater()
                .setId(master.getAcidCst())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getCstLedger())
                .setParticulars("SALES: " + master.getLedgerName())
                .setCredit(master.getCstAmount());

        // Saving starts only after all ten entries are built and runs one entry at a time in this
        // order, starting with the party.
        party.save();
        pos.save();
        tax.save();
        ext.save();
        adjustment.save();
        roff.save();
        exportDuty.save();
        otherCharge.save();
        tcs.save();
        cst.save();

    }

    // milliseconds elapsed since local midnight
    private void millis() {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long midnight = calendar.getTimeInMillis();
        millisSinceMidnight = now - midnight;
    }

    /**
     * Set by millis in the constructor; it stays 0 only until then.
     */
    long millisSinceMidnight = 0L;
}
