package px.peasx.gst.db;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.gst.model.GSTPos;

public class GSTR3B_Loader implements Q_GST {
	
	/*
	 * Purchase:  VIEW_INV_VOUCHER_GST
	 * Sales ITC: Either inter or intra
	 * 	VIEW_INV_VOUCHER_TAX
		MASTER.VCH_GROUP
		MASTER.IS_INTERSTATE
		LEZER.STATE_CODE
		LEZER.STATE
		LEZER.GSTN
		IVTS.INTEGRATED_TAX
		IVTS.IGST_TOTAL
		IVTS.CESS
		IVTS.CESS_TOTAL
	 * 
	 */
	
	public ArrayList<GSTPos> getPurchase(long f, long t) {
		// Same query text as LOAD_PURCHASE in Q_GST.
		DbList<GSTPos> posList = new DbList(GSTPos.class);
		posList.setQuery(Q_SELECT + " WHERE VCH_GROUP = 3" + " AND ( LONGDATE >= ? AND LONGDATE <=? )"
				+ Q_SELECT_GROUP_BY);
		posList.bindParam(f);
		posList.bindParam(t);
		return posList.getAll();
	}
	
	/**
	 * One row per ledger state, GSTN, tax and cess rate, and interstate flag for sales dated f to
	 * t inclusive.
	 */
	public ArrayList<GSTPos> get3B_3_2(long f, long t) {
		DbList<GSTPos> posList = new DbList(GSTPos.class);
		posList.setQuery(Q_SELECT_SALE_BY_BY_POS);
		posList.bindParam(f);
		posList.bindParam(t);
		return posList.getAll();
	}


}
