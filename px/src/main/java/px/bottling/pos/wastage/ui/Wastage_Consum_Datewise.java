/*
 * Lists wastage vouchers of the CONS-WASTAGE type on the DatewiseS report screen, by date period
 * or by text search, each run on a worker thread. The same type string goes to both byDate and
 * search, so both lists hold only that type. The inherited loading field marks the latest worker,
 * and only its done fills the table and totals, so an older slower query is dropped.
 */
package px.bottling.pos.wastage.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Wastage_Consumption;
import px.peasx.db.db.pos.wastage.WastageList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.DatewiseS;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class Wastage_Consum_Datewise extends DatewiseS {

	@Override
	public void setHeadLine() {
		setTitleAndHeadLine("WASTAGE CONSUNPTION DATEWISE");
	}

	/**
	 * Wait in milliseconds before a period load: 800 until the first period load finishes, then 0.
	 */
	long delay = 800;

	@Override
	public void loadData() {

		SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

			@Override
			protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
				long[] period = getPeriod();
				return new WastageList().byDate(period[0], period[1], "CONS-WASTAGE").get();
			}

			@Override
			protected void done() {
				// Stale workers stop here, replaced by a later loadData or search, before touching
				// the table or delay.
				if (loading != this) {
					return;
				}
				setItems(loaded(Wastage_Consum_Datewise.this, this, new ArrayList<>()));
				setTableItems();
				setTotal();
				// Example: opening waits 800 ms, and each later period change loads without
				// waiting.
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
				return new WastageList().search(searchText, "CONS-WASTAGE").get();
			}

			@Override
			protected void done() {
				if (loading != this) {
					return;
				}
				setItems(loaded(Wastage_Consum_Datewise.this, this, new ArrayList<>()));
				setTableItems();
				setTotal();
			}

		};
		loading = worker;
		// Searches run at once and don't change delay.
		worker.execute();

	}

	@Override
	public void printReport() {

		print("WASTAGE CONSUMPTION REPORT", "pos_datewise", "pos_datewise.jasper");

	}

	@Override
	public void setTblActions() {

		TableKeysAction tKey = new TableKeysAction(getTable());
		// ENTER opens the consumption wastage entry for the id that getId returns.
		tKey.onENTER(() -> new WindowOpener(this).OpenDown(new Entr_Wastage_Consumption(getId())));

	}

}
