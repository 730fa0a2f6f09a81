package px.peasx.ui.pos.reports.items;

import java.util.ArrayList;

import javax.swing.SwingWorker;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.pos.InvVoucher;

/**
 * The item summary of one voucher group over the period (the common item summary), loading its
 * own rows. The subclass sets the headline, the table keys (getItemId gives the selected item)
 * and prints.
 */
public abstract class Item_Summary extends px.xrpts.pos.cmn.Item_Summary {

    long vchGroup;

    /** vchGroup: the voucher group whose lines are summed; name: the frame's title, e.g. "PURCHASE". */
    public Item_Summary(long vchGroup, String name) {
        this.vchGroup = vchGroup;
        setTitle(name + " | ITEM SUMMARY");
    }

    public abstract void setHeadline();

    public abstract void setTableKeys();

    public abstract void print();

    @Override
    public void setHeadLine() {
        setHeadline();
    }

    @Override
    public void setTblActions() {
        setTableKeys();
    }

    @Override
    public void printReport() {
        print();
    }

    @Override
    public void search(String searchText) {
    }

    @Override
    public void loadData() {
        long[] period = getPeriod();
        new SwingWorker<ArrayList<InvVoucher>, Void>() {
            @Override
            protected ArrayList<InvVoucher> doInBackground() {
                return new VchItemLoader().vchItemSummary(period[0], period[1], vchGroup).getList();
            }

            @Override
            protected void done() {
                setItems(loaded(Item_Summary.this, this, new ArrayList<>()));
                setTableItems();
                setTotal();
            }
        }.execute();
    }

    /** The item id (hidden column 1) of the selected row. */
    public long getItemId() {
        return getId();
    }
}
