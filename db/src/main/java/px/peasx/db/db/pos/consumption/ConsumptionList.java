/*
 * Loads consumption voucher headers from the VIEW_CONSUMPTION_MASTER view as InvVoucherMaster
 * objects. A caller first picks a filter with byDate or search, which stores a prepared DbLoader,
 * and then calls get to run it; calling get before either filter leaves loader null.
 */
package px.peasx.db.db.pos.consumption;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class ConsumptionList {

    DbLoader loader;

    /**
     * Both bounds are inclusive millisecond dates matched against LONGDATE, and rows come newest
     * serial number first.
     */
    public ConsumptionList byDate(long from, long to) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_DATE + ORDER_SL_NO_DESC)
                .bindParam(1, from)
                .bindParam(2, to);
        return this;
    }

    /**
     * The keyword is wrapped as "%keyword%", so "12" matches any ledger name, voucher number or
     * alias containing 12.
     */
    public ConsumptionList search(String keyword) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_SEARCH + ORDER_SL_NO_DESC)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, "%" + keyword + "%")
                .bindParam(3, "%" + keyword + "%");
        return this;
    }

    /**
     * Runs the stored query and replaces sList with the mapped rows inside the load callback, then
     * returns sList.
     */
    public ArrayList<InvVoucherMaster> get() {
        loader.load((ResultSet rs) -> {
            Result<InvVoucherMaster> res = new Result<>(InvVoucherMaster.class)
                    .setResult(rs)
                    .build();
            sList = res.getList();
        });
        return sList;
    }

    String SELECT_ALL = "SELECT * FROM VIEW_CONSUMPTION_MASTER ";
    String FILTER_DATE = " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
    String FILTER_CREATOR = " WHERE CREATE_BY = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ";
    String FILTER_SEARCH = " WHERE LEDGER_NAME LIKE ? OR VCH_NO LIKE ? OR LEDGER_ALIAS LIKE ?";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";
    ArrayList<InvVoucherMaster> sList = new ArrayList<>();

}
