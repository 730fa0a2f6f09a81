/*
 * Builds one shared database with two parties, three items and three vouchers, then checks three
 * things: each tax screen lists and totals only its own vouchers, Enter and print open their
 * frames, and the GST loaders merge lines of one rate into one row per voucher.
 */
package px.peasx.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.print.preview.ui.Print_JTable;

import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.LongFunction;
import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;
import px.bottling.PosDb;
import px.bottling.pos.entr.parts.OnLedgerPicked;
import px.bottling.pos.entr.ui.Entr_Base;
import px.bottling.pos.entr.ui.Entr_Challan;
import px.bottling.pos.entr.ui.Purchase;
import px.peasx.cst.ui.CST_Challan;
import px.peasx.cst.ui.CST_Purchase;
import px.peasx.duty.ui.ExImDuty_Challan;
import px.peasx.duty.ui.ExImDuty_Purchase;
import px.peasx.gst.db.GSTR1_Loader;
import px.peasx.gst.db.GSTR_PosLoader;
import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.gst.model.GSTPos;
import px.peasx.tax.ui.TaxSummary_Challan;
import px.peasx.tax.ui.TaxSummary_Purchase;
import px.peasx.tcs.ui.TCS_Challan;
import px.peasx.tcs.ui.TCS_Purchase;
import uiAction.win.WindowOpener;

class TaxReportsTest {

    static JDesktopPane desktop = new JDesktopPane();
    static long outstationPurchase, outstationChallan;
    /**
     * One day (86,400,000 ms) past now, so every voucher entered today falls inside the period
     * 0..TO that every load uses.
     */
    static final long TO = System.currentTimeMillis() + 86_400_000L;

    /** A purchase and a challan from another state with CST 2% and the party's TCS 1%, and a plain local purchase. */
    @BeforeAll
    static void db() {
        PosDb.open("tax");
        WindowOpener.setDesktop(desktop);
        Application.setCompany(new Application.Company("BOTTLING", "KA"));
        Ledgers local = PosDb.party(500, "LOCAL SUPPLIER", "KA");
        PosDb.party(600, "OUTSTATION", "MH");
        // The outstation party's TAX_RATE of 1 gives the TCS 1%; the ledger is read again below so
        // the object carries it.
        PosDb.sql("UPDATE LEDGER_MASTER SET TAX_RATE = 1 WHERE ID = 600");
        Ledgers outstation = new LedgerLoader().getLedger(600);
        // Tax rate, then price: COLA and SODA at 18%, LIME at 12%, each at 100, as the GST rows of
        // 1500 and 200 taxable bear out.
        PosDb.item(1000, "COLA", 18, 100);
        PosDb.item(2000, "SODA", 18, 100);
        PosDb.item(3000, "LIME", 12, 100);
        PosDb.sql("UPDATE INVENTORY_PRICING SET EXPORT_DUTY = 5, EXPORT_DUTY_SU = 5");
        ViewInventory cola = item("COLA"), soda = item("SODA"), lime = item("LIME");

        // 17 units worth 1700 in all; export duty of 5 a unit adds 85.00, giving the 1785.00 in
        // the report rows.
        outstationPurchase = entered(Purchase::new, outstation, cola, "10", soda, "5", lime, "2");
        entered(Purchase::new, local, cola, "1");
        outstationChallan = entered(Entr_Challan::new, outstation, cola, "4");
    }

    static ViewInventory item(String name) {
        return new InventoryList().searchPOS(name, false, true).get(0);
    }

    static long entered(LongFunction<Entr_Base> screen, Ledgers party, Object... itemsAndQnty) {
        Entr_Base s = screen.apply(0);
        ((OnLedgerPicked) s.actions).process(party);
        // CST is 2% only for a party outside KA, the company's state; the local purchase gets 0
        // and stays off the CST screens.
        s.pos.getMaster().setCstPercentage(party.getState().equals("KA") ? 0 : 2);
        PosDb.enter(s, party, itemsAndQnty);
        // This id is what Enter on the report row must reopen.
        return s.pos.getMaster().getId();
    }

    /** The screen's totals once its load for the whole period has shown them. */
    static String shown(PosTaxReport r) throws Exception {
        r.setPeriod(0, TO);
        // Up to 50 tries of 100 ms, about five seconds; the empty invokeAndWait lets queued table
        // updates land before the row count is read again.
        for (int i = 0; i < 50 && r.getTable().getRowCount() == 0; i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> { });
        }
        return String.join("|", r.getTotals());
    }

    /** Each tax screen shows its kind's vouchers with an amount above zero, the summaries all; Enter opens the voucher; print; the dates in the program's format. */
    @Test
    void taxScreensShowTheirVouchers() throws Exception {
        List<String> totals = new ArrayList<>();
        for (Supplier<PosTaxReport> screen : List.<Supplier<PosTaxReport>>of(CST_Purchase::new, TCS_Purchase::new, ExImDuty_Purchase::new,
                TaxSummary_Purchase::new, CST_Challan::new, TCS_Challan::new, ExImDuty_Challan::new, TaxSummary_Challan::new)) {
            totals.add(shown(screen.get()));
        }
        // Count|amount|tax|total per screen. CST 35.70 is 2% of 1785.00, and 8.40 is 2% of 420.00.
        // The purchase summary counts 2 vouchers because it takes in the local one, and its 312.00
        // is 270 + 24 + 18 from the local COLA.
        assertEquals(List.of(
                "1|1785.00|35.70|2133.00", "1|1785.00|18.21|2133.00", "1|1785.00|85.00|2133.00", "2|1885.00|312.00|2251.00",
                "1|420.00|8.40|505.00", "1|420.00|4.28|505.00", "1|420.00|20.00|505.00", "1|420.00|72.00|505.00"), totals);
        // The eight loads must leave no executor thread running.
        PosDb.noExecutorThreadLeft();

        PosTaxReport cst = new CST_Purchase();
        shown(cst);
        assertEquals(new SimpleDateFormat(Application.DATE_FORMAT).format(cst.dateFrom.getDate()), cst.dateFrom.getEditor().getText());
        cst.getTable().setRowSelectionInterval(0, 0);
        PosDb.press(cst.getTable(), KeyEvent.VK_ENTER, 0);
        // Only the outstation purchase has CST, so row 0 is that voucher and Enter must open a
        // Purchase screen on its id.
        assertEquals(outstationPurchase, PosDb.opened(desktop, Purchase.class).get(0).pos.getMaster().getId());
        cst.printReport();
        // printReport adds exactly one print preview frame to the desktop.
        assertEquals(1, PosDb.opened(desktop, Print_JTable.class).size());
    }

    static List<String> rates(List<GSTPos> rows) {
        List<String> out = new ArrayList<>();
        for (GSTPos p : rows) {
            // Rows of any other voucher collapse to "local". Sorting makes the check independent
            // of row order: "12.0…" sorts before "18.0…", which sorts before "local".
            out.add(p.getMasterId() == outstationPurchase ? p.getTaxPercentage() + "|" + p.getTaxable() + "|" + p.getIgstTotal() : "local");
        }
        out.sort(null);
        return out;
    }

    /** The GST loaders give a row per voucher and rate: two lines at one rate make one row. */
    @Test
    void gstRowsPerVoucherAndRate() {
        // COLA 10 and SODA 5 at 18% make one row of 1500 taxable and 270 IGST; LIME 2 at 12% makes
        // 200 and 24.
        assertEquals(List.of("12.0|200.0|24.0", "18.0|1500.0|270.0", "local"), rates(new GSTR1_Loader().getPurchase(0, TO)));
        assertEquals(List.of("12.0|200.0|24.0", "18.0|1500.0|270.0", "local"), rates(new GSTR_PosLoader().getPurchase(0, TO)));
        List<String> summary = new ArrayList<>();
        for (GSTPos p : new GSTR_PosLoader().getTaxSummary(new long[] {0, TO})) {
            summary.add(p.getVchGroup() + "|" + p.getTaxPercentage() + "|" + p.getIgstTotal());
        }
        // Group 3 holds both purchases, so its 18% row is 270 + 18 = 288; group 7 holds the
        // challan's 4 COLA, and 18% of 400 = 72.
        assertEquals(List.of("3|12.0|24.0", "3|18.0|288.0", "7|18.0|72.0"), summary);
    }
}
