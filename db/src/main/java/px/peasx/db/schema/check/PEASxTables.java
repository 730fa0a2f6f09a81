/*
 * Asks a single DbTables helper to create each table, passing the T__ definition classes one by
 * one in the order written. They run from the sync and database logs, company and preference data,
 * users and print settings, through places, sundries and the accounts tables, to inventory, VSN,
 * inventory vouchers and customers. check() keeps no state of its own and builds a fresh DbTables
 * on every run.
 */
package px.peasx.db.schema.check;

import com.peasx.desktop.db2.schema.DbTables;
import com.peasx.desktop.print.db.T__PrintFormats;
import com.peasx.desktop.print.db.T__PrintPref;
import com.peasx.desktop.user.tables.T__AppUsers;
import com.peasx.desktop.user.tables.T__UserLogin;

import px.accounts.v3.schema.tables.T__AcVchRef;
import px.accounts.v3.schema.tables.T__AcVoucher;
import px.accounts.v3.schema.tables.T__AddressBook;
import px.accounts.v3.schema.tables.T__LedgerAccount;
import px.accounts.v3.schema.tables.T__LedgerGroup;
import px.accounts.v3.schema.tables.T__LedgerMaster;
import px.accounts.v3.schema.tables.T__Statutory;
import px.peasx.db.schema.tables.inv.T__InventoryCategory;
import px.peasx.db.schema.tables.inv.T__InventoryGodown;
import px.peasx.db.schema.tables.inv.T__InventoryHsn;
import px.peasx.db.schema.tables.inv.T__InventoryMaster;
import px.peasx.db.schema.tables.inv.T__InventoryPricing;
import px.peasx.db.schema.tables.inv.T__InventoryScheme;
import px.peasx.db.schema.tables.inv.T__InventoryStocks;
import px.peasx.db.schema.tables.inv.T__InventoryUnits;
import px.peasx.db.schema.tables.invvch.T__InvCustomers;
import px.peasx.db.schema.tables.invvch.T__InvVoucherItem;
import px.peasx.db.schema.tables.invvch.T__InvVoucherMaster;
import px.peasx.db.schema.tables.invvch.T__InvVoucherSetup;
import px.peasx.db.schema.tables.invvch.T__VoucherMaster;
import px.peasx.db.schema.tables.vsn.T__VSN_LenseDetail;
import px.peasx.db.schema.tables.vsn.T__VSN_Masters;
import px.peasx.db.schema.tables.xtra.T__AppCompany;
import px.peasx.db.schema.tables.xtra.T__AppPreference;
import px.peasx.db.schema.tables.xtra.T__CompanyInfo;
import px.peasx.db.schema.tables.xtra.T__DbLog;
import px.peasx.db.schema.tables.xtra.T__PlaceList;
import px.peasx.db.schema.tables.xtra.T__SundryMaster;
import px.peasx.db.schema.tables.xtra.T__SyncLog;

public class PEASxTables {

	public void check() {

		DbTables tables = new DbTables();

		tables.createTable(T__SyncLog.class);
		tables.createTable(T__DbLog.class);

		tables.createTable(T__AppCompany.class);
		tables.createTable(T__CompanyInfo.class);
		tables.createTable(T__AppPreference.class);

		// The user and login tables, like the print tables below, come from the shared desktop
		// packages, not this module's schema packages.
		tables.createTable(T__AppUsers.class);
		tables.createTable(T__UserLogin.class);
		
		
		tables.createTable(T__PrintPref.class);
		tables.createTable(T__PrintFormats.class);
		
		
		// T__PlaceList and T__SundryMaster from the xtra package open this block, ahead of the
		// seven px.accounts.v3 tables, which end with T__LedgerAccount.
		tables.createTable(T__PlaceList.class);
		tables.createTable(T__SundryMaster.class);
		tables.createTable(T__Statutory.class);
		tables.createTable(T__LedgerGroup.class);
		tables.createTable(T__LedgerMaster.class);
		tables.createTable(T__AddressBook.class);
		tables.createTable(T__AcVoucher.class);
		tables.createTable(T__AcVchRef.class);
		tables.createTable(T__LedgerAccount.class);
		
		// T__InventoryStocks follows units, master and pricing, and scheme and HSN come after it.
		tables.createTable(T__InventoryCategory.class);
		tables.createTable(T__InventoryGodown.class);
		tables.createTable(T__InventoryUnits.class);
		tables.createTable(T__InventoryMaster.class);
		tables.createTable(T__InventoryPricing.class);

		tables.createTable(T__InventoryStocks.class);
		
		tables.createTable(T__InventoryScheme.class);
		tables.createTable(T__InventoryHsn.class);
		
		
		tables.createTable(T__VSN_Masters.class);
		tables.createTable(T__VSN_LenseDetail.class);
		
		
		// T__VoucherMaster and T__InvVoucherSetup come before the inventory voucher master and
		// item tables.
		tables.createTable(T__VoucherMaster.class);
		tables.createTable(T__InvVoucherSetup.class);
		tables.createTable(T__InvVoucherMaster.class);
		tables.createTable(T__InvVoucherItem.class);
		
		
		
		// T__InvCustomers comes last, after every voucher table.
		tables.createTable(T__InvCustomers.class);

	}

}
