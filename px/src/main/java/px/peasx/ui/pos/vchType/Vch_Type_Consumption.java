/*
 * Supplies the ledger lists for consumption vouchers: each load method builds a new LedgerList,
 * fetches one fixed group and passes the result to the matching setter of Vch_Type_Setup. The P,
 * D, adjustment and round lists all come from group 5, the extra list from group 6 and the tax
 * list from group 18.
 */
package px.peasx.ui.pos.vchType;

import java.util.ArrayList;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;

public class Vch_Type_Consumption extends Vch_Type_Setup {

    public Vch_Type_Consumption(int VchGroup) {
        super(VchGroup);
    }

    @Override
    public void loadPledger() {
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

    /**
     * The export, other, Tcs and Cst loads do nothing, so this class never calls their setters.
     */
    @Override
    public void loadExportledger() {}

    @Override
    public void loadOtherledger() {}

    @Override
    public void loadTcsledger() {}

    @Override
    public void loadCstledger() {}
}
