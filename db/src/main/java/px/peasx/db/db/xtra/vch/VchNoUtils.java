package px.peasx.db.db.xtra.vch;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.DbLoader;

/**
 * Draws the next voucher number of a voucher group. Numbers run per group and fiscal year, one
 * above the highest serial number saved, deleted vouchers included, so a number is never reused.
 */
public class VchNoUtils {

    int nextNum = 1;

    public void loadMaxNum(int vchGroup) {
        double max = new DbLoader().setQuery(MAX_NUM)
                .bindParam(vchGroup)
                .bindParam(Application.FISCAL_YEAR)
                .getSum();
        nextNum = (int) max + 1;
    }

    public int getNextNum() {
        return nextNum;
    }

    /**
     * The voucher number as text, e.g. "12"; the prefix stays in the master's own PREFIX.
     */
    public String getVchNo() {
        return String.valueOf(nextNum);
    }

    String MAX_NUM = "SELECT MAX(SL_NO) FROM INV_VOUCHER_MASTER WHERE VCH_GROUP = ? AND FYEAR = ? ";
}
