/*
 * Posts the accounting side of a purchase voucher, reading every amount, ledger and entry id from
 * one InvVoucherMaster. UpdateLedger builds ten AcUpdater entries that share the same voucher
 * group, id, type and number: one for the supplier party and one each for goods, tax, extra
 * charge, adjustment, round-off, export duty, other charge, TCS and CST. It then saves them in a
 * fixed order. The party takes the grand total as a credit, adjustment is also credited, round-off
 * picks its side by sign, and the other lines are debits. The constructor stores the master and
 * records the milliseconds since local midnight.
 */
package px.peasx.db.db.pos.lezer;

import java.util.Calendar;

import px.accounts.v3.db.account.AcUpdater;
import px.peasx.db.models.pos.InvVoucherMaster;

public class Update_Purchase {

    /**
     * Set once in the constructor and read on every UpdateLedger call, so changes to the master
     * before that call reach the entries.
     */
    InvVoucherMaster master;

    /**
     * Calls millis right away, so millisSinceMidnight holds the time at construction, not the time
     * of posting.
     */
    public Update_Purchase(InvVoucherMaster master) {
        this.master = master;
        millis();
    }

    public void UpdateLedger() {

        // The supplier bill number and bill date form one note that is attached to every entry,
        // and both getters must return non-null strings because isEmpty is called on them. With
        // bill number B17 and date D1 the note reads "Suppl. Inv. No. B17 Suppl Inv. Date. D1";
        // with only a date it starts with a space, and with neither it is empty.
        StringBuilder note = new StringBuilder();
        note.append(master.getBillNo().isEmpty() ? "" : "Suppl. Inv. No. " + master.getBillNo());
        note.append(master.getBillDate().isEmpty() ? "" : " Suppl Inv. Date. " + master.getBillDate());

        // The party line uses the voucher's main ledger id, opens a "NEW REF" reference carrying
        // the due date, and is credited with the full grand total.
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
                .setParticulars("PURCHASE")
                .setNote(note.toString())
                .setCredit(master.getGrandTotal());

        // The goods line is debited net of cash discount, so items worth 1000 with a discount of
        // 50 post 950.
        AcUpdater pos = new AcUpdater()
                .setId(master.getAcidAccount())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getAcLedger())
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString())
                .setDebit(master.getSumItemTotal() - master.getCashDiscAmount());

        // Tax amount is debited to the tax ledger.
        AcUpdater tax = new AcUpdater()
                .setId(master.getAcidTax())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getTaxLedger())
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString())
                .setDebit(master.getTaxAmount());

        AcUpdater ext = new AcUpdater()
                .setId(master.getAcidExtCharge())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getExtraChargeLedger())
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString())
                .setDebit(master.getExtraCharge());

        // Adjustment is credited, on the same side as the party and opposite to the charge lines.
        AcUpdater adjustment = new AcUpdater()
                .setId(master.getAcidAdjustment())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getAdjustmentLedger())
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString())
                .setCredit(master.getAdjustment());

        // Round-off gets no setDebit or setCredit; the branch below fills in its amount pair.
        AcUpdater roff = new AcUpdater()
                .setId(master.getAcidRoff())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getRoundOffLedger())
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString());
        // A negative round-off is made positive and passed as the first setAmount argument, while
        // a positive one goes as the second, so the value handed over is never negative. For
        // example, -0.40 gives (0.40, 0.0) and 0.25 gives (0.0, 0.25). Zero takes the else branch
        // and gives (0.0, 0.0).
        if (master.getRoundOff() < 0) {
            roff.setAmount(master.getRoundOff() * -1.0, 0.0);
        } else {
            roff.setAmount(0.0, master.getRoundOff());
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
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString())
                .setDebit(master.getExportDutyTotal());

        AcUpdater otherCharge = new AcUpdater()
                .setId(master.getAcidOtherCharge())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getOtherChargeLedger())
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString())
                .setDebit(master.getOtherCharge());

        AcUpdater tcs = new AcUpdater()
                .setId(master.getAcidTcs())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getTcsLedger())
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString())
                .setDebit(master.getTcsAmount());

        AcUpdater cst = new AcUpdater()
                .setId(master.getAcidCst())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(master.getCstLedger())
                .setParticulars("PURCHASE: " + master.getLedgerName())
                .setNote(note.toString())
                .setDebit(master.getCstAmount());

        // No save happens until all ten entries are built, and they are then saved one at a time
        // in this order, starting with the party.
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
     * Written by millis during construction; it holds 0 only before that.
     */
    long millisSinceMidnight = 0L;
}
