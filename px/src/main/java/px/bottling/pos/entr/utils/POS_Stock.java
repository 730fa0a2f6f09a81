package px.bottling.pos.entr.utils;

import java.util.ArrayList;

import px.peasx.db.db.inv.stock.Stock_Reconciler;
import px.peasx.db.models.pos.InvVoucher;

/**
 * Brings the stock rows of voucher lines up to date after the lines were written, by rebuilding
 * each row's inward, outward and closing stock through Stock_Reconciler.
 */
public class POS_Stock {

    ArrayList<InvVoucher> list = new ArrayList<>();

    public POS_Stock(InvVoucher vch) {
        list.add(vch);
    }

    public POS_Stock(ArrayList<InvVoucher> list) {
        // A copy, since the caller may clear its list while this runs.
        this.list = new ArrayList<>(list);
    }

    public void onAdd() {
        reconcile();
    }

    /**
     * The old line's stock row is rebuilt too when the line moved to another one.
     */
    public void onUpdate(InvVoucher oldVch) {
        reconcile();
        if (oldVch.getStockId() != list.get(0).getStockId()) {
            new Stock_Reconciler().reconcile(oldVch.getStockId());
        }
    }

    public void onDelete() {
        reconcile();
    }

    public void onAddAll() {
        reconcile();
    }

    public void onDeleteAll() {
        reconcile();
    }

    private void reconcile() {
        for (InvVoucher vch : list) {
            new Stock_Reconciler().reconcile(vch.getStockId());
        }
    }

}
