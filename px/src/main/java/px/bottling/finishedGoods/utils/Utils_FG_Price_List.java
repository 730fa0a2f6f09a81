/*
 * Fills a price table with one row per inventory record, loaded as the latest set, all records or
 * a search result, with money columns formatted to two decimals. Call setupTable before any load,
 * since loads write through the model and style it stores. It also hides the batch column unless
 * preference 1003 is "YES". Keys on the table open a batch-detail or item editor for the selected
 * row, and F5 reloads every record. Print and export send the table as currently shown to a report
 * or spreadsheet window.
 */
package px.bottling.finishedGoods.utils;

import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.files.Table_XLSExport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.inv.finishedGoods.FgInventoryList;
import px.peasx.db.db.inv.master.InventoryCounter;
import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.db.xtra.prefs.Preference;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.ui.inv.master.entr.Inventory_Updater;
import px.peasx.ui.inv.master.entr.Update_BatchDetailBottling;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils_FG_Price_List {

    public Utils_FG_Price_List(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * Replaces the list with the latest records. Unlike LoadAll, it leaves focus and selection
     * alone.
     */
    public void Load() {
        this.list = new FgInventoryList().latest();
        PopulateTable();
    }

    /**
     * After filling, it focuses the table and selects the first row so the Enter keys act on a row
     * at once. An empty list skips the selection, since there is no row 0.
     */
    public void LoadAll() {
        this.list = new FgInventoryList().all();
        PopulateTable();
        if (list.size() > 0) {
            table.grabFocus();
            table.setRowSelectionAllowed(true);
            table.setRowSelectionInterval(0, 0);
        }
    }

    /**
     * Search results come from InventoryList rather than FgInventoryList, but they fill the same
     * columns.
     */
    public void LoadSearch(String str) {
        this.list = new InventoryList().search(str);
        PopulateTable();
    }

    /**
     * The count comes from InventoryCounter and does not depend on which rows are shown.
     */
    public void InventoryCount(JLabel totalItem) {
        InventoryCounter counter = new InventoryCounter();
        totalItem.setText(String.valueOf(counter.getItemCount()));
    }

    public void setupTable(JTable table) {
        this.table = table;
        this.model = (DefaultTableModel) table.getModel();       

        // preference 1003: batch-wise inventory
        maintainBatch = Preference.getValue(1003).equals("YES");

        this.ts = new TableStyle(table);
        this.ts.changeHeader();
        // A hidden batch column is still filled by PopulateTable and still read by the Enter
        // action.
        if (!maintainBatch) {
            this.ts.HideColumn(BATCH_NO);
        }
        this.ts.HideColumn(ID);
        this.ts.cellAlign(MRP, TableStyle.CELL_ALIGN_RIGHT);
        this.ts.cellAlign(TAX, TableStyle.CELL_ALIGN_RIGHT);
        this.ts.cellAlign(COST, TableStyle.CELL_ALIGN_RIGHT);
        this.ts.cellAlign(PRICE, TableStyle.CELL_ALIGN_RIGHT);
        this.ts.cellAlign(PURCHASE_PRICE, TableStyle.CELL_ALIGN_RIGHT);
        this.ts.cellAlign(SALE_PRICE, TableStyle.CELL_ALIGN_RIGHT);       
        this.ts.autoResize();

    }

    public void setupUI(JTextField tf_ItemSearch) {
        this.tf_ItemSearch = tf_ItemSearch;
    }

    private void PopulateTable() {

        // Rows are cleared first, so an empty list leaves the table empty.
        ts.clearRows();
        for (ViewInventory price : list) {

            // Values follow the column indexes. Tax is shown as plain String.valueOf text, and the
            // other amounts use "0.00", so 12.5 shows as "12.50". Cost and price without tax fill
            // COST and PRICE, and the with-tax values fill PURCHASE_PRICE and SALE_PRICE.
            model.addRow((new Object[]{
                price.getItemId(),
                price.getItemCode(),
                price.getItemName(),
                price.getPackingUnit(),
                price.getBatchNo(),
                df.format(price.getMRP()),
                String.valueOf(price.getTaxPercentage()),
                df.format(price.getCostWithoutTax()),
                df.format(price.getPriceWithoutTax()),
                df.format(price.getCostWithTax()),
                df.format(price.getPriceWithTax()),
            }));
        }

    }

    public void setShortCuts() {
        WinKeysAction act = new WinKeysAction(frame);
        act.setFocusOnTable(table);
        act.setFocusOnSearch(tf_ItemSearch);
        act.setF5(() -> {
            LoadAll();
        });

        // onENTER
        TableKeysAction tKey = new TableKeysAction(table);
        // Enter edits the selected row's batch. B opens the batch editor with an empty batch and
        // the flag set to true, and Ctrl+Enter opens the item editor.
        tKey.onENTER(() -> {
            long invId = ts.getLong(ID);
            String batchNo = ts.getString(BATCH_NO);
            new WindowOpener(frame).OpenDown(new Update_BatchDetailBottling(invId, batchNo,false));
        });
        tKey.onCtrlEnter(() -> {
            long invId = ts.getLong(ID);
            new WindowOpener(frame).OpenDown(new Inventory_Updater(invId));
        });
        tKey.onB(() -> {
            long invId = ts.getLong(ID);
            new WindowOpener(frame).OpenDown(new Update_BatchDetailBottling(invId, "", true));
        });

    }

    public void print() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("PAGE_TITLE", "PRICE LIST");

        // Each column header name is mapped to "COLUMN_" plus its view index, for the report to
        // use.
        for (int col = 0; col < table.getColumnCount(); col++) {
            map.put(table.getColumnName(col), "COLUMN_" + col);
        }

        String fileName = "info/print/inv_price_list.jasper";
        Print_JTable pTable = new Print_JTable(fileName, map, table);
        new WindowOpener(frame).OpenDown(pTable);

    }

    public void exportToXL() {
        // Every column except the hidden ID is exported, including BATCH_NO even when setupTable
        // has hidden it.
        String[] h = {"ITEM CODE", "ITEM NAME", "PACKING", "BATCH NO", "MRP", "TAX", "COST", "PRICE", "PURCHASE PRICE", "SALE PRICE"};
        int[] c = {ITEM_CODE, ITEM_NAME, ITEM_PACKING, BATCH_NO, MRP, TAX, COST, PRICE, PURCHASE_PRICE, SALE_PRICE};

        new WindowOpener(frame).Open(new Table_XLSExport(table, h, c));

    }

    // objects & variables //
    DecimalFormat df = new DecimalFormat("0.00");
    // javax compnents//       
    JInternalFrame frame;
    TableStyle ts;
    JTable table;
    JTextField tf_ItemSearch;
    DefaultTableModel model;
    // objects & variables end;

    ArrayList<ViewInventory> list = new ArrayList();

    // table columns //
    boolean maintainBatch = true;

    /**
     * These are instance fields, not constants. Their order must match the row array in
     * PopulateTable.
     */
    int ID = 0;
    int ITEM_CODE = 1;
    int ITEM_NAME = 2;
    int ITEM_PACKING = 3;
    int BATCH_NO = 4;
    int MRP = 5;
    int TAX = 6;
    int COST = 7;
    int PRICE = 8;
    int PURCHASE_PRICE = 9;
    int SALE_PRICE = 10;

}
