/*
 * Shows a per-item, per-batch finished-goods stock summary with opening, inward, outward and
 * closing quantity and value, loaded from FgStock_ListLoader into sList. LoadAll fetches on the
 * calling thread and refills the table through populateTable. calculateTotal then sums the four
 * value fields of sList into labels, while print and exportToXL read back from the table itself.
 * setupTable and setupUI must run before LoadAll and Shortcuts, which use table and tfSearch, and
 * calculateTotal needs a prior LoadAll because sList starts null.
 */
package px.bottling.finishedGoods.utils;

import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.files.Table_XLSExport;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.inv.finishedGoods.FgStock_ListLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.ui.inv.master.entr.Change_OpeningStock;
import px.peasx.ui.inv.master.entr.Inventory_Updater;
import px.peasx.ui.inv.stcokio.items.ItemIO_ByDate;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils__FG_Stock_Summary {

	public Utils__FG_Stock_Summary(JInternalFrame frame) {
		this.frame = frame;
	}

	/**
	 * Keeps the table for later calls, hides the ID column and right-aligns the eight quantity and
	 * value columns, 4 to 11.
	 */
	public void setupTable(JTable table) {
		this.table = table;
		TableStyle ts = new TableStyle(table);
		ts.changeHeader();
		ts.HideColumn(TCOL_ID);
		ts.cellAlign(TCOL_OP_QT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_OP_VALUE, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_INW_QT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_INW_VALUE, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_OUT_QT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_OUT_VALUE, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_CL_QT, TableStyle.CELL_ALIGN_RIGHT);
		ts.cellAlign(TCOL_CL_VALUE, TableStyle.CELL_ALIGN_RIGHT);
	}

	public void setupUI(JTextField tf, JCheckBox ckBox) {
		tfSearch  = tf;
		this.ckBox = ckBox;
	}

	/**
	 * No background worker is used, so the caller waits for the query before the table is
	 * refilled; F5 in Shortcuts calls this too.
	 */
	public void LoadAll() {
		sList = new FgStock_ListLoader().loadGoodsStock();
		populateTable();
	}	

	/**
	 * Resets the four totals, then adds each stock's values as BigDecimal; for example, values
	 * 10.5 and 2.25 give "12.75". It reads sList rather than the table, so call it after LoadAll.
	 */
	public void calculateTotal(JLabel L_OpValue, JLabel L_InValue, JLabel L_OutValue, JLabel L_ClValue) {
		
		openingValue = new BigDecimal("0");
		inwardValue  = new BigDecimal("0");
		outwardValue = new BigDecimal("0");
		closingValue = new BigDecimal("0");
		
		
		for(InvStock stk : sList) {
			openingValue = openingValue.add(new BigDecimal(stk.getOpeningValue()));
			inwardValue  = inwardValue.add(new BigDecimal(stk.getInwardValue()));
			outwardValue = outwardValue.add(new BigDecimal(stk.getOutwardValue()));
			closingValue = closingValue.add(new BigDecimal(stk.getClosingValue()));
		}
		
		L_OpValue.setText(df.format(openingValue));
		L_InValue.setText(df.format(inwardValue));
		L_OutValue.setText(df.format(outwardValue));
		L_ClValue.setText(df.format(closingValue));
	}
	

	/**
	 * Rows are cleared before the empty check, so an empty sList leaves an empty table. Each stock
	 * adds one row in TCOL order, with quantities from StockFactory and values formatted by df.
	 */
	public void populateTable() {

		DefaultTableModel model = (DefaultTableModel) table.getModel();
		new TableStyle(table).clearRows();

		if(sList.isEmpty()) {
			return ;
		}

		for(InvStock stk : sList) {

			model.addRow(new Object[] { 
					stk.getInvId(),
					stk.getItemCode(),
					stk.getItemName(),
					stk.getBatchNo(),
					StockFactory.getOpeningStock(stk),
					df.format(stk.getOpeningValue()),
					StockFactory.getInwardStock(stk),
					df.format(stk.getInwardValue()),
					StockFactory.getOutwardStock(stk),
					df.format(stk.getOutwardValue()),
					StockFactory.getClosingStock(stk),
					df.format(stk.getClosingValue()),
			});
		}
		model.fireTableDataChanged();
	}
	
	public void Shortcuts() {

		WinKeysAction act = new WinKeysAction(frame);
		act.setFocusOnTable(table);
		act.setFocusOnSearch(tfSearch);
		act.setCTRL_P(()->print());
		act.setF5(()-> LoadAll());
		
		TableKeysAction tKey = new TableKeysAction(table);
		
		tKey.onO(() -> new WindowOpener(frame).OpenDown(new Change_OpeningStock(getSelectedId())));
		tKey.onCtrlEnter(() -> new WindowOpener(frame).OpenDown(new Inventory_Updater(getSelectedId())));
		tKey.onEnter(() -> new WindowOpener(frame).OpenDown(new ItemIO_ByDate(getSelectedId())));
	}

	/**
	 * Reads the ID cell of the selected row and parses its text as a long, so that cell must hold
	 * the numeric InvId that populateTable puts there.
	 */
	private long getSelectedId() {
		return Long.parseLong(table.getValueAt(table.getSelectedRow(), TCOL_ID).toString());
	}
	
	/**
	 * Maps each table column's name to "COLUMN_i" for i from 0 to 11, so the name of column 4 maps
	 * to "COLUMN_4"; the report file gets this map together with PAGE_TITLE and the table.
	 */
	public void print() {

		Map<String, String> map = new HashMap<>();
		map.put("PAGE_TITLE", "STOCK SUMMARY");

		for (int i = TCOL_ID; i <= TCOL_CL_VALUE; i++) {
			map.put(table.getColumnName(i), "COLUMN_" + i);
		}

		String fileName = "info/print/inv_stock_summary.jasper";
		Print_JTable pTable = new Print_JTable(fileName, map, table);
		new WindowOpener(frame).Open(pTable);
	}
	
	/**
	 * Exports eleven columns, header[i] naming columns[i]; the hidden ID column is left out.
	 */
	public void exportToXL() {

		String[] header = {"ITEM CODE", "ITEM NAME", "BATCH NO", "OPENING QNTY", "OPENING VALUE", "INWARD QNTY", "INWARD VALUE", "OUTWARD QNTY", "OUTWARD VALUE", "CLOSING QNTY", "CLOSING VALUE"};
		int[] columns = {
				TCOL_ITEM_CD, 
				TCOL_ITEM_NAME, 
				TCOL_BATCH_NO,
				TCOL_OP_QT,
				TCOL_OP_VALUE,
				TCOL_INW_QT,
				TCOL_INW_VALUE,
				TCOL_OUT_QT,
				TCOL_OUT_VALUE,
				TCOL_CL_QT,
				TCOL_CL_VALUE,
		};
		new WindowOpener(frame).Open(new Table_XLSExport(table, header, columns));
	}
	
	
	/**
	 * Totals from the last calculateTotal call.
	 */
	BigDecimal openingValue = new BigDecimal("0");
	BigDecimal inwardValue  = new BigDecimal("0");
	BigDecimal outwardValue = new BigDecimal("0");
	BigDecimal closingValue = new BigDecimal("0");
	/**
	 * Two fixed decimals with no grouping, so 1234.5 becomes "1234.50".
	 */
	DecimalFormat df = new DecimalFormat("0.00");
	
	
	JInternalFrame frame;
	JTable table;
	JTextField tfSearch;
	JCheckBox ckBox;

	/**
	 * Null until LoadAll runs.
	 */
	ArrayList<InvStock> sList;
		
	/**
	 * TABLE COLUMN IS BELOW
	 */
	private static final int TCOL_ID       = 0;
	/**
	 * Column positions; populateTable's cell order, print's 0-to-11 loop and exportToXL all depend
	 * on these values.
	 */
	private static final int TCOL_ITEM_CD  = 1;
	private static final int TCOL_ITEM_NAME = 2;
	private static final int TCOL_BATCH_NO = 3;
	private static final int TCOL_OP_QT    = 4;
	private static final int TCOL_OP_VALUE = 5;
	private static final int TCOL_INW_QT   = 6;
	private static final int TCOL_INW_VALUE = 7;
	private static final int TCOL_OUT_QT    = 8;
	private static final int TCOL_OUT_VALUE = 9;
	private static final int TCOL_CL_QT    = 10;
	private static final int TCOL_CL_VALUE = 11;

}
