/*
 * Checks stock reconciliation, movement sums and finished-goods summaries. Setup gives three items
 * an opening of 10, an inward voucher of 50 worth 500 and an outward one of 20 worth 200; the
 * batch test builds its own item 4000.
 */
package px.peasx.db.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.peasx.db.TestDb;
import px.peasx.db.db.inv.finishedGoods.FgStock_ListLoader;
import px.peasx.db.db.inv.stock.StockIO_Sum;
import px.peasx.db.db.inv.stock.StockListSum;
import px.peasx.db.db.inv.stock.Stock_Reconciler;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;

class StockTest {

    static InvStock a, b, c;

    @BeforeAll
    static void db() {
        TestDb.open("stock");
        TestDb.ledger(50, "SUPPLIER");
        a = TestDb.item(1000, "COLA 1L", 10);
        b = TestDb.item(2000, "SODA 1L", 10);
        c = TestDb.item(3000, "LIME 1L", 10);
        for (InvStock s : new InvStock[] {a, b, c}) {
            // Voucher ids derive from the item id: item 1000 gets inward 10000 and outward 10005,
            // which is why c's inward voucher is c.getInvId() * 10.
            long base = s.getInvId() * 10;
            TestDb.voucher(base, 3, "I", 50, s, 50, 500);
            TestDb.voucher(base + 5, 7, "O", 50, s, 20, 200);
        }
    }

    static String stock(InvStock s) {
        return TestDb.column("SELECT INWARD_STOCK, OUTWARD_STOCK, CLOSING_STOCK, INWARD_VALUE FROM INVENTORY_STOCKS WHERE ID = ?", s.getId()).get(0);
    }

    /** Opening 10, inward 50, outward 20 give closing 40, by stock row, by item and by voucher. */
    @Test
    void reconcileSetsInwardOutwardAndClosing() {
        Stock_Reconciler r = new Stock_Reconciler();
        r.reconcile(a.getId());
        r.reconcileItem(b.getInvId());
        r.reconcileVoucherItems(c.getInvId() * 10);
        assertEquals("50.0|20.0|40.0|500.0", stock(a));
        assertEquals("50.0|20.0|40.0|500.0", stock(b));
        assertEquals("50.0|20.0|40.0|500.0", stock(c));
    }

    /** Movement sums for an item over a period, and the stock summary's figures. */
    @Test
    void sumsAndSummaries() {
        StockIO_Sum io = new StockIO_Sum();
        assertEquals(50, io.getTotalIn(1000, 0, Long.MAX_VALUE));
        assertEquals(20, io.getTotalOut(1000, 0, Long.MAX_VALUE));
        assertEquals(30, io.getTotalIO(1000, 0, Long.MAX_VALUE));
        // The period 0 to 1000 leaves out the setup's inward voucher, so the total is 0 rather
        // than 50.
        assertEquals(0, io.getTotalIn(1000, 0, 1000));
        assertEquals(List.of(20.0, 200.0), List.of(io.getStockIOWithValue(1000, "O", 0, Long.MAX_VALUE)[0], io.getStockIOWithValue(1000, "O", 0, Long.MAX_VALUE)[1]));

        // Reconciled here too, since JUnit does not guarantee test order and the summary reads the
        // stored closing stock.
        new Stock_Reconciler().reconcile(a.getId());
        List<InvStock> rows = new FgStock_ListLoader().loadSummary("COLA");
        assertEquals(1, rows.size());
        assertEquals(40, rows.get(0).getClosingStock());
        assertEquals(3, new FgStock_ListLoader().loadGoodsStock().size());
        StockListSum sum = new StockListSum(new FgStock_ListLoader().getByInvId(1000));
        sum.sum();
        // Closing is formatted to two places with the unit; the opening through StockFactory has
        // no decimals.
        assertEquals("40.00 PCS", sum.getStrClosingStock());
        assertEquals("10 PCS", StockFactory.getOpeningStock(rows.get(0)));
    }

    /** Two batches, opening 10 and 5, closing 5.5 and -3: each row counts once, summaries test the total. */
    @Test
    void batchesCountOnceAndSummariesFilterTheTotal() {
        InvStock s = TestDb.item(4000, "TONIC 1L", 10);
        TestDb.row("UPDATE INVENTORY_MASTER SET SUPPLY_TYPE = 'RAW', MAINTAIN_STOCK = 'YES' WHERE ID = 4000");
        // Row 4002 gets closing 5.5, and the inserted row 4004 is a second batch with opening 5,
        // closing -3 and a pricing cost of 20.
        TestDb.row("UPDATE INVENTORY_STOCKS SET CLOSING_STOCK = 5.5 WHERE ID = 4002");
        TestDb.row("INSERT INTO INVENTORY_PRICING (ID, INV_ID, COST_WITHOUT_TAX) VALUES (4003, 4000, 20)");
        TestDb.row("INSERT INTO INVENTORY_STOCKS (ID, INV_ID, PRICING_ID, GODOWN_ID, OPENING_STOCK, CLOSING_STOCK) VALUES (4004, 4000, 4003, 1, 5, -3)");
        TestDb.voucher(40000, 3, "I", 50, s, 50, 500);
        // Opening 10 + 5 = 15; the second batch adds 5 × 20 = 100 of the 200 value.
        assertEquals("15.0|200.0", TestDb.column("SELECT SUM(OPENING_STOCK), SUM(OPENING_VALUE) FROM V_PNLAC_OPENING_STOCK WHERE ID = 4000").get(0));
        // The statement adds the inward 50 to the opening 15 for 65, and its 500 to the 200 for
        // 700.
        assertEquals("65.0|700.0", TestDb.column("SELECT SUM(STOCK), SUM(STOCK * ITEM_VALUE) FROM VIEW_STOCK_STATEMENT WHERE ITEM_ID = 4000").get(0));
        FgStock_ListLoader l = new FgStock_ListLoader();
        // One summary row for the item, closing 5.5 + (-3) = 2.5.
        assertEquals(List.of(2.5), l.loadSummary(false).stream().filter(r -> r.getInvId() == 4000).map(InvStock::getClosingStock).toList());
        // The negative list tests the item total of 2.5, not the -3 batch, so the item is absent.
        assertTrue(l.loadNegative(true).stream().noneMatch(r -> r.getInvId() == 4000));
        StockListSum sum = new StockListSum(l.getByInvId(4000));
        sum.sum();
        assertEquals("2.50 PCS", sum.getStrClosingStock());
    }
}
