/*
 * Lists purchase orders on the DatewiseS report screen, loading either a date period or a text
 * search on a worker thread and then filling the table and totals. The inherited loading field
 * holds the latest worker, and only that worker's done applies its result, so a slower older query
 * can't overwrite a newer one. ENTER opens the selected order for editing and DELETE opens the
 * delete window for it.
 */
package px.bottling.pos.purchaseO.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Delete;
import px.bottling.pos.entr.ui.Entr_PurchaseO;
import px.peasx.db.db.pos.purchaseO.PurchaseOrderList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.DatewiseS;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class PO_Datewise extends DatewiseS {

	@Override
	public void setHeadLine() {
		setTitleAndHeadLine("PURCHASE ORDER DATEWISE");
	}

	/**
	 * Wait in milliseconds before a period load starts: 800 until a period load finishes, then 0.
	 */
	long delay = 800;

	@Override
	public void loadData() {

		SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

			@Override
			protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
				long[] period = getPeriod();
				return new PurchaseOrderList().byDate(period[0], period[1]).get();
			}

			@Override
			protected void done() {
				// A worker replaced by a later loadData or search drops its result here, and delay
				// is left as it was.
				if (loading != this) {
					return;
				}
				setItems(loaded(PO_Datewise.this, this, new ArrayList<>()));
				setTableItems();
				setTotal();
				// Example: the first period load waits 800 ms; once it has landed, later period
				// changes load at once.
				delay = 0;
			}

		};
		loading = worker;
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
		// The scheduled load still runs after shutdown, and the thread then ends.
		executor.shutdown();
	}

	@Override
	public void search(String searchText) {

		SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

			@Override
			protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
				return new PurchaseOrderList().search(searchText).get();
			}

			@Override
			protected void done() {
				if (loading != this) {
					return;
				}
				setItems(loaded(PO_Datewise.this, this, new ArrayList<>()));
				setTableItems();
				setTotal();
			}

		};
		loading = worker;
		// Searches start at once with no delay and leave delay unchanged.
		worker.execute();

	}

	@Override
	public void printReport() {

		print("PURCHASE ORDERS", "pos_datewise", "pos_datewise.jasper");

	}

	@Override
	public void setTblActions() {

		TableKeysAction tKey = new TableKeysAction(getTable());
		// Both keys act on the id that getId returns for the current row.
		tKey.onENTER(() -> new WindowOpener(this).OpenDown(new Entr_PurchaseO(getId())));
		tKey.onDELETE(() -> new WindowOpener(this).OpenDown(new Delete(getId())));

	}

}
