/*
 * Loads one item's stock records on a background worker and fills a table with one row per record,
 * showing godown, batch and opening, inward, outward and closing quantities in the item's units.
 * It also puts the summed totals into four labels. Call the setupUI overloads before loadData,
 * because done() writes into the table model, labels and item-name field they store. The loaded
 * list and inventory record are used by the table rows, the totals and the Enter action, which
 * opens a date-wise movement view for the selected row's batch. Export sends the visible columns
 * to a spreadsheet window.
 */
package px.bottling.finishedGoods.utils;

import com.peasx.desktop.utils.files.Table_XLSExport;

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

import px.bottling.finishedGoods.ui.FG_ItemIO_ByDate;
import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.db.inv.stock.Stock_ListLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils_FG_Inv_Batch_Wise {

    /**
     * The frame is the owner for opened windows and for reporting a failed load. itemId picks the
     * item for both loaders and for the Enter action.
     */
    public Utils_FG_Inv_Batch_Wise(JInternalFrame frame, long itemId) {
        this.frame = frame;
        this.itemId = itemId;
    }

    /**
     * The TCOL_* indexes must follow the model's column order. The id column is hidden but
     * setTableItems still fills it, and the four quantity columns are right-aligned.
     */
    public void setupUI(JTable table) {
        this.table = table;
        this.model = (DefaultTableModel) table.getModel();
        this.tStyle = new TableStyle(table);
        this.tStyle.changeHeader();
        this.tStyle.HideColumn(TCOL_ID);
        this.tStyle.cellAlign(TCOL_OPENING, TableStyle.CELL_ALIGN_RIGHT);
        this.tStyle.cellAlign(TCOL_INWARD, TableStyle.CELL_ALIGN_RIGHT);
        this.tStyle.cellAlign(TCOL_OUTWARD, TableStyle.CELL_ALIGN_RIGHT);
        this.tStyle.cellAlign(TCOL_CLOSING, TableStyle.CELL_ALIGN_RIGHT);
        this.tStyle.autoResize();

    }

    /**
     * setTotal writes these four labels, so they must be set before the first load finishes.
     */
    public void setupUI(JLabel L_Opening, JLabel L_Inward, JLabel L_Outward, JLabel L_Closing) {
        this.L_Opening = L_Opening;
        this.L_Inward = L_Inward;
        this.L_Outward = L_Outward;
        this.L_Closing = L_Closing;
    }

    /**
     * setTotal fills this field with the item name and packing unit.
     */
    public void setupUI(JTextField TF_ItemName) {
        this.TF_ItemName = TF_ItemName;
    }

    /**
     * The first load waits delay (800 ms) before it starts, and done() sets delay to 0 so later
     * reloads start at once. doInBackground runs on the executor thread and done() on the event
     * thread. The scheduled load still runs after shutdown, and the thread then ends.
     */
    public void loadData() {
        SwingWorker<ArrayList<InvStock>, Void> worker = new SwingWorker<ArrayList<InvStock>, Void>() {

            @Override
            protected ArrayList<InvStock> doInBackground() throws Exception {

                // inv is set as a field here rather than returned, and done() reads it through
                // that field. Each load therefore refreshes both the list and the unit data used
                // to format it.
                ArrayList<InvStock> stocks = new Stock_ListLoader().getByInvId(itemId);
                inv = new InventoryLoader().getInventory(itemId);
                return stocks;

            }

            @Override
            protected void done() {
                // A failed load is shown, and the table keeps what it showed.
                ArrayList<InvStock> stocks = PeriodReport.loaded(frame, this, null);
                if (stocks == null) {
                    return;
                }
                list = stocks;
                setTableItems();
                setTotal();
                delay = 0;
            }
        };
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
        executorService.schedule(worker, delay, TimeUnit.MILLISECONDS);
        executorService.shutdown();
    }

    /**
     * The rows are cleared first, so an empty list leaves the table empty. Rows are added in list
     * order, so row n matches list.get(n).
     */
    private void setTableItems() {
        tStyle.clearRows();

        if (list.size() == 0) {
            return;
        }

        int slNo = 1;
        for (InvStock stk : list) {

            // Each quantity is formatted with the unit conversion, decimal scale, unit and
            // alternate unit taken from inv. This is why inv is loaded in the same pass as the
            // list.
            model.addRow(new Object[]{

                String.valueOf(stk.getId()),
                String.valueOf(slNo),
                stk.getGodownName(),
                stk.getBatchNo(),
                StockFactory.getStrStock(stk.getOpeningStock(), inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit()),
                StockFactory.getStrStock(stk.getInwardStock(), inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit()),
                StockFactory.getStrStock(stk.getOutwardStock(), inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit()),
                StockFactory.getStrStock(stk.getClosingStock(), inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit())

            });

            // slNo is a 1-based display serial that only counts rows. The stock id goes into the
            // hidden first column.
            slNo++;

        }

    }

    /**
     * Sums the raw quantities of every record and formats each total once. For example, closing
     * stocks of 12 and 8 give a closing label for 20. On an empty list every total is 0 before
     * formatting. The item field is filled from inv even when no rows exist.
     */
    private void setTotal() {

        TF_ItemName.setText(inv.getItemName() + " || " + inv.getPackingUnit());

        double totalOpening = 0;
        double totalInward = 0;
        double totalOutward = 0;
        double totalClosing = 0;
        for (InvStock stk : list) {
            totalOpening += stk.getOpeningStock();
            totalInward += stk.getInwardStock();
            totalOutward += stk.getOutwardStock();
            totalClosing += stk.getClosingStock();
        }

        L_Opening.setText(StockFactory.getStrStock(totalOpening, inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit()));
        L_Inward.setText(StockFactory.getStrStock(totalInward, inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit()));
        L_Outward.setText(StockFactory.getStrStock(totalOutward, inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit()));
        L_Closing.setText(StockFactory.getStrStock(totalClosing, inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit()));
    }

    public void setActions() {

        new WinKeysAction(frame);

        TableKeysAction tKey = new TableKeysAction(table);

        tKey.onENTER(() -> {

            // The selected row index is used directly as an index into list, which relies on rows
            // being added in list order. It opens the movement view for the same item and that
            // row's batch.
            String batch_no = list.get(table.getSelectedRow()).getBatchNo();       
            new WindowOpener(frame).OpenDown(new FG_ItemIO_ByDate(itemId, batch_no));

        });
    }

    public void exportToXL() {
        
        // Headers and column indexes are paired by position. The hidden TCOL_ID column has no
        // entry, so it is not exported.
        String[] h = {"SL NO", "GODOWN", "BATCH NO", "OPENING", "INWARD", "OUTWARD", "CLOSING"};
        int[] c = {TCOL_SLNO, TCOL_GODOWN, TCOL_BATCH_NO, TCOL_OPENING, TCOL_INWARD, TCOL_OUTWARD, TCOL_CLOSING};

        new WindowOpener(frame).Open(new Table_XLSExport(table, h, c));

    }
    // objects & variables //
    ArrayList<InvStock> list = new ArrayList();
    /**
     * This is an empty record until the first load replaces it in doInBackground.
     */
    ViewInventory inv = new ViewInventory();
    /**
     * This is the wait in milliseconds before a scheduled load starts. done() drops it to 0 after
     * the first successful load.
     */
    long delay = 800;

    // objects & variables end;

    // componenets //
    JTextField TF_ItemName;
    JLabel L_Opening;
    JLabel L_Inward;
    JLabel L_Outward;
    JLabel L_Closing;

    JTable table;
    DefaultTableModel model;
    TableStyle tStyle;

    // componenets end;
    JInternalFrame frame;
    long itemId = 0;

    // table columns //
    private static final int TCOL_ID = 0;
    /**
     * These are indexes into the table model in the same order as the row arrays in setTableItems.
     * Changing one means changing the row arrays and exportToXL as well.
     */
    private static final int TCOL_SLNO = 1;
    private static final int TCOL_GODOWN = 2;
    private static final int TCOL_BATCH_NO = 3;
    private static final int TCOL_OPENING = 4;
    private static final int TCOL_INWARD = 5;
    private static final int TCOL_OUTWARD = 6;
    private static final int TCOL_CLOSING = 7;
    // table columns end //
}
