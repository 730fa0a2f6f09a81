package px.peasx.ui.inv.master.entr;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.db.inv.stock.Stock_ListLoader;
import px.peasx.db.db.inv.stock.Stock_Reconciler;
import px.peasx.db.models.inv.InvStock;

/**
 * An item's opening stock, one stock row (godown and batch) at a time, in the stock unit (the
 * alternate unit). Saving writes OPENING_STOCK and then reconciles the item's stock, so its
 * closing stock follows.
 */
public class Change_OpeningStock extends JInternalFrame {

    public final JLabel L_ItemName = new JLabel(),
            L_Status = new JLabel();
    /** One entry per stock row of {@link #stocks}, "GODOWN / BATCH". */
    public final JComboBox<String> cb_Batch = new JComboBox<>();
    public final JTextField tf_Opening = new JTextField(10);
    public final JButton Btn_Save = new JButton("SAVE");

    final long itemId;
    final ArrayList<InvStock> stocks;

    public Change_OpeningStock(long itemId) {
        super("OPENING STOCK", true, true, true, true);
        this.itemId = itemId;
        stocks = new Stock_ListLoader().getByInvId(itemId);
        for (InvStock s : stocks) {
            cb_Batch.addItem(s.getGodownName() + " / " + s.getBatchNo());
        }
        if (!stocks.isEmpty()) {
            L_ItemName.setText(stocks.get(0).getItemName() + " || " + stocks.get(0).getPacking());
            showOpening();
        }
        cb_Batch.addActionListener(e -> showOpening());
        tf_Opening.addActionListener(e -> save());
        Btn_Save.addActionListener(e -> save());

        JPanel form = new JPanel(new FlowLayout(FlowLayout.LEFT));
        form.add(new JLabel("GODOWN / BATCH"));
        form.add(cb_Batch);
        form.add(new JLabel("OPENING"));
        form.add(tf_Opening);
        form.add(Btn_Save);
        getContentPane().add(L_ItemName, BorderLayout.NORTH);
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(L_Status, BorderLayout.SOUTH);
        setSize(560, 150);
    }

    void showOpening() {
        int i = cb_Batch.getSelectedIndex();
        tf_Opening.setText(i < 0 ? "" : String.valueOf(stocks.get(i).getOpeningStock()));
    }

    /**
     * Writes the field to the chosen stock row and reconciles the item's stock; the rows written
     * (0 when there is no row or the field is not a number, which the window then says).
     */
    public int save() {
        int i = cb_Batch.getSelectedIndex();
        double opening;
        try {
            opening = Double.parseDouble(tf_Opening.getText().trim());
        } catch (NumberFormatException e) {
            L_Status.setText("ENTER A NUMBER");
            return 0;
        }
        if (i < 0) {
            L_Status.setText("NO STOCK ROW");
            return 0;
        }
        Map cols = new HashMap();
        cols.put("OPENING_STOCK", opening);
        Map where = new HashMap();
        where.put("ID", stocks.get(i).getId());
        int rows = new DbUpdater().update("INVENTORY_STOCKS", cols, where);
        new Stock_Reconciler().reconcileItem(itemId);
        stocks.get(i).setOpeningStock(opening);
        L_Status.setText("SAVED");
        return rows;
    }
}
