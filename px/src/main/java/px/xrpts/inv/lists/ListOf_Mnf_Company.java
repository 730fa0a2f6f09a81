/*
 * Builds the manufacturers list window and passes its table, search field and total label to
 * Utils_ListOf_Mnf_Company, which sets up the table, the UI and the keys and loads the rows. The
 * constructor finishes the styling and layout before its last step, utils.loadData.
 */
package px.xrpts.inv.lists;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import uiAction.table.TableRowFilter;

/**
 * The manufacturing companies (SUNDRY_MASTER "MNF_COMPANY") with the number of items of each; the
 * search field filters the rows shown.
 */
public class ListOf_Mnf_Company extends JInternalFrame {

    public final JTable table = new JTable(new DefaultTableModel(new Object[]{"ID", "SL NO", "COMPANY", "ITEMS"}, 0));
    public final JTextField tf_Search = new JTextField(25);
    public final JLabel l_TotalCompany = new JLabel();
    /**
     * Declared after the table, search field and label, so those already exist when the helper is
     * created with this frame.
     */
    public final Utils_ListOf_Mnf_Company utils = new Utils_ListOf_Mnf_Company(this);

    public ListOf_Mnf_Company() {
        super("MANUFACTURERS", true, true, true, true);
        // Without the Object editor, cells cannot be edited in place.
        table.setDefaultEditor(Object.class, null);
        utils.setupTable(table);
        utils.setupUI(tf_Search, l_TotalCompany);
        utils.actionKey();
        // Typing in the search field filters the table's rows.
        new TableRowFilter(table).filterOnKeyPress(tf_Search);

        JPanel head = new JPanel(new FlowLayout(FlowLayout.LEFT));
        head.add(new JLabel("SEARCH"));
        head.add(tf_Search);
        JPanel foot = new JPanel(new FlowLayout(FlowLayout.LEFT));
        foot.add(new JLabel("TOTAL COMPANIES"));
        foot.add(l_TotalCompany);
        getContentPane().add(head, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(foot, BorderLayout.SOUTH);
        setSize(520, 460);

        // Rows are loaded last, after the table is set up and laid out.
        utils.loadData();
    }
}
