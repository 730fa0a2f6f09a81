package px.bottling.pos.purchaseO.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Delete;
import px.bottling.pos.entr.ui.Entr_PurchaseO;
import px.peasx.db.db.pos.purchaseO.PurchaseOrderList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.DatewiseS;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Date-wise list of purchase orders. Enter opens the order and Delete opens the delete window for
 * the selected id.
 */
public class PO_Datewise extends DatewiseS {

	@Override
	public void setHeadLine() {
		setTitlE("PURCHASE ORDER DATEWISE");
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
				list = new PurchaseOrderList().byDate(period[0], period[1]).get();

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
				list = new PurchaseOrderList().search(sea).get();
				return null;
			}

			@Override
			protected void done() {
				setItems(list);
				setTableItems();
				setTotal();
			}

		};
		// Search runs at once, with no delay, through SwingWorker's own executor.
		worker.execute();

	}

	@Override
	public void printReport() {

		print("PURCHASE ORDERS", "pos_datewise", "pos_datewise.jasper");

	}

	@Override
	public void setTblActions() {

		TableKeysAction tKey = new TableKeysAction(getTable());
		tKey.onENTER(() -> new WindowOpener(this).OpenDown(new Entr_PurchaseO(getId())));
		tKey.onDELETE(() -> new WindowOpener(this).OpenDown(new Delete(getId())));

	}

}
