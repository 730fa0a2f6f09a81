/*
 * Loads GSTPos rows for an inclusive date range through DbList, binding the start and then the end
 * date into two placeholders, for sales, purchases or a tax summary.
 */
package px.peasx.gst.db;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.gst.model.GSTPos;

public class GSTR_PosLoader implements Q_GST {

	/**
	 * @param from start date as long
	 * @param to end date as long
	 */

	public ArrayList<GSTPos> getSales(long from, long to) {
		System.out.println("from: " + from);
		System.out.println("to: " + to);
		DbList<GSTPos> db = new DbList(GSTPos.class);
		// setQuery returns the list, so the binds chain; from fills the first placeholder and to
		// the second.
		db.setQuery(LOAD_SALE).bindParam(from).bindParam(to);
		return db.getAll();
	}

	public ArrayList<GSTPos> getPurchase(long from, long to) {

		DbList<GSTPos> db = new DbList(GSTPos.class);
		db.setQuery(LOAD_PURCHASE).bindParam(from).bindParam(to);
		return db.getAll();

	}

	/**
	 * period[0] is the start and period[1] the end; fewer than two elements throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public ArrayList<GSTPos> getTaxSummary(long period[]) {

		// Sums IGST_TOTAL for each voucher group, tax class, type and percentage.
		String query = "SELECT VCH_GROUP, TAX_CLASS, TAX_TYPE, TAX_PERCENTAGE,  SUM(IGST_TOTAL) AS IGST_TOTAL" + "  FROM "
				+ VIEW_TAX_SUMMARY + "  WHERE LONGDATE >= ? AND LONGDATE <= ? "
				+ " GROUP BY VCH_GROUP, TAX_CLASS, TAX_TYPE, TAX_PERCENTAGE ";

		DbList<GSTPos> db = new DbList(GSTPos.class);
		db.setQuery(query).bindParam(period[0]).bindParam(period[1]);
		return db.getAll();

	}

}
