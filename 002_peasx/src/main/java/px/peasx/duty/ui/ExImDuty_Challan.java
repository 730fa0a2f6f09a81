package px.peasx.duty.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.EXIMDuty_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.EX_IM_Duty_PosReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Lists challans in the period with export duty above zero; Enter opens the selected challan.
 */
public class ExImDuty_Challan extends EX_IM_Duty_PosReport {

    @Override
    public void setHeadLine() {
        setTitlE("EXPORT/IMPORT DUTY | CHALLAN");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<>() {
            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                list = new EXIMDuty_Loader().challanByDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                // Called on the Swing event thread once the query ends, whether or not it threw.
                setItems(list);
                setTableItems();
                setTotal();
                daley = 0;
            }
        };
        // Delayed 800 ms on the first call only; done() zeroes daley for reloads.
        Executors.newSingleThreadScheduledExecutor().schedule(worker, daley, TimeUnit.MILLISECONDS);
    }

    @Override
    public void setTblActions() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Challan(getId()));
        });
    }

    long daley = 800;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
}
