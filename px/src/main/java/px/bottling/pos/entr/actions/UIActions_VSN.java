/*
 * Entry actions in which the phone field comes first. Its moveTo to ledger name also gets
 * addCustomer, which looks up a ledger by the typed number, and focus then runs on to address and
 * item search. A ledger found by phone and one chosen in the picker both go through
 * setLedgerDetail. That method fills name, address and phone, focuses address, loads the balance
 * on a new thread and, in edit mode, updates the master. addParty does nothing here.
 */
package px.bottling.pos.entr.actions;

import java.util.concurrent.ExecutionException;

import javax.swing.JInternalFrame;
import javax.swing.SwingWorker;

import px.accounts.v3.db.ledger.LedgerLoader;
import px.accounts.v3.models.Ledgers;
import px.bottling.pos.entr.layers.Glass_ItemPicker_P;
import px.bottling.pos.entr.parts.Glass_LedgerPicker;
import px.bottling.pos.entr.parts.OnItemPicked;
import px.bottling.pos.entr.parts.OnLedgerPicked;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.focus.TField;

public class UIActions_VSN extends UIActions implements
        OnItemPicked,
        OnLedgerPicked {

    public UIActions_VSN(JInternalFrame frame, String type) {
        super(frame, type);
    }

    // SET acions and focus
    @Override
    public void setFocus() {
        new TField(tf_PhoneNo).moveTo(tf_LedgerName, () -> addCustomer());
        new TField(tf_LedgerName).moveTo(tf_Address);
        new TField(tf_Address).moveTo(tf_ItemSearch);
    }

    private void addCustomer() {
        SwingWorker<Ledgers, Ledgers> tasks = new SwingWorker<Ledgers, Ledgers>() {
            @Override
            protected Ledgers doInBackground() throws Exception {
                // The phone text is read inside doInBackground, so it is the text at the moment
                // the worker runs.
                return new LedgerLoader().getByPhone(tf_PhoneNo.getText());
            }

            @Override
            protected void done() {
                try {
                    // get() does not block here, since done() runs after doInBackground has
                    // finished.
                    Ledgers ledger = get();
                    // An id of 0 means no match, and the typed name and address are left as they
                    // are.
                    if (ledger.getId() != 0) {
                        setLedgerDetail(ledger);
                    }
                } catch (InterruptedException | ExecutionException ex) {
                    System.out.println("Error: " + ex.toString());
                }
            }
        };

        // With an empty phone field no lookup is started.
        if (!tf_PhoneNo.getText().isEmpty()) {
            tasks.execute();
        }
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
        // do nothing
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
        setLedgerDetail(ledger);
    }

    private void setLedgerDetail(Ledgers ledger) {
        pos.setLedger(ledger);
        tf_LedgerName.setText(ledger.getLedgerName());
        tf_Address.setText(ledger.getAddress());
        tf_PhoneNo.setText(ledger.getPhoneNo());
        // After a phone match, focus jumps to address, past the name field.
        tf_Address.grabFocus();
        new Thread(() -> {
            pos.showBalance();
        }).start();

        if (pos.isEditMode()) {
            pos.updateMaster(true, true);
        }
    }
}
