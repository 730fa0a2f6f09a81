/*
 * Shows one stored voucher with its lines and deletes it once the user confirms. The constructor
 * builds a POS_Components around this frame, loads the master by id and then its lines, and the
 * header and total labels are filled through updateUI. The DELETE button asks first, then calls
 * delete, which passes the whole job to POS_Components.deleteInvoice, and closes the frame. Of the
 * observer callbacks, only updateUI does any work.
 */
package px.bottling.pos.entr.ui;

import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import globals.DateSetter;

import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.bottling.pos.entr.utils.POS_UI;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

/**
 * Shows the voucher of its id with its lines; DELETE, once the user confirms, deletes it through
 * POS_Components.deleteInvoice: the lines go, their stock is rebuilt, the master is marked
 * inactive and its postings are removed.
 */
public class Delete extends JInternalFrame implements POSObserver {

    public final JTable itemTable = new JTable();
    public final JLabel L_Voucher = new JLabel(),
            L_Total = new JLabel();
    public final JButton Btn_Delete = new JButton("DELETE");
    public final POS_Components pos;

    public Delete(long id) {
        super("DELETE VOUCHER", true, true, true, true);
        // This frame is passed as both arguments, so POS_Components reports back to the methods of
        // this class.
        pos = new POS_Components(this, this);
        pos.setupUI(itemTable);
        // The master is set before reloadItems, the same order Entr_Base.open uses for a stored
        // voucher.
        pos.setMaster(new VchMasterLoader().byId(id).get());
        pos.reloadItems();

        Btn_Delete.addActionListener(e -> {
            // Only YES deletes; No, Cancel or closing the dialog leaves the voucher and this frame
            // as they are.
            if (JOptionPane.showConfirmDialog(this, "Voucher will be deleted. Proceed? ") == JOptionPane.YES_OPTION) {
                delete();
                // The frame closes right after the delete, so it never keeps showing a voucher
                // that is gone.
                dispose();
            }
        });
        getContentPane().add(L_Voucher, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(itemTable), BorderLayout.CENTER);
        getContentPane().add(Entr_Base.row(new JLabel("TOTAL"), L_Total, Btn_Delete), BorderLayout.SOUTH);
        setSize(760, 420);
    }

    /** Deletes the shown voucher. */
    public void delete() {
        pos.deleteInvoice();
    }

    @Override
    public void updateUI(POS_UI posUI) {
        // The header shows the type, number, date, and party name, all read from the current
        // master.
        InvVoucherMaster m = pos.getMaster();
        L_Voucher.setText(m.getVchType() + " NO. " + m.getVchNo() + "  " + new DateSetter().LongToStrDate(m.getLongDate())
                + "  " + m.getName());
        L_Total.setText(Decimals.get2(m.getGrandTotal()));
    }

    /**
     * The callbacks from here down are left empty: this screen has no fields for them to update.
     */
    @Override
    public void onMasterUpdate(InvVoucherMaster master) {
    }

    @Override
    public void onLedgerChange(long ledgerId) {
    }

    @Override
    public void onDateChange(long longDate) {
    }

    @Override
    public void onVchTypeChange(InvVoucherType invVchType) {
    }

    @Override
    public void onLedgerBalanceChange(double current, double creditLimit) {
    }

    @Override
    public void showAdditional(InvVoucher ivch) {
    }

    @Override
    public void resetVoucher() {
    }

    @Override
    public void onItemIO() {
    }

}
