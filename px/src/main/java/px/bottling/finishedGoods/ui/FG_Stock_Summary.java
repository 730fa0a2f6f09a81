package px.bottling.finishedGoods.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import px.bottling.finishedGoods.utils.Utils__FG_Stock_Summary;

import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;

/**
 * The finished goods' stock by batch: opening, inward, outward and closing quantities and values,
 * with the value totals. F5 reloads; the search field filters the rows shown. On a row: O opens
 * its opening stock, Ctrl+Enter its settings, Enter its movements by date. Ctrl+P or PRINT
 * prints, XLS exports.
 */
public class FG_Stock_Summary extends JInternalFrame {

    public final JTable table = new JTable(new DefaultTableModel(new Object[]{"ID", "ITEM CODE", "ITEM NAME", "BATCH NO",
        "OPENING QNTY", "OPENING VALUE", "INWARD QNTY", "INWARD VALUE", "OUTWARD QNTY", "OUTWARD VALUE",
        "CLOSING QNTY", "CLOSING VALUE"}, 0));
    public final JTextField tf_Search = new JTextField(25);
    /** Handed to the Utils, which keeps it without using it. */
    public final JCheckBox ckBox = new JCheckBox();
    public final JLabel L_OpValue = new JLabel(),
            L_InValue = new JLabel(),
            L_OutValue = new JLabel(),
            L_ClValue = new JLabel();
    public final JButton Btn_Print = new JButton("PRINT"),
            Btn_XLS = new JButton("XLS");
    public final Utils__FG_Stock_Summary utils = new Utils__FG_Stock_Summary(this);

    public FG_Stock_Summary() {
        super("STOCK SUMMARY", true, true, true, true);
        table.setDefaultEditor(Object.class, null);
        utils.setupTable(table);
        utils.setupUI(tf_Search, ckBox);
        utils.Shortcuts();
        // F5 reloads the totals too (set after Shortcuts, this replaces its F5).
        new WinKeysAction(this).setF5(() -> loadData());
        new TableRowFilter(table).filterOnKeyPress(tf_Search);
        Btn_Print.addActionListener(e -> utils.print());
        Btn_XLS.addActionListener(e -> utils.exportToXL());

        getContentPane().add(List_of_FG_Items.row(new JLabel("SEARCH"), tf_Search, Btn_Print, Btn_XLS), BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(List_of_FG_Items.row(new JLabel("OPENING VALUE"), L_OpValue, new JLabel("INWARD VALUE"), L_InValue,
                new JLabel("OUTWARD VALUE"), L_OutValue, new JLabel("CLOSING VALUE"), L_ClValue), BorderLayout.SOUTH);
        setSize(1000, 520);

        loadData();
    }

    /** The rows and their value totals, read now (F5). */
    public void loadData() {
        utils.LoadAll();
        utils.calculateTotal(L_OpValue, L_InValue, L_OutValue, L_ClValue);
    }
}
