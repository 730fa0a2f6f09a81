/*
 * Loads production voucher headers from VIEW_PRODUCTION_MASTER as InvVoucherMaster objects.
 * byDate, byCreator or search stores a prepared DbLoader, and get runs whichever was called last.
 * One of these must run before get, because otherwise loader is still null.
 */
package px.peasx.db.db.pos.production;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.sql.ResultSet;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucherMaster;

public class productionList {

    DbLoader loader;

    /**
     * Both bounds are inclusive on LONGDATE, and the newest serial numbers come first.
     */
    public productionList byDate(long from, long to) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_DATE + ORDER_SL_NO_DESC)
                .bindParam(1, from)
                .bindParam(2, to);
        return this;
    }

    /**
     * The duration array must hold at least two values, with duration[0] as the lower and
     * duration[1] as the upper inclusive LONGDATE bound; a shorter array throws
     * ArrayIndexOutOfBoundsException before any query runs.
     */
    public productionList byCreator(long creator, long[] duration) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_CREATOR + ORDER_SL_NO_DESC)
                .bindParam(1, creator)
                .bindParam(2, duration[0])
                .bindParam(3, duration[1]);
        return this;
    }

    /**
     * The same "%keyword%" text is bound to all three LIKE slots, so one word is matched against
     * ledger name, voucher number and alias.
     */
    public productionList search(String keyword) {
        loader = new DbLoader().setQuery(SELECT_ALL + FILTER_SEARCH + ORDER_SL_NO_DESC)
                .bindParam(1, "%" + keyword + "%")
                .bindParam(2, "%" + keyword + "%")
                .bindParam(3, "%" + keyword + "%");
        return this;
    }

    /**
     * Replaces sList with the rows mapped by Result inside the load callback, then returns that
     * list.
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

    String SELECT_ALL = "SELECT * FROM VIEW_PRODUCTION_MASTER ";
    String FILTER_DATE = " WHERE LONGDATE >= ? AND LONGDATE <= ? ";
    String FILTER_CREATOR = " WHERE CREATE_BY = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ";
    String FILTER_SEARCH = " WHERE LEDGER_NAME LIKE ? OR VCH_NO LIKE ? OR LEDGER_ALIAS LIKE ?";
    String ORDER_SL_NO_DESC = " ORDER BY SL_NO DESC";
    /**
     * Starts empty and is replaced, not appended to, on each load.
     */
    ArrayList<InvVoucherMaster> sList = new ArrayList<>();

}
