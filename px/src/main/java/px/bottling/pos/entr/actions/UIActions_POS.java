/*
 * Entry actions in which focus runs from ledger name to address, phone and then item search, and
 * in which this object receives item and ledger picks. Items come from Glass_ItemPicker_Bottling,
 * built with supply_type. A picked ledger fills all three party fields, puts focus on address,
 * loads the balance on a new thread and, in edit mode, updates the master.
 */
package px.bottling.pos.entr.actions;

import javax.swing.JInternalFrame;

import px.accounts.v3.models.Ledgers;
import px.bottling.pos.entr.layers.Glass_ItemPicker_Bottling;
import px.bottling.pos.entr.parts.Add_Party;
import px.bottling.pos.entr.parts.Glass_LedgerPicker;
import px.bottling.pos.entr.parts.OnItemPicked;
import px.bottling.pos.entr.parts.OnLedgerPicked;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.focus.TField;
import uiAction.win.WindowOpener;

public class UIActions_POS extends UIActions implements
        OnItemPicked,
        OnLedgerPicked {

    public UIActions_POS(JInternalFrame frame, String type) {
        super(frame, type);
    }

    @Override
    public void setFocus() {
        new TField(tf_LedgerName).moveTo(tf_Address);
        new TField(tf_Address).moveTo(tf_PhoneNo);
        new TField(tf_PhoneNo).moveTo(tf_ItemSearch);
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
        Glass_ItemPicker_Bottling iPicker = new Glass_ItemPicker_Bottling(tf_ItemSearch, frame, supply_type);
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
        // Both item callbacks act alike: focus returns to search, then the item layer opens.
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
        tf_Address.setText(ledger.getAddress());
        tf_PhoneNo.setText(ledger.getPhoneNo());
        // Focus lands on address, not on item search.
        tf_Address.grabFocus();
        new Thread(() -> {
            pos.showBalance();
        }).start();

        // Only an entry already in edit mode is updated right away; otherwise the ledger only
        // stays set on pos.
        if (pos.isEditMode()) {
            pos.updateMaster(true, true);
        }
    }
       
}
