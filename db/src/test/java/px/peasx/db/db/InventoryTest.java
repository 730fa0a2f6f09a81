/*
 * Checks the inventory save code and the item, production and consumption lists against one shared
 * in-memory database. db runs once before all the tests. It makes a FACTORY ledger and two GOODS
 * items. It also makes a PREFORM item switched to RAW, with a production voucher (group 11, in, 5
 * units) and a consumption voucher (group 12, out, 3 units) on its stock row. The tests share
 * these rows, and itemMasterWrites adds item 40, so each test's expectations must hold whatever
 * order JUnit runs them in.
 */
package px.peasx.db.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.peasx.db.TestDb;
import px.peasx.db.db.inv.finishedGoods.FgInvMinList;
import px.peasx.db.db.inv.finishedGoods.FgStock_ListLoader;
import px.peasx.db.db.inv.finishedGoods.FgInventoryList;
import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.db.inv.q.Q_Inventory;
import px.peasx.db.db.pos.consumption.ConsumptionList;
import px.peasx.db.db.pos.production.productionList;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;

class InventoryTest {

    @BeforeAll
    static void db() {
        TestDb.open("inventory");
        TestDb.ledger(60, "FACTORY");
        TestDb.item(10, "ORANGE 200ML", 0);
        TestDb.item(20, "MANGO 200ML", 0);
        InvStock s = TestDb.item(30, "PREFORM", 0);
        // TestDb.item always makes a GOODS item, so the raw item is switched afterwards by plain
        // SQL.
        TestDb.row("UPDATE INVENTORY_MASTER SET SUPPLY_TYPE = 'RAW' WHERE ID = 30");
        TestDb.voucher(100, 11, "I", 60, s, 5, 50);
        TestDb.voucher(200, 12, "O", 60, s, 3, 30);
    }

    /**
     * Returns the first matching row as one string, with the five columns joined by '|'.
     */
    static String master(long id) {
        return TestDb.column("SELECT ITEM_NAME, UNIT, LEDGER_ID, MNF_COMPANY_NAME, IS_ACTIVE FROM INVENTORY_MASTER WHERE ID = ?", id).get(0);
    }

    /** Every write of the item master reports its rows and lands in the tables. */
    @Test
    void itemMasterWrites() {
        InventorySave save = new InventorySave();
        InvStock s = TestDb.item(40, "GRAPE", 0);
        // createNew reports 3 rows written for the master, price and stock rows.
        assertEquals(3, TestDb.created);
        // The loader finds the stock row by item id; for item 40 that is row 42.
        assertEquals(s.getId(), new FgStock_ListLoader().getByInvId(40).get(0).getId());

        InvMaster m = new InvMaster();
        m.setId(40);
        m.setItemName("GRAPE 500ML");
        m.setSupplyType("GOODS");
        m.setGroupId(1);
        m.setCategoryId(1);
        m.setUnit("PCS");
        assertEquals(1, save.update(m));

        ViewInventory v = new ViewInventory();
        v.setItemId(40);
        v.setUnit("BOX");
        v.setSupplyType("GOODS");
        v.setLedgerId(7);
        v.setTaxPercentage(18);
        assertEquals(1, save.updateItemConfig(v));
        // updateLedgerInfo reports 2 rows, and the next line shows that the pricing row received
        // the tax rate of 18.
        assertEquals(2, save.updateLedgerInfo(v));
        assertEquals("18.0", TestDb.column("SELECT TAX_PERCENTAGE FROM INVENTORY_PRICING WHERE INV_ID = 40").get(0));

        m.setMnfCompanyName("ACME");
        assertEquals(1, save.updateMedxInfo(m));
        // deleteItem reports one row and leaves it in place with IS_ACTIVE set to N, as the next
        // check reads.
        assertEquals(1, save.deleteItem(40));
        // The expected string gathers each write in turn: the name from update, BOX and ledger 7
        // from the config writes, ACME from updateMedxInfo, and N from the delete.
        assertEquals("GRAPE 500ML|BOX|7|ACME|N", master(40));
    }

    /** The item lists return the GOODS items, by search, mapped into the model. */
    @Test
    void itemLists() {
        List<ViewInventory> latest = new FgInventoryList().latest();
        List<String> names = latest.stream().map(ViewInventory::getItemName).toList();
        assertTrue(names.containsAll(List.of("MANGO 200ML", "ORANGE 200ML")) && !names.contains("PREFORM"), names.toString());
        assertEquals(names, new FgInventoryList().all().stream().map(ViewInventory::getItemName).toList());
        assertEquals(List.of("ORANGE 200ML"), new FgInventoryList().search("ORANGE").stream().map(ViewInventory::getItemName).toList());
        // The search also matches item codes: "C2" finds only C20.
        assertEquals(List.of("C20"), new FgInventoryList().search("C2").stream().map(ViewInventory::getItemCode).toList());
        assertEquals(List.of("MANGO 200ML"), new FgInvMinList().search("MANGO").stream().map(ViewInventory::getItemName).toList());
        assertEquals(List.of("PREFORM"), new InventoryList().search_supply_type("PRE", "RAW").stream().map(ViewInventory::getItemName).toList());
        assertEquals(List.of("ORANGE 200ML"), new InventoryList().searchPOS("ORANGE", false, true).stream().map(ViewInventory::getItemName).toList());
        // the stock filter holds for an exact code too: C10 has no stock
        assertEquals(List.of(), TestDb.column(Q_Inventory.QUERY_SEARCH_IN_SALE_STOCK_ONLY, "C10", "%C10%"));
    }

    /** Production and consumption lists hold their own group's vouchers only. */
    @Test
    void productionAndConsumptionLists() {
        // The range from 0 to Long.MAX_VALUE covers every voucher date, so only the voucher group
        // decides which list holds V100 and which holds V200.
        assertEquals(List.of("V100"), new productionList().byDate(0, Long.MAX_VALUE).get().stream().map(m -> m.getVchNo()).toList());
        assertEquals(List.of("V200"), new ConsumptionList().byDate(0, Long.MAX_VALUE).get().stream().map(m -> m.getVchNo()).toList());
        // Searching "V20" finds voucher V200, whose party, ledger 60, comes back by name as
        // FACTORY.
        assertEquals(List.of("FACTORY"), new ConsumptionList().search("V20").get().stream().map(m -> m.getLedgerName()).toList());
    }
}
