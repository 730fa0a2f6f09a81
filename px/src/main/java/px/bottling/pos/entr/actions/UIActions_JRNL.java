/*
 * Entry actions in which only the ledger name field leads on to item search, and a ledger pick
 * sets only the name field, not address or phone. The item picker receives supply_type, and this
 * object takes both item and ledger picks. A picked ledger sets the name, moves focus to item
 * search, loads the balance on a new thread and, in edit mode, updates the master.
 */
package px.bottling.pos.entr.actions;

import javax.swing.JInternalFrame;

import px.accounts.v3.models.Ledgers;
import px.bottling.pos.entr.layers.Glass_ItemPicker_P;
import px.bottling.pos.entr.parts.Add_Party;
import px.bottling.pos.entr.parts.Glass_LedgerPicker;
import px.bottling.pos.entr.parts.OnItemPicked;
import px.bottling.pos.entr.parts.OnLedgerPicked;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.focus.TField;
import uiAction.win.WindowOpener;

public class UIActions_JRNL extends UIActions implements
        OnItemPicked,
        OnLedgerPicked {

    public UIActions_JRNL(JInternalFrame frame, String type) {
        super(frame, type);
    }

    @Override
    public void setFocus() {
        new TField(tf_LedgerName).moveTo(tf_ItemSearch);
    }

    @Override
    public void setExtraActions() {
    }

    @Override
    public void setLedgerPicker() {
        Glass_LedgerPicker ledger = new Glass_LedgerPicker(tf_LedgerName, frame);
        ledger.AddAction(this);
    }

    @Override
    public void setItemPicker() {
        Glass_ItemPicker_P iPicker = new Glass_ItemPicker_P(tf_ItemSearch, frame, supply_type);
        iPicker.setAction(this);
    }

    @Override
    public void openMoreOptions() {

    }

    @Override
    public void addParty() {
        // 25 is passed to Add_Party as is, with the shared observer.
        new WindowOpener(frame).Open(new Add_Party(25, observer));
    }

    @Override
    public void process(ViewInventory vInventory) {
        tf_ItemSearch.grabFocus();
        showLayer(vInventory);
    }

    @Override
    public void processUi(ViewInventory vInventory) {
        tf_ItemSearch.grabFocus();
        showLayer(vInventory);
    }

    @Override
    public void onBlankHit(int key, String text) {
    }

    @Override
    public void process(Ledgers ledger) {
        pos.setLedger(ledger);
        tf_LedgerName.setText(ledger.getLedgerName());
        // Focus skips straight to item search, in line with setFocus, which links only the name
        // field.
        tf_ItemSearch.grabFocus();
        new Thread(() -> {
            pos.showBalance();
        }).start();

        // Only an entry in edit mode is written back at once.
        if (pos.isEditMode()) {
            pos.updateMaster(true, true);
        }
    }
}
