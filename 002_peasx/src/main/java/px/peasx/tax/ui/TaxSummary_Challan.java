package px.peasx.tax.ui;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.peasx.db.Tax_Loader;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.reports.TaxSummary_PosReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

/**
 * Tax summary report under the challan headline; the title keeps its leading space as written.
 */
public class TaxSummary_Challan extends TaxSummary_PosReport {

    @Override
    public void setHeadLine() {
        setTitlE(" CHALLAN | TAX SUMMARY");
    }

    @Override
    public void loadData() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                long[] period = getPeriod();
                list = new Tax_Loader().challanByDate(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                setItems(list);
                setTableItems();
                setTotal();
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
        tKey.onENTER(() -> {
            new WindowOpener(this).OpenDown(new Entr_Challan(getId()));
        });
    }

}
