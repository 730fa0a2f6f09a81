/*
 * Wires a point-of-sale entry window: it holds the form's fields and the shared POS_Components and
 * POSObserver, and binds window keys, table keys, field keys, the date picker and the price-policy
 * checkbox to them. Subclasses supply the focus order, the ledger and item pickers, party creation
 * and more-options through the abstract methods. The setters, setObserver and setEntryLayer must
 * run before setActions, setLayerActions or loadLedger, which dereference those fields.
 * setEntryLayer takes the layer's panel, quantity field, buttons and closer label from the
 * Pos_EntryUI and builds the LayerManager used by showLayer and hideLayer.
 */
package px.bottling.pos.entr.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;

import px.accounts.v3.db.ledger.LedgerList__POS;
import px.accounts.v3.models.Ledgers;
import px.bottling.pos.entr.layers.Glass_Reconcile;
import px.bottling.pos.entr.parts.Change_InvoiceNumber;
import px.bottling.pos.entr.parts.Change_VchType;
import px.bottling.pos.entr.parts.SchemeSetter;
import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.bottling.pos.entr.utils.Pos_EntryUI;
import px.peasx.db.models.inv.ViewInventory;

import uiAction.table.TableKeysAction;
import uiAction.tfield.TFieldFocus;
import uiAction.tfield.TFieldKeys;
import uiAction.win.LayerManager;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

public abstract class UIActions {

    public POS_Components pos;
    public POSObserver observer;
    public JInternalFrame frame;
    public JPanel layerPanel;
    public LayerManager layerManager;
    public Pos_EntryUI itemEntry;
    public JTextField tf_LedgerName,
            tf_Address,
            tf_PhoneNo,
            tf_ItemSearch,
            TF_Qnty;
    public JComboBox Box_Batch;
    public JButton BtnSave,
            BtnUpdate;
    public JLabel L_LayerCloser,
            L_LedgerBalance;
    public JCheckBox pricePolicy;
    public JTable itemTable;
    public JXDatePicker dtPkr;
    /**
     * Set once by the constructor; subclasses may hand it to their item picker.
     */
    public String supply_type;

    public UIActions(JInternalFrame frame, String type) {
        this.frame = frame;
        this.supply_type = type;
    }

    // SET acions and focus
    public abstract void setFocus();

    public abstract void setLedgerPicker();

    public abstract void setItemPicker();

    public abstract void openMoreOptions();

    public abstract void addParty();

    public abstract void setExtraActions();

    // Load Ledger
    public void loadLedger(long ledgerId) {

        // The ledger is read on the caller's thread; only showBalance is moved to a new thread, so
        // the fields are filled without waiting for it.
        Ledgers ledger = new LedgerList__POS().LoadDataById(ledgerId);

        tf_LedgerName.setText(ledger.getLedgerName());
        tf_Address.setText(ledger.getAddress());
        tf_PhoneNo.setText(ledger.getPhoneNo());
        pos.setLedger(ledger);

        new Thread(() -> {
            pos.showBalance();
        }).start();
    }

    public void setActions() {

        WinKeysAction wKey = new WinKeysAction(frame);
        wKey.setFocusOnSearch(tf_ItemSearch);

        wKey.setCTRL_SPACE(() -> {
            // While the item layer is showing, Ctrl+Space does nothing and focus stays in the
            // layer.
            if (layerManager.isVisible()) {
                return;
            }
            // setRowSelectionInterval(0, 0) throws on an empty table, so with no rows the key is
            // ignored.
            if (itemTable.getRowCount() == 0) {
                return;
            }
            itemTable.requestFocus();
            itemTable.grabFocus();
            itemTable.setRowSelectionAllowed(true);
            itemTable.setRowSelectionInterval(0, 0);
            itemTable.scrollRectToVisible(itemTable.getCellRect(0, 0, true));
        });

        wKey.setF11(() -> {
            new WindowOpener(frame).OpenDown(new Change_VchType(pos, observer));
        });

        wKey.setCTRL_R(() -> {
            new WindowOpener(frame).OpenDown(new Glass_Reconcile(observer, pos));
        });

        wKey.setCTRL_M(() -> {
            openMoreOptions();
        });

        wKey.setCTRL_J(() -> {
            new WindowOpener(frame).Open(new SchemeSetter(pos));
        });

        wKey.setCTRL_U(() -> {
            new WindowOpener(frame).Open(new Change_InvoiceNumber(pos));
        });

        // Table Keys
        TableKeysAction tKey = new TableKeysAction(itemTable);
        tKey.onENTER(() -> {
            // getSelectedRow is -1 when nothing is selected, and that index is passed on
            // unchanged.
            showLayerToEdit(itemTable.getSelectedRow());
        });
        tKey.onDELETE(() -> {
            // showConfirmDialog returns 0 (YES_OPTION) only for Yes; No, Cancel or closing the
            // dialog keep the item.
            int ans = JOptionPane.showConfirmDialog(null, "Item will be removed. Proceed? ");
            if (ans != 0) {
                return;
            }
            pos.deleteItem(itemTable.getSelectedRow());
        });

        // Ledger name keys
        TFieldKeys ledgerNameKeys = new TFieldKeys(tf_LedgerName);
        ledgerNameKeys.setCtrlN(() -> {
            addParty();
        });

        // Item search keys
        TFieldKeys itemSearchKeys = new TFieldKeys(tf_ItemSearch);
        itemSearchKeys.setCtrlN(() -> {
        });

        // Date Picker
        dtPkr.addActionListener((e) -> {
            // Only a committed date is copied into the master; other picker commands are ignored.
            if ("datePickerCommit".equals(e.getActionCommand())) {
                pos.getMaster().setLongDate(dtPkr.getDate().getTime());
                // Only a master with an id above 0 gets updateMaster(false, true); otherwise the
                // new date just stays on the master object.
                if (pos.getMaster().getId() > 0) {
                    pos.updateMaster(false, true);
                }
            }
        });

        // Item Price Policy
        pricePolicy.addItemListener((e) -> {
            if (e.getSource() == pricePolicy) {
                // The flag is set on the shared POS state before the entry layer's config is
                // reset, and the new value is then logged.
                pos.setInclusiveOfTax(pricePolicy.isSelected());
                itemEntry.resetConfig();
                System.out.println("Price is inclusive of tax: " + (pos.isInclusiveOfTax() ? "YES" : "NO"));
            }
        });

    }

    public void setLayerActions() {

        // Focus reaching the quantity field hides any visible glass pane.
        new TFieldFocus(TF_Qnty).onGain(() -> {
            hideGlass();
        });

        L_LayerCloser.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                hideLayer();
            }
        });

        // Bound for WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so Escape closes the layer from any field
        // inside the panel.
        layerPanel.getInputMap(JPanel.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), "ESCAPE");
        layerPanel.getActionMap().put("ESCAPE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                hideLayer();
            }
        });
    }

    private void showLayerToEdit(int listIndex) {
        // The row is loaded inside the callback handed to showLayer.
        layerManager.showLayer(() -> {
            itemEntry.loadForEdit(listIndex);
        });
    }

    public void showLayer(ViewInventory inventory) {
        layerManager.showLayer(() -> {
            itemEntry.setInventory(inventory);
            itemEntry.loadItemDetails();
        });
    }

    public void hideLayer() {
        layerManager.hideLayer(() -> {
            // The search field is cleared and focused so the next item can be typed at once.
            tf_ItemSearch.setText("");
            tf_ItemSearch.requestFocusInWindow();
            tf_ItemSearch.requestFocus();
            tf_ItemSearch.grabFocus();
        });
    }

    private void hideGlass() {
        if (frame.getGlassPane().isVisible()) {
            frame.getGlassPane().setVisible(false);
        }
    }

    // SETTERS AND GETTERS
    public void setObserver(POS_Components pos, POSObserver observer) {
        this.pos = pos;
        this.observer = observer;
    }

    public void setTf_LedgerName(JTextField tf_LedgerName) {
        this.tf_LedgerName = tf_LedgerName;
    }

    public void setTf_Address(JTextField tf_Address) {
        this.tf_Address = tf_Address;
    }

    public void setTf_PhoneNo(JTextField tf_PhoneNo) {
        this.tf_PhoneNo = tf_PhoneNo;
    }

    public void setTf_ItemSearch(JTextField tf_ItemSearch) {
        this.tf_ItemSearch = tf_ItemSearch;
    }

    public void setItemTable(JTable itemTable) {
        this.itemTable = itemTable;
    }

    public void setPricePolicy(JCheckBox pricePolicy) {
        this.pricePolicy = pricePolicy;
    }

    public void setDatePicker(JXDatePicker pkr) {
        this.dtPkr = pkr;
    }

    /**
     * Must run before setLayerActions, which uses the panel, quantity field and closer label taken
     * here. It must also run before setActions, since the key handlers and showLayer and hideLayer
     * call the layerManager built below.
     */
    public void setEntryLayer(Pos_EntryUI itemEntry) {
        this.itemEntry = itemEntry;
        layerPanel = itemEntry.getGlassPanel();
        TF_Qnty = itemEntry.getTF_Qnty();
        BtnSave = itemEntry.getSaveButton();
        BtnUpdate = itemEntry.getUpdateButton();
        L_LayerCloser = itemEntry.getL_LayerCloser();
        layerManager = new LayerManager(frame).build(layerPanel, false);
    }

}
