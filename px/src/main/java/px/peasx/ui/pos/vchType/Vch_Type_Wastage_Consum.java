/*
 * Supplies this voucher type's ledger lists to Vch_Type_Setup: each load method builds a new
 * LedgerList, fetches one group by id and passes the result to the matching setter. Only Pledger,
 * Dledger, Taxledger, Extraledger, Adjledger and Roundledger get data, from groups 5, 18 and 6,
 * and the other four loaders are empty.
 */
package px.peasx.ui.pos.vchType;

import java.util.ArrayList;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;

/**
 * Loads the same group for every list as Vch_Type_Consumption. A change to one should be checked
 * against the other.
 */
public class Vch_Type_Wastage_Consum extends Vch_Type_Setup {

    public Vch_Type_Wastage_Consum(int VchGroup) {
        super(VchGroup);
    }

    @Override
    public void loadPledger() {
        // Four loaders here read group 5, each with its own LedgerList, so the same group is
        // fetched four times.
        ArrayList<Ledgers> plist = new LedgerList().getByGroup(5L).get();
        super.setPledger(plist);
    }

    @Override
    public void loadDledger() {
        ArrayList<Ledgers> dlist = new LedgerList().getByGroup(5L).get();
        super.setDledger(dlist);
    }

    @Override
    public void loadTaxledger() {
        ArrayList<Ledgers> tlist = new LedgerList().getByGroup(18L).get();
        super.setTaxledger(tlist);
    }

    @Override
    public void loadExtraledger() {
        // Extraledger is the only list here taken from group 6.
        ArrayList<Ledgers> elist = new LedgerList().getByGroup(6L).get();
        super.setExtraledger(elist);
    }

    @Override
    public void loadAdjledger() {
        ArrayList<Ledgers> alist = new LedgerList().getByGroup(5L).get();
        super.setAdjledger(alist);
    }

    @Override
    public void loadRoundledger() {
        ArrayList<Ledgers> rlist = new LedgerList().getByGroup(5L).get();
        super.setRoundledger(rlist);
    }

    @Override
    public void loadExportledger() {}

    @Override
    public void loadOtherledger() {}

    @Override
    public void loadTcsledger() {}

    @Override
    public void loadCstledger() {}
}
