package px.peasx.db.schema.check;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.DbUpdater;

import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherType;

/**
 * The reference rows that the screens cannot run without on a new database, put in when missing:
 * the voucher types with their setup rows, the ledger groups the code names by number, godown 1
 * and the company. Items and parties are the user's own, and none is made here.
 */
public class PEASxRows {

    /** Voucher group, voucher type name. */
    static final Object[][] VOUCHER_TYPES = {
        {3, "PURCHASE"}, {10, "PURCHASE ORDER"}, {7, "CHALLAN"}, {11, "PRODUCTION"}, {12, "CONSUMPTION"},
        {31, "PUR-WASTAGE"}, {31, "PROD-WASTAGE"}, {31, "CONS-WASTAGE"}
    };

    /** Id, parent id, name, nature: primary groups are their own parents. */
    static final Object[][] LEDGER_GROUPS = {
        {1L, 1L, "ASSETS", "DR"}, {2L, 2L, "LIABILITIES", "CR"}, {3L, 3L, "INCOME", "CR"}, {4L, 4L, "EXPENSES", "DR"},
        {5L, 4L, "INDIRECT EXPENSES", "DR"}, {6L, 3L, "INDIRECT INCOMES", "CR"}, {10L, 4L, "PURCHASE ACCOUNTS", "DR"},
        {18L, 2L, "DUTIES & TAXES", "CR"}, {21L, 1L, "SUNDRY DEBTORS", "DR"}, {25L, 2L, "SUNDRY CREDITORS", "CR"}
    };

    public void check() {
        for (int i = 0; i < VOUCHER_TYPES.length; i++) {
            int group = (Integer) VOUCHER_TYPES[i][0];
            String name = (String) VOUCHER_TYPES[i][1];
            if (VoucherSetup.getList(group).stream().anyMatch(t -> t.getVoucherName().equals(name))) {
                continue;
            }
            long id = i + 1;
            insertMissing("VOUCHER_MASTER", id, "INSERT INTO VOUCHER_MASTER (ID, PARENT_TYPE, VOUCHER_NAME, PRINT_NAME, AUTO_NUM, AFFECT_LEDGER, AFFECT_STOCK) VALUES (?, ?, ?, ?, 'YES', 'YES', 'YES')",
                    id, name, name, name);
            InvVoucherType setup = new InvVoucherType();
            setup.setId(id);
            setup.setGroupId(group);
            setup.setVoucherId(id);
            new DbUpdater().save(setup);
        }
        for (Object[] g : LEDGER_GROUPS) {
            insertMissing("LEDGER_GROUP", (Long) g[0], "INSERT INTO LEDGER_GROUP (ID, PARENT_ID, GROUP_NAME, NATURE) VALUES (?, ?, ?, ?)", g);
        }
        insertMissing("INVENTORY_GODOWN", 1, "INSERT INTO INVENTORY_GODOWN (ID, GODOWN_NAME) VALUES (?, ?)", 1L, "MAIN");
        insertMissing("APP_COMPANY", 1, "INSERT INTO APP_COMPANY (ID, COMPANY_NAME, STATE) VALUES (?, ?, ?)",
                1L, Application.getCompany().getName(), Application.getCompany().getState());
    }

    void insertMissing(String table, long id, String insert, Object... values) {
        if (new DbLoader().setQuery("SELECT COUNT(*) FROM " + table + " WHERE ID = ?").bindParam(id).getSum() > 0) {
            return;
        }
        DbUpdater updater = new DbUpdater().setQuery(insert);
        for (Object v : values) {
            updater.bindParam(v);
        }
        updater.execute();
    }
}
