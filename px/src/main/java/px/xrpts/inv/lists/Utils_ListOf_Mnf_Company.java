/*
 * Shows manufacturer companies in a table, each with an item figure. The caller constructs it with
 * its frame, then calls setupTable and setupUI, which store the table, its model and the search
 * and total widgets that loadData and actionKey later use. loadData schedules a SwingWorker that
 * loads the companies and the inventory figures off the event thread. Its done step then rebuilds
 * the rows, fills in the figures and sets the company total, in that order.
 */
package px.xrpts.inv.lists;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.inv.master.MedxInventoryList;
import px.peasx.db.db.xtra.masters.SundryMasterLoader;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.xtra.SundryMaster;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;

import uistyle.table.style.TableStyle;

public class Utils_ListOf_Mnf_Company {

    JInternalFrame frame;
    JTable table;
    DefaultTableModel model;
    TableStyle ts;

    JLabel l_TotalCompany;
    JTextField tf_Search;

    public Utils_ListOf_Mnf_Company(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * Column 0 holds the company id and is hidden. setTableItem and getSelectedId still read it.
     */
    public void setupTable(JTable table) {
        this.table = table;
        this.model = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.HideColumn(TCOL_C_ID);
        ts.cellAlign(TCOL_ITEMS, TableStyle.CELL_ALIGN_RIGHT);
        ts.autoResize();
    }
    
    public void setupUI(JTextField tf_Search, JLabel l_TotalCompany) {
        this.tf_Search = tf_Search;
        this.l_TotalCompany = l_TotalCompany;
    }

    public final static int TCOL_C_ID = 0;
    public final static int TCOL_SL_NO = 1;
    public final static int TCOL_C_NAME = 2;
    public final static int TCOL_ITEMS = 3;

    /**
     * Wait in milliseconds before a load starts. The first load waits 800 ms, and a successful
     * load sets it to 0, so later loads start at once, while a failed load keeps the wait.
     */
    long delay = 800;

    ArrayList<ViewInventory> list = new ArrayList<>();
    ArrayList<SundryMaster> companies = new ArrayList<>();

    public void loadData() {

        SwingWorker<ArrayList<ViewInventory>, Void> worker = new SwingWorker<ArrayList<ViewInventory>, Void>() {

            @Override
            protected ArrayList<ViewInventory> doInBackground() throws Exception {
                // companies is assigned here on the executor thread and read in done, which runs
                // on the event thread after this method returns.
                companies = new SundryMasterLoader().getByType("MNF_COMPANY");
                return new MedxInventoryList().itemCountByMnfCompany();
            }

            @Override
            protected void done() {
                // A failed load is shown, and the table keeps what it showed.
                ArrayList<ViewInventory> counts = PeriodReport.loaded(frame, this, null);
                if (counts == null) {
                    return;
                }
                list = counts;
                // setTableMaster must run first because setTableItem reads company ids back from
                // the rows it adds. setTotal counts the companies list, not the table rows.
                setTableMaster();
                setTableItem();
                setTotal();
                delay = 0;
            }
        };

        // A new single-thread executor is made on every call, used only to delay the worker's
        // start.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.schedule(worker, delay, TimeUnit.MILLISECONDS);
        // The scheduled load still runs after shutdown, and the thread then ends.
        executor.shutdown();
    }

    private void setTableMaster() {
        // Replaces every row with one per company, numbered from 1 in list order. The items column
        // starts empty until setTableItem fills it.
        ts.clearRows();
        int slNo = 1;
        for (SundryMaster sm : companies) {
            model.addRow(new Object[]{String.valueOf(sm.getId()), String.valueOf(slNo), sm.getMasterName(), ""});
            slNo++;
        }
    }

    private void setTableItem() {

        // For each row, sums getId of every inventory entry whose getMnfCompanyId equals the row's
        // id. For example, entries with values 3 and 4 for company 7 give 7, and a company with no
        // entry shows 0.
        for (int i = 0; i < table.getRowCount(); i++) {
            long comID = Long.parseLong(table.getValueAt(i, TCOL_C_ID).toString());

            int itemCount = 0;
            for (ViewInventory item : list) {
                if (item.getMnfCompanyId() == comID) {
                    itemCount += item.getId();
                }
            }

            table.setValueAt(String.valueOf(itemCount), i, TCOL_ITEMS);

        }

    }

    private void setTotal() {
        l_TotalCompany.setText(String.valueOf(companies.size()));
    }

    private long getSelectedId() {
        // Needs a selected row: with none, getSelectedRow gives -1 and the cell lookup fails.
        return Long.parseLong(table.getValueAt(table.getSelectedRow(), TCOL_C_ID).toString());
    }

    public void actionKey() {
        WinKeysAction wKey = new WinKeysAction(frame);
        TableKeysAction tKey = new TableKeysAction(table);

        wKey.setFocusOnSearch(tf_Search);
        wKey.setFocusOnTable(table);

        tKey.onEnter(() -> getSelectedId()); 
    }

}
