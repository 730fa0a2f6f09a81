/*
 * Lists purchase vouchers with a tax summary for the report's period, and opens the chosen voucher
 * in a Purchase window when Enter is pressed. loadData wraps the Tax_Loader query in a SwingWorker
 * and runs it on a one-shot scheduled thread. done() then fills the items, table and total on the
 * event thread, and the shared delay field lets loads after the first completed one start at once.
 */
package px.peasx.tax.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.Tax_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TaxSummary_PosReport;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class TaxSummary_Purchase extends TaxSummary_PosReport {

    @Override
    public void setHeadLine() {
        setTitle(" PURCHASE | TAX SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                // Index 0 and 1 are passed in that order as the two bounds to purchaseByDate;
                // get() waits for the result on the executor thread, so the event thread stays
                // free.
                long[] period = getPeriod();
                return new Tax_Loader().purchaseByDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // PeriodReport.loaded gets this report, the finished worker and a fresh empty
                // list, and its return becomes the items.
                setItems(PeriodReport.loaded(TaxSummary_Purchase.this, this, new ArrayList<>()));
                // The table rows and the total are built from the items just set, so both calls
                // must come after setItems.
                setTableItems();
                setTotal();
                delay = 0l;
            }

        };

        // The first load waits delay (800 ms); done() then sets it to 0, so later reloads start at
        // once.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    long delay = 800l;

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            // Enter opens the voucher given by getId() in a Purchase window.
            new WindowOpener(this).OpenDown(new Purchase(getId()));
        });
    }

}
