package px.bottling.pos.production.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Delete;
import px.bottling.pos.entr.ui.Entr_Production;
import px.peasx.db.db.pos.production.productionList;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.xrpts.pos.cmn.DatewiseS;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Production entries listed by date. Enter opens the production entry for the selected id. Delete
 * opens the delete window for the same id.
 */
public class Prod_Datewise extends DatewiseS {

    @Override
    public void setHeadLine() {
        setTitlE("PRODUCTION DATEWISE");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                // getPeriod gives {from, to}, and both are passed straight to the query.
                long[] period = getPeriod();
                list = new productionList().byDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                // done() runs on the event thread after the query finishes, so the table is
                // refilled here and not in doInBackground.
                setItems(list);
                setTableItems();
                setTotal();
                // Clearing the delay after the first result lets later reloads start at once.
                daley = 0;
            }
        };

        // The first call waits 800 ms. Later calls wait 0 ms because done() has reset daley.
        Executors.newSingleThreadScheduledExecutor().schedule(worker, daley, TimeUnit.MILLISECONDS);

    }

    @Override
    public void search(String sea) {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                list = new productionList().search(sea).get();
                return null;
            }

            @Override
            protected void done() {
                setItems(list);
                setTableItems();
                setTotal();
            }
        };
        // A search starts at once and leaves daley unchanged.
        worker.execute();
    }

    @Override
    public void printReport() {
        print("PRODUCTION REPORT", "pos_datewise", "pos_datewise.jasper");
    }

    @Override
    public void setTblActions() {
        // table key actions
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Production(getId()));
        });

        tKey.onDELETE(() -> {
            new WindowOpener(this).OpenDown(new Delete(getId()));
        });

    }

    long daley = 800;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

}
