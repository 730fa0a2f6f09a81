package px.bottling.pos.entr.parts;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import px.bottling.pos.entr.utils.POS_Components;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Ctrl+U: the voucher's number, edited; Enter or SAVE sets it.
 */
public class Change_InvoiceNumber extends JInternalFrame {

    POS_Components pos;
    JTextField tf_VchNo = new JTextField(16);

    public Change_InvoiceNumber(POS_Components pos) {
        super("VOUCHER NUMBER", false, true, false, false);
        this.pos = pos;
        tf_VchNo.setText(pos.getMaster().getVchNo());
        tf_VchNo.addActionListener(e -> setVchNo(tf_VchNo.getText()));
        JButton btnSave = new JButton("SAVE");
        btnSave.addActionListener(e -> setVchNo(tf_VchNo.getText()));

        getContentPane().add(new JLabel(" VOUCHER NO "), BorderLayout.WEST);
        getContentPane().add(tf_VchNo, BorderLayout.CENTER);
        getContentPane().add(btnSave, BorderLayout.EAST);
        pack();
    }

    /**
     * An empty number is refused. A whole number becomes the serial number too, so the numbers
     * drawn later follow it and the first line of a new voucher keeps it. The master is saved
     * when the voucher has lines (a new one is saved with its first line); else the screen is
     * told of the change.
     */
    public void setVchNo(String vchNo) {
        String no = vchNo.trim();
        if (no.isEmpty()) {
            return;
        }
        InvVoucherMaster master = pos.getMaster();
        master.setVchNo(no);
        if (no.matches("\\d{1,9}")) {
            master.setSlNo(Integer.parseInt(no));
            if (master.getfYear() == null || master.getfYear().isEmpty()) {
                master.setfYear(Application.FISCAL_YEAR);
            }
        }
        if (pos.getPosItems().getItemCount() > 0) {
            pos.updateMaster(true, true);
        } else {
            pos.getObserver().onMasterUpdate(master);
        }
        dispose();
    }
}
