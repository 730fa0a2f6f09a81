package px.peasx.tcs.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.TCS_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TCS_PosReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class TCS_Purchase extends TCS_PosReport {

    @Override
    public void setHeadLine() {
        setTitlE("TCS | PURCHASE");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                // get() blocks the scheduled worker thread, never the event thread, until the
                // purchases are loaded.
                list = new TCS_Loader().purchaseByDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                // done() runs on the event thread after doInBackground, so list holds this query's
                // result here.
                setItems(list);
                setTableItems();
                setTotal();
                daley = 0l;
            }

        };

        // daley starts at 800 ms and is reset to 0 after the first load completes.
        Executors.newSingleThreadScheduledExecutor().schedule(worker, daley, TimeUnit.MILLISECONDS);
    }

    long daley = 800l;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Purchase(getId()));
        });
    }

}
