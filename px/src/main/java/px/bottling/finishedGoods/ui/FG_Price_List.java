package px.bottling.finishedGoods.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import px.bottling.finishedGoods.utils.Utils_FG_Price_List;

/**
 * The finished goods' prices by batch: the latest 500 on opening, ALL (F5) for every one, or
 * those matching the search (Enter in the field; empty shows the latest). On a row: Enter opens
 * the batch's prices, B a new batch of the item, Ctrl+Enter the item's settings. PRINT, XLS.
 */
public class FG_Price_List extends JInternalFrame {

    public final JTable table = new JTable(new DefaultTableModel(new Object[]{"ID", "ITEM CODE", "ITEM NAME", "PACKING",
        "BATCH NO", "MRP", "TAX", "COST", "PRICE", "PURCHASE PRICE", "SALE PRICE"}, 0));
    public final JTextField tf_ItemSearch = new JTextField(30);
    public final JLabel L_TotalItems = new JLabel();
    public final JButton Btn_All = new JButton("ALL"),
            Btn_Print = new JButton("PRINT"),
            Btn_XLS = new JButton("XLS");
    public final Utils_FG_Price_List utils = new Utils_FG_Price_List(this);

    public FG_Price_List() {
        super("PRICE LIST", true, true, true, true);
        table.setDefaultEditor(Object.class, null);
        utils.setupTable(table);
        utils.setupUI(tf_ItemSearch);
        utils.setShortCuts();
        tf_ItemSearch.addActionListener(e -> search());
        Btn_All.addActionListener(e -> utils.LoadAll());
        Btn_Print.addActionListener(e -> utils.print());
        Btn_XLS.addActionListener(e -> utils.exportToXL());

        getContentPane().add(List_of_FG_Items.row(new JLabel("SEARCH"), tf_ItemSearch, Btn_All, Btn_Print, Btn_XLS), BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(List_of_FG_Items.row(new JLabel("TOTAL ITEMS"), L_TotalItems), BorderLayout.SOUTH);
        setSize(1000, 520);

        utils.Load();
        utils.InventoryCount(L_TotalItems);
    }

    /** The items matching the field's text, or the latest ones when it is empty. */
    public void search() {
        String text = tf_ItemSearch.getText().trim();
        if (text.isEmpty()) {
            utils.Load();
        } else {
            utils.LoadSearch(text);
        }
    }
}
