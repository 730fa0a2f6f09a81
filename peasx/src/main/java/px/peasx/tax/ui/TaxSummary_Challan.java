/*
 * Builds the challan tax summary. loadData schedules a worker that fetches the period's challan
 * vouchers off the event thread, then done() fills the items, table and total in that order. Enter
 * on a row opens the challan entry window for getId().
 */
package px.peasx.tax.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.Tax_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TaxSummary_PosReport;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Tax summary report under the challan headline; the title keeps its leading space as written.
 */
public class TaxSummary_Challan extends TaxSummary_PosReport {

    @Override
    public void setHeadLine() {
        setTitle(" CHALLAN | TAX SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<ArrayList<InvVoucherMaster>, Void>() {

            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                long[] period = getPeriod();
                // get() waits on the worker thread, so the Swing event thread stays free while the
                // query runs.
                return new Tax_Loader().challanByDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // Items must be set before setTableItems and setTotal, which read them.
                setItems(PeriodReport.loaded(TaxSummary_Challan.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
                delay = 0l;
            }

        };

        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // With delay at 800 the first load starts after 0.8 s; done() drops it to 0 so reloads
        // start at once.
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    long delay = 800l;

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Challan(getId()));
        });
    }

}
