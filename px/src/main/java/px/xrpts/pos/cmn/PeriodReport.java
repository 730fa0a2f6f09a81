package px.xrpts.pos.cmn;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.print.db.PrintFormat;
import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.ToDoubleFunction;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

/**
 * What the period reports share (DatewiseS, DatewiseP, PartySummary, Item_Summary, Item_Detail):
 * a headline, a from/to date pair, a search field, a table whose column 1 holds a hidden id, and
 * total labels under it.
 *
 * The constructor calls setHeadLine and setTblActions, and then loadData once the subclass is
 * built (on the event thread, after the constructor). Committing a date in either picker (or
 * setPeriod) calls loadData again; Enter in the search field calls search with its text, or
 * loadData when it is empty. Ctrl+P calls printReport. The subclass's loadData hands the rows to
 * setItems, then calls setTableItems and setTotal.
 */
public abstract class PeriodReport<T> extends JInternalFrame {

    JLabel l_Title = new JLabel();
    JXDatePicker dateFrom = new JXDatePicker();
    JXDatePicker dateTo = new JXDatePicker();
    JTextField tf_Search = new JTextField(16);
    JTable table = new JTable();
    DefaultTableModel model;
    TableStyle ts;
    JLabel[] l_Totals;
    protected ArrayList<T> items = new ArrayList<>();
    /** The load or search started last: only its rows are shown, not those of an earlier one that ends later. */
    protected Future<?> loading;

    /**
     * columns: the table's headers, column 1 the hidden id; totals: the names of the total
     * labels that setTotals fills in order; period: {from, to} in milliseconds.
     */
    protected PeriodReport(String[] columns, String[] totals, long[] period) {
        super("", true, true, true, true);
        model = new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table.setModel(model);
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(1);
        dateFrom.setFormats(Application.DATE_FORMAT);
        dateTo.setFormats(Application.DATE_FORMAT);
        dateFrom.setDate(new Date(period[0]));
        dateTo.setDate(new Date(period[1]));

        ActionListener onDate = e -> {
            if (JXDatePicker.COMMIT_KEY.equals(e.getActionCommand())) {
                loadData();
            }
        };
        dateFrom.addActionListener(onDate);
        dateTo.addActionListener(onDate);
        tf_Search.addActionListener(e -> {
            String searchText = tf_Search.getText().trim();
            if (searchText.isEmpty()) {
                loadData();
            } else {
                search(searchText);
            }
        });

        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(l_Title);
        top.add(new JLabel("FROM"));
        top.add(dateFrom);
        top.add(new JLabel("TO"));
        top.add(dateTo);
        top.add(new JLabel("SEARCH"));
        top.add(tf_Search);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        l_Totals = new JLabel[totals.length];
        for (int i = 0; i < totals.length; i++) {
            l_Totals[i] = new JLabel("0");
            bottom.add(new JLabel(totals[i]));
            bottom.add(l_Totals[i]);
        }
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        setSize(900, 500);

        WinKeysAction keys = new WinKeysAction(this);
        keys.setFocusDuration(dateFrom);
        keys.setFocusOnTable(table);
        keys.setFocusOnSearch(tf_Search);
        keys.setCTRL_P(() -> printReport());

        setHeadLine();
        setTblActions();
        SwingUtilities.invokeLater(() -> loadData());
    }

    public abstract void setHeadLine();

    public abstract void loadData();

    public abstract void search(String searchText);

    public abstract void printReport();

    public abstract void setTblActions();

    /** The table's row for the item; the serial number sl counts from 1. */
    protected abstract Object[] row(int sl, T item);

    /** Fills the total labels from the items. */
    public abstract void setTotal();

    public void setTitleAndHeadLine(String title) {
        l_Title.setText(title);
        setTitle(title);
    }

    /** {first millisecond of the from day, last millisecond of the to day}. */
    public long[] getPeriod() {
        return DatePkrs.getPeriod(dateFrom, dateTo);
    }

    /** Sets both dates and loads the period. */
    public void setPeriod(long from, long to) {
        dateFrom.setDate(new Date(from));
        dateTo.setDate(new Date(to));
        loadData();
    }

    public void setItems(ArrayList<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    /** Refills the table with one row per item, in the items' order. */
    public void setTableItems() {
        ts.clearRows();
        for (T item : items) {
            model.addRow(row(model.getRowCount() + 1, item));
        }
        ts.autoResize();
    }

    public JTable getTable() {
        return table;
    }

    /** The hidden id (column 1) of the selected row; 0 with none. */
    public long getId() {
        return ts.getLong(1);
    }

    public JTextField getSearchField() {
        return tf_Search;
    }

    public JLabel getLHeadLine() {
        return l_Title;
    }

    public JXDatePicker getFromPkr() {
        return dateFrom;
    }

    public JXDatePicker getToPkr() {
        return dateTo;
    }

    /** The total labels' texts, in the order of their names. */
    public String[] getTotals() {
        String[] t = new String[l_Totals.length];
        for (int i = 0; i < t.length; i++) {
            t[i] = l_Totals[i].getText();
        }
        return t;
    }

    protected void setTotals(String... values) {
        for (int i = 0; i < values.length; i++) {
            l_Totals[i].setText(values[i]);
        }
    }

    /** The sum of the value over the items, with two decimals ("0.00" with none). */
    protected String sum(ToDoubleFunction<T> value) {
        BigDecimal sum = BigDecimal.ZERO;
        for (T item : items) {
            sum = sum.add(BigDecimal.valueOf(value.applyAsDouble(item)));
        }
        return Decimals.get2(sum);
    }

    /**
     * Opens the print preview of the table under the title, with the period. The format is the
     * file type's default (PrintFormat), else fileName.
     */
    public void print(String title, String fileType, String fileName) {
        String format = PrintFormat.getDefaultFormat(fileType);
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_TITLE", title);
        map.put("DATE_FROM", DatePkrs.getStrDate(dateFrom));
        map.put("DATE_TO", DatePkrs.getStrDate(dateTo));
        for (int col = 0; col < table.getColumnCount(); col++) {
            map.put(table.getColumnName(col), "COLUMN_" + col);
        }
        Print_JTable pTable = new Print_JTable("info/print/" + (format.isEmpty() ? fileName : format), map, table);
        new WindowOpener(this).OpenDown(pTable);
    }

    /**
     * What a background load handed back, read in its done() on the event thread. When the load
     * threw, the failure is shown over the screen and failed is handed back instead, so that no
     * earlier rows pass for its result.
     */
    public static <R> R loaded(Component screen, Future<R> load, R failed) {
        try {
            return load.get();
        } catch (InterruptedException | ExecutionException e) {
            JOptionPane.showMessageDialog(screen, "Loading failed: " + e.getCause());
            return failed;
        }
    }
}
