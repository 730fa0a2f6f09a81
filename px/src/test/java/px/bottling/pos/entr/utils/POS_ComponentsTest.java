/*
 * Tests POS_Components without an entry screen, using a no-op observer and a plain JTable. It
 * checks what addItem, updateItem, deleteItem, deleteItems and deleteInvoice write to the master,
 * lines, stock and ledger postings. It also checks the line arithmetic of POS_InvVoucher,
 * POS_Counter's counting up and what POS_PrintMap reads back. purchase() must come first, because
 * line() prices each line against the voucher it returns. The tests share one database opened in
 * @BeforeAll. COLA, SODA and LIME each move stock in only one test, so their stock figures count
 * only that test's lines.
 */
package px.bottling.pos.entr.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peasx.desktop.conf.Application;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.accounts.v3.models.Ledgers;
import px.bottling.PosDb;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

class POS_ComponentsTest {

    static Ledgers supplier;
    static ViewInventory cola, soda, lime;

    @BeforeAll
    static void db() {
        PosDb.open("pos");
        Application.setCompany(new Application.Company("BOTTLING", "KA"));
        supplier = PosDb.party(500, "SUPPLIER", "KA");
        cola = PosDb.item(1000, "COLA", 18, 5);
        soda = PosDb.item(2000, "SODA", 18, 0);
        lime = PosDb.item(3000, "LIME", 18, 0);
    }

    /** A purchase as an entry screen sets it up: master, group 3's type, ledger posting type, party, table. */
    static POS_Components purchase() {
        // Setup follows the order an entry screen uses: master first, with inventory direction
        // "I", then group 3's voucher type, ledger posting type 3, the party, and finally the
        // table.
        POS_Components pos = new POS_Components(new JInternalFrame(), new Screen());
        pos.setMaster(new InvVoucherMaster());
        pos.getMaster().setInventoryIO("I");
        pos.setInvVoucherType(3);
        pos.setLedgerVchType(3);
        pos.setLedger(supplier);
        pos.setupUI(new JTable());
        return pos;
    }

    static InvVoucher line(POS_Components pos, ViewInventory inv, String qnty, String price, String discP, boolean inclTax) {
        // Both prices are the same figure, the discount policy is on, and only the trade discount
        // is given. Tax is 18% with a second rate of 0, so a line's result depends only on
        // quantity, price, trade discount and the inclusive-tax flag.
        POS_InvVoucher line = new POS_InvVoucher().setPOS(pos).setInv(inv)
                .setQnty(qnty, "0", inv.getUnit())
                .setPrice(new BigDecimal(price), new BigDecimal(price), inclTax)
                .setDiscPolicy(true, true)
                .setDiscounts(new BigDecimal(discP), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO)
                .setTaxes(new BigDecimal("18"), BigDecimal.ZERO);
        // calculate() must run before getInvVoucher so the returned line carries its amounts;
        // nothing is saved until it is passed to addItem or updateItem.
        line.calculate();
        return line.getInvVoucher();
    }

    static String stock(ViewInventory inv) {
        return PosDb.rows("SELECT INWARD_STOCK, CLOSING_STOCK FROM INVENTORY_STOCKS WHERE INV_ID = ?", inv.getItemId()).get(0);
    }

    /**
     * Only active rows that are not zero are kept, ordered by ledger and joined by spaces, so a
     * voucher with no live postings gives "".
     */
    static String postings(long vchId) {
        return String.join(" ", PosDb.rows("SELECT LEDGER_ID, DEBIT, CREDIT FROM LEDGER_ACCOUNT WHERE VOUCHER_ID = ? AND IS_ACTIVE = 'Y' "
                + "AND (DEBIT <> 0 OR CREDIT <> 0) ORDER BY LEDGER_ID", vchId));
    }

    /** The first line saves master and line, draws the number, moves stock and posts; a second keeps the number. */
    @Test
    void firstLineSavesAndPostsTheVoucher() {
        POS_Components pos = purchase();
        // The number is expected to be one more than the count of group 3 vouchers already stored,
        // so the count is taken before the first line saves.
        int before = Integer.parseInt(PosDb.rows("SELECT COUNT(*) FROM INV_VOUCHER_MASTER WHERE VCH_GROUP = 3").get(0));
        pos.addItem(line(pos, cola, "10", "100", "0", false));
        InvVoucherMaster m = pos.getMaster();
        String number = m.getVchNo();
        // 10 × 100 plus 18% is 1180, saved as active along with the drawn number.
        assertEquals(List.of(number + "|1180.0|Y"), PosDb.rows("SELECT VCH_NO, GRAND_TOTAL, IS_ACTIVE FROM INV_VOUCHER_MASTER WHERE ID = ?", m.getId()));
        assertEquals(String.valueOf(before + 1), number);
        // Inward 10 and closing 15: COLA was created with 5 in stock.
        PosDb.eventually("10.0|15.0", () -> stock(cola));
        // Total debits and credits of the voucher's active postings must both be 1180.
        PosDb.eventually("1180.0|1180.0", () -> sums(m));
        assertEquals("500|0.0|1180.0", partyPosting(m));

        // The second line adds 5 × 118 = 590 to the party's credit, giving 1770, and must not draw
        // a new number.
        pos.addItem(line(pos, soda, "5", "100", "0", false));
        assertEquals(number, pos.getMaster().getVchNo());
        assertEquals(2, pos.getPosItems().getItemCount());
        PosDb.eventually("500|0.0|1770.0", () -> partyPosting(m));
        PosDb.eventually("5.0|5.0", () -> stock(soda));
    }

    /** The voucher's posted debits and credits in total. */
    static String sums(InvVoucherMaster m) {
        return PosDb.rows("SELECT SUM(DEBIT), SUM(CREDIT) FROM LEDGER_ACCOUNT WHERE VOUCHER_ID = ? AND IS_ACTIVE = 'Y'", m.getId()).get(0);
    }

    static String partyPosting(InvVoucherMaster m) {
        return PosDb.rows("SELECT LEDGER_ID, DEBIT, CREDIT FROM LEDGER_ACCOUNT WHERE VOUCHER_ID = ? AND LEDGER_ID = 500", m.getId()).get(0);
    }

    /** Editing and removing lines changes the saved line, the totals and the stock; deleting the voucher undoes it all. */
    @Test
    void updateDeleteAndDeleteInvoice() {
        POS_Components pos = purchase();
        // Two lines of the same item stay separate: 4 at 100 and 6 at 50, 10 units in stock, with
        // taxable value 700.
        pos.addItem(line(pos, lime, "4", "100", "0", false));
        pos.addItem(line(pos, lime, "6", "50", "0", false));
        PosDb.eventually("10.0|10.0", () -> stock(lime));

        pos.updateItem(line(pos, lime, "2", "100", "0", false), 0);
        InvVoucherMaster m = pos.getMaster();
        assertEquals(500, m.getTaxableValue(), 0.001);
        assertEquals(590, m.getGrandTotal(), 0.001);
        assertEquals(List.of("2.0", "6.0"), PosDb.rows("SELECT QNTY_SHIPPED FROM INV_VOUCHER_ITEM WHERE MASTER_ID = ? ORDER BY QNTY_SHIPPED", m.getId()));
        PosDb.eventually("8.0|8.0", () -> stock(lime));

        // Index 1 is the 6 at 50; what remains is 2 at 100, or 236 with tax, and 2 in stock.
        pos.deleteItem(1);
        assertEquals(236, pos.getMaster().getGrandTotal(), 0.001);
        PosDb.eventually("2.0|2.0", () -> stock(lime));
        PosDb.eventually("500|0.0|236.0", () -> partyPosting(m));

        // The master stays as an inactive row; no active lines or live postings remain, and LIME
        // goes back to 0.
        pos.deleteInvoice();
        assertEquals(List.of("N"), PosDb.rows("SELECT IS_ACTIVE FROM INV_VOUCHER_MASTER WHERE ID = ?", m.getId()));
        assertEquals(List.of("0"), PosDb.rows("SELECT COUNT(*) FROM INV_VOUCHER_ITEM WHERE MASTER_ID = ? AND IS_ACTIVE = 'Y'", m.getId()));
        assertEquals("", postings(m.getId()));
        PosDb.eventually("0.0|0.0", () -> stock(lime));
    }

    /** deleteItems empties the voucher but keeps it, with zero totals. */
    @Test
    void deleteItemsLeavesAnEmptyVoucher() {
        POS_Components pos = purchase();
        pos.addItem(line(pos, PosDb.item(7000, "PEACH", 18, 0), "1", "100", "0", false));
        // Unlike deleteInvoice, the master stays active, now with no lines and a total of 0.
        pos.deleteItems();
        assertEquals(List.of("0|0.0|Y"), PosDb.rows("SELECT (SELECT COUNT(*) FROM INV_VOUCHER_ITEM WHERE MASTER_ID = M.ID), GRAND_TOTAL, IS_ACTIVE "
                + "FROM INV_VOUCHER_MASTER M WHERE ID = ?", pos.getMaster().getId()));
    }

    /** A line of 10 at 100 with 5% trade discount and 18% tax, priced without and with tax. */
    @Test
    void lineArithmetic() {
        POS_Components pos = purchase();
        ViewInventory orange = PosDb.item(4000, "ORANGE", 18, 0);
        // Without tax in the price: 1000 gross, 5% off leaves 950, 18% of 950 is 171, total 1121.
        InvVoucher excl = line(pos, orange, "10", "100", "5", false);
        assertEquals(List.of(1000.0, 50.0, 950.0, 171.0, 1121.0), List.of(excl.getBilledAmountExclTax(), excl.getTreadDiscAmount(),
                excl.getItemTotalExclTax(), excl.getTotalTaxAmount(), excl.getTotalAmount()));
        // With tax in the price, the figures fit a total of 1000 less 5%, 950. Of that, 950 / 1.18
        // = 805.08 is taxable and the rest, 144.92, is tax. 847.46 is 1000 / 1.18, and the
        // discount 42.38 is 847.46 − 805.08.
        InvVoucher incl = line(pos, orange, "10", "100", "5", true);
        assertEquals(List.of(1000.0, 847.46, 42.38, 805.08, 144.92, 950.0), List.of(incl.getBilledAmountInclTax(), incl.getBilledAmountExclTax(),
                incl.getTreadDiscAmount(), incl.getItemTotalExclTax(), incl.getTotalTaxAmount(), incl.getTotalAmount()));

        // Only the exclusive line is saved, so the master takes 950 and 1121.
        pos.addItem(excl);
        assertEquals(950, pos.getMaster().getTaxableValue(), 0.001);
        assertEquals(1121, pos.getMaster().getGrandTotal(), 0.001);
    }

    /** On a new voucher a counter line goes in at quantity 1; the same item again makes it 2, and another item starts at 1. */
    @Test
    void counterAddsOrCountsUp() {
        POS_Components pos = purchase();
        ViewInventory mango = PosDb.item(5000, "MANGO", 18, 0);
        POS_Counter counter = new POS_Counter(pos, false);
        // On a new voucher, the same item a second time raises the existing line to 2, and the
        // saved row shows 2 too.
        counter.setInventory(mango).addItem();
        counter.setInventory(mango).addItem();
        assertEquals(1, pos.getPosItems().getItemCount());
        assertEquals(2, pos.getPosItems().getVoucher(0).getQntyBilled());
        assertEquals(List.of("2.0"), PosDb.rows("SELECT QNTY_SHIPPED FROM INV_VOUCHER_ITEM WHERE MASTER_ID = ?", pos.getMaster().getId()));
        // A different item starts its own line at 1, which is why the saved quantities sorted read
        // 1.0 and 2.0.
        counter.setInventory(PosDb.item(5100, "JUICE", 18, 0)).addItem();
        assertEquals(List.of("1.0", "2.0"), PosDb.rows("SELECT QNTY_SHIPPED FROM INV_VOUCHER_ITEM WHERE MASTER_ID = ? ORDER BY QNTY_SHIPPED", pos.getMaster().getId()));
    }

    /** A grand total rounded to whole units keeps the difference as round-off, so debits equal credits. */
    @Test
    void roundOffBalancesThePostings() {
        POS_Components pos = purchase();
        // 2590.17 plus 18% is 3056.4006; the grand total is 3056 and the round-off −0.4. The
        // posted sums match each other at 3056.4, so the round-off must be posted to balance them.
        pos.addItem(line(pos, PosDb.item(5200, "TONIC", 18, 0), "1", "2590.17", "0", false));
        InvVoucherMaster m = pos.getMaster();
        assertEquals(List.of(3056.0, -0.4), List.of(m.getGrandTotal(), m.getRoundOff()));
        PosDb.eventually("3056.4|3056.4", () -> sums(m));
    }

    /** The print map reads the saved voucher and its party back, with the outstanding balance. */
    @Test
    void printMapReadsTheSavedVoucher() {
        POS_Components pos = purchase();
        // A second party is set on the voucher before any line, so the print map must name it
        // rather than supplier 500.
        pos.setLedger(PosDb.party(600, "BOTTLE SUPPLIER", "KA"));
        pos.addItem(line(pos, PosDb.item(6000, "GRAPE", 18, 0), "1", "100", "0", false));
        InvVoucherMaster m = pos.getMaster();
        PosDb.eventually("118.0|118.0", () -> sums(m));
        Map map = new POS_PrintMap(m.getId()).getMap();
        assertEquals(m.getVchNo(), map.get("MASTER_VCH_NO"));
        assertEquals("BOTTLE SUPPLIER", map.get("LEDGER_LEDGER_NAME"));
        assertEquals("98600", map.get("LEDGER_PHONE_NO"));
        // The new party's only posting is the credit of 118 from this purchase, which the map
        // shows as −118.00.
        assertEquals("-118.00", map.get("LEDGER_OUTSTANDING"));
        assertEquals(m.getAcidAdjustment(), map.get("MASTER_ACID_ADJUSTMENT"));
    }

    /** The screen side of an entry: what POS_Components tells it. */
    static class Screen implements POSObserver {
        public void onMasterUpdate(InvVoucherMaster master) { }
        public void onLedgerChange(long ledgerId) { }
        public void onDateChange(long longDate) { }
        public void onVchTypeChange(InvVoucherType invVchType) { }
        public void onLedgerBalanceChange(double current, double creditLimit) { }
        public void updateUI(POS_UI posUI) { }
        public void showAdditional(InvVoucher ivch) { }
        public void resetVoucher() { }
        public void onItemIO() { }
    }
}
