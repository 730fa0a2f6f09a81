package px.bottling.pos.wastage.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Wastage_Production;
import px.peasx.db.db.pos.wastage.WastageList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.DatewiseS;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Date-wise list of wastage entries of type "PROD-WASTAGE". Enter opens the selected entry.
 */
public class Wastage_Prod_Datewise extends DatewiseS {

	@Override
	public void setHeadLine() {
		setTitlE("WASTAGE PRODUCTION DATEWISE");
	}

	/**
	 * The first load waits 800 ms. After any load completes this becomes 0, so later reloads run
	 * at once.
	 */
	long daley = 800;
	ArrayList<InvVoucherMaster> list = new ArrayList<>();

	@Override
	public void loadData() {

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				long[] period = getPeriod();
				list = new WastageList().byDate(period[0], period[1], "PROD-WASTAGE").get();

				return null;
			}

			@Override
			protected void done() {
				// Runs on the event thread after the fetch. Items are set before the table and
				// totals are rebuilt.
				setItems(list);
				setTableItems();
				setTotal();
				daley = 0;
			}

		};
		Executors.newSingleThreadScheduledExecutor().schedule(worker, daley, TimeUnit.MILLISECONDS);
	}

	@Override
	public void search(String sea) {

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// Search passes the same type string as byDate, so both queries use one filter
				// value.
				list = new WastageList().search(sea, "PROD-WASTAGE").get();
				return null;
			}

			@Override
			protected void done() {
				setItems(list);
				setTableItems();
				setTotal();
			}

		};
		worker.execute();

	}

	@Override
	public void printReport() {

		print("WASTAGE PRODUCTION REPORT", "pos_datewise", "pos_datewise.jasper");

	}

	@Override
	public void setTblActions() {

		TableKeysAction tKey = new TableKeysAction(getTable());
		tKey.onENTER(() -> new WindowOpener(this).OpenDown(new Entr_Wastage_Production(getId())));

	}

}
