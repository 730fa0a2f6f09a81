/*
 * Builds an in-memory Derby database for the tests and fills it, partly by plain SQL and partly
 * through the program's own save code. open must run first: it points the peasx.db.url property at
 * a memory database, then creates the tables, views and triggers in that order, so the views find
 * their tables. row and column bind their values in order to the ? placeholders. item, ledger and
 * voucher build the linked rows that an inventory test needs.
 */
package px.peasx.db;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.models.inv.InvMaster;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxTriggers;
import px.peasx.db.schema.check.PEASxViews;

/** An in-memory Derby database with the program's schema, and rows made through the code. */
public class TestDb {

    public static void open(String name) {
        // Because of create=true, Derby makes the database on first connect. A second open with
        // the same name connects to that same database, not a fresh one.
        System.setProperty("peasx.db.url", "jdbc:derby:memory:" + name + ";create=true");
        new PEASxTables().check();
        new PEASxViews().check();
        new PEASxTriggers().check();
    }

    /**
     * Runs one statement with its values bound in the order given. The count of values must match
     * the placeholders.
     */
    public static void row(String sql, Object... values) {
        DbUpdater u = new DbUpdater().setQuery(sql);
        for (Object v : values) {
            u.bindParam(v);
        }
        u.execute();
    }

    /** The rows of a query, each row's columns joined by '|'. */
    public static List<String> column(String sql, Object... values) {
        List<String> out = new ArrayList<>();
        DbLoader l = new DbLoader().setQuery(sql);
        for (Object v : values) {
            l.bindParam(v);
        }
        // Every column is read with getString, so a DOUBLE 18 comes back as "18.0", and a SQL NULL
        // is joined as "null".
        l.load(rs -> {
            try {
                while (rs.next()) {
                    List<String> row = new ArrayList<>();
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                        row.add(rs.getString(i));
                    }
                    out.add(String.join("|", row));
                }
            } catch (SQLException e) {
                // The callback cannot throw SQLException, so the exception is wrapped in an
                // unchecked one, which fails the test.
                throw new IllegalStateException(e);
            }
        });
        return out;
    }

    /** A GOODS item in group and category 1 with one stock row in godown 1; returns the stock row. */
    public static InvStock item(long id, String name, double opening) {
        // Inserting from SYSIBM.SYSDUMMY1 only when the row is absent lets item run many times
        // without a duplicate key on category 1 or godown 1.
        row("INSERT INTO INVENTORY_CATEGORY (ID, P_ID, CATEGORY_NAME) SELECT 1, 0, 'GENERAL' FROM SYSIBM.SYSDUMMY1 WHERE NOT EXISTS (SELECT 1 FROM INVENTORY_CATEGORY WHERE ID = 1)");
        row("INSERT INTO INVENTORY_GODOWN (ID, GODOWN_NAME) SELECT 1, 'MAIN' FROM SYSIBM.SYSDUMMY1 WHERE NOT EXISTS (SELECT 1 FROM INVENTORY_GODOWN WHERE ID = 1)");
        InvMaster m = new InvMaster();
        m.setId(id);
        m.setItemName(name);
        m.setItemCode("C" + id);
        m.setSupplyType("GOODS");
        m.setGroupId(1);
        m.setCategoryId(1);
        m.setUnit("PCS");
        InvPrice p = new InvPrice();
        // The price row takes id+1 and the stock row takes id+2; for example, item 10 gets price
        // 11 and stock 12, and the stock row points at both.
        p.setId(id + 1);
        p.setInvId(id);
        p.setCostWithoutTax(10);
        InvStock s = new InvStock();
        s.setId(id + 2);
        s.setInvId(id);
        s.setPricingId(id + 1);
        s.setGodownId(1);
        s.setOpeningStock(opening);
        // Records what createNew reports; itemMasterWrites expects 3 here.
        created = new InventorySave().createNew(m, p, s);
        return s;
    }

    /**
     * Holds the result of the latest item call only; each call overwrites it.
     */
    public static int created;

    public static void ledger(long id, String name) {
        // Each ledger also gets an ADDRESS_BOOK row with the same id, which points back at the
        // ledger.
        row("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME) VALUES (?, ?)", id, name);
        row("INSERT INTO ADDRESS_BOOK (ID, LEDGER_ID) VALUES (?, ?)", id, id);
    }

    /** A saved voucher of the group, in or out, with one line of the stock row. */
    public static InvVoucherMaster voucher(long id, int group, String io, long party, InvStock stock, double qnty, double value) {
        InvVoucherMaster m = new InvVoucherMaster();
        m.setId(id);
        m.setVchGroup(group);
        m.setVchNo("V" + id);
        m.setInventoryIO(io);
        m.setLedgerId(party);
        // The date is 1000 times the id, so voucher 100 is dated 100000, inside any range from 0.
        m.setLongDate(1000 * id);
        new DbUpdater().insert(m);
        InvVoucher v = new InvVoucher();
        // The voucher's single line takes id+1 and is tied to the master by masterId, and to the
        // item, price and stock rows of the given stock.
        v.setId(id + 1);
        v.setMasterId(id);
        v.setItemId(stock.getInvId());
        v.setPricingId(stock.getPricingId());
        v.setStockId(stock.getId());
        v.setGodownId(1);
        v.setQntyShipped(qnty);
        v.setBilledAmountExclTax(value);
        v.setTotalAmountExclTax(value);
        new DbUpdater().insert(v);
        return m;
    }

    static {
        // The static block sets user id 1 when the class loads, before open or any save runs.
        Application.PEASX_USER_ID = 1;
    }
}
