/*
 * Fills a seven-column finished-goods table from FgInvMinList with the latest items, all items or
 * a text search, and binds keys that open an item's editor or batch view. Each loader builds a
 * SwingWorker, records it in loading and schedules it on a one-off executor after delay ms. Its
 * done() keeps the result only if that worker is still the newest, stores it in list and redraws
 * through setTableItems. Both setupUI calls must come before any load or setActions, because
 * setTableItems and the key actions use the table, model, style, search field and count label they
 * set.
 */
package px.bottling.finishedGoods.utils;

import com.peasx.desktop.utils.files.Table_XLSExport;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import px.bottling.finishedGoods.ui.FG_Inv_Batch_Wise;
import px.peasx.db.db.inv.finishedGoods.FgInvMinList;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.ui.inv.master.entr.Inventory_Updater;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils_List_of_FG_Items {
       
	public Utils_List_of_FG_Items(JInternalFrame frame) {
		this.frame = frame;
	}
	
	/**
	 * Keeps the table and casts its model to DefaultTableModel, so any other model type throws
	 * ClassCastException here; then hides the ID column and right-aligns the stock column.
	 */
	public void setupUI(JTable table) {
		this.table = table;
		model = (DefaultTableModel) table.getModel();
		tStyle = new TableStyle(table);
		tStyle.changeHeader();
		tStyle.HideColumn(TCOL_ID);
		tStyle.cellAlign(TCOL_STOCK, TableStyle.CELL_ALIGN_RIGHT);
		tStyle.autoResize();
	}
	
	public void setupUI(JTextField TF_Search, JLabel L_TotalItems) {
		this.TF_Search = TF_Search;
		this.L_TotalItems = L_TotalItems;
	}
	
	/**
	 * Loads the latest items. The first call waits delay (800 ms), and done() then sets it to 0,
	 * so later loads through any of the three loaders start at once.
	 */
	public void loadAllData() {
		SwingWorker<ArrayList<ViewInventory>, Void> worker = new SwingWorker<ArrayList<ViewInventory>, Void>() {

			@Override
			protected ArrayList<ViewInventory> doInBackground() throws Exception {

				return new FgInvMinList().latest();
			}

			@Override
			protected void done() {

				if (loading != this) {
					return;
				}
				list = PeriodReport.loaded(frame, this, new ArrayList<>());
				setTableItems();
				delay = 0;
			}
		};

		// The SwingWorker runs here as a Runnable: doInBackground on the executor thread, done()
		// on the event thread. The scheduled load still runs after shutdown, and the thread then
		// ends.
		loading = worker;
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
		executor.shutdown();
	}
	
	/**
	 * Works like loadAllData but reads FgInvMinList.all() and never resets delay, so if it runs
	 * before a first loadAllData has finished, it also waits 800 ms.
	 */
	public void loadAll() {
		SwingWorker<ArrayList<ViewInventory>, Void> worker = new SwingWorker<ArrayList<ViewInventory>, Void>() {

			@Override
			protected ArrayList<ViewInventory> doInBackground() throws Exception {

				return new FgInvMinList().all();
			}

			@Override
			protected void done() {

				if (loading != this) {
					return;
				}
				list = PeriodReport.loaded(frame, this, new ArrayList<>());
				setTableItems();
			}
		};

		loading = worker;
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
		executor.shutdown();
	}
	
	/**
	 * Because loading now points at this worker, a latest or all load still pending when the
	 * search starts is dropped when it ends.
	 */
	public void LoadSearch(String text) {
		SwingWorker<ArrayList<ViewInventory>, Void> worker = new SwingWorker<ArrayList<ViewInventory>, Void>() {

			@Override
			protected ArrayList<ViewInventory> doInBackground() throws Exception {

				return new FgInvMinList().search(text);
			}

			@Override
			protected void done() {

				if (loading != this) {
					return;
				}
				list = PeriodReport.loaded(frame, this, new ArrayList<>());
				setTableItems();
			}
		};

		loading = worker;
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
		executor.shutdown();
	}
	
	/**
	 * Clears the rows, then adds one row per item in list order with values in TCOL order, the ID
	 * as text at 0 and the stock string at 6. The count label shows list.size(), so 3 items give
	 * "3", and an empty result leaves an empty table and "0".
	 */
	private void setTableItems() {
		tStyle.clearRows();
		if(list.size() > 0) {
			for (ViewInventory item : list) {
				model.addRow(new Object[] { 
						String.valueOf(item.getItemId()), 
						item.getItemCode(), 
						item.getItemName(),
						item.getPackingUnit(), 
						item.getGroupName(), 
						item.getCategoryName(), 
						item.getStrStock()
				});
			}
		}
		L_TotalItems.setText(String.valueOf(list.size()));
	}
	
    public void setActions() {
		WinKeysAction win = new WinKeysAction(frame);
		TableKeysAction tKey = new TableKeysAction(table);

		win.setFocusOnTable(table);
		win.setFocusOnSearch(TF_Search);

		tKey.onCtrlEnter(() -> {
			// The selected view row is used directly as an index into list, so table rows must
			// stay in the order setTableItems added them.
			long id = list.get(table.getSelectedRow()).getItemId();
			new WindowOpener(frame).OpenDown(new Inventory_Updater(id));
		});

		tKey.onB(()->{
			long id = list.get(table.getSelectedRow()).getItemId();
			new WindowOpener(frame).OpenDown(new FG_Inv_Batch_Wise(id));
		});

	}
		
	/**
	 * Exports columns 1 to 6, pairing header[i] with columns[i] and leaving out the hidden ID
	 * column.
	 */
	public void exportToXL() {
		
		String[] header = { "ITEM CODE", "ITEM NAME", "PACKING", "GROUP", "CATEGORY", "STOCK" };
		int[] columns = { TCOL_CODE, TCOL_NAME, TCOL_PACKING, TCOL_GROUP, TCOL_CATEGORY, TCOL_STOCK };
		new WindowOpener(frame).Open(new Table_XLSExport(table, header, columns));
	}
	
	/**
	 * Items of the last accepted load; table row i shows list.get(i).
	 */
	ArrayList<ViewInventory> list = new ArrayList<>();
	/** The load or search started last: only its items are shown, not those of an earlier one that ends later. */
	Future<?> loading;
	JTable table;
	DefaultTableModel model;
	TableStyle tStyle;
	JInternalFrame frame;
	JTextField TF_Search;
	JLabel L_TotalItems;
	
	long delay = 800;
	/**
	 * Model column positions, which must match the value order in setTableItems and the columns
	 * exportToXL reads.
	 */
	private static final int TCOL_ID = 0;
	private static final int TCOL_CODE = 1;
	private static final int TCOL_NAME = 2;
	private static final int TCOL_PACKING = 3;
	private static final int TCOL_GROUP = 4;
	private static final int TCOL_CATEGORY = 5;
	private static final int TCOL_STOCK = 6;

}
