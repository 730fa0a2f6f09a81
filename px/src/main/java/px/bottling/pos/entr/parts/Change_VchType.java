/*
 * Shows the voucher types set up for the master's voucher group in a list whose rows keep the
 * order of the types list, so a row index is also an index into types. Enter on the focused list,
 * a double click and the SELECT button all go through chooseSelected to choose. That method puts
 * the type on POS_Components and tells the observer; the master is saved only when the voucher
 * already has lines.
 */
package px.bottling.pos.entr.parts;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import px.accounts.v3.models.Ledgers;
import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherType;

/**
 * F11: the voucher types set up for the voucher's group; Enter, a double click or SELECT makes
 * the selected one the voucher's type.
 */
public class Change_VchType extends JInternalFrame {

    POS_Components pos;
    POSObserver observer;
    ArrayList<InvVoucherType> types;
    JList<String> list_Types = new JList<>();

    public Change_VchType(POS_Components pos, POSObserver observer) {
        super("VOUCHER TYPE", false, true, false, false);
        this.pos = pos;
        this.observer = observer;

        // The list order here fixes the row order, which chooseSelected relies on to find the type
        // by index.
        types = VoucherSetup.getList(pos.getMaster().getVchGroup());
        DefaultListModel<String> model = new DefaultListModel<>();
        for (InvVoucherType t : types) {
            model.addElement(t.getVoucherName());
            if (pos.getInvVoucherType() != null && t.getId() == pos.getInvVoucherType().getId()) {
                list_Types.setSelectedIndex(model.size() - 1);
            }
        }
        list_Types.setModel(model);
        // With nothing selected and at least one type, the first row is selected, so Enter or
        // SELECT picks it.
        if (list_Types.getSelectedIndex() == -1 && !types.isEmpty()) {
            list_Types.setSelectedIndex(0);
        }

        // Bound on the list's focused input map, so Enter chooses only while the list has the
        // focus.
        list_Types.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "SELECT");
        list_Types.getActionMap().put("SELECT", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                chooseSelected();
            }
        });
        list_Types.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click only moves the selection; it takes two clicks to choose.
                if (e.getClickCount() == 2) {
                    chooseSelected();
                }
            }
        });
        JButton btnSelect = new JButton("SELECT");
        btnSelect.addActionListener(e -> chooseSelected());

        JScrollPane scroll = new JScrollPane(list_Types);
        scroll.setPreferredSize(new java.awt.Dimension(300, 200));
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(btnSelect, BorderLayout.SOUTH);
        pack();
    }

    private void chooseSelected() {
        int i = list_Types.getSelectedIndex();
        // Nothing is chosen when no row is selected, as with an empty list.
        if (i > -1) {
            choose(types.get(i));
        }
    }

    /**
     * Makes the type the voucher's, keeping a party already chosen (setting the type puts the
     * type's party on the master), tells the screen, saves the master when the voucher has lines,
     * and closes.
     */
    public void choose(InvVoucherType type) {
        // The party is read before setInvVoucherType replaces it; an id of 0 leaves the type's
        // party in place.
        Ledgers party = pos.getLedger();
        pos.setInvVoucherType(type);
        if (party.getId() != 0) {
            pos.setLedger(party);
        }
        observer.onVchTypeChange(type);
        // With no lines, the master is not saved here.
        if (pos.getPosItems().getItemCount() > 0) {
            pos.updateMaster(true, true);
        }
        dispose();
    }
}
