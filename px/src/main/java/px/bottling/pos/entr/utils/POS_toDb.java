package px.bottling.pos.entr.utils;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.util.ArrayList;

import px.peasx.db.db.pos.vchitems.VchItem_Save;
import px.peasx.db.db.pos.vchmaster.VchMaster_Save;
import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * Writes the open voucher's item rows and master to the database. The master comes from the
 * components at construction, so later setMaster calls there are not seen here. POS_Components
 * makes one for each write; each returns the rows it wrote.
 */
public class POS_toDb {

    POSObserver observer;
    POS_Components components;
    InvVoucherMaster master;
    InvVoucher ivch;
    ArrayList<InvVoucher> vchList;

    public POS_toDb(POS_Components components, POSObserver observer) {
        this.components = components;
        this.observer = observer;
        this.master = components.getMaster();
    }

    public POS_toDb setVoucher(InvVoucher vch) {
        ivch = vch;
        return this;
    }

    public POS_toDb setVouchers(ArrayList<InvVoucher> vchs) {
        vchList = vchs;
        return this;
    }

    /**
     * Does nothing until the master has a non-zero id. Each item row copies the master's date,
     * number, type and IO flags so it can be read without the master.
     */
    public synchronized int addItem(InvVoucher vch) {

        setVoucher(vch);
        if (master.getId() == 0) {
            return 0;
        }

        ivch.setId(AutoIncrement.get().getId());
        ivch.setMasterId(master.getId());
        ivch.setLongDate(master.getLongDate());
        ivch.setVchNo(master.getVchNo());
        ivch.setVchType(master.getVchType());
        ivch.setInventoryIO(master.getInventoryIO());
        ivch.setTaxIO(master.getTaxIO());

        int rows = new DbUpdater().insert(ivch);
        if (rows > 0) {
            System.out.println("Serial no is: " + master.getSlNo());
            // The number is assigned before the master save so that the saved master carries it.
            createVchNo();
            updateMasterNLedger();
            System.out.println("Item added.");
        }
        return rows;

    }

    public synchronized int addItems(ArrayList<InvVoucher> vchs) {

        setVouchers(vchs);
        if (master.getId() == 0) {
            return 0;
        }

        // Sums the rows inserted across the list. The master is saved if at least one item went
        // in.
        int rows = 0;
        for (InvVoucher v : vchList) {
            v.setId(AutoIncrement.get().getId());
            v.setMasterId(master.getId());
            v.setLongDate(master.getLongDate());
            v.setVchNo(master.getVchNo());
            v.setVchType(master.getVchType());
            v.setInventoryIO(master.getInventoryIO());
            v.setTaxIO(master.getTaxIO());
            rows += new DbUpdater().insert(v);
        }

        if (rows > 0) {
            createVchNo();
            updateMasterNLedger();
            System.out.println("Item added.");
        }
        return rows;

    }

    /**
     * The old line is not needed here: the new one carries its id.
     */
    public synchronized int updateItem(InvVoucher vch, InvVoucher oldVch) {

        setVoucher(vch);
        // The edited line is built anew with only its old id, so it gets its MASTER_ID here: written
        // as 0, the line would drop out of its voucher, its stock and the reloaded lines.
        ivch.setMasterId(master.getId());
        int rows = new DbUpdater().update(ivch);
        if (rows > 0) {
            updateMasterNLedger();
        }
        return rows;

    }

    /**
     * Rewrites every line of the components' list, then the master and its ledger lines.
     */
    public synchronized int updateAllItems() {

        int rows = 0;
        for (InvVoucher v : components.getPosItems().getItemList()) {
            rows += new DbUpdater().update(v);
        }
        updateMasterNLedger();
        return rows;

    }

    public synchronized int deleteItem(InvVoucher vch) {

        int rows = new VchItem_Save().delete(vch.getId());
        if (rows > 0) {
            updateMasterNLedger();
        }
        return rows;

    }

    /**
     * Items go first, and the master is deleted only when at least one item row was removed. A
     * master with no items is therefore left in place.
     */
    public int deleteAllItems() {
        int rows = new VchItem_Save().deleteByMaster(master.getId());
        if (rows > 0) {
            new VchMaster_Save(master).delete();
        }
        return rows;
    }

    public synchronized int updateMaster() {
        return new DbUpdater().update(master);
    }

    public synchronized void updateLedger() {
        new POS_Ledger(master).updateLedger(components.getLedgerVchType());
    }

    /**
     * Saves the master, then rewrites its ledger entries for the configured ledger voucher type.
     */
    public synchronized void updateMasterNLedger() {
        new DbUpdater().save(master);
        new POS_Ledger(master).updateLedger(components.getLedgerVchType());
    }

    // Assigns the next voucher number only when the master has none yet
    private void createVchNo() {
        // A serial number of 0 means no number yet. Later items on the same voucher keep the first
        // number drawn.
        if (master.getSlNo() == 0) {
            VchNoUtils vchNoUtils = new VchNoUtils();
            vchNoUtils.loadMaxNum(master.getVchGroup());
            master.setfYear(Application.FISCAL_YEAR);
            master.setSlNo(vchNoUtils.getNextNum());
            master.setVchNo(vchNoUtils.getVchNo());
            components.reloadMasterUI();
        }
    }

}
