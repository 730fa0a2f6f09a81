/*
 * Drives the inventory and finished-goods screens against one in-memory Derby database and checks
 * their rows, labels, opened windows and saved data. The setup makes one supplier, COLA (opening
 * 5) and SODA (opening 0), then enters a purchase of 10 COLA and 4 SODA, a challan of 3 COLA and a
 * purchase order of 2 COLA. Every test shares these rows and the static desktop, so the @Order
 * values matter: later tests count windows and rows left by earlier ones.
 */
package px.bottling.finishedGoods;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbUpdater;
import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.files.Table_XLSExport;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import px.accounts.v3.models.Ledgers;
import px.bottling.PosDb;
import px.bottling.finishedGoods.ui.FG_Inv_Batch_Wise;
import px.bottling.finishedGoods.ui.FG_ItemIO_ByDate;
import px.bottling.finishedGoods.ui.FG_Price_List;
import px.bottling.finishedGoods.ui.FG_Stock_Summary;
import px.bottling.finishedGoods.ui.List_of_FG_Items;
import px.bottling.pos.entr.ui.Entr_Challan;
import px.bottling.pos.entr.ui.Entr_PurchaseO;
import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.xtra.SundryMaster;
import px.peasx.ui.inv.master.entr.Change_OpeningStock;
import px.peasx.ui.inv.master.entr.Inventory_Updater;
import px.peasx.ui.inv.master.entr.Update_BatchDetailBottling;
import px.peasx.ui.inv.stcokio.items.ItemIO_ByDate;
import px.peasx.ui.pos.vchType.Vch_Type_Purchase;
import px.xrpts.inv.lists.ListOf_Mnf_Company;
import uiAction.win.WindowOpener;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class InventoryScreensTest {

    /**
     * WindowOpener puts each screen it opens here, so opened and last can find windows across
     * tests.
     */
    static JDesktopPane desktop = new JDesktopPane();
    static ViewInventory cola, soda;
    static Ledgers supplier;

    /**
     * finishedGoodsList expects exactly one file here after its export.
     */
    @TempDir
    static File exportDir;

    @BeforeAll
    static void db() {
        PosDb.open("inventory");
        WindowOpener.setDesktop(desktop);
        // The xls export writes into the temporary directory.
        System.setProperty("peasx.exportDir", exportDir.getPath());
        Application.setCompany(new Application.Company("BOTTLING", ""));
        supplier = PosDb.party(500, "SUPPLIER", "");
        cola = PosDb.item(1000, "COLA", 18, 5);
        soda = PosDb.item(2000, "SODA", 18, 0);
        // Every batch sells at 100, so stock values are quantity times 100. For example, COLA's
        // opening of 5 is worth 500.
        PosDb.sql("UPDATE INVENTORY_PRICING SET PRICE_WITHOUT_TAX = 100, PRICE_WITHOUT_TAX_SU = 100");
        // Each entry picks the party, adds each item with its quantity and saves.
        PosDb.enter(new Purchase(0), supplier, cola, "10", soda, "4");
        PosDb.enter(new Entr_Challan(0), supplier, cola, "3");
        PosDb.enter(new Entr_PurchaseO(0), supplier, cola, "2");
        // Entries write on background threads, so this polls. The value 12.0 is 5 opening + 10
        // purchased − 3 on the challan; the purchase order's 2 are not in it.
        PosDb.eventually("12.0", () -> PosDb.rows("SELECT CLOSING_STOCK FROM INVENTORY_STOCKS WHERE INV_ID = 1000").get(0));
    }

    /** The rows of a table once its screen's background load has shown them. */
    static List<String> rows(JTable t, int... columns) {
        List<String> out = new ArrayList<>();
        try {
            // Reading on the event thread waits for the table updates already queued there.
            SwingUtilities.invokeAndWait(() -> {
                for (int r = 0; r < t.getRowCount(); r++) {
                    StringBuilder sb = new StringBuilder();
                    for (int c : columns) {
                        // The chosen columns are joined by '|', for example "ACME|2".
                        sb.append(sb.length() == 0 ? "" : "|").append(t.getValueAt(r, c));
                    }
                    out.add(sb.toString());
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /**
     * Takes the first entry of opened, which that method documents as the newest window of the
     * type.
     */
    static <T> T last(Class<T> type) {
        return PosDb.opened(desktop, type).get(0);
    }

    /** The finished-goods list, its search, Enter, Ctrl+Enter and xls export. */
    @Test
    @Order(1)
    void finishedGoodsList() {
        List_of_FG_Items s = new List_of_FG_Items();
        // Two rows, COLA and SODA, once the background load has shown them.
        PosDb.eventually("2", () -> String.valueOf(rows(s.table, 0).size()));
        s.tf_Search.setText("COL");
        s.search();
        // Column 0 holds the item id, so only COLA (1000) matches "COL".
        PosDb.eventually("[1000]", () -> rows(s.table, 0).toString());
        s.table.setRowSelectionInterval(0, 0);
        PosDb.press(s.table, KeyEvent.VK_ENTER, 0);
        assertEquals(1, PosDb.opened(desktop, FG_Inv_Batch_Wise.class).size());
        // Ctrl+Enter on the same row opens the item's updater; stockSummary later expects a second
        // one.
        PosDb.press(s.table, KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK);
        assertEquals(1, PosDb.opened(desktop, Inventory_Updater.class).size());
        PosDb.click(s, "XLS");
        PosDb.click(last(Table_XLSExport.class), "SAVE");
        assertEquals(1, exportDir.listFiles().length);
        // Each load started by this screen must have let its thread end.
        PosDb.noExecutorThreadLeft();
    }

    /** Batch-wise stock adds up, and its movements by date add up and open the voucher's own screen. */
    @Test
    @Order(2)
    void batchWiseAndMovementsByDate() {
        FG_Inv_Batch_Wise b = new FG_Inv_Batch_Wise(1000);
        // Digits are kept and the unit dropped: 5 + 10 − 3 = 12.
        PosDb.eventually("12", () -> b.L_Closing.getText().replaceAll("[^0-9.]", ""));
        assertEquals("5|10|3", String.join("|", b.L_Opening.getText(), b.L_Inward.getText(), b.L_Outward.getText()).replaceAll("[^0-9.|]", ""));
        b.table.setRowSelectionInterval(0, 0);
        PosDb.press(b.table, KeyEvent.VK_ENTER, 0);
        FG_ItemIO_ByDate io = last(FG_ItemIO_ByDate.class);
        // COLA has two movements in the default period: the purchase and the challan. The purchase
        // order has none.
        PosDb.eventually("2", () -> String.valueOf(rows(io.table, 0).size()));
        assertEquals("5|10|3|12", String.join("|", io.L_Opening.getText(), io.L_Inward.getText(), io.L_Outward.getText(),
                io.L_Closing.getText()).replaceAll("[^0-9.|]", ""));
        // Row 1 is the challan, so Enter opens the challan entry screen.
        io.table.setRowSelectionInterval(1, 1);
        PosDb.press(io.table, KeyEvent.VK_ENTER, 0);
        assertEquals(1, PosDb.opened(desktop, Entr_Challan.class).size());

        // A period on the epoch day has no movements, so SHOW empties the table.
        io.pkrFrom.setDate(new Date(0));
        io.pkrTo.setDate(new Date(0));
        PosDb.click(io, "SHOW");
        PosDb.eventually("0", () -> String.valueOf(rows(io.table, 0).size()));
        PosDb.noExecutorThreadLeft();
    }

    /** Batch-wise totals keep the fraction of a unit. */
    @Test
    @Order(8)
    void batchWiseTotalsKeepFractions() {
        PosDb.item(4000, "WATER", 0, 12.75);
        // With scale 2, the 12.75 opening must not be rounded to a whole unit.
        PosDb.sql("UPDATE INVENTORY_MASTER SET UNIT_DECIMAL_SCALE = 2 WHERE ID = 4000");
        FG_Inv_Batch_Wise b = new FG_Inv_Batch_Wise(4000);
        PosDb.eventually("12.75 PCS", () -> b.L_Opening.getText());
    }

    /** The stock summary on F5 with its value totals; O, Ctrl+Enter and Enter open their screens; print and xls. */
    @Test
    @Order(3)
    void stockSummary() {
        FG_Stock_Summary s = new FG_Stock_Summary();
        // F5 on the root pane starts the load.
        PosDb.press(s.getRootPane(), KeyEvent.VK_F5, 0);
        PosDb.eventually("2", () -> String.valueOf(rows(s.table, 0).size()));
        // Values at 100 each: opening 5×100 = 500, inward (10+4)×100 = 1400, outward 3×100 = 300,
        // closing (12+4)×100 = 1600.
        assertEquals("500.00|1400.00|300.00|1600.00", String.join("|", s.L_OpValue.getText(), s.L_InValue.getText(), s.L_OutValue.getText(),
                s.L_ClValue.getText()).replaceAll("[^0-9.|]", ""));
        // The COLA row is found by name in column 2, because the row order is not fixed.
        int colaRow = rows(s.table, 2).indexOf("COLA");
        s.table.setRowSelectionInterval(colaRow, colaRow);
        PosDb.press(s.table, KeyEvent.VK_O, 0);
        PosDb.press(s.table, KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK);
        PosDb.press(s.table, KeyEvent.VK_ENTER, 0);
        assertEquals(1, PosDb.opened(desktop, Change_OpeningStock.class).size());
        // Two updaters, because finishedGoodsList left one open on the shared desktop.
        assertEquals(2, PosDb.opened(desktop, Inventory_Updater.class).size());
        assertEquals(1, PosDb.opened(desktop, ItemIO_ByDate.class).size());
        PosDb.click(s, "PRINT");
        // The print preview's text must carry the closing-value column.
        assertTrue(PosDb.find(last(Print_JTable.class), JTextArea.class).getText().contains("CLOSING VALUE"));

        Change_OpeningStock opening = last(Change_OpeningStock.class);
        opening.tf_Opening.setText("20");
        opening.save();
        ItemIO_ByDate io = new ItemIO_ByDate(1000);
        // Raising the opening to 20 gives a closing of 20 + 10 − 3 = 27.
        assertEquals("20|10|3|27", String.join("|", io.L_Opening.getText(), io.L_Inward.getText(), io.L_Outward.getText(),
                io.L_Closing.getText()).replaceAll("[^0-9.|]", ""));
    }

    /** The price list's keys open the batch's price window, and a saved price shows on reload; a new batch is added. */
    @Test
    @Order(5)
    void priceList() {
        FG_Price_List s = new FG_Price_List();
        s.tf_ItemSearch.setText("SODA");
        s.search();
        // Only SODA's single batch matches.
        PosDb.eventually("1", () -> String.valueOf(rows(s.table, 0).size()));
        s.table.setRowSelectionInterval(0, 0);
        PosDb.press(s.table, KeyEvent.VK_ENTER, 0);
        Update_BatchDetailBottling batch = last(Update_BatchDetailBottling.class);
        batch.tf_Price.setText("150");
        // A save of 1 means the price was stored.
        assertEquals(1, batch.save());
        // B opens an empty batch window for the selected item.
        PosDb.press(s.table, KeyEvent.VK_B, 0);
        Update_BatchDetailBottling fresh = last(Update_BatchDetailBottling.class);
        fresh.tf_BatchNo.setText("B2");
        fresh.tf_Price.setText("90");
        fresh.save();
        s.search();
        // SODA now has two batches, the old one and B2.
        PosDb.eventually("2", () -> String.valueOf(rows(s.table, 0).size()));
        // The reloaded rows must show the saved price of 150. The message shows them if they
        // don't.
        assertTrue(rows(s.table, 0, 1, 2, 3, 4, 5, 6, 7, 8).toString().contains("150.00"), rows(s.table, 0, 1, 2, 3, 4, 5, 6, 7, 8).toString());
    }

    /** The item windows refuse what would corrupt the item: a unit conversion of 0, a batch that exists, a blank one. */
    @Test
    @Order(7)
    void itemWindowsRefuseBadInput() {
        Inventory_Updater updater = new Inventory_Updater(1000);
        updater.tf_UnitConversion.setText("0");
        // A conversion of 0 and a non-number are both refused with 0.
        assertEquals(0, updater.save());
        updater.tf_UnitConversion.setText("x");
        assertEquals(0, updater.save());
        // A blank batch number is refused.
        Update_BatchDetailBottling batch = new Update_BatchDetailBottling(1000, "", true);
        assertEquals(0, batch.save());
        // COLA's existing batch number is refused as a duplicate.
        batch.tf_BatchNo.setText(PosDb.rows("SELECT BATCH_NO FROM INVENTORY_PRICING WHERE INV_ID = 1000").get(0));
        assertEquals(0, batch.save());
        // The refused saves left COLA with one batch and a conversion of 1.0.
        assertEquals(List.of("1"), PosDb.rows("SELECT COUNT(*) FROM INVENTORY_PRICING WHERE INV_ID = 1000"));
        assertEquals(List.of("1.0"), PosDb.rows("SELECT UNIT_CONVERSION FROM INVENTORY_MASTER WHERE ID = 1000"));
    }

    /** Each manufacturer with its item count. */
    @Test
    @Order(4)
    void manufacturers() {
        SundryMaster acme = new SundryMaster();
        acme.setMasterType("MNF_COMPANY");
        acme.setMasterName("ACME");
        new DbUpdater().save(acme);
        // Every item gets ACME. At order 4 only COLA and SODA exist, so ACME counts 2.
        PosDb.sql("UPDATE INVENTORY_MASTER SET MNF_COMPANY_ID = ?, MNF_COMPANY_NAME = 'ACME'", acme.getId());
        ListOf_Mnf_Company s = new ListOf_Mnf_Company();
        PosDb.eventually("[ACME|2]", () -> rows(s.table, 2, 3).toString());
        PosDb.noExecutorThreadLeft();
    }

    /** The purchase type's setup lists the ledgers per head and saves them; a purchase then posts to them. */
    @Test
    @Order(6)
    void voucherTypeSetup() {
        // Two ledgers for the purchase type's heads: 600 as the purchase account and 700 as the
        // tax ledger.
        PosDb.sql("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME, PARENT_GROUP_ID, CHILD_GROUP_ID) VALUES (600, 'PURCHASE A/C', 4, 10), (700, 'GST INPUT', 2, 18)");
        Vch_Type_Purchase s = new Vch_Type_Purchase(3);
        s.cb_Dledger.setSelectedItem("PURCHASE A/C");
        s.cb_Taxledger.setSelectedItem("GST INPUT");
        s.save();
        Purchase p = (Purchase) PosDb.enter(new Purchase(0), supplier, PosDb.item(3000, "LIME", 18, 0), "1");
        // One LIME at 100 with 18% tax posts debit 100 to 600 and debit 18 to 700.
        PosDb.eventually("600|100.0|0.0 700|18.0|0.0", () -> String.join(" ", PosDb.rows("SELECT LEDGER_ID, DEBIT, CREDIT FROM LEDGER_ACCOUNT "
                + "WHERE VOUCHER_ID = ? AND LEDGER_ID IN (600, 700) ORDER BY LEDGER_ID", p.pos.getMaster().getId())));
    }
}
