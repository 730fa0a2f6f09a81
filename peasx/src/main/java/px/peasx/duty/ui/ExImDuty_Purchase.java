/*
 * Shows purchase vouchers in the selected period that carry export duty, loading them off the
 * Swing event thread. loadData() schedules a SwingWorker whose background step reads the period
 * and queries EXIMDuty_Loader, and whose done() step fills the table and the totals. Pressing
 * Enter on the table opens the Purchase entry window for getId().
 */
package px.peasx.duty.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.EXIMDuty_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.EX_IM_Duty_PosReport;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class ExImDuty_Purchase extends EX_IM_Duty_PosReport {

    @Override
    public void setHeadLine() {
        setTitle("EXPORT/IMPORT DUTY | PURCHASE");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                // period[0] and period[1] are passed straight through as the loader's inclusive
                // from and to bounds.
                long[] period = getPeriod();
                return new EXIMDuty_Loader().purchaseByDate(period[0], period[1]).get();
            }

            // Runs on the Swing event thread once doInBackground has returned or thrown, so the
            // table updates here happen on that thread.
            @Override
            protected void done() {
                setItems(PeriodReport.loaded(ExImDuty_Purchase.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
                delay = 0;
            }
        };
        // Only the first load waits 800 ms; delay is 0 from the first completed load on.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            // getId() is called at the moment Enter is pressed, not when the key action is set up.
            new WindowOpener(this).OpenDown(new Purchase(getId()));
        });
    }

    long delay = 800;
}
