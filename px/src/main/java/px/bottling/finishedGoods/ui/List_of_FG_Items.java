package px.bottling.finishedGoods.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import px.bottling.finishedGoods.utils.Utils_List_of_FG_Items;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * The finished-goods (GOODS) items: the latest 500 on opening, ALL for every one, or those whose
 * name or code matches the search (Enter in the field; an empty search shows the latest). Enter or
 * B on a row opens its batch-wise stock, Ctrl+Enter its settings; XLS exports the list.
 */
public class List_of_FG_Items extends JInternalFrame {

    public final JTable table = new JTable(new DefaultTableModel(
            new Object[]{"ID", "ITEM CODE", "ITEM NAME", "PACKING", "GROUP", "CATEGORY", "STOCK"}, 0));
    public final JTextField tf_Search = new JTextField(30);
    public final JLabel L_TotalItems = new JLabel("0");
    public final JButton Btn_All = new JButton("ALL"),
            Btn_XLS = new JButton("XLS");
    public final Utils_List_of_FG_Items utils = new Utils_List_of_FG_Items(this);

    public List_of_FG_Items() {
        super("FINISHED GOODS ITEMS", true, true, true, true);
        table.setDefaultEditor(Object.class, null);
        utils.setupUI(table);
        utils.setupUI(tf_Search, L_TotalItems);
        utils.setActions();
        // Enter opens the batch-wise stock too, as B does; the item id is in hidden column 0.
        new TableKeysAction(table).onENTER(() -> new WindowOpener(this).OpenDown(
                new FG_Inv_Batch_Wise(Long.parseLong(table.getValueAt(table.getSelectedRow(), 0).toString()))));

        tf_Search.addActionListener(e -> search());
        Btn_All.addActionListener(e -> utils.loadAll());
        Btn_XLS.addActionListener(e -> utils.exportToXL());

        getContentPane().add(row(new JLabel("SEARCH"), tf_Search, Btn_All, Btn_XLS), BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(row(new JLabel("TOTAL ITEMS"), L_TotalItems), BorderLayout.SOUTH);
        setSize(820, 520);

        utils.loadAllData();
    }

    /** The items matching the field's text, or the latest ones when it is empty. */
    public void search() {
        String text = tf_Search.getText().trim();
        if (text.isEmpty()) {
            utils.loadAllData();
        } else {
            utils.LoadSearch(text);
        }
    }

    static JPanel row(Component... components) {
        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for (Component c : components) {
            p.add(c);
        }
        return p;
    }
}
