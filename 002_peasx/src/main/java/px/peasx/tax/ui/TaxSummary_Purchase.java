package px.peasx.tax.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.Tax_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TaxSummary_PosReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

public class TaxSummary_Purchase extends TaxSummary_PosReport {

    @Override
    public void setHeadLine() {
        setTitlE(" PURCHASE | TAX SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                // get() blocks the worker thread, not the Swing event thread, until the vouchers
                // for the period arrive.
                list = new Tax_Loader().purchaseByDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                // Runs on the event thread after the query; items are set before the table and
                // total read them.
                setItems(list);
                setTableItems();
                setTotal();
                daley = 0l;
            }

        };

        // The first load waits daley (800 ms); done() then sets it to 0, so later reloads start at
        // once.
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
