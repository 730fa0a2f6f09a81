/*
 * Drives the purchase screen and the other inventory entry screens the way a user would, against a
 * database opened through PosDb, and reads back what each step wrote: the voucher master and
 * lines, stock, ledger postings and print output. The static block at the end sets the company
 * when the class loads. After that, @BeforeAll opens the database and registers the shared desktop
 * with WindowOpener, so windows opened by key presses can be found on it with PosDb.opened. It
 * also sends print output to a temporary folder and creates supplier 500. All tests share one
 * database, so each creates items with its own ids, and its stock figures count only its own
 * vouchers.
 */
package px.bottling.pos.entr.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.conf.Application;

import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.function.LongFunction;

import javax.swing.JDesktopPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.peasx.desktop.print.preview.ui.PrintPreview;

import px.accounts.v3.models.Ledgers;
import px.bottling.PosDb;
import px.bottling.pos.entr.layers.Glass_Reconcile;
import px.bottling.pos.entr.parts.Add_Party;
import px.bottling.pos.entr.parts.Change_InvoiceNumber;
import px.bottling.pos.entr.parts.Change_PrintFormat;
import px.bottling.pos.entr.parts.Change_VchType;
import px.bottling.pos.entr.parts.Layer_Item_Entry;
import px.bottling.pos.entr.parts.OnLedgerPicked;
import px.bottling.pos.entr.parts.SchemeSetter;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.inv.ViewInventory;
import uiAction.win.WindowOpener;

class EntryScreensTest {

    static JDesktopPane desktop = new JDesktopPane();
    static Ledgers supplier;

    @TempDir
    static File printDir;

    @BeforeAll
    static void db() {
        PosDb.open("screens");
        WindowOpener.setDesktop(desktop);
        System.setProperty("peasx.printDir", printDir.getPath());
        supplier = PosDb.party(500, "SUPPLIER", "");
    }

    /**
     * Returns the closing stock as text, such as "15.0"; get(0) throws IndexOutOfBoundsException
     * if the item has no stock row.
     */
    static String stock(ViewInventory inv) {
        return PosDb.rows("SELECT CLOSING_STOCK FROM INVENTORY_STOCKS WHERE INV_ID = ?", inv.getItemId()).get(0);
    }

    /**
     * The selected columns come back joined by "|", which is why the assertions compare against
     * strings like "3|PURCHASE|<no>|1770.0|Y".
     */
    static String master(long id) {
        return PosDb.rows("SELECT VCH_GROUP, VCH_TYPE, VCH_NO, GRAND_TOTAL, IS_ACTIVE FROM INV_VOUCHER_MASTER WHERE ID = ?", id).get(0);
    }

    /**
     * Collects the text of every JTextArea under the container, depth first in component order; a
     * JTextArea is matched before the Container test, so its own children are not searched again.
     */
    static String text(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component child : c.getComponents()) {
            sb.append(child instanceof JTextArea ? ((JTextArea) child).getText() : child instanceof Container ? text((Container) child) : "");
        }
        return sb.toString();
    }

    /** A new purchase: party (and Ctrl+N adds one), two items, totals and number, stock and ledger; Enter edits a line; date and tax switch. */
    @Test
    void purchaseIsEnteredThroughTheScreen() {
        ViewInventory cola = PosDb.item(1000, "COLA", 18, 5);
        ViewInventory soda = PosDb.item(2000, "SODA", 18, 0);
        // Id 0 opens an empty voucher; entryRefusesEmptyInput shows that the master id stays 0
        // until a line is saved.
        Purchase s = new Purchase(0);

        // Ctrl+N in the party field opens Add_Party, and saving it must also make the new party
        // the voucher's party.
        PosDb.press(s.tf_LedgerName, KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK);
        Add_Party party = PosDb.opened(desktop, Add_Party.class).get(0);
        party.tf_Name.setText("NEW SUPPLIER");
        party.tf_PhoneNo.setText("7777");
        long partyId = party.save();
        assertEquals(partyId, s.pos.getMaster().getLedgerId());
        assertEquals("NEW SUPPLIER", s.tf_LedgerName.getText());

        // PosDb.enter picks supplier 500 over the party just added, so the ledger posting below is
        // on ledger 500.
        PosDb.enter(s, supplier, cola, "10", soda, "5");
        long id = s.pos.getMaster().getId();
        assertEquals(2, s.itemTable.getRowCount());
        // 10 COLA plus 5 SODA is 15 units; 1770 is 15 × 100 plus 18% tax (1500 + 270).
        assertEquals("1770.00", s.L_GrandTotal.getText());
        assertEquals("3|PURCHASE|" + s.pos.getMaster().getVchNo() + "|1770.0|Y", master(id));
        assertTrue(s.L_VchNo.getText().contains(s.pos.getMaster().getVchNo()));
        // COLA starts at 5, so receiving 10 gives 15; stock and ledger rows go through
        // PosDb.eventually, while the master row is asserted at once.
        PosDb.eventually("15.0", () -> stock(cola));
        // A purchase credits the party with the whole grand total, 1770, and debits it nothing.
        PosDb.eventually("500|0.0|1770.0", () -> PosDb.rows("SELECT LEDGER_ID, DEBIT, CREDIT FROM LEDGER_ACCOUNT WHERE VOUCHER_ID = ? AND LEDGER_ID = 500", id).get(0));

        // Enter on a selected row opens the item layer for that line rather than adding a new one;
        // the row count after the update stays 2.
        s.itemTable.setRowSelectionInterval(0, 0);
        PosDb.press(s.itemTable, KeyEvent.VK_ENTER, 0);
        Layer_Item_Entry layer = (Layer_Item_Entry) s.layer;
        layer.getTF_Qnty().setText("4");
        layer.getUpdateButton().doClick();
        assertEquals(2, s.itemTable.getRowCount());
        // COLA now at 4 gives 4 + 5 = 9 units, 9 × 118 = 1062, and its stock falls from 15 to 5 +
        // 4 = 9.
        assertEquals("1062.0", PosDb.rows("SELECT GRAND_TOTAL FROM INV_VOUCHER_MASTER WHERE ID = ?", id).get(0));
        PosDb.eventually("9.0", () -> stock(cola));

        // 20,000 days in milliseconds; the stored LONGDATE must equal this exact value.
        long day = 86_400_000L * 20_000;
        s.dtPkr.setDate(new Date(day));
        // The picker's ActionListeners are called by hand with the commit command, which is the
        // path that saves the new date to the master.
        for (ActionListener l : s.dtPkr.getListeners(ActionListener.class)) {
            l.actionPerformed(new ActionEvent(s.dtPkr, ActionEvent.ACTION_PERFORMED, "datePickerCommit"));
        }
        assertEquals(String.valueOf(day), PosDb.rows("SELECT LONGDATE FROM INV_VOUCHER_MASTER WHERE ID = ?", id).get(0));
        // Ticking the price-policy box switches the voucher to prices that include tax.
        s.pricePolicy.setSelected(true);
        assertTrue(s.pos.isInclusiveOfTax());
    }

    /** Ctrl+U (before the first line), F11, Ctrl+R, Ctrl+J open their windows, whose changes reach the voucher; Ctrl+P without a default format says so. */
    @Test
    void voucherKeysOpenTheirWindows() throws Exception {
        ViewInventory lime = PosDb.item(3000, "LIME", 18, 0);
        Purchase s = new Purchase(0);
        // Ctrl+U is pressed before any line exists, so the number 77 is set while the voucher is
        // still unsaved and must be written when the first line saves it.
        PosDb.press(s.getRootPane(), KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK);
        PosDb.opened(desktop, Change_InvoiceNumber.class).get(0).setVchNo("77");
        assertEquals("77", s.L_VchNo.getText());
        PosDb.enter(s, supplier, lime, "2");
        long id = s.pos.getMaster().getId();
        assertEquals("77", PosDb.rows("SELECT VCH_NO FROM INV_VOUCHER_MASTER WHERE ID = ?", id).get(0));

        PosDb.press(s.getRootPane(), KeyEvent.VK_F11, 0);
        // Choosing the first type of group 3 through F11 must leave the voucher's party as it was.
        PosDb.opened(desktop, Change_VchType.class).get(0).choose(VoucherSetup.getList(3).get(0));
        assertEquals(supplier.getId(), s.pos.getMaster().getLedgerId());

        PosDb.press(s.getRootPane(), KeyEvent.VK_J, InputEvent.CTRL_DOWN_MASK);
        PosDb.opened(desktop, SchemeSetter.class).get(0).setScheme(4);
        assertEquals(4, s.pos.getSchemeId());

        PosDb.eventually("2.0", () -> stock(lime));
        // The stored stock is overwritten with 99; Ctrl+R's reconcile must rebuild it from the
        // vouchers, back to the 2 received.
        PosDb.sql("UPDATE INVENTORY_STOCKS SET CLOSING_STOCK = 99 WHERE INV_ID = 3000");
        PosDb.press(s.getRootPane(), KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK);
        PosDb.opened(desktop, Glass_Reconcile.class).get(0).reconcile();
        assertEquals("2.0", stock(lime));

        // With no default print format, Ctrl+P reaches a dialog, and a headless JVM refuses that
        // with HeadlessException.
        assertThrows(HeadlessException.class, () -> PosDb.press(s.getRootPane(), KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK));
        s.Btn_Preview.doClick();
        // 236.0 in the preview is 2 LIME at 100 plus 18% tax.
        PosDb.opened(desktop, Change_PrintFormat.class).get(0).choose("purchase_a4");
        String preview = text(PosDb.opened(desktop, PrintPreview.class).get(0));
        assertTrue(preview.contains("77") && preview.contains("236.0"), preview);

        // After the preview's format choice, Ctrl+P now prints and writes one file into printDir,
        // which must name the party.
        PosDb.press(s.getRootPane(), KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK);
        File[] printed = printDir.listFiles();
        assertEquals(1, printed.length);
        assertTrue(Files.readString(printed[0].toPath()).contains("SUPPLIER"));
    }

    /** The layer adds no line without a quantity above 0, and a party needs a name. */
    @Test
    void entryRefusesEmptyInput() {
        Purchase s = new Purchase(0);
        ((OnLedgerPicked) s.actions).process(supplier);
        // The party is set first through OnLedgerPicked, as picking it on screen would, so that
        // only the quantity can make the layer refuse.
        s.actions.showLayer(PosDb.item(6000, "GRAPE", 18, 0));
        Layer_Item_Entry layer = (Layer_Item_Entry) s.layer;
        // Zero, a negative number and text that is not a number must each make saveItem return
        // false.
        for (String qnty : new String[] {"0", "-2", "two"}) {
            layer.getTF_Qnty().setText(qnty);
            assertFalse(layer.saveItem());
        }
        assertEquals(0, s.itemTable.getRowCount());
        // No line was accepted, so the voucher was never saved and keeps id 0.
        assertEquals(0, s.pos.getMaster().getId());
        // An Add_Party saved with no name returns 0 and leaves the voucher's party as it was.
        assertEquals(0, new Add_Party(25, s).save());
        assertEquals(supplier.getId(), s.pos.getMaster().getLedgerId());
    }

    /** Every other entry screen enters its own group and type, and moves stock as its type says. */
    @Test
    void eachScreenKeepsItsGroupTypeAndStockDirection() {
        // Each row holds a screen constructor, the expected "group|type" and the closing stock of
        // an item that starts at 10 and gets a line of 2: 12.0 for stock in, 8.0 for stock out,
        // and 10.0 for the purchase order, which moves none.
        Object[][] screens = {
            {(LongFunction<Entr_Base>) Entr_PurchaseO::new, "10|PURCHASE ORDER", "10.0"},
            {(LongFunction<Entr_Base>) Entr_Challan::new, "7|CHALLAN", "8.0"},
            {(LongFunction<Entr_Base>) Entr_Production::new, "11|PRODUCTION", "12.0"},
            {(LongFunction<Entr_Base>) Entr_Consumption::new, "12|CONSUMPTION", "8.0"},
            {(LongFunction<Entr_Base>) Entr_Wastage_Purchase::new, "31|PUR-WASTAGE", "8.0"},
            {(LongFunction<Entr_Base>) Entr_Wastage_Production::new, "31|PROD-WASTAGE", "8.0"},
            {(LongFunction<Entr_Base>) Entr_Wastage_Consumption::new, "31|CONS-WASTAGE", "8.0"},
        };
        for (int i = 0; i < screens.length; i++) {
            // Ids 10000, 10010 and so on give each screen a fresh item, so one screen's stock
            // movement cannot change another's figure.
            ViewInventory item = PosDb.item(10_000 + 10 * i, "ITEM " + i, 18, 10);
            // Both prices are set to 100 so that every screen has a price for its line.
            PosDb.sql("UPDATE INVENTORY_PRICING SET PRICE_WITHOUT_TAX = 100, PRICE_WITHOUT_TAX_SU = 100 WHERE INV_ID = ?", item.getItemId());
            Entr_Base s = ((LongFunction<Entr_Base>) screens[i][0]).apply(0);
            PosDb.enter(s, supplier, item, "2");
            assertEquals(screens[i][1], PosDb.rows("SELECT VCH_GROUP, VCH_TYPE FROM INV_VOUCHER_MASTER WHERE ID = ?", s.pos.getMaster().getId()).get(0));
            PosDb.eventually((String) screens[i][2], () -> stock(item));
        }
    }

    /** A saved voucher opened by id shows its lines, and edits to it are saved to it; Delete undoes it. */
    @Test
    void savedVoucherReopensAndDeletes() {
        ViewInventory mango = PosDb.item(4000, "MANGO", 18, 0);
        Purchase first = new Purchase(0);
        PosDb.enter(first, supplier, mango, "3");
        long id = first.pos.getMaster().getId();
        PosDb.eventually("3.0", () -> stock(mango));

        // Opening by the saved id must load its one line and party back into the screen.
        Purchase again = new Purchase(id);
        assertEquals(1, again.itemTable.getRowCount());
        assertEquals("SUPPLIER", again.tf_LedgerName.getText());
        // The added line goes to the same voucher: 3 MANGO plus 1 PEACH is 4 units, 4 × 118 = 472.
        PosDb.enter(again, supplier, PosDb.item(5000, "PEACH", 18, 0), "1");
        assertEquals("472.0", PosDb.rows("SELECT GRAND_TOTAL FROM INV_VOUCHER_MASTER WHERE ID = ?", id).get(0));

        // Delete marks the master inactive instead of removing the row, drops it from
        // VIEW_PURCHASE_MASTER, zeroes its ledger rows and takes the 3 received back out of stock.
        new Delete(id).delete();
        assertEquals("N", PosDb.rows("SELECT IS_ACTIVE FROM INV_VOUCHER_MASTER WHERE ID = ?", id).get(0));
        assertEquals(List.of(), PosDb.rows("SELECT ID FROM VIEW_PURCHASE_MASTER WHERE ID = ?", id));
        assertEquals(List.of(), PosDb.rows("SELECT ID FROM LEDGER_ACCOUNT WHERE VOUCHER_ID = ? AND (DEBIT <> 0 OR CREDIT <> 0)", id));
        PosDb.eventually("0.0", () -> stock(mango));
    }

    static {
        // Runs when the class loads, before @BeforeAll. The second argument is empty here, while
        // POS_ComponentsTest passes "KA" for both the company and the party.
        Application.setCompany(new Application.Company("BOTTLING", ""));
    }
}
