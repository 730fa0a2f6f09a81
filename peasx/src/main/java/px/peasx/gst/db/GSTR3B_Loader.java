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
	
	public ArrayList<GSTPos> getPurchase(long from, long to) {
		// Same query text as LOAD_PURCHASE in Q_GST.
		DbList<GSTPos> posList = new DbList(GSTPos.class);
		posList.setQuery(Q_SELECT + " WHERE VCH_GROUP = 3" + " AND ( LONGDATE >= ? AND LONGDATE <=? )"
				+ Q_SELECT_GROUP_BY);
		posList.bindParam(from);
		posList.bindParam(to);
		return posList.getAll();
	}
	
	/**
	 * One row per ledger state, GSTN, tax and cess rate, and interstate flag for sales dated between
	 * from and to, inclusive.
	 */
	public ArrayList<GSTPos> get3B_3_2(long from, long to) {
		DbList<GSTPos> posList = new DbList(GSTPos.class);
		posList.setQuery(Q_SELECT_SALE_BY_POS);
		posList.bindParam(from);
		posList.bindParam(to);
		return posList.getAll();
	}


}
