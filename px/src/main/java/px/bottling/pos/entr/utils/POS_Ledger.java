package px.bottling.pos.entr.utils;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.HashMap;
import java.util.Map;

import px.peasx.db.db.pos.lezer.Update_Purchase;
import px.peasx.db.db.pos.lezer.Update_Sale;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts or removes a voucher's LEDGER_ACCOUNT lines. The ledger voucher type that the screen sets
 * picks the posting: PURCHASE (3) through Update_Purchase, SALE (1) through Update_Sale, any
 * other type (0, the default) posts nothing.
 */
public class POS_Ledger {

    static final int SALE = 1, PURCHASE = 3;

    InvVoucherMaster master;

    public POS_Ledger(InvVoucherMaster master) {
        this.master = master;
    }

    /**
     * Before the first posting each head gets its LEDGER_ACCOUNT id, saved on the master's ACID_*
     * columns, so every later posting rewrites the same lines. Postings of one master run one at
     * a time, since screens post from several threads.
     */
    public void updateLedger(int ledgerVchType) {
        if (ledgerVchType != SALE && ledgerVchType != PURCHASE) {
            return;
        }
        synchronized (master) {
            setAcIds();
            if (ledgerVchType == PURCHASE) {
                new Update_Purchase(master).UpdateLedger();
            } else {
                new Update_Sale(master).UpdateLedger();
            }
        }
    }

    /**
     * Removes the lines the master's ACID_* ids name.
     */
    public void onInvoiceDelete() {
        synchronized (master) {
            new DbUpdater().setQuery("DELETE FROM LEDGER_ACCOUNT WHERE ID IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ")
                    .bindParam(master.getAcidParty())
                    .bindParam(master.getAcidAccount())
                    .bindParam(master.getAcidTax())
                    .bindParam(master.getAcidExtCharge())
                    .bindParam(master.getAcidAdjustment())
                    .bindParam(master.getAcidRoff())
                    .bindParam(master.getAcidExportDuty())
                    .bindParam(master.getAcidOtherCharge())
                    .bindParam(master.getAcidTcs())
                    .bindParam(master.getAcidCst())
                    .execute();
        }
    }

    private void setAcIds() {
        if (master.getAcidParty() != 0) {
            return;
        }
        master.setAcidParty(AutoIncrement.get().getId());
        master.setAcidAccount(AutoIncrement.get().getId());
        master.setAcidTax(AutoIncrement.get().getId());
        master.setAcidExtCharge(AutoIncrement.get().getId());
        master.setAcidAdjustment(AutoIncrement.get().getId());
        master.setAcidRoff(AutoIncrement.get().getId());
        master.setAcidExportDuty(AutoIncrement.get().getId());
        master.setAcidOtherCharge(AutoIncrement.get().getId());
        master.setAcidTcs(AutoIncrement.get().getId());
        master.setAcidCst(AutoIncrement.get().getId());

        Map cols = new HashMap();
        cols.put("ACID_PARTY", master.getAcidParty());
        cols.put("ACID_ACCOUNT", master.getAcidAccount());
        cols.put("ACID_TAX", master.getAcidTax());
        cols.put("ACID_EXT_CHARGE", master.getAcidExtCharge());
        cols.put("ACID_ADJUSTMENT", master.getAcidAdjustment());
        cols.put("ACID_ROFF", master.getAcidRoff());
        cols.put("ACID_EXPORT_DUTY", master.getAcidExportDuty());
        cols.put("ACID_OTHER_CHARGE", master.getAcidOtherCharge());
        cols.put("ACID_TCS", master.getAcidTcs());
        cols.put("ACID_CST", master.getAcidCst());

        Map where = new HashMap();
        where.put("ID", master.getId());

        new DbUpdater().update("INV_VOUCHER_MASTER", cols, where);
    }

}
