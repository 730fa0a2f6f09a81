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

/**
 * Lists challans by date range, reusing the DatewiseS report screen.
 */
public class C_Datewise extends DatewiseS {

	@Override
	public void setHeadLine() {
		setTitlE("CHALLAN DATEWISE");
	}

	@Override
	public void loadData() {

		// The first load waits daley (800 ms). Later loads run at once because done() sets it to
		// 0.
		SwingWorker worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {

				long[] period = getPeriod();
				list = new ChallanList().byDate(period[0], period[1]).get();

				return null;
			}

			@Override
			protected void done() {

				// The list is handed to the parent through setItems before the table and totals
				// are rebuilt from it.
				setItems(list);
				setTableItems();
				setTotal();

				daley = 0;
			}
		};

		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		executor.schedule(worker, daley, TimeUnit.MILLISECONDS);

	}

	@Override
	public void search(String sea) {
		SwingWorker worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {

				list = new ChallanList().search(sea).get();

				return null;
			}

			@Override
			protected void done() {
				setItems(list);
				setTableItems();
				setTotal();
			}
		};

		// Search starts straight away, without the delay that loadData uses.
		worker.execute();

	}

	@Override
	public void printReport() {

		print("CHALLAN REPORT", "pos_datewise", "pos_datewise.jasper");
	}

	@Override
	public void setTblActions() {
		TableKeysAction tKey = new TableKeysAction(getTable());
		tKey.onENTER(() -> new WindowOpener(this).OpenDown(new Entr_Challan(getId())));
		tKey.onDELETE(() -> new WindowOpener(this).OpenDown(new Delete(getId())));	
	}

	long daley = 800;
	ArrayList<InvVoucherMaster> list = new ArrayList<>();

}
