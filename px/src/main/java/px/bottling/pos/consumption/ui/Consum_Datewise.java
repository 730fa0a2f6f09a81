/*
 * Loads consumption vouchers on a background worker, either for the current period or for a search
 * text, and shows them in the inherited table with a total. Enter and Delete on a row open the
 * entry or delete window for the id from getId(). Both loads store their worker in the shared
 * loading field before it starts. Each done() applies its result only while that worker is still
 * the latest, so a slow earlier load cannot overwrite a newer one.
 */
package px.bottling.pos.consumption.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Delete;
import px.bottling.pos.entr.ui.Entr_Consumption;
import px.peasx.db.db.pos.consumption.ConsumptionList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.DatewiseS;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Consumption report listed by date. The first load waits `delay` ms; every later load runs at
 * once.
 */
public class Consum_Datewise extends DatewiseS {

    @Override
    public void setHeadLine() {
        setTitleAndHeadLine("CONSUMPTION DATEWISE");
    }

    @Override
    public void loadData() {

        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                // period[0] and period[1] are passed as the start and end of the byDate query.
                long[] period = getPeriod();
                return new ConsumptionList().byDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // A later loadData or search call has replaced loading, so this result is stale
                // and is dropped.
                if (loading != this) {
                    return;
                }
                setItems(loaded(Consum_Datewise.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
                // Only a finished period load clears the wait; search never changes delay.
                delay = 0;
            }
        };

        loading = worker;
        ScheduledExecutorService executorService
                = Executors.newSingleThreadScheduledExecutor();

        // A SwingWorker is a Runnable, so here doInBackground runs on the executor's thread and
        // done() is still posted to the Swing event thread.
        executorService.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executorService.shutdown();
    }

    @Override
    public void search(String searchText) {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                return new ConsumptionList().search(searchText).get();
            }

            @Override
            protected void done() {
                if (loading != this) {
                    return;
                }
                setItems(loaded(Consum_Datewise.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
            }
        };
        loading = worker;
        // Starts at once on SwingWorker's own threads, with no delay.
        worker.execute();
    }

    @Override
    public void printReport() {
        print("CONSUMPTION REPORT", "pos_datewise", "pos_datewise.jasper");
    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Consumption(getId()));
        });

        tKey.onDELETE(() -> {
            new WindowOpener(this).OpenDown(new Delete(getId()));
        });
    }
    /**
     * Milliseconds that loadData's worker waits before it runs.
     */
    long delay = 800;
}
