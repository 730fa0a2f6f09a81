package px.xrpts.pos.cmn;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.FYMonths;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.models.pos.InvVoucherMaster;

import uiAction.win.WinKeysAction;

import uistyle.table.style.TableStyle;

/**
 * One row per month of the fiscal year (FYMonths, April first), each with the month's voucher
 * count and sums, and their totals under the table. The constructor calls setTitle and
 * setTableKeys, and then loadData on the event thread after the subclass is built; the subclass
 * fills row i through updateTableRow and ends with loadTotal, from any thread (both act on the
 * event thread, in the order called). Ctrl+P calls printReport.
 */
public abstract class MonthlySummary extends JInternalFrame {

    static final String[] COLUMNS = {"MONTH", "VOUCHERS", "ITEM TOTAL", "DISCOUNT", "TAX", "GRAND TOTAL"};

    JLabel l_Title = new JLabel();
    JTable table = new JTable();
    DefaultTableModel model;
    JLabel[] l_Totals = new JLabel[COLUMNS.length];
    List<FYMonths.FYDates> months = FYMonths.getMonths();

    public MonthlySummary() {
        super("", true, true, true, true);
        model = new DefaultTableModel(COLUMNS, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (FYMonths.FYDates m : months) {
            model.addRow(new Object[]{m.getMonthName(), 0, "0.00", "0.00", "0.00", "0.00"});
        }
        table.setModel(model);
        TableStyle ts = new TableStyle(table);
        ts.changeHeader();

        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (int c = 1; c < COLUMNS.length; c++) {
            l_Totals[c] = new JLabel(c == 1 ? "0" : "0.00");
            bottom.add(new JLabel(COLUMNS[c]));
            bottom.add(l_Totals[c]);
        }
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(l_Title);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        setSize(800, 420);

        WinKeysAction keys = new WinKeysAction(this);
        keys.setFocusOnTable(table);
        keys.setCTRL_P(() -> printReport());

        setTitle();
        setTitle(l_Title.getText());
        setTableKeys();
        SwingUtilities.invokeLater(() -> loadData());
    }

    /** Sets the headline (getLTitle). */
    public abstract void setTitle();

    public abstract void loadData();

    public abstract void setTableKeys();

    public abstract void printReport();

    public JLabel getLTitle() {
        return l_Title;
    }

    public JTable getTable() {
        return table;
    }

    /** The months of the table's rows, in order. */
    public List<FYMonths.FYDates> getMonths() {
        return months;
    }

    /** Shows the summed master (byDatewiseSummary) in row i. */
    public void updateTableRow(InvVoucherMaster m, int i) {
        SwingUtilities.invokeLater(() -> {
            model.setValueAt(m.getInvoiceCount(), i, 1);
            model.setValueAt(Decimals.get2(m.getSumItemTotal()), i, 2);
            model.setValueAt(Decimals.get2(m.getTotalDiscAmount()), i, 3);
            model.setValueAt(Decimals.get2(m.getTaxAmount()), i, 4);
            model.setValueAt(Decimals.get2(m.getGrandTotal()), i, 5);
        });
    }

    /** Sums the rows into the total labels. */
    public void loadTotal() {
        SwingUtilities.invokeLater(() -> {
            for (int c = 1; c < COLUMNS.length; c++) {
                BigDecimal sum = BigDecimal.ZERO;
                for (int r = 0; r < model.getRowCount(); r++) {
                    sum = sum.add(new BigDecimal(model.getValueAt(r, c).toString()));
                }
                l_Totals[c].setText(c == 1 ? sum.toPlainString() : Decimals.get2(sum));
            }
        });
    }

    /** The total labels' texts: vouchers, item total, discount, tax, grand total. */
    public String[] getTotals() {
        String[] t = new String[COLUMNS.length - 1];
        for (int c = 1; c < COLUMNS.length; c++) {
            t[c - 1] = l_Totals[c].getText();
        }
        return t;
    }

    /** {first, last millisecond} of the selected row's month. */
    public long[] getDuration() {
        int row = Math.max(0, table.getSelectedRow());
        return new long[]{months.get(row).getDatFrom(), months.get(row).getDatTo()};
    }

    /** The fiscal year and the totals, for the print preview. */
    public Map getPrintMap() {
        Map<String, String> map = new HashMap<>();
        map.put("FISCAL_YEAR", Application.FISCAL_YEAR);
        for (int c = 1; c < COLUMNS.length; c++) {
            map.put("TOTAL_" + COLUMNS[c].replace(' ', '_'), l_Totals[c].getText());
        }
        return map;
    }
}
