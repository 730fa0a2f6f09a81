package px.bottling.pos.entr.layers;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.peasx.db.db.inv.stock.Stock_Reconciler;

/**
 * Ctrl+R: rebuilds the stock of the voucher's items; RECONCILE runs it.
 */
public class Glass_Reconcile extends JInternalFrame {

    POSObserver observer;
    POS_Components pos;

    public Glass_Reconcile(POSObserver observer, POS_Components pos) {
        super("RECONCILE STOCK", false, true, false, false);
        this.observer = observer;
        this.pos = pos;
        JButton btnReconcile = new JButton("RECONCILE");
        btnReconcile.addActionListener(e -> reconcile());

        getContentPane().add(new JLabel(" Rebuild the stock of this voucher's items? "), BorderLayout.CENTER);
        getContentPane().add(btnReconcile, BorderLayout.SOUTH);
        pack();
    }

    /**
     * Reconciles the stock rows of the voucher's saved lines, loads the lines again and tells
     * the screen, then closes.
     */
    public void reconcile() {
        new Stock_Reconciler().reconcileVoucherItems(pos.getMaster().getId());
        pos.reloadItems();
        observer.onItemIO();
        dispose();
    }
}
