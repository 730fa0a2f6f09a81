/*
 * Builds a purchase summary per party for a date range in a Swing table: setupTable, the setupUI
 * overloads and addShortCuts hand in the widgets, loadAll queries the range on a worker thread,
 * and loadTable fills rows and footer totals from the shared list field. The table, date pickers,
 * labels and search field must all be set before loadAll, loadTable, print or addShortCuts use
 * them, as none of these checks for null. The ledger id sits in a hidden column so ENTER can open
 * that party's monthly view, and export and print reuse the table as it is shown.
 */
package px.bottling.pos.purchase.utils;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.files.Table_XLSExport;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import globals.DateSetter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.bottling.pos.purchase.ui.P_Party_Monthly;
import px.peasx.db.db.pos.purchase.PurchaseList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.table.TableRowFilter;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils__P_Party_Summary {
	DateSetter ds = new DateSetter();
	SimpleDateFormat sdf = new SimpleDateFormat(Application.DATE_FORMAT);
	DecimalFormat df = new DecimalFormat("0.00");

	public Utils__P_Party_Summary() {

	}

	public Utils__P_Party_Summary(JInternalFrame frame) {
		this.frame = frame;
	}

	/**
	 * Parent for every window opened here and the frame passed to PeriodReport.loaded; the
	 * no-argument constructor leaves it null.
	 */
	JInternalFrame frame;

	DefaultTableModel model;
	JTable table;
	TableStyle ts;

	JXDatePicker dateFrom, dateTo;
	/**
	 * Counts finished loads; loadAll uses it to run the first load at once and to delay later
	 * ones.
	 */
	int loadCount = 0;
	/**
	 * Rows of the last finished load; loadTable reads only this, so calling it again redraws
	 * without a new query.
	 */
	ArrayList<InvVoucherMaster> list = new ArrayList<>();

	/**
	 * Must run before loadAll and loadTable, which use ts and model. Column 1 is hidden because it
	 * holds the ledger id, and columns 3 to 7, the count and the four amounts, are right-aligned.
	 */
	public void setupTable(JTable table) {
		this.table = table;
		model = (DefaultTableModel) table.getModel();
		ts = new TableStyle(table);

		ts.changeHeader();
		ts.HideColumn(1);
		ts.cellAlign(3, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(4, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(5, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(6, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(7, TableStyle.CELL_ALIGN_RIGHT);
		ts.clearRows();
		ts.autoResize();
	}

	JLabel L_Invoice;
	JLabel l_itemTotal;
	JLabel l_taxTotal;
	JLabel l_grandTotal;
	JLabel l_invoiceCount, l_partyCount;
	JTextField TF_Search;

	public void setupUI(JXDatePicker dateFrom, JXDatePicker dateTo) {
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;

		// getThisMonth gives two millisecond values used as the first and last date, so the range
		// opens on the current month.
		long[] month = new Duration().getThisMonth();
		dateFrom.setDate(new java.util.Date(month[0]));
		dateTo.setDate(new java.util.Date(month[1]));
	}

	public void setupUI(JTextField tf_Search) {
		this.TF_Search = tf_Search;
	}

	public void setupUI(JLabel l_itemTotal, JLabel l_taxTotal, JLabel l_grandTotal, JLabel l_invoiceCount,
			JLabel l_partyCount) {

		this.l_itemTotal = l_itemTotal;
		this.l_taxTotal = l_taxTotal;
		this.l_grandTotal = l_grandTotal;
		this.l_invoiceCount = l_invoiceCount;
		this.l_partyCount = l_partyCount;
	}

	public void loadAll() {

		// The rows are cleared here, on the event thread. The query runs off it, and the table
		// and labels are filled in done(), which Swing runs on the event thread.
		ts.clearRows();
		SwingWorker<ArrayList<InvVoucherMaster>, Void> task = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

			@Override
			protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {

				// The pickers are read on the worker thread; from is the first millisecond of the
				// start day and to the last of the end day, so both end days are included whole.
				long from = ds.getFirstMillisOfDay(dateFrom);
				long to = ds.getLastMillisOfDay(dateTo);

				return new PurchaseList().partySummary(from, to).get();
			}

			@Override
			protected void done() {
				loadCount++;
				// The new list comes from PeriodReport.loaded, given this finished worker and a
				// new empty list, and replaces the old one before loadTable redraws.
				list = PeriodReport.loaded(frame, this, new ArrayList<>());
				loadTable();
			}

		};
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		// loadCount only rises in done, so the first load is submitted at once and a load asked
		// for after one has finished waits 500 ms; two calls made before the first done both run
		// at once.
		if (loadCount == 0) {
			executor.submit(task);
		} else {
			executor.schedule(task, 500, TimeUnit.MILLISECONDS);
		}
		// The load still runs after shutdown, and the thread then ends.
		executor.shutdown();

	}

	BigDecimal itemTotal;
	BigDecimal taxTotal;
	BigDecimal totalAmount;
	int invoiceCount;
	int partyCount;

	/**
	 * Totals restart from zero on each call so a reload doesn't add onto the previous one.
	 * Example: two parties with 3 and 2 invoices give invoiceCount 5 and two rows numbered 1 and
	 * 2.
	 */
	public void loadTable() {
		ts.clearRows();
		invoiceCount = 0;
		partyCount = 0;
		itemTotal = BigDecimal.ZERO;
		taxTotal = BigDecimal.ZERO;
		totalAmount = BigDecimal.ZERO;
		int rows = 0;

		for (InvVoucherMaster item : list) {
			invoiceCount += item.getInvoiceCount();
			itemTotal = itemTotal.add(new BigDecimal(item.getSumItemTotal()));
			taxTotal = taxTotal.add(new BigDecimal(item.getTaxAmount()));
			totalAmount = totalAmount.add(new BigDecimal(item.getGrandTotal()));
			rows++;

			// This row layout must match setupTable, exportToXL, print and the ENTER key: serial,
			// hidden ledger id, name, invoice count, then item total, discount, tax and grand
			// total as two-decimal text.
			model.addRow(new Object[] { String.valueOf(rows), item.getLedgerId(), item.getLedgerName(),
					String.valueOf(item.getInvoiceCount()), df.format(item.getSumItemTotal()),
					df.format(item.getTotalDiscAmount()), df.format(item.getTaxAmount()),
					df.format(item.getGrandTotal()) });
		}

		model.fireTableDataChanged();

		// The party count is the number of entries in the list, one row each.
		l_partyCount.setText("" + list.size());
		l_invoiceCount.setText("" + invoiceCount);

		l_itemTotal.setText(Decimals.get2(itemTotal));
		l_taxTotal.setText(Decimals.get2(taxTotal));
		l_grandTotal.setText(Decimals.get2(totalAmount));
	}

	public void addShortCuts() {

		WinKeysAction actions = new WinKeysAction(frame);
		actions.setFocusDuration(dateFrom);
		actions.setFocusOnTable(table);
		actions.setFocusOnSearch(TF_Search);
		actions.setCTRL_P(() -> print());
		actions.setCTRL_E(() -> exportToXL());

		TableRowFilter filter = new TableRowFilter(table);
		filter.filterOnKeyPress(TF_Search);

		TableKeysAction tKey = new TableKeysAction(table);
		tKey.onENTER(() -> {
			// Column 1 holds the ledger id that loadTable stored, and that id is what
			// P_Party_Monthly receives.
			long id = ts.getLong(1);
			new WindowOpener(frame).OpenDown(new P_Party_Monthly(id));
		});
	}

	public void exportToXL() {

		String[] header = { "SL NO", "LEDGER NAME", "INVOICE", "ITEM TOTAL", "DISC+ADJST", "TAX AMOUNT",
				"GRAND TOTAL" };
		// Model column 1, the hidden ledger id, is left out, so the seven headers line up with
		// columns 0 and 2 to 7.
		int[] columns = { 0, 2, 3, 4, 5, 6, 7 };

		Table_XLSExport export = new Table_XLSExport(table, header, columns);
		new WindowOpener(frame).OpenDown(export);

	}

	public void print() {
		Map<String, String> map = new HashMap<>();

		map.put("PAGE_TITLE", "PURCHASE REPORT | PARTY SUMMARY");
		map.put("DATE_FROM", "" + ds.LongToStrDate(dateFrom.getDate().getTime()));
		map.put("DATE_TO", "" + ds.LongToStrDate(dateTo.getDate().getTime()));

		// Each header name is mapped to COLUMN_n for the print template; n runs 0 to 7 over all
		// eight model columns, the hidden one included.
		for (int col = 0; col < 8; col++) { // IF YOU CHANGE COLUMN COUNT SET HERE
			map.put(table.getColumnName(col), "COLUMN_" + col);
		}

		String fileName = "info/print/pos_party_summary.jasper";
		Print_JTable pTable = new Print_JTable(fileName, map, table);
		new WindowOpener(frame).OpenDown(pTable);
	}
}
