package px.peasx.db.db.pos.lezer;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import px.accounts.v3.db.account.AcUpdater;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Posts a line's bill sundry amount to the ledger of the line's item, as one LEDGER_ACCOUNT line
 * whose id is the voucher line's id, so posting again rewrites that same line. The item's
 * BILL_SUNDRY_IS_INCOME "YES" credits the amount, anything else debits it. A line with no bill
 * sundry, or no longer saved as an active line, has its posting removed.
 */
public class Update_BillSundry {

    InvVoucherMaster master;

    public Update_BillSundry(InvVoucherMaster master) {
        this.master = master;
    }

    public void onItemAdd(InvVoucher vch) {
        post(vch);
    }

    public void onItemUpdate(InvVoucher vch) {
        post(vch);
    }

    public void delete(ArrayList<InvVoucher> list) {
        for (InvVoucher vch : list) {
            remove(vch);
        }
    }

    private void post(InvVoucher vch) {
        double saved = new DbLoader().setQuery(ACTIVE_LINE)
                .bindParam(vch.getId())
                .getSum();
        if (vch.getBillSundryAmount() == 0 || saved == 0) {
            remove(vch);
            return;
        }

        String[] item = new DbLoader().setQuery(ITEM_LEDGER)
                .bindParam(vch.getItemId())
                .getValues(new int[]{1, 2});

        AcUpdater sundry = new AcUpdater()
                .setId(vch.getId())
                .setVoucher(
                        master.getVchGroup(),
                        master.getId(),
                        master.getVchType(),
                        master.getVchNo())
                .setDate(master.getLongDate(), true)
                .setLedger(Long.parseLong(item[0]))
                .setParticulars("BILL SUNDRY: " + master.getLedgerName());
        if (item[1].equals("YES")) {
            sundry.setCredit(vch.getBillSundryAmount());
        } else {
            sundry.setDebit(vch.getBillSundryAmount());
        }
        sundry.save();
    }

    private void remove(InvVoucher vch) {
        new DbUpdater().setQuery("DELETE FROM LEDGER_ACCOUNT WHERE ID = ? ")
                .bindParam(vch.getId())
                .execute();
    }

    String ACTIVE_LINE = "SELECT COUNT(*) FROM INV_VOUCHER_ITEM WHERE ID = ? AND IS_ACTIVE = 'Y' ";

    String ITEM_LEDGER = "SELECT LEDGER_ID, BILL_SUNDRY_IS_INCOME FROM INVENTORY_MASTER WHERE ID = ? ";
}
