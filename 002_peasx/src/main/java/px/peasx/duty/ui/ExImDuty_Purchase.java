package px.peasx.duty.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.EXIMDuty_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.EX_IM_Duty_PosReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Lists purchases in the period with export duty above zero; Enter opens the selected purchase.
 */
public class ExImDuty_Purchase extends EX_IM_Duty_PosReport {

    @Override
    public void setHeadLine() {
        setTitlE("EXPORT/IMPORT DUTY | PURCHASE");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<>() {
            @Override
            protected Void doInBackground() throws Exception {
                // getPeriod() supplies the inclusive from and to dates at index 0 and 1.
                long[] period = getPeriod();
                list = new EXIMDuty_Loader().purchaseByDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                setItems(list);
                setTableItems();
                setTotal();
                daley = 0;
            }
        };
        // Only the first load waits 800 ms; daley is 0 from the first completed load on.
        Executors.newSingleThreadScheduledExecutor().schedule(worker, daley, TimeUnit.MILLISECONDS);
    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Purchase(getId()));
        });
    }

    long daley = 800;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
}
