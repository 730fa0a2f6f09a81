/*
 * Recomputes the stored inward, outward and closing quantities of INVENTORY_STOCKS rows, and their
 * inward and outward values, from VIEW_STOCK_IO. Both entry methods load rows and call reconcile
 * once per stock id, and reconcile runs three UPDATE statements in a fixed order.
 */
package px.peasx.db.db.inv.stock;

import com.peasx.desktop.db2.query.DbList;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.pos.InvVoucher;

public class Stock_Reconciler {
    
    /**
     * A stock id that appears on several voucher lines is reconciled once per line, and each
     * repeat writes the same totals.
     */
    public void reconcileVoucherItems(long masterId) {
        DbList<InvVoucher> db = new DbList(InvVoucher.class);
        db.setQuery("SELECT * FROM INV_VOUCHER_ITEM WHERE MASTER_ID = ? ");
        db.bindParam(masterId);
        ArrayList<InvVoucher> list = db.getAll();
        
        for (InvVoucher item : list) {
            reconcile(item.getStockId());
        }
    }
    
    public void reconcileItem(long itemId) {
        DbList<InvStock> db = new DbList(InvStock.class);
        db.setQuery("SELECT * FROM INVENTORY_STOCKS WHERE INV_ID = ? ");
        db.bindParam(itemId);
        ArrayList<InvStock> list = db.getAll();
        
        for (InvStock item : list) {
            reconcile(item.getId());
        }
    }
    
    /**
     * Each of the first two statements has three placeholders, two subqueries plus the WHERE, so
     * stockId is bound three times. The closing update must run last because it reads the
     * INWARD_STOCK and OUTWARD_STOCK columns just written: opening 10, inward 50 and outward 20
     * give closing 40.
     */
    public void reconcile(long stockId) {
        
        DbUpdater inwardUpdater = new DbUpdater().setQuery(STOCK_INWARD)
                .bindParam(stockId)
                .bindParam(stockId)
                .bindParam(stockId);
        
        DbUpdater outwardUpdater = new DbUpdater().setQuery(STOCK_OUTWARD)
                .bindParam(stockId)
                .bindParam(stockId)
                .bindParam(stockId);
        
        DbUpdater closingUpdater = new DbUpdater().setQuery(STOCK_CLOSING)
                .bindParam(stockId);
        
        System.out.println("Updating Inward: " + stockId);
        inwardUpdater.execute();
        System.out.println("Updating Outward: " + stockId);
        outwardUpdater.execute();
        System.out.println("Updating Closing: " + stockId);
        closingUpdater.execute();
        
    }
    
    /**
     * Quantities come from QNTY_SHIPPED and values from BILLED_AMOUNT_EXCL_TAX, and COALESCE
     * stores 0 when a stock has no movements in that direction.
     */
    String STOCK_INWARD = "UPDATE INVENTORY_STOCKS STK SET "
            + "INWARD_STOCK = (SELECT COALESCE(SUM(QNTY_SHIPPED), 0) FROM VIEW_STOCK_IO IO WHERE IO.STOCK_ID = ? AND IO.INVENTORY_IO = 'I'), "
            + "INWARD_VALUE = (SELECT COALESCE(SUM(BILLED_AMOUNT_EXCL_TAX), 0) FROM VIEW_STOCK_IO IO WHERE IO.STOCK_ID = ? AND IO.INVENTORY_IO = 'I') "
            + "WHERE STK.ID = ? ";
    
    String STOCK_OUTWARD = "UPDATE INVENTORY_STOCKS STK SET "
            + "OUTWARD_STOCK = (SELECT COALESCE(SUM(QNTY_SHIPPED), 0) FROM VIEW_STOCK_IO IO WHERE IO.STOCK_ID = ? AND IO.INVENTORY_IO = 'O'), "
            + "OUTWARD_VALUE = (SELECT COALESCE(SUM(BILLED_AMOUNT_EXCL_TAX), 0) FROM VIEW_STOCK_IO IO WHERE IO.STOCK_ID = ? AND IO.INVENTORY_IO = 'O') "
            + " WHERE STK.ID = ? ";
    
    String STOCK_CLOSING = "UPDATE INVENTORY_STOCKS SET "
            + "CLOSING_STOCK = "
            + " INWARD_STOCK - OUTWARD_STOCK + OPENING_STOCK"
            + " WHERE ID = ? ";
}
