package px.peasx.gst.db;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.gst.model.GSTPos;

public class GSTR_PosLoader implements Q_GST {

	/**
	 * @param f start date as long
	 * @param t end date as long
	 */

	public ArrayList<GSTPos> getSales(long f, long t) {
		// Prints the raw bounds to standard output on every call.
		System.out.println("from: " + f);
		System.out.println("to: " + t);
		DbList<GSTPos> db = new DbList(GSTPos.class);
		db.setQuery(LOAD_SALE).bindParam(f).bindParam(t);
		return db.getAll();
	}

	public ArrayList<GSTPos> getPurchase(long f, long t) {

		DbList<GSTPos> db = new DbList(GSTPos.class);
		db.setQuery(LOAD_PURCHASE).bindParam(f).bindParam(t);
		return db.getAll();

	}

	/**
	 * period[0] is the start and period[1] the end, both inclusive; an array shorter than two
	 * throws ArrayIndexOutOfBoundsException. Rows are IGST totals per group, tax class, type and
	 * rate.
	 */
	public ArrayList<GSTPos> getTaxSummary(long period[]) {

		String query = "SELECT VCH_GROUP, TAX_CLASS, TAX_TYPE, TAX_PERCENTAGE,  SUM(IGST_TOTAL) AS IGST_TOTAL" + "  FROM "
				+ VIEW_TAX_SUMMARY + "  WHERE LONGDATE >= ? AND LONGDATE <= ? "
				+ " GROUP BY VCH_GROUP, TAX_CLASS, TAX_TYPE, TAX_PERCENTAGE ";

		DbList<GSTPos> db = new DbList(GSTPos.class);
		db.setQuery(query).bindParam(period[0]).bindParam(period[1]);
		return db.getAll();

	}

}
