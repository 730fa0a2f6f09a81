package px.peasx.gst.db;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.peasx.gst.model.GSTPos;

public class GSTR1_Loader implements Q_GST {

	/*
	 * Sale and Purchase CrDR
	 * Note
	 *
	 */

	GSTPos gstPOS = new GSTPos();
	ArrayList<GSTPos> gstPosList = new ArrayList<>();

	/**
	 * Returns one row per voucher and tax/cess rate pair with VCH_GROUP 1, dated between from and
	 * to with both ends included.
	 */
	public ArrayList<GSTPos> getSale(long from, long to) {
		DbList<GSTPos> posList = new DbList(GSTPos.class);
		posList.setQuery(Q_SELECT + " WHERE VCH_GROUP = 1" + " AND ( LONGDATE >= ? AND LONGDATE <=? )" + Q_SELECT_GROUP_BY);
		posList.bindParam(from);
		posList.bindParam(to);
		return posList.getAll();
	}

	public ArrayList<GSTPos> getPurchase(long from, long to) {
		DbList<GSTPos> posList = new DbList(GSTPos.class);
		posList.setQuery(Q_SELECT + " WHERE VCH_GROUP = 3" + " AND ( LONGDATE >= ? AND LONGDATE <=? )"
				+ Q_SELECT_GROUP_BY);
		posList.bindParam(from);
		posList.bindParam(to);
		return posList.getAll();
	}

	public ArrayList<GSTPos> getB2CS(long from, long to) {
		DbList<GSTPos> posList = new DbList(GSTPos.class);
		posList.setQuery(Q_SELECT_B2CS);
		// from and to fill the two placeholders in that order; swapping them matches nothing unless
		// from equals to.
		posList.bindParam(from);
		posList.bindParam(to);
		return posList.getAll();
	}
	
	/**
	 * Returns the group 2 rows followed by the group 4 rows in one list; rows from the two queries
	 * are neither sorted together nor merged.
	 */
	public ArrayList<GSTPos> getCrDrNote(long from, long to) {
		DbList<GSTPos> srList = new DbList(GSTPos.class);
		srList.setQuery(Q_SELECT + " WHERE VCH_GROUP = 2" + " AND ( LONGDATE >= ? AND LONGDATE <=? )"
				+ Q_SELECT_GROUP_BY);
		srList.bindParam(from);
		srList.bindParam(to);
		ArrayList<GSTPos> crdrList = srList.getAll();
		
		DbList<GSTPos> prList = new DbList(GSTPos.class);
		prList.setQuery(Q_SELECT + " WHERE VCH_GROUP = 4" + " AND ( LONGDATE >= ? AND LONGDATE <=? )"
				+ Q_SELECT_GROUP_BY);
		prList.bindParam(from);
		prList.bindParam(to);		
		
		// Appends to the list from the first query, which is the one returned.
		crdrList.addAll(prList.getAll());
	
		return crdrList;
	}
	
	

}
