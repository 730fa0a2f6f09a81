/*
 * Supplies the ledger lists for purchase vouchers: every load method builds a new LedgerList, runs
 * one query and passes the result to the matching setter of Vch_Type_Setup. Unlike the consumption
 * and production types, all ten lists are filled here. The D list comes from group 10, the extra
 * and round lists from group 5, the adjustment list from group 6 and the tax list from group 18.
 */
package px.peasx.ui.pos.vchType;

import java.util.ArrayList;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;

public class Vch_Type_Purchase extends Vch_Type_Setup {

    public Vch_Type_Purchase(int VchGroup) {
        super(VchGroup);
    }
    
    @Override
    public void loadPledger() {
        // This is the one load in this class not tied to a fixed group id; it takes whatever
        // getDebtorNCreditor returns.
        ArrayList<Ledgers> plist = new LedgerList().getDebtorNCreditor().get();
        super.setPledger(plist);
    }

    @Override
    public void loadDledger() {
        ArrayList<Ledgers> dlist = new LedgerList().getByGroup(10L).get();
        super.setDledger(dlist);
    }

    @Override
    public void loadTaxledger() {
        ArrayList<Ledgers> tlist = new LedgerList().getByGroup(18L).get();
        super.setTaxledger(tlist);
    }

    @Override
    public void loadExtraledger() {
        ArrayList<Ledgers> elist = new LedgerList().getByGroup(5L).get();
        super.setExtraledger(elist);
    }

    @Override
    public void loadAdjledger() {
        // Adjustment reads group 6 here, where the consumption and production types read group 5.
        ArrayList<Ledgers> alist = new LedgerList().getByGroup(6L).get();
        super.setAdjledger(alist);
    }
    
    @Override
    public void loadRoundledger() {
        ArrayList<Ledgers> rlist = new LedgerList().getByGroup(5L).get();
        super.setRoundledger(rlist);
    }

    /**
     * The export, other, Tcs and Cst lists all load group 18, the same as Taxledger. Each call
     * builds a new LedgerList, so the group is fetched five times.
     */
    @Override
    public void loadExportledger() {
        ArrayList<Ledgers> exlist = new LedgerList().getByGroup(18L).get();
        super.setExportledger(exlist);
    }

    @Override
    public void loadOtherledger() {
        ArrayList<Ledgers> olist = new LedgerList().getByGroup(18L).get();
        super.setOtherledger(olist);
    }

    @Override
    public void loadTcsledger() {
        ArrayList<Ledgers> list = new LedgerList().getByGroup(18L).get();
        super.setTcsledger(list);
    }

    @Override
    public void loadCstledger() {
        ArrayList<Ledgers> list = new LedgerList().getByGroup(18L).get();
        super.setCstledger(list);
    }
}
