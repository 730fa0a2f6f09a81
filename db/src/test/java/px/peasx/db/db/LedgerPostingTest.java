/*
 * Posts one fixed voucher through Update_Purchase or Update_Sale and reads back its LEDGER_ACCOUNT
 * lines. Every test builds the same amounts with ledger ids 11 to 15 and reads only its own
 * VOUCHER_ID, so the tests share the database opened once without seeing each other's lines.
 */
package px.peasx.db.db;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.peasx.db.TestDb;
import px.peasx.db.db.pos.lezer.Update_Purchase;
import px.peasx.db.db.pos.lezer.Update_Sale;
import px.peasx.db.models.pos.InvVoucherMaster;

class LedgerPostingTest {

    @BeforeAll
    static void db() {
        TestDb.open("ledger");
    }

    /**
     * The figures balance for a purchase: 1000 - 50 + 171 - 10 - 0.5 = 1110.5, the grand total.
     */
    static InvVoucherMaster voucher(long id) {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setId(id);
        m.setVchGroup(3);
        m.setVchType("PURCHASE");
        m.setVchNo("P/" + id);
        m.setBillNo("A12");
        m.setLedgerId(11);
        m.setAcLedger(12);
        m.setTaxLedger(13);
        m.setAdjustmentLedger(14);
        m.setRoundOffLedger(15);
        m.setSumItemTotal(1000);
        m.setCashDiscAmount(50);
        m.setTaxAmount(171);
        m.setAdjustment(10);
        m.setRoundOff(-0.5);
        m.setGrandTotal(1110.5);
        return m;
    }

    /**
     * Lines with both sides zero are dropped, so unused heads never appear; each row's columns
     * come back joined by |.
     */
    static String amounts(long vchId) {
        return String.join(" ", TestDb.column("SELECT LEDGER_ID, DEBIT, CREDIT FROM LEDGER_ACCOUNT "
                + "WHERE VOUCHER_ID = ? AND (DEBIT <> 0 OR CREDIT <> 0) ORDER BY LEDGER_ID", vchId));
    }

    /** A purchase credits the party, debits purchase net of cash discount and tax; adjustment is credited. */
    @Test
    void purchasePostsEachHeadOnItsSide() {
        new Update_Purchase(voucher(1)).UpdateLedger();
        // Debits 950 + 171 = 1121 match credits 1110.5 + 10 + 0.5 = 1121; the -0.5 round-off shows
        // as a credit of 0.5.
        assertEquals("11|0.0|1110.5 12|950.0|0.0 13|171.0|0.0 14|0.0|10.0 15|0.0|0.5", amounts(1));
        assertEquals("Suppl. Inv. No. A12", TestDb.column("SELECT NOTE FROM LEDGER_ACCOUNT WHERE VOUCHER_ID = 1 AND LEDGER_ID = 11").get(0));
    }

    @Test
    void saleTakesTheOppositeSides() {
        new Update_Sale(voucher(2)).UpdateLedger();
        // The account line is credited the item total 1000, not the 950 that the purchase debits.
        assertEquals("11|1110.5|0.0 12|0.0|1000.0 13|0.0|171.0 14|10.0|0.0 15|0.5|0.0", amounts(2));
    }

    /** With the ACID ids set, posting again updates the same lines. */
    @Test
    void postingAgainWithIdsUpdatesTheLines() {
        InvVoucherMaster m = voucher(3);
        long[] ids = {301, 302, 303, 304, 305, 306, 307, 308, 309, 310};
        m.setAcidParty(ids[0]);
        m.setAcidAccount(ids[1]);
        m.setAcidTax(ids[2]);
        m.setAcidExtCharge(ids[3]);
        m.setAcidAdjustment(ids[4]);
        m.setAcidRoff(ids[5]);
        m.setAcidExportDuty(ids[6]);
        m.setAcidOtherCharge(ids[7]);
        m.setAcidTcs(ids[8]);
        m.setAcidCst(ids[9]);
        new Update_Purchase(m).UpdateLedger();
        m.setGrandTotal(2000);
        new Update_Purchase(m).UpdateLedger();
        // Ten lines, one per ACID, including the heads whose amount is zero; inserting again
        // instead of updating would give twenty.
        assertEquals(List.of("10"), TestDb.column("SELECT COUNT(*) FROM LEDGER_ACCOUNT WHERE VOUCHER_ID = 3"));
        assertEquals(List.of("2000.0"), TestDb.column("SELECT CREDIT FROM LEDGER_ACCOUNT WHERE ID = 301"));
    }
}
