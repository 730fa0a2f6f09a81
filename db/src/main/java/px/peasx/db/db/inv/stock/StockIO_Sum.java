/*
 * Sums shipped quantities of an item in VIEW_INV_VOUCHER over an inclusive LONGDATE range, split
 * by the INVENTORY_IO flag "I" for inward and "O" for outward. Each public method builds a fresh
 * DbLoader from one of the SQL string fields, binds parameters in placeholder order and reads one
 * aggregate, so calls share no state and can come in any order.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbLoader;

import px.peasx.db.models.pos.InvVoucher;

public class StockIO_Sum {

    DbLoader dbLoader;

    /**
     * Both bounds are inclusive, so a row whose LONGDATE equals from or to is counted.
     */
    public double getTotalIn(long itemId, long from, long to) {
        DbLoader dbIn = new DbLoader().setQuery(BY_ITEM_ID_DATE_IO_TYPE)
                .bindParam(1, itemId)
                .bindParam(2, "I")
                .bindParam(3, from)
                .bindParam(4, to);

        return dbIn.getSum();
    }

    public double getTotalOut(long itemId, long from, long to) {
        DbLoader dbOut = new DbLoader().setQuery(BY_ITEM_ID_DATE_IO_TYPE)
                .bindParam(1, itemId)
                .bindParam(2, "O")
                .bindParam(3, from)
                .bindParam(4, to);

        return dbOut.getSum();
    }

    /**
     * Net movement is inward minus outward: 50 received and 20 shipped in the range gives 30, and
     * more shipped than received gives a negative result.
     */
    public double getTotalIO(long itemId, long from, long to) {
        DbLoader dbIn = new DbLoader().setQuery(BY_ITEM_ID_DATE_IO_TYPE)
                .bindParam(1, itemId)
                .bindParam(2, "I")
                .bindParam(3, from)
                .bindParam(4, to);

        double inward = dbIn.getSum();

        DbLoader dbOut = new DbLoader().setQuery(BY_ITEM_ID_DATE_IO_TYPE)
                .bindParam(1, itemId)
                .bindParam(2, "O")
                .bindParam(3, from)
                .bindParam(4, to);

        double outward = dbOut.getSum();

        return inward - outward;
    }

    /**
     * batchNo is bound second because this query's placeholders run item, batch, flag, from, to.
     */
    public double getTotalBatchIO(long itemId, String batchNo, long from, long to) {
        DbLoader dbIn = new DbLoader().setQuery(BY_ITEM_ID_DATE_IO_TYPE_BATCH)
                .bindParam(1, itemId)
                .bindParam(2, batchNo)
                .bindParam(3, "I")
                .bindParam(4, from)
                .bindParam(5, to);

        double inward = dbIn.getSum();

        DbLoader dbOut = new DbLoader().setQuery(BY_ITEM_ID_DATE_IO_TYPE_BATCH)
                .bindParam(1, itemId)
                .bindParam(2, batchNo)
                .bindParam(3, "O")
                .bindParam(4, from)
                .bindParam(5, to);

        double outward = dbOut.getSum();

        return inward - outward;
    }

    /**
     * Returns the quantity at index 0 and the amount excluding tax at index 1. COALESCE makes an
     * empty range sum to 0 rather than SQL NULL, and columns 1 and 2 are read by position,
     * matching the SELECT order.
     */
    public double[] getStockIOWithValue(long itemId, String ioType, long from, long to) {
        String QUERY = "SELECT COALESCE(SUM(QNTY_SHIPPED), 0) AS TOTAL_QNTY, COALESCE(SUM(TOTAL_AMOUNT_EXCL_TAX), 0) AS TOTAL_VALUE FROM VIEW_INV_VOUCHER WHERE ITEM_ID = ? AND INVENTORY_IO = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ";
        DbLoader loader = new DbLoader().setQuery(QUERY)
                .bindParam(1, itemId)
                .bindParam(2, ioType)
                .bindParam(3, from)
                .bindParam(4, to);

        String[] res = loader.getValues(new int[]{1, 2});
        double qnty = Double.parseDouble(res[0]);
        double value = Double.parseDouble(res[1]);

        return new double[]{qnty, value};
    }

    InvVoucher invVch = new InvVoucher();

    /**
     * SELECT must stay above the query strings built from it, because Java rejects a forward
     * reference to it in these field initializers.
     */
    String SELECT = "SELECT SUM(QNTY_SHIPPED) AS TOTAL FROM VIEW_INV_VOUCHER";
    String LOAD_BY_ITEM_ID = " WHERE ITEM_ID = ? ";
    String BY_ITEM_ID_DATE_IO_TYPE = SELECT + " WHERE ITEM_ID = ? AND INVENTORY_IO = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )";
    String BY_ITEM_ID_DATE_IO_TYPE_BATCH = SELECT + " WHERE (ITEM_ID = ? AND BATCH_NO = ?) AND INVENTORY_IO = ? AND ( LONGDATE >= ? AND LONGDATE <= ? )";

}
