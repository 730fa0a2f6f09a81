/*
 * Collects a new party's details in a small form and saves it as a ledger in the group given at
 * construction. The SAVE button runs save, which checks the name, builds a Ledgers from the
 * trimmed fields, creates it through LedgerSave and, on success, passes the new id to the observer
 * before closing. If the name is blank or the save fails, the window stays open and L_Status shows
 * why.
 */
package px.bottling.pos.entr.parts;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.accounts.v3.db.ledger.LedgerSave;
import px.accounts.v3.models.Ledgers;
import px.bottling.pos.entr.utils.POSObserver;

import uiAction.focus.TField;

/**
 * A new party ledger in the given ledger group, with its address, state, phone and GSTN. Saving
 * hands the new ledger's id to the observer (onLedgerChange) and closes the window.
 */
public class Add_Party extends JInternalFrame {

    /**
     * The group the new ledger is created in; it is passed unchanged to createNew.
     */
    long ledgerGroup;
    POSObserver observer;

    public JTextField tf_Name = new JTextField(28),
            tf_Address = new JTextField(28),
            tf_State = new JTextField(28),
            tf_PhoneNo = new JTextField(28),
            tf_Gstn = new JTextField(28);
    public JButton BtnSave = new JButton("SAVE");
    public JLabel L_Status = new JLabel(" ");

    public Add_Party(long ledgerGroup, POSObserver observer) {
        super("NEW PARTY", false, true, false, false);
        this.ledgerGroup = ledgerGroup;
        this.observer = observer;
        // The state starts as the company's own, so a party from the same state needs no typing
        // there.
        tf_State.setText(Application.getCompany().getState());

        // Zero rows with two columns lets the grid grow as cells are added: each label sits on the
        // left and its field on the right, and the status label ends up beside SAVE.
        JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        fields.add(new JLabel("NAME"));
        fields.add(tf_Name);
        fields.add(new JLabel("ADDRESS"));
        fields.add(tf_Address);
        fields.add(new JLabel("STATE"));
        fields.add(tf_State);
        fields.add(new JLabel("PHONE"));
        fields.add(tf_PhoneNo);
        fields.add(new JLabel("GSTN"));
        fields.add(tf_Gstn);
        fields.add(L_Status);
        fields.add(BtnSave);
        getContentPane().add(fields, BorderLayout.CENTER);

        // Links the fields in entry order, from name through GSTN to SAVE.
        new TField(tf_Name).moveTo(tf_Address);
        new TField(tf_Address).moveTo(tf_State);
        new TField(tf_State).moveTo(tf_PhoneNo);
        new TField(tf_PhoneNo).moveTo(tf_Gstn);
        new TField(tf_Gstn).moveTo(BtnSave);
        BtnSave.addActionListener(e -> save());
        pack();
    }

    /**
     * Saves the party from the fields, tells the observer its id and closes; returns the id. With
     * no name, nothing is saved and 0 is returned.
     */
    public long save() {
        // A blank or spaces-only name saves nothing; the message shows and focus goes back to the
        // name.
        if (tf_Name.getText().trim().isEmpty()) {
            L_Status.setText("NAME IS REQUIRED");
            tf_Name.requestFocusInWindow();
            return 0;
        }
        Ledgers party = new Ledgers();
        party.setLedgerName(tf_Name.getText().trim());
        party.setAddress(tf_Address.getText().trim());
        party.setState(tf_State.getText().trim());
        party.setPhoneNo(tf_PhoneNo.getText().trim());
        // GSTN is stored upper-case, so "29abc" becomes "29ABC"; the other fields are only
        // trimmed.
        party.setGstn(tf_Gstn.getText().trim().toUpperCase());

        long id = new LedgerSave().createNew(party, ledgerGroup);
        // createNew gives 0 when no ledger was made; the form stays open with its values so SAVE
        // can be tried again.
        if (id == 0) {
            L_Status.setText("NOT SAVED");
            return 0;
        }
        // The observer gets only a non-zero id, and gets it before the window is disposed.
        observer.onLedgerChange(id);
        dispose();
        return id;
    }
}
