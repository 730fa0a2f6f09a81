package px.bottling.pos.entr.utils;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * The receipt taken against a voucher: its cash and bank LEDGER_ACCOUNT lines, whose ids the
 * master keeps in ACID_CASH_RCPT, ACID_CASH_RCPT_CR, ACID_BANK_RCPT and ACID_BANK_RCPT_CR.
 */
public class POS_Receipt {

    POS_Components components;

    public POS_Receipt(POS_Components components) {
        this.components = components;
    }

    /**
     * Removes the receipt's lines; returns the rows removed.
     */
    public int delete() {
        InvVoucherMaster master = components.getMaster();
        return new DbUpdater().setQuery("DELETE FROM LEDGER_ACCOUNT WHERE ID IN (?, ?, ?, ?) ")
                .bindParam(master.getAcidCashRcpt())
                .bindParam(master.getAcidCashRcptCr())
                .bindParam(master.getAcidBankRcpt())
                .bindParam(master.getAcidBankRcptCr())
                .execute();
    }

}
