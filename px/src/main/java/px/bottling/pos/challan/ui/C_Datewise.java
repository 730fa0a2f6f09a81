/*
 * Lists challans for a period, or those matching a search, in the date-wise report that DatewiseS
 * provides, and opens a challan's entry or delete window from the table. Both loaders run
 * ChallanList on a SwingWorker and mark it in the inherited loading field. In done() they fill the
 * items, table and totals only if no newer load has started since.
 */
package px.bottling.pos.challan.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Delete;
import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.db.pos.challan.ChallanList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.DatewiseS;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class C_Datewise extends DatewiseS {

	@Override
	public void setHeadLine() {
		setTitleAndHeadLine("CHALLAN DATEWISE");
	}

	@Override
	public void loadData() {

		// The first load waits delay (800 ms). Later loads run at once because done() sets it to
		// 0.
		SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

			@Override
			protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {

				long[] period = getPeriod();
				return new ChallanList().byDate(period[0], period[1]).get();
			}

			@Override
			protected void done() {

				if (loading != this) {
					return;
				}
				setItems(loaded(C_Datewise.this, this, new ArrayList<>()));
				setTableItems();
				setTotal();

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
		// Search starts at once through execute(), with no delay, and setting loading drops any
		// date load still pending when it finishes.
		SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

			@Override
			protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {

				return new ChallanList().search(searchText).get();
			}

			@Override
			protected void done() {
				if (loading != this) {
					return;
				}
				setItems(loaded(C_Datewise.this, this, new ArrayList<>()));
				setTableItems();
				setTotal();
			}
		};

		loading = worker;
		worker.execute();

	}

	@Override
	public void printReport() {

		print("CHALLAN REPORT", "pos_datewise", "pos_datewise.jasper");
	}

	@Override
	public void setTblActions() {
		TableKeysAction tKey = new TableKeysAction(getTable());
		// Enter opens the challan entry window and Delete opens the delete window, each for the id
		// from getId().
		tKey.onENTER(() -> new WindowOpener(this).OpenDown(new Entr_Challan(getId())));
		tKey.onDELETE(() -> new WindowOpener(this).OpenDown(new Delete(getId())));	
	}

	/**
	 * Milliseconds the date load waits; only loadData reads it and resets it.
	 */
	long delay = 800;

}
