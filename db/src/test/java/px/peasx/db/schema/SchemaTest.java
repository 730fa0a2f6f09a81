/*
 * Builds the schema through TestDb.open and checks the result. On the "schema" database it counts
 * 33 tables and 45 views, adds an item and opens again, and nothing may be printed to System.err
 * during any of it. The tax test deletes a voucher and expects both tax views to be empty.
 */
package px.peasx.db.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peasx.desktop.db2.schema.DbTables;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import px.peasx.db.TestDb;
import px.peasx.db.db.pos.vchmaster.VchMaster_Save;

class SchemaTest {

    /** An empty database gets every table, view and trigger, and a second run keeps the rows. */
    @Test
    void checkBuildsEverythingAndRunsAgain() {
        // Standard error is captured so any message printed while building or rechecking fails the
        // empty-string check. It is restored in finally so a failing assertion does not leave it
        // redirected.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed));
        try {
            TestDb.open("schema");
            List<String> tables = new DbTables().getTableList();
            assertEquals(33, tables.size(), tables.toString());
            assertEquals("45", TestDb.column("SELECT COUNT(*) FROM SYS.SYSTABLES WHERE TABLETYPE = 'V'").get(0));
            TestDb.item(100, "SODA 300ML", 5);
            // A second open over the now-populated database; the item must still be in
            // VIEW_INVENTORY afterwards.
            TestDb.open("schema");
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString());
        assertEquals(List.of("SODA 300ML"), TestDb.column("SELECT ITEM_NAME FROM VIEW_INVENTORY"));
        // the triggers logged the item's three inserts
        assertTrue(TestDb.column("SELECT TABLE_NAME FROM SYNC_LOG WHERE ACTION = 'INSERT'")
                .containsAll(List.of("INVENTORY_MASTER", "INVENTORY_PRICING", "INVENTORY_STOCKS")));
    }

    /** A cancelled voucher's lines leave the GST and HSN views. */
    @Test
    void cancelledVoucherLeavesTaxViews() {
        TestDb.open("tax");
        TestDb.ledger(50, "PARTY");
        new VchMaster_Save(TestDb.voucher(10, 1, "O", 50, TestDb.item(100, "SODA 300ML", 5), 1, 100)).delete();
        // UNION ALL returns one count per view, GST first.
        assertEquals(List.of("0", "0"), TestDb.column("SELECT COUNT(*) FROM VIEW_INV_VOUCHER_GST UNION ALL SELECT COUNT(*) FROM VIEW_INV_VOUCHER_HSN"));
    }
}
