/*
 * Shows one item's stock split by godown and batch. This frame builds the layout, and
 * Utils_FG_Inv_Batch_Wise, given the frame and the item id, sets up the table, the total labels
 * and the item name field and wires the actions. loadData runs last, once every component it fills
 * is set up and laid out.
 */
package px.bottling.finishedGoods.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import px.bottling.finishedGoods.utils.Utils_FG_Inv_Batch_Wise;

/**
 * One item's stock by godown and batch: opening, inward, outward and closing of each row, with
 * the totals below. Enter on a row opens that batch's movements by date; XLS exports the rows.
 */
public class FG_Inv_Batch_Wise extends JInternalFrame {

    public final JTable table = new JTable(new DefaultTableModel(
            new Object[]{"ID", "SL NO", "GODOWN", "BATCH NO", "OPENING", "INWARD", "OUTWARD", "CLOSING"}, 0));
    public final JTextField TF_ItemName = new JTextField(40);
    public final JLabel L_Opening = new JLabel(),
            L_Inward = new JLabel(),
            L_Outward = new JLabel(),
            L_Closing = new JLabel();
    public final JButton Btn_XLS = new JButton("XLS");
    public final Utils_FG_Inv_Batch_Wise utils;

    public FG_Inv_Batch_Wise(long itemId) {
        super("BATCH-WISE STOCK", true, true, true, true);
        // A null default editor for Object, the column class DefaultTableModel reports for every
        // column, keeps all cells from being edited.
        table.setDefaultEditor(Object.class, null);
        TF_ItemName.setEditable(false);
        // Created here rather than at the field because it needs itemId; it gets this frame after
        // all the field initializers have run.
        utils = new Utils_FG_Inv_Batch_Wise(this, itemId);
        utils.setupUI(table);
        utils.setupUI(L_Opening, L_Inward, L_Outward, L_Closing);
        utils.setupUI(TF_ItemName);
        utils.setActions();
        Btn_XLS.addActionListener(e -> utils.exportToXL());

        // The shared row helper lays the components out left to right in the order given.
        getContentPane().add(List_of_FG_Items.row(new JLabel("ITEM"), TF_ItemName, Btn_XLS), BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(List_of_FG_Items.row(new JLabel("OPENING"), L_Opening, new JLabel("INWARD"), L_Inward,
                new JLabel("OUTWARD"), L_Outward, new JLabel("CLOSING"), L_Closing), BorderLayout.SOUTH);
        setSize(760, 420);

        // The first load comes after setup and layout, so the rows and totals land in finished
        // components.
        utils.loadData();
    }
}
