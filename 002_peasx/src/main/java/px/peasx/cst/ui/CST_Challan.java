package px.peasx.cst.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.CST_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.CST_PosReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Lists challans in the chosen period whose CST amount is above zero.
 */
public class CST_Challan extends CST_PosReport {

    @Override
    public void setHeadLine() {
        setTitlE("CST | CHALLAN");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<>() {
            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                list = new CST_Loader().challanByDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                // done() runs on the Swing event thread even if the query threw; list then keeps
                // its previous rows, empty on the first load.
                setItems(list);
                setTableItems(false);
                setTotal();
                daley = 0;
            }
        };
        // The first load waits 800 ms; done() sets daley to 0, so later reloads start at once.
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

    @Override
    public void printReport() {
        print("CHALLAN CST REPORT", "pos_cst_report", "pos_cst_report.jasper");
    }

}
