/*
 * Edits the default-ledger setup of the voucher types in one group. The constructor builds a
 * caption and a combo for each head, each combo disabled and holding only "". It then calls the
 * ten abstract load methods, whose implementations pass ledger lists to the matching setters.
 * setList fills and enables a head and keeps its list at the same index, so combo index i stands
 * for list element i − 1. Next, the group's types fill cb_VchType and showSetup selects the first
 * type's stored ledgers. Choosing another type shows that type's setup, and SAVE writes the
 * enabled heads and then re-reads the types. The load methods run inside this constructor before
 * the subclass's own field initializers, so they must not depend on those fields.
 */
package px.peasx.ui.pos.vchType;

import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucherType;

/**
 * The default ledgers of a voucher type (its INV_VOUCHER_SETUP row), which each new voucher of the
 * type takes: one choice per head, among the ledgers the subclass's load methods hand to the
 * setters. A head whose list is never set stays disabled and is not saved. A group with several
 * types (wastage, 31) shows the type to set up as a choice too. Each choice starts with "" (no
 * ledger); a stored ledger that is not in its list shows as "".
 */
public abstract class Vch_Type_Setup extends JInternalFrame {

    /**
     * Its indexes follow the order of types, which showSetup and save index by the selected
     * position.
     */
    public final JComboBox<String> cb_VchType = new JComboBox<>();
    /**
     * Each head's index 0 holds "", which stands for no ledger and is saved as id 0.
     */
    public final JComboBox<String> cb_Pledger = new JComboBox<>(),
            cb_Dledger = new JComboBox<>(),
            cb_Taxledger = new JComboBox<>(),
            cb_Extraledger = new JComboBox<>(),
            cb_Adjledger = new JComboBox<>(),
            cb_Roundledger = new JComboBox<>(),
            cb_Exportledger = new JComboBox<>(),
            cb_Otherledger = new JComboBox<>(),
            cb_Tcsledger = new JComboBox<>(),
            cb_Cstledger = new JComboBox<>();
    public final JButton Btn_Save = new JButton("SAVE");
    public final JLabel L_Status = new JLabel();

    /** The heads in the order of HEADS and COLUMNS. */
    final JComboBox<String>[] combos = new JComboBox[]{cb_Pledger, cb_Dledger, cb_Taxledger, cb_Extraledger, cb_Adjledger,
        cb_Roundledger, cb_Exportledger, cb_Otherledger, cb_Tcsledger, cb_Cstledger};
    /**
     * One ledger list per head, at the same index as combos; each list stays empty until its
     * setter is called.
     */
    final ArrayList<ArrayList<Ledgers>> lists = new ArrayList<>();
    /**
     * Head captions, in the same order as combos, COLUMNS and the ids array in showSetup. Adding a
     * head needs an entry in each of these, plus a setter and a load method.
     */
    static final String[] HEADS = {"PARTY", "ACCOUNT", "TAX", "EXTRA CHARGE", "ADJUSTMENT", "ROUND OFF", "EXPORT DUTY",
        "OTHER CHARGE", "TCS", "CST"};
    static final String[] COLUMNS = {"PARTY_LEDGER_ID", "AC_LEDGER_ID", "TAX_LEDGER_ID", "EXTRA_CHARGE_LEDGER_ID",
        "ADJUSTMENT_LEDGER_ID", "ROUND_OFF_LEDGER_ID", "EXPORT_DUTY_LEDGER_ID", "OTHER_CHARGE_LEDGER_ID", "TCS_LEDGER_ID",
        "CST_LEDGER_ID"};

    /**
     * Passed to VoucherSetup.getList and shown in the status text when the group has no type.
     */
    final int vchGroup;
    /**
     * Re-read after each save, so showSetup shows the ids just written.
     */
    ArrayList<InvVoucherType> types;

    public Vch_Type_Setup(int VchGroup) {
        super("VOUCHER TYPE SETUP", true, true, true, true);
        this.vchGroup = VchGroup;
        JPanel form = new JPanel(new GridLayout(0, 2, 6, 4));
        form.add(new JLabel("VOUCHER TYPE"));
        form.add(cb_VchType);
        for (int i = 0; i < combos.length; i++) {
            // A placeholder list for each head, so setList can replace it by index.
            lists.add(new ArrayList<>());
            combos[i].addItem("");
            // A head stays disabled until its setter runs, and save skips disabled heads.
            combos[i].setEnabled(false);
            form.add(new JLabel(HEADS[i]));
            form.add(combos[i]);
        }
        form.add(new JLabel());
        form.add(Btn_Save);

        // The lists must be loaded before showSetup runs below; otherwise every head would select
        // "".
        loadPledger();
        loadDledger();
        loadTaxledger();
        loadExtraledger();
        loadAdjledger();
        loadRoundledger();
        loadExportledger();
        loadOtherledger();
        loadTcsledger();
        loadCstledger();

        types = VoucherSetup.getList(vchGroup);
        for (InvVoucherType t : types) {
            cb_VchType.addItem(t.getVoucherName());
        }
        // The listener is added after the types are filled in, so adding the first item does not
        // trigger showSetup before the explicit call that follows.
        cb_VchType.addActionListener(e -> showSetup());
        Btn_Save.addActionListener(e -> save());
        showSetup();

        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(L_Status, BorderLayout.SOUTH);
        setSize(460, 420);
    }

    public abstract void loadPledger();

    public abstract void loadDledger();

    public abstract void loadTaxledger();

    public abstract void loadExtraledger();

    public abstract void loadAdjledger();

    public abstract void loadRoundledger();

    public abstract void loadExportledger();

    public abstract void loadOtherledger();

    public abstract void loadTcsledger();

    public abstract void loadCstledger();

    public void setPledger(ArrayList<Ledgers> list) {
        // Each setter feeds a fixed head index, here 0 for PARTY.
        setList(0, list);
    }

    public void setDledger(ArrayList<Ledgers> list) {
        setList(1, list);
    }

    public void setTaxledger(ArrayList<Ledgers> list) {
        setList(2, list);
    }

    public void setExtraledger(ArrayList<Ledgers> list) {
        setList(3, list);
    }

    public void setAdjledger(ArrayList<Ledgers> list) {
        setList(4, list);
    }

    public void setRoundledger(ArrayList<Ledgers> list) {
        setList(5, list);
    }

    public void setExportledger(ArrayList<Ledgers> list) {
        setList(6, list);
    }

    public void setOtherledger(ArrayList<Ledgers> list) {
        setList(7, list);
    }

    public void setTcsledger(ArrayList<Ledgers> list) {
        setList(8, list);
    }

    public void setCstledger(ArrayList<Ledgers> list) {
        setList(9, list);
    }

    /**
     * Replaces the head's list and rebuilds its items as "" followed by the ledger names, which
     * keeps combo index i matched to list element i − 1. Rebuilding resets the selection to "", so
     * a setter called later needs showSetup to run again.
     */
    void setList(int head, ArrayList<Ledgers> list) {
        lists.set(head, list);
        combos[head].removeAllItems();
        combos[head].addItem("");
        for (Ledgers l : list) {
            combos[head].addItem(l.getLedgerName());
        }
        combos[head].setEnabled(true);
    }

    /** The chosen type's stored ledgers selected in their heads. */
    void showSetup() {
        // The index is −1 when the group has no types, and then nothing is selected.
        int t = cb_VchType.getSelectedIndex();
        if (t < 0) {
            return;
        }
        InvVoucherType type = types.get(t);
        long[] ids = {type.getPartyLedgerId(), type.getAcLedgerId(), type.getTaxLedgerId(), type.getExtraChargeLedgerId(),
            type.getAdjustmentLedgerId(), type.getRoundOffLedgerId(), type.getExportDutyLedgerId(),
            type.getOtherChargeLedgerId(), type.getTcsLedgerId(), type.getCstLedgerId()};
        for (int head = 0; head < combos.length; head++) {
            // If no ledger matches, index stays 0 (""). If several ledgers match, the last one
            // wins. For example, with a tax list of [id 5, id 9] and a stored id of 9, index
            // becomes 2.
            int index = 0;
            for (int i = 0; i < lists.get(head).size(); i++) {
                if (lists.get(head).get(i).getId() == ids[head]) {
                    index = i + 1;
                }
            }
            combos[head].setSelectedIndex(index);
        }
    }

    /**
     * Writes the chosen ledgers of the enabled heads to the chosen type's setup row; the rows
     * written (0 when the group has no type).
     */
    public int save() {
        int t = cb_VchType.getSelectedIndex();
        if (t < 0) {
            L_Status.setText("NO VOUCHER TYPE IN GROUP " + vchGroup);
            return 0;
        }
        Map<String, Object> cols = new LinkedHashMap<>();
        for (int head = 0; head < combos.length; head++) {
            // Disabled heads are left out of the update, so their stored columns keep their
            // values.
            if (combos[head].isEnabled()) {
                int i = combos[head].getSelectedIndex();
                // A combo at index 3 writes the id of list element 2, and "" writes 0.
                cols.put(COLUMNS[head], i > 0 ? lists.get(head).get(i - 1).getId() : 0L);
            }
        }
        // The setup row is matched by the selected type's id.
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("ID", types.get(t).getId());
        int rows = new DbUpdater().update("INV_VOUCHER_SETUP", cols, where);
        // The types are re-read so the row just saved shows its new ids when this type is chosen
        // again.
        types = VoucherSetup.getList(vchGroup);
        L_Status.setText(rows > 0 ? "SAVED" : "NOT SAVED");
        return rows;
    }
}
