/*
 * Tests the purchase, challan, purchase order, production, consumption and wastage reports against
 * vouchers that @BeforeAll enters through the entry screens. Each report is built on the event
 * thread through open(). The tests then poll with waitFor until rows or totals appear, and read
 * getTotals() as a "|" joined string. Key presses on a report's table open further windows on the
 * shared desktop: a voucher's entry screen, Delete, a month's or item's detail, an export or a
 * print preview. The tests look these up with PosDb.opened.
 */
package px.bottling.pos.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.files.Table_XLSExport;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.accounts.v3.models.Ledgers;
import px.bottling.PosDb;
import px.bottling.pos.challan.ui.C_Datewise;
import px.bottling.pos.challan.ui.C_ItemSummary;
import px.bottling.pos.challan.ui.C_MonthlySummary;
import px.bottling.pos.consumption.ui.Consum_Datewise;
import px.bottling.pos.consumption.ui.Consum_MonthlySummary;
import px.bottling.pos.entr.ui.Delete;
import px.bottling.pos.entr.ui.Entr_Challan;
import px.bottling.pos.entr.ui.Entr_Consumption;
import px.bottling.pos.entr.ui.Entr_Production;
import px.bottling.pos.entr.ui.Entr_PurchaseO;
import px.bottling.pos.entr.ui.Entr_Wastage_Consumption;
import px.bottling.pos.entr.ui.Entr_Wastage_Production;
import px.bottling.pos.entr.ui.Entr_Wastage_Purchase;
import px.bottling.pos.entr.ui.Purchase;
import px.bottling.pos.production.ui.Prod_Datewise;
import px.bottling.pos.production.ui.Prod_ItemSummary;
import px.bottling.pos.production.ui.Prod_MonthlySummary;
import px.bottling.pos.purchase.ui.P_Datewise;
import px.bottling.pos.purchase.ui.P_ItemDetail;
import px.bottling.pos.purchase.ui.P_ItemSummary;
import px.bottling.pos.purchase.ui.P_MonthlySummary;
import px.bottling.pos.purchase.ui.P_PartySummary;
import px.bottling.pos.purchase.ui.P_Party_Monthly;
import px.bottling.pos.purchase.ui.P_Party_Summary;
import px.bottling.pos.purchaseO.ui.PO_Datewise;
import px.bottling.pos.wastage.ui.Wastage_Consum_Datewise;
import px.bottling.pos.wastage.ui.Wastage_Prod_Datewise;
import px.bottling.pos.wastage.ui.Wastage_Pur_Datewise;
import px.peasx.db.models.inv.ViewInventory;
import px.xrpts.pos.cmn.MonthlySummary;
import px.xrpts.pos.cmn.PeriodReport;
import uiAction.win.WindowOpener;

class ReportScreensTest {

    static JDesktopPane desktop = new JDesktopPane();
    static Ledgers supplier, buyer;
    /**
     * Id of the first purchase, with COLA 10 and SODA 5; datewiseSearchKeysAndPrint finds its row
     * and expects Enter to open this voucher.
     */
    static long firstPurchase;

    /** One voucher of each kind, two purchases, entered through the entry screens. */
    @BeforeAll
    static void db() {
        PosDb.open("reports");
        WindowOpener.setDesktop(desktop);
        Application.setCompany(new Application.Company("BOTTLING", ""));
        supplier = PosDb.party(500, "SUPPLIER", "");
        buyer = PosDb.party(600, "BUYER", "");
        ViewInventory cola = PosDb.item(1000, "COLA", 18, 50);
        ViewInventory soda = PosDb.item(2000, "SODA", 18, 50);
        // Both items cost 100 before 18% tax. The two purchases total 15 + 2 = 17 units, 1700
        // taxable and 306 tax, and each of the other kinds is one voucher of 3, 7, 4, 6 or 1
        // units. These figures produce every expected total below.
        firstPurchase = PosDb.enter(new Purchase(0), supplier, cola, "10", soda, "5").pos.getMaster().getId();
        PosDb.enter(new Purchase(0), supplier, cola, "2");
        PosDb.enter(new Entr_Challan(0), buyer, cola, "3");
        PosDb.enter(new Entr_PurchaseO(0), supplier, soda, "7");
        PosDb.enter(new Entr_Production(0), buyer, cola, "4");
        PosDb.enter(new Entr_Consumption(0), buyer, soda, "6");
        PosDb.enter(new Entr_Wastage_Purchase(0), supplier, cola, "1");
        PosDb.enter(new Entr_Wastage_Production(0), buyer, soda, "1");
        PosDb.enter(new Entr_Wastage_Consumption(0), buyer, cola, "1");
    }

    /**
     * Polls up to 50 times, 100 ms apart, about five seconds. Each round runs an empty task on the
     * event thread so that updates queued there are applied first. It returns quietly on timeout
     * and leaves the failure to the assertion that follows; a condition that never holds makes it
     * wait the full time.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { });
        }
    }

    /** A screen made on the event thread, as the menus make it. */
    static <T> T open(Supplier<T> screen) throws Exception {
        List<T> made = new ArrayList<>();
        // invokeAndWait blocks until the screen exists; the list carries it out because the lambda
        // cannot assign a local variable.
        SwingUtilities.invokeAndWait(() -> made.add(screen.get()));
        return made.get(0);
    }

    static List<String> column(JTable t, int c) {
        List<String> out = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            // Cells are compared as strings, so a null cell becomes "null".
            out.add(String.valueOf(t.getValueAt(r, c)));
        }
        return out;
    }

    /** The screen's totals once its rows are shown. */
    static String shown(PeriodReport<?> r) throws Exception {
        // Waiting for at least one row means the totals are read after the report has loaded, not
        // from its initial state.
        waitFor(() -> r.getTable().getRowCount() > 0);
        return String.join("|", r.getTotals());
    }

    /** Each datewise list holds its own group's or type's vouchers only, with totals; an empty period shows none. */
    @Test
    void datewiseListsShowTheirOwnVouchers() throws Exception {
        List<String> totals = new ArrayList<>();
        for (Supplier<PeriodReport<?>> screen : List.<Supplier<PeriodReport<?>>>of(P_Datewise::new, C_Datewise::new, PO_Datewise::new,
                Prod_Datewise::new, Consum_Datewise::new, Wastage_Pur_Datewise::new, Wastage_Prod_Datewise::new, Wastage_Consum_Datewise::new)) {
            totals.add(shown(open(screen)));
        }
        // Totals follow the order of the screens above. Purchases count 2 vouchers, 1700 + 306 =
        // 2006, with one more column than the rest. The others are single vouchers of 3, 7, 4 and
        // 6 units, each at 100 plus 18%, and the three wastage lists have 1 unit each, or 118.
        assertEquals(List.of("2|1700.00|0.00|306.00|2006.00", "1|300.00|54.00|354.00", "1|700.00|126.00|826.00", "1|400.00|72.00|472.00",
                "1|600.00|108.00|708.00", "1|100.00|18.00|118.00", "1|100.00|18.00|118.00", "1|100.00|18.00|118.00"), totals);

        P_Datewise empty = open(P_Datewise::new);
        // A period from millisecond 0 to 1000 holds no voucher. No row will ever appear to wait
        // for, so the test sleeps a fixed 1.5 seconds and then flushes the event thread.
        empty.setPeriod(0, 1000);
        Thread.sleep(1500);
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(0, empty.getTable().getRowCount());
        assertEquals("0|0.00|0.00|0.00|0.00", String.join("|", empty.getTotals()));
        PosDb.noExecutorThreadLeft();
    }

    /** Search by party, Enter opens the voucher's entry screen, Delete opens Delete, print shows the preview. */
    @Test
    void datewiseSearchKeysAndPrint() throws Exception {
        P_Datewise p = open(P_Datewise::new);
        shown(p);
        p.getSearchField().setText("SUPP");
        p.getSearchField().postActionEvent();
        // The filtered count, 2, can match the count before the search, so a condition that never
        // holds gives the search the full wait instead.
        waitFor(() -> false);
        assertEquals(2, p.getTable().getRowCount());
        p.getSearchField().setText("NOBODY");
        p.getSearchField().postActionEvent();
        waitFor(() -> p.getTable().getRowCount() == 0);
        assertEquals(0, p.getTable().getRowCount());

        p.getSearchField().setText("");
        p.getSearchField().postActionEvent();
        waitFor(() -> p.getTable().getRowCount() == 2);
        // Column 1 holds the voucher id, so the first purchase's row is found by its id wherever
        // the list sorts it.
        int row = column(p.getTable(), 1).indexOf(String.valueOf(firstPurchase));
        p.getTable().setRowSelectionInterval(row, row);
        PosDb.press(p.getTable(), KeyEvent.VK_ENTER, 0);
        assertEquals(firstPurchase, PosDb.opened(desktop, Purchase.class).get(0).pos.getMaster().getId());
        // Delete on the same selected row must open exactly one Delete window.
        PosDb.press(p.getTable(), KeyEvent.VK_DELETE, 0);
        assertEquals(1, PosDb.opened(desktop, Delete.class).size());
        // Print previews from other tests may still be on the shared desktop, so only the increase
        // of one is checked.
        int previews = PosDb.opened(desktop, Print_JTable.class).size();
        p.printReport();
        assertEquals(previews + 1, PosDb.opened(desktop, Print_JTable.class).size());
    }

    /** A row a month of the fiscal year with totals; Enter opens that month's datewise list. */
    @Test
    void monthlySummaries() throws Exception {
        List<String> totals = new ArrayList<>();
        for (Supplier<MonthlySummary> screen : List.<Supplier<MonthlySummary>>of(P_MonthlySummary::new, C_MonthlySummary::new,
                Prod_MonthlySummary::new, Consum_MonthlySummary::new)) {
            MonthlySummary m = open(screen);
            // A first total other than "0" marks the summary as loaded, since its table holds 12
            // rows even before any data arrives.
            waitFor(() -> !"0".equals(m.getTotals()[0]));
            assertEquals(12, m.getTable().getRowCount());
            totals.add(String.join("|", m.getTotals()));
        }
        // The same figures as the datewise lists, in the same order, but each monthly line has a
        // 0.00 column the challan, production and consumption lists lack.
        assertEquals(List.of("2|1700.00|0.00|306.00|2006.00", "1|300.00|0.00|54.00|354.00", "1|400.00|0.00|72.00|472.00",
                "1|600.00|0.00|108.00|708.00"), totals);

        P_MonthlySummary m = open(P_MonthlySummary::new);
        waitFor(() -> !"0".equals(m.getTotals()[0]));
        // The row whose column 1 reads "2" is chosen; Enter on it must open a datewise list
        // holding both purchases.
        int month = column(m.getTable(), 1).indexOf("2");
        m.getTable().setRowSelectionInterval(month, month);
        PosDb.press(m.getTable(), KeyEvent.VK_ENTER, 0);
        assertEquals("2|1700.00|0.00|306.00|2006.00", shown(PosDb.opened(desktop, P_Datewise.class).get(0)));
        int previews = PosDb.opened(desktop, Print_JTable.class).size();
        m.printReport();
        assertEquals(previews + 1, PosDb.opened(desktop, Print_JTable.class).size());
    }

    /** Item summaries total each item; P_ItemSummary's Enter opens the item's lines, whose Enter opens the purchase. */
    @Test
    void itemSummaries() throws Exception {
        List<String> rows = new ArrayList<>();
        for (Supplier<PeriodReport<?>> screen : List.<Supplier<PeriodReport<?>>>of(P_ItemSummary::new, C_ItemSummary::new, Prod_ItemSummary::new)) {
            PeriodReport<?> r = open(screen);
            rows.add(shown(r));
        }
        // The item count is 2 for purchases, COLA and SODA, and 1 for challan and production.
        assertEquals(List.of("2|1700.00|306.00|2006.00", "1|300.00|54.00|354.00", "1|400.00|72.00|472.00"), rows);

        P_ItemSummary items = open(P_ItemSummary::new);
        shown(items);
        // Column 2 holds the item name; COLA's detail has 2 lines, one from each purchase.
        int cola = column(items.getTable(), 2).indexOf("COLA");
        items.getTable().setRowSelectionInterval(cola, cola);
        PosDb.press(items.getTable(), KeyEvent.VK_ENTER, 0);
        P_ItemDetail detail = PosDb.opened(desktop, P_ItemDetail.class).get(0);
        shown(detail);
        assertEquals(2, detail.getTable().getRowCount());
        detail.getTable().setRowSelectionInterval(0, 0);
        PosDb.press(detail.getTable(), KeyEvent.VK_ENTER, 0);
        assertEquals(1, PosDb.opened(desktop, Purchase.class).size());
        PosDb.noExecutorThreadLeft();
    }

    /** The party summaries, a row per party with invoices and totals; the filter, Ctrl+E and Enter. */
    @Test
    void partySummaries() throws Exception {
        // One party, supplier 500, with its 2 purchases.
        assertEquals("1|2|1700.00|306.00|2006.00", shown(open(P_PartySummary::new)));

        P_Party_Summary s = open(P_Party_Summary::new);
        JTable table = PosDb.find(s, JTable.class);
        waitFor(() -> table.getRowCount() > 0);
        // Columns 2, 3 and 7 hold the name, the invoice count and the total.
        assertEquals(List.of("SUPPLIER|2|2006.00"), List.of(table.getValueAt(0, 2) + "|" + table.getValueAt(0, 3) + "|" + table.getValueAt(0, 7)));
        JTextField search = searchField(s);
        // The filter applies as the text is set, with no wait, and "supp" matches "SUPPLIER"
        // whatever the case.
        search.setText("zzz");
        assertEquals(0, table.getRowCount());
        search.setText("supp");
        assertEquals(1, table.getRowCount());
        // Ctrl+E is bound on the root pane, so it is pressed there rather than on the table.
        PosDb.press(s.getRootPane(), KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK);
        assertEquals(1, PosDb.opened(desktop, Table_XLSExport.class).size());
        table.setRowSelectionInterval(0, 0);
        PosDb.press(table, KeyEvent.VK_ENTER, 0);
        P_Party_Monthly monthly = PosDb.opened(desktop, P_Party_Monthly.class).get(0);
        waitFor(() -> !"0".equals(monthly.getTotals()[0]));
        assertEquals("2|1700.00|0.00|306.00|2006.00", String.join("|", monthly.getTotals()));
        PosDb.noExecutorThreadLeft();
    }

    /** The party summary's search field: the text field that is not a date picker's editor. */
    static JTextField searchField(P_Party_Summary s) {
        // Only the direct children of the content pane's first component are searched, and the
        // first JTextField found is returned.
        for (java.awt.Component c : ((java.awt.Container) s.getContentPane().getComponent(0)).getComponents()) {
            if (c instanceof JTextField) {
                return (JTextField) c;
            }
        }
        throw new AssertionError("no search field");
    }
}
