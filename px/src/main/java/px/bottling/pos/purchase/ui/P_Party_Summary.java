/*
 * Lays out a period filter, a search field, a party table and total labels, and hands all of them
 * to one Utils__P_Party_Summary, which does the loading, filtering, shortcuts and totals. From
 * this class, only the date pickers' commit action and setPeriod trigger a reload. The constructor
 * loads once, after everything is wired.
 */
package px.bottling.pos.purchase.ui;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.bottling.pos.purchase.utils.Utils__P_Party_Summary;

/**
 * The purchase party summary that Utils__P_Party_Summary drives: one row per party over the
 * period, totals, the search filter, Ctrl+P print, Ctrl+E xls, Enter P_Party_Monthly. It opens on
 * this month; committing a date in either picker reloads.
 */
public class P_Party_Summary extends JInternalFrame {

    static final String[] COLUMNS = {"SL NO", "LEDGER ID", "LEDGER NAME", "INVOICE", "ITEM TOTAL", "DISC+ADJST",
        "TAX AMOUNT", "GRAND TOTAL"};

    JXDatePicker dateFrom = new JXDatePicker();
    JXDatePicker dateTo = new JXDatePicker();
    JTextField tf_Search = new JTextField(16);
    /**
     * Cells are read-only; the helper fills the rows.
     */
    JTable table = new JTable(new DefaultTableModel(COLUMNS, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });
    JLabel l_ItemTotal = new JLabel("0.00");
    JLabel l_TaxTotal = new JLabel("0.00");
    JLabel l_GrandTotal = new JLabel("0.00");
    JLabel l_InvoiceCount = new JLabel("0");
    JLabel l_PartyCount = new JLabel("0");
    /**
     * Built during field initialisation with this frame: the fields above it already exist, but
     * the constructor has not yet placed them in the window.
     */
    Utils__P_Party_Summary utils = new Utils__P_Party_Summary(this);

    public P_Party_Summary() {
        super("PURCHASE | PARTY SUMMARY", true, true, true, true);
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel("FROM"));
        top.add(dateFrom);
        top.add(new JLabel("TO"));
        top.add(dateTo);
        top.add(new JLabel("SEARCH"));
        top.add(tf_Search);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottom.add(new JLabel("PARTIES"));
        bottom.add(l_PartyCount);
        bottom.add(new JLabel("INVOICES"));
        bottom.add(l_InvoiceCount);
        bottom.add(new JLabel("ITEM TOTAL"));
        bottom.add(l_ItemTotal);
        bottom.add(new JLabel("TAX"));
        bottom.add(l_TaxTotal);
        bottom.add(new JLabel("GRAND TOTAL"));
        bottom.add(l_GrandTotal);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        setSize(900, 500);

        // The pickers get the application's date format before the helper receives them.
        dateFrom.setFormats(Application.DATE_FORMAT);
        dateTo.setFormats(Application.DATE_FORMAT);
        utils.setupTable(table);
        utils.setupUI(dateFrom, dateTo);
        utils.setupUI(tf_Search);
        utils.setupUI(l_ItemTotal, l_TaxTotal, l_GrandTotal, l_InvoiceCount, l_PartyCount);
        utils.addShortCuts();
        // JXDatePicker fires its action with COMMIT_KEY when a date is accepted and with
        // CANCEL_KEY when editing is cancelled. Only COMMIT_KEY reloads, so a cancelled edit
        // leaves the table as it was.
        ActionListener onDate = e -> {
            if (JXDatePicker.COMMIT_KEY.equals(e.getActionCommand())) {
                utils.loadAll();
            }
        };
        dateFrom.addActionListener(onDate);
        dateTo.addActionListener(onDate);
        // The first load runs last, once the table, labels and listeners are all in place.
        utils.loadAll();
    }

    /** Sets both dates and loads the period. */
    public void setPeriod(long from, long to) {
        // Both dates are set before the single load, so that load reads the complete new period
        // rather than a half-changed one.
        dateFrom.setDate(new Date(from));
        dateTo.setDate(new Date(to));
        utils.loadAll();
    }

    public Utils__P_Party_Summary getUtils() {
        return utils;
    }
}
