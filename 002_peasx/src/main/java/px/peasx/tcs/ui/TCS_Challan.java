package px.peasx.tcs.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.TCS_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TCS_PosReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class TCS_Challan extends TCS_PosReport {

    @Override
    public void setHeadLine() {
        setTitlE("TCS | CHALLAN");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                // get() waits on the worker thread for the challans between period[0] and
                // period[1].
                list = new TCS_Loader().challanByDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                setItems(list);
                setTableItems();
                setTotal();
                // Only the first load is delayed by 800 ms; from here on reloads are scheduled
                // with no wait.
                daley = 0l;
            }

        };

        Executors.newSingleThreadScheduledExecutor().schedule(worker, daley, TimeUnit.MILLISECONDS);
    }

    long daley = 800l;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        // Enter opens the challan entry window for the row's getId().
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Challan(getId()));
        });
    }

}
