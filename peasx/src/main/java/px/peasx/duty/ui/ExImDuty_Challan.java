package px.peasx.duty.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.EXIMDuty_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.EX_IM_Duty_PosReport;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Lists challans in the period with export duty above zero; Enter opens the selected challan.
 */
public class ExImDuty_Challan extends EX_IM_Duty_PosReport {

    @Override
    public void setHeadLine() {
        setTitle("EXPORT/IMPORT DUTY | CHALLAN");
    }

    @Override
    public void loadData() {
        SwingWorker<ArrayList<InvVoucherMaster>, Void> worker = new SwingWorker<>() {
            @Override
            protected ArrayList<InvVoucherMaster> doInBackground() throws Exception {
                long[] period = getPeriod();
                return new EXIMDuty_Loader().challanByDate(period[0], period[1]).get();
            }

            @Override
            protected void done() {
                // Called on the Swing event thread once the query ends, whether or not it threw;
                // a failure is shown, with no rows.
                setItems(PeriodReport.loaded(ExImDuty_Challan.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
                delay = 0;
            }
        };
        // Delayed 800 ms on the first call only; done() zeroes delay for reloads.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Challan(getId()));
        });
    }

    long delay = 800;
}
