package px.peasx.reports;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.print.db.PrintFormat;
import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import globals.DateSetter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.peasx.db.models.pos.InvVoucherMaster;

import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;
import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

/**
 * What the CST, TCS, export duty and tax summary screens share: a period (this month when
 * opened), a table of the period's vouchers with the columns of one tax, and totals. The
 * subclass loads the rows in loadData, which runs when the window opens and when either date is
 * picked, and hands them back through setItems, setTableItems and setTotal. Enter is the
 * subclass's (setTblActions, reading getId); Ctrl+P prints through printReport.
 */
public abstract class PosTaxReport extends JInternalFrame {

    /** Column 1 holds the voucher id, hidden; the tax's columns follow TAXABLE VALUE. */
    static final String[] HEAD = {"SL NO", "ID", "DATE", "VCH NO", "BILL NO", "PARTY", "TAXABLE VALUE"};
    static final int BILL_NO = 4;

    final Function<InvVoucherMaster, double[]> taxOf;
    final JXDatePicker dateFrom = new JXDatePicker();
    final JXDatePicker dateTo = new JXDatePicker();
    final JTable table;
    final DefaultTableModel model;
    final TableStyle ts;
    final JLabel l_Count = new JLabel("0");
    final JLabel l_Taxable = new JLabel("0.00");
    final JLabel l_Tax = new JLabel("0.00");
    final JLabel l_GrandTotal = new JLabel("0.00");
    final DateSetter ds = new DateSetter();
    ArrayList<InvVoucherMaster> items = new ArrayList<>();

    /**
     * taxHeads name the tax's columns; taxOf gives their values for a voucher, the last of them
     * being the amount that is totalled.
     */
    PosTaxReport(String[] taxHeads, Function<InvVoucherMaster, double[]> taxOf) {
        super("", true, true, true, true);
        this.taxOf = taxOf;
        String[] head = new String[HEAD.length + taxHeads.length + 1];
        System.arraycopy(HEAD, 0, head, 0, HEAD.length);
        System.arraycopy(taxHeads, 0, head, HEAD.length, taxHeads.length);
        head[head.length - 1] = "GRAND TOTAL";
        model = new DefaultTableModel(head, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = new JTable(model);
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(1);
        for (int c = HEAD.length - 1; c < head.length; c++) {
            ts.cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }

        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel("FROM"));
        top.add(dateFrom);
        top.add(new JLabel("TO"));
        top.add(dateTo);
        JPanel bottom = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        bottom.add(new JLabel("VOUCHERS"));
        bottom.add(l_Count);
        bottom.add(new JLabel("  TAXABLE"));
        bottom.add(l_Taxable);
        bottom.add(new JLabel("  " + taxHeads[taxHeads.length - 1]));
        bottom.add(l_Tax);
        bottom.add(new JLabel("  GRAND TOTAL"));
        bottom.add(l_GrandTotal);
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);

        long[] month = Duration.thisMonth();
        dateFrom.setFormats(Application.DATE_FORMAT);
        dateTo.setFormats(Application.DATE_FORMAT);
        dateFrom.setDate(new Date(month[0]));
        dateTo.setDate(new Date(month[1]));
        setHeadLine();
        setTblActions();

        WinKeysAction keys = new WinKeysAction(this);
        keys.setFocusDuration(dateFrom);
        keys.setFocusOnTable(table);
        keys.setCTRL_P(this::printReport);

        dateFrom.addActionListener(e -> loadData());
        dateTo.addActionListener(e -> loadData());
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                loadData();
            }
        });
        setSize(900, 500);
    }

    public abstract void setHeadLine();

    /** Loads the period's rows; called when the window opens and when a date is picked. */
    public abstract void loadData();

    /** Binds the table's keys (Enter opens the selected voucher). */
    public abstract void setTblActions();

    public void printReport() {
        print(getTitle(), "pos_tax_report", "pos_tax_report.jasper");
    }

    /** Sets both dates and loads the period. */
    public void setPeriod(long from, long to) {
        dateFrom.setDate(new Date(from));
        dateTo.setDate(new Date(to));
        loadData();
    }

    /** {first millisecond of the from day, last millisecond of the to day}. */
    public long[] getPeriod() {
        return DatePkrs.getPeriod(dateFrom, dateTo);
    }

    public void setItems(ArrayList<InvVoucherMaster> items) {
        this.items = items;
    }

    public void setTableItems() {
        setTableItems(true);
    }

    /** Fills the table from the items; false hides the party's bill number column
     * (a challan has none). */
    public void setTableItems(boolean showBillNo) {
        ts.clearRows();
        int sl = 0;
        for (InvVoucherMaster m : items) {
            Object[] row = new Object[model.getColumnCount()];
            row[0] = String.valueOf(++sl);
            row[1] = m.getId();
            row[2] = ds.LongToStrDate(m.getLongDate());
            row[3] = m.getVchNo();
            row[BILL_NO] = m.getBillNo();
            row[5] = m.getLedgerName();
            row[6] = Decimals.get2(m.getTaxableValue());
            double[] tax = taxOf.apply(m);
            for (int i = 0; i < tax.length; i++) {
                row[HEAD.length + i] = Decimals.get2(tax[i]);
            }
            row[row.length - 1] = Decimals.get2(m.getGrandTotal());
            model.addRow(row);
        }
        if (!showBillNo) {
            ts.HideColumn(BILL_NO);
        }
        ts.autoResize();
    }

    public void setTotal() {
        BigDecimal taxable = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        BigDecimal grandTotal = BigDecimal.ZERO;
        for (InvVoucherMaster m : items) {
            double[] t = taxOf.apply(m);
            taxable = taxable.add(BigDecimal.valueOf(m.getTaxableValue()));
            tax = tax.add(BigDecimal.valueOf(t[t.length - 1]));
            grandTotal = grandTotal.add(BigDecimal.valueOf(m.getGrandTotal()));
        }
        l_Count.setText(String.valueOf(items.size()));
        l_Taxable.setText(Decimals.get2(taxable));
        l_Tax.setText(Decimals.get2(tax));
        l_GrandTotal.setText(Decimals.get2(grandTotal));
    }

    /** The four totals as shown: vouchers, taxable value, the tax's amount, grand total. */
    public String[] getTotals() {
        return new String[] {l_Count.getText(), l_Taxable.getText(), l_Tax.getText(), l_GrandTotal.getText()};
    }

    /**
     * Opens the preview of the shown rows, with the period, on the desktop. The format is the
     * file type's default (PrintFormat), else fileName.
     */
    public void print(String title, String fileType, String fileName) {
        String format = PrintFormat.getDefaultFormat(fileType);
        Map<String, String> map = new HashMap<>();
        map.put("PAGE_TITLE", title);
        long[] period = getPeriod();
        map.put("DATE_FROM", ds.LongToStrDate(period[0]));
        map.put("DATE_TO", ds.LongToStrDate(period[1]));
        for (int col = 0; col < table.getColumnCount(); col++) {
            map.put(table.getColumnName(col), "COLUMN_" + col);
        }
        new WindowOpener(this).OpenDown(new Print_JTable("info/print/" + (format.isEmpty() ? fileName : format), map, table));
    }

    public JTable getTable() {
        return table;
    }

    /** The selected row's voucher id; 0 with no row selected. */
    public long getId() {
        return ts.getLong(1);
    }
}
