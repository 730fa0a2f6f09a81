/*
 * Lists the voucher lines that moved one batch of an item within a date range taken from two
 * pickers, with one row per inward or outward line. It also works out opening, inward, outward and
 * closing quantities for that range. setupUI seeds the pickers with the current month, and
 * loadByDate reads them and loads the voucher lines and the batch's stock record on a worker.
 * After that, done() fills the table, the item label and the quantity labels, in that order.
 * Opening is the batch's stored opening plus its net movement before the range, and closing is
 * opening plus inward minus outward. Enter opens the entry window for the selected voucher, chosen
 * by its group number or type text.
 */
package px.bottling.finishedGoods.utils;

import com.peasx.desktop.utils.files.Table_XLSExport;
import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.bottling.pos.entr.ui.Entr_Consumption;
import px.bottling.pos.entr.ui.Entr_Production;
import px.bottling.pos.entr.ui.Entr_Wastage_Consumption;
import px.bottling.pos.entr.ui.Entr_Wastage_Production;
import px.bottling.pos.entr.ui.Entr_Wastage_Purchase;
import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.db.inv.stock.StockIO_Sum;
import px.peasx.db.db.inv.stock.StockLoader;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;
import px.xrpts.pos.cmn.PeriodReport;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

public class Utils_FG_ItemIO_ByDate {

    /**
     * batch_no limits every query here to one batch: the voucher lines, the stock record and the
     * earlier movement sum.
     */
    public Utils_FG_ItemIO_ByDate(JInternalFrame frame, long itemId, String batch_no) {
        this.frame = frame;
        this.itemId = itemId;
        this.batch_no = batch_no;
    }

    /**
     * Duration.thisMonth gives two millisecond timestamps, start and end, which seed the pickers.
     * Later loads read the pickers, so a range the user picks replaces this one.
     */
    public void setupUI(JXDatePicker pkrFrom, JXDatePicker pkrTo) {
        this.pkrFrom = pkrFrom;
        this.pkrTo = pkrTo;
        this.period = Duration.thisMonth();
        this.pkrFrom.setDate(new java.util.Date(period[0]));
        this.pkrTo.setDate(new java.util.Date(period[1]));
    }

    /**
     * The id, master id and group columns are hidden but still filled. The Enter action reads the
     * master id and group back from the selected row through tStyle.
     */
    public void setupUI(JTable table) {
        this.table = table;
        this.model = (DefaultTableModel) table.getModel();
        this.tStyle = new TableStyle(table);
        this.tStyle.changeHeader();
        this.tStyle.HideColumn(TCOL_ID);
        this.tStyle.HideColumn(TCOL_MASTER_ID);
        this.tStyle.HideColumn(TCOL_VCH_GROUP);
        this.tStyle.cellAlign(TCOL_INWARD_STOCK, TableStyle.CELL_ALIGN_RIGHT);
        this.tStyle.cellAlign(TCOL_INWARD_VALUE, TableStyle.CELL_ALIGN_RIGHT);
        this.tStyle.cellAlign(TCOL_OUTWARD_STOCK, TableStyle.CELL_ALIGN_RIGHT);
        this.tStyle.cellAlign(TCOL_OUTWARD_VALUE, TableStyle.CELL_ALIGN_RIGHT);
        this.tStyle.autoResize();
    }

    /**
     * setTotal and setupIO write these labels after each successful load, so they must be set
     * first.
     */
    public void setupUI(JLabel L_ItemName, JLabel L_Opening, JLabel L_Inward, JLabel L_Outward, JLabel L_Closing) {
        this.L_ItemName = L_ItemName;
        this.L_Opening = L_Opening;
        this.L_Inward = L_Inward;
        this.L_Outward = L_Outward;
        this.L_Closing = L_Closing;
    }

    /**
     * The first load waits delay (800 ms) before it starts, and done() then sets delay to 0 so
     * later reloads start at once. doInBackground runs on the executor thread and done() on the
     * event thread. The scheduled load still runs after shutdown, and the thread then ends.
     */
    public void loadByDate() {
        SwingWorker<ArrayList<InvVoucher>, Void> worker = new SwingWorker<ArrayList<InvVoucher>, Void>() {

            @Override
            protected ArrayList<InvVoucher> doInBackground() throws Exception {

                // The range is read from the pickers each time a load runs, so a reload uses
                // whatever dates are picked at that moment.
                long duration[] = DatePkrs.getPeriod(pkrFrom, pkrTo);
                ArrayList<InvVoucher> lines = new VchItemLoader().vchItemByBatch(itemId, batch_no, duration[0], duration[1]).getList();
                // This record supplies the item name, packing, batch number, unit data and stored
                // opening stock that setTotal and setupIO use.
                inv = new StockLoader().byId(itemId, 1, batch_no).get();
                return lines;

            }

            @Override
            protected void done() {
                // A failed load is shown, and the table keeps what it showed.
                ArrayList<InvVoucher> lines = PeriodReport.loaded(frame, this, null);
                if (lines == null) {
                    return;
                }
                list = lines;
                setTableItems();
                setTotal();
                // setupIO runs after list and inv are replaced, because it sums the new lines and
                // formats with the new record's units.
                setupIO();
                delay = 0L;
            }
        };
        ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
        executorService.schedule(worker, delay, TimeUnit.MILLISECONDS);
        executorService.shutdown();
    }

    private void setTableItems() {
        tStyle.clearRows();

        // Each voucher fills the inward or outward pair of columns by its I/O flag and leaves the
        // other pair blank. A flag other than "I" or "O" adds no row.
        for (InvVoucher item : list) {
            // The billed quantity text is built once per line, upper-cased, and shared by both
            // branches below.
            String qnty = StockFactory.getBilledQnty(item).toUpperCase();
            if (item.getInventoryIO().equals("I")) {
                // The row follows the TCOL order: id, master id, date text, ledger, group, type,
                // number, then quantity and value formatted to two decimals.
                model.addRow(new Object[]{
                    item.getId(),
                    item.getMasterId(),
                    dTimes.getStrDate(item.getLongDate()),
                    item.getLedgerName(),
                    item.getVchGroup(),
                    item.getVchType(),
                    item.getVchNo(),
                    qnty,
                    Decimals.get2(item.getTotalAmount()),
                    "", //TCOL_OUTWARD_STOCK             
                    "", //TCOL_OUTWARD_VALUE
                });
            }
            if (item.getInventoryIO().equals("O")) {
                model.addRow(new Object[]{
                    item.getId(),
                    item.getMasterId(),
                    dTimes.getStrDate(item.getLongDate()),
                    item.getLedgerName(),
                    item.getVchGroup(),
                    item.getVchType(),
                    item.getVchNo(),
                    "", //TCOL_INWARD_STOCK
                    "", //TCOL_INWARD_VALUE
                    qnty,
                    Decimals.get2(item.getTotalAmount()),
                });
            }
        }
    }

    private void setTotal() {
        // Joins item name, packing and batch number with "||" into one label.
        L_ItemName.setText(inv.getItemName() + "||" + inv.getPacking() + "||" + inv.getBatchNo());
    }

    /**
     * Inward and outward add the numeric shipped quantity, not the billed text shown in the table.
     * Example: stored opening 100, net movement before the range +20, inward 50 and outward 30
     * give opening 120 and closing 140. If the list is empty, inward and outward stay 0 and
     * closing equals opening.
     */
    private void setupIO() {
        double opening = inv.getOpeningStock();
        double inward = 0;
        double outward = 0;
        double closing = 0;

        for (InvVoucher item : list) {

            // Only "I" and "O" lines count, as setTableItems shows only those (a purchase order's
            // "N/A" moves no stock).
            if (item.getInventoryIO().equals("I")) {
                inward += item.getQntyShipped();
            } else if (item.getInventoryIO().equals("O")) {
                outward += item.getQntyShipped();
            }
        }
        L_Inward.setText(StockFactory.getStrStock(inward, inv.getItemUnitConversion(), inv.getItemUnitScale(), inv.getItemUnit(), inv.getItemAltUnit()));
        L_Outward.setText(StockFactory.getStrStock(outward, inv.getItemUnitConversion(), inv.getItemUnitScale(), inv.getItemUnit(), inv.getItemAltUnit()));

        // The range start is read again from the pickers. It marks where earlier movement stops
        // and the period begins.
        long dateFrom = DatePkrs.getPeriod(pkrFrom, pkrTo)[0];

        // This sums the batch's net movement from time 0 to one millisecond before the range
        // start. Adding it to the stored opening carries the balance forward to the first day of
        // the range.
        double opIO = new StockIO_Sum().getTotalBatchIO(itemId, batch_no, 0, dateFrom - 1);
        opening += opIO;

        closing = (opening + inward - outward);

        L_Opening.setText(StockFactory.getStrStock(opening, inv.getItemUnitConversion(), inv.getItemUnitScale(), inv.getItemUnit(), inv.getItemAltUnit()));
        L_Closing.setText(StockFactory.getStrStock(closing, inv.getItemUnitConversion(), inv.getItemUnitScale(), inv.getItemUnit(), inv.getItemAltUnit()));

    }

    public void setActions() {
        WinKeysAction wKey = new WinKeysAction(frame);
        TableKeysAction tKey = new TableKeysAction(table);

        // Window keys can move focus to the table or to the from-date picker.
        wKey.setFocusOnTable(table);
        wKey.setFocusDuration(pkrFrom);

        tKey.onENTER(() -> {

            // The voucher's master id and group come from hidden columns of the selected row, so
            // they follow the table rather than list.
            long masterId = tStyle.getLong(TCOL_MASTER_ID);
            long vchGroup = tStyle.getLong(TCOL_VCH_GROUP);
            String vchType = tStyle.getString(TCOL_VCH_TYPE);
            WindowOpener win = new WindowOpener(frame);

            // Each test is checked on its own. A row whose group and type match none of these
            // tests opens nothing.
            if (vchGroup == 3) {
                win.OpenDown(new Purchase(masterId));
            }
            if (vchGroup == 11) {
                win.OpenDown(new Entr_Production(masterId));
            }
            if (vchGroup == 12) {
                win.OpenDown(new Entr_Consumption(masterId));
            }
            if (vchGroup == 7) {
                win.OpenDown(new Entr_Challan(masterId));
            }
            if (vchType.equals("PROD-WASTAGE")) {
                win.OpenDown(new Entr_Wastage_Production(masterId));
            }
            if (vchType.equals("CONS-WASTAGE")) {
                win.OpenDown(new Entr_Wastage_Consumption(masterId));
            }
            if (vchType.equals("PUR-WASTAGE")) {
                win.OpenDown(new Entr_Wastage_Purchase(masterId));
            }

        });

    }

    public void exportToXL() {
        // Headers pair with column indexes by position. The hidden id, master id and group columns
        // are not exported.
        String[] h = {"DATE", "LEDGER A/C", "VCH TYPE", "VCH NO", "INWARD", "INWARD VALUE", "OUTWARD", "OUTWARD VALUE"};
        int[] c = {TCOL_DATE, TCOL_LEDGER_NAME, TCOL_VCH_TYPE, TCOL_VCH_NO, TCOL_INWARD_STOCK, TCOL_INWARD_VALUE, TCOL_OUTWARD_STOCK, TCOL_OUTWARD_VALUE};

        new WindowOpener(frame).Open(new Table_XLSExport(table, h, c));
    }
    // objects & variables //
    ArrayList<InvVoucher> list = new ArrayList();
    /**
     * This is an empty record until the first load replaces it in doInBackground.
     */
    InvStock inv = new InvStock();
    DateTimes dTimes = new DateTimes();
    // objects & variables end;

    // componenets //
    JLabel L_ItemName;
    JLabel L_Opening;
    JLabel L_Inward;
    JLabel L_Outward;
    JLabel L_Closing;
    JTable table;
    DefaultTableModel model;
    TableStyle tStyle;
    JXDatePicker pkrFrom;
    JXDatePicker pkrTo;
    // componenets end;
    JInternalFrame frame;

    long itemId;
    String batch_no;
    /**
     * This holds the range set by setupUI and is used only to seed the pickers.
     */
    long[] period = {0, 0};
    /**
     * This is the wait in milliseconds before a scheduled load starts. done() drops it to 0 after
     * the first successful load.
     */
    long delay = 800;

    // table columns //
    private static final int TCOL_ID = 0;
    /**
     * These are indexes into the model in the order of the row arrays in setTableItems. The Enter
     * action and export also depend on them.
     */
    private static final int TCOL_MASTER_ID = 1;
    private static final int TCOL_DATE = 2;
    private static final int TCOL_LEDGER_NAME = 3;
    private static final int TCOL_VCH_GROUP = 4;
    private static final int TCOL_VCH_TYPE = 5;
    private static final int TCOL_VCH_NO = 6;
    private static final int TCOL_INWARD_STOCK = 7;
    private static final int TCOL_INWARD_VALUE = 8;
    private static final int TCOL_OUTWARD_STOCK = 9;
    private static final int TCOL_OUTWARD_VALUE = 10;
    // table columns end ;
}
