/*
 * Edits one item's stock settings, units, tax figures and posting ledger in a single window. The
 * item is loaded once through InventoryLoader into a ViewInventory that the form both reads from
 * and writes back into. The ledger choices are flattened into one list, in group order 10, 5, 6,
 * behind a combo box whose first entry means no ledger. Saving checks the three numeric fields,
 * copies every field into the item, writes it with two InventorySave calls and closes. A failed
 * check keeps the window open with a message.
 */
package px.peasx.ui.inv.master.entr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.accounts.v3.db.ledger.LedgerList;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.db.inv.master.InventorySave;
import px.peasx.db.models.inv.ViewInventory;

/**
 * An item's settings (supply type, stock keeping), units and ledger with its tax, saved through
 * InventorySave.updateItemConfig and updateLedgerInfo. The ledger is chosen among the purchase
 * accounts (group 10) and the indirect expenses and incomes (5, 6) that bill sundries post to.
 */
public class Inventory_Updater extends JInternalFrame {

    public final JLabel L_ItemName = new JLabel(),
            L_Status = new JLabel();
    public final JTextField tf_SupplyType = new JTextField(12),
            tf_MaintainStock = new JTextField(12),
            tf_Unit = new JTextField(12),
            tf_AltUnit = new JTextField(12),
            tf_UnitConversion = new JTextField(12),
            tf_SaleUnit = new JTextField(12),
            tf_PurchaseUnit = new JTextField(12),
            tf_PkgingUnit = new JTextField(12),
            tf_BillSundryIsIncome = new JTextField(12),
            tf_TaxClass = new JTextField(12),
            tf_TaxPercentage = new JTextField(12),
            tf_CessPercentage = new JTextField(12);
    /** "" (no ledger) first, then the ledgers of {@link #ledgers} by position. */
    public final JComboBox<String> cb_Ledger = new JComboBox<>();
    public final JButton Btn_Save = new JButton("SAVE");

    /**
     * Combo entry n (n ≥ 1) stands for ledgers index n − 1; for example, the third ledger loaded,
     * index 2, is entry 3.
     */
    final ArrayList<Ledgers> ledgers = new ArrayList<>();
    final ViewInventory inv;

    public Inventory_Updater(long itemId) {
        super("ITEM SETTINGS", true, true, true, true);
        // Loaded before the form is built, since showItem fills every field from it.
        inv = new InventoryLoader().getInventory(itemId);
        ledgers.addAll(new LedgerList().getByGroup(10L).get());
        ledgers.addAll(new LedgerList().getByGroup(5L).get());
        ledgers.addAll(new LedgerList().getByGroup(6L).get());
        // Adding the blank entry first to the empty combo also makes it the initial selection, so
        // an item whose ledger is not in these groups shows no ledger.
        cb_Ledger.addItem("");
        for (Ledgers l : ledgers) {
            cb_Ledger.addItem(l.getLedgerName());
        }
        showItem();
        Btn_Save.addActionListener(e -> save());

        JPanel form = new JPanel(new GridLayout(0, 4, 6, 4));
        add(form, "SUPPLY TYPE", tf_SupplyType, "MAINTAIN STOCK", tf_MaintainStock, "UNIT", tf_Unit, "ALT UNIT", tf_AltUnit,
                "UNIT CONVERSION", tf_UnitConversion, "SALE UNIT", tf_SaleUnit, "PURCHASE UNIT", tf_PurchaseUnit,
                "PACKING UNIT", tf_PkgingUnit, "LEDGER", cb_Ledger, "BILL SUNDRY IS INCOME", tf_BillSundryIsIncome,
                "TAX CLASS", tf_TaxClass, "TAX %", tf_TaxPercentage, "CESS %", tf_CessPercentage, "", Btn_Save);
        getContentPane().add(L_ItemName, BorderLayout.NORTH);
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(L_Status, BorderLayout.SOUTH);
        setSize(620, 320);
    }

    void showItem() {
        L_ItemName.setText(inv.getItemName() + " || " + inv.getPackingUnit());
        tf_SupplyType.setText(inv.getSupplyType());
        tf_MaintainStock.setText(inv.getMaintainStock());
        tf_Unit.setText(inv.getUnit());
        tf_AltUnit.setText(inv.getAltUnit());
        tf_UnitConversion.setText(String.valueOf(inv.getUnitConversion()));
        tf_SaleUnit.setText(inv.getDefaultSalesUnit());
        tf_PurchaseUnit.setText(inv.getDefaultPurchaseUnit());
        tf_PkgingUnit.setText(inv.getPkgingUnit());
        tf_BillSundryIsIncome.setText(inv.getBillSundryIsIncome());
        tf_TaxClass.setText(inv.getTaxClass());
        tf_TaxPercentage.setText(String.valueOf(inv.getTaxPercentage()));
        tf_CessPercentage.setText(String.valueOf(inv.getCessPercentage()));
        // The loop does not stop at a match. If the same ledger id occurs in more than one group,
        // the later position is the one selected.
        for (int i = 0; i < ledgers.size(); i++) {
            if (ledgers.get(i).getId() == inv.getLedgerId()) {
                cb_Ledger.setSelectedIndex(i + 1);
            }
        }
    }

    /**
     * Writes the fields to the item and closes the window; the rows written (0 for an item not
     * found, or when a number does not read or the unit conversion is not above 0: then the window
     * stays open and says so).
     */
    public int save() {
        double conversion, tax, cess;
        // All three numbers are read before anything is copied into the item, so a bad entry
        // leaves the item unchanged.
        try {
            conversion = Double.parseDouble(tf_UnitConversion.getText().trim());
            tax = Double.parseDouble(tf_TaxPercentage.getText().trim());
            cess = Double.parseDouble(tf_CessPercentage.getText().trim());
        } catch (NumberFormatException e) {
            L_Status.setText("ENTER NUMBERS FOR CONVERSION, TAX AND CESS");
            return 0;
        }
        // When both checks fail, the unit-conversion message is the one shown.
        if (conversion <= 0 || inv.getItemId() == 0) {
            L_Status.setText(conversion <= 0 ? "UNIT CONVERSION MUST BE ABOVE 0" : "NO SUCH ITEM");
            return 0;
        }
        inv.setSupplyType(tf_SupplyType.getText().trim());
        inv.setMaintainStock(tf_MaintainStock.getText().trim());
        inv.setUnit(tf_Unit.getText().trim());
        inv.setAltUnit(tf_AltUnit.getText().trim());
        inv.setUnitConversion(conversion);
        inv.setDefaultSalesUnit(tf_SaleUnit.getText().trim());
        inv.setDefaultPurchaseUnit(tf_PurchaseUnit.getText().trim());
        inv.setPkgingUnit(tf_PkgingUnit.getText().trim());
        int ledger = cb_Ledger.getSelectedIndex();
        // Entry 0 stores ledger id 0; entry 3 stores the id of ledgers.get(2), mirroring the
        // mapping in showItem.
        inv.setLedgerId(ledger > 0 ? ledgers.get(ledger - 1).getId() : 0);
        inv.setBillSundryIsIncome(tf_BillSundryIsIncome.getText().trim());
        inv.setTaxClass(tf_TaxClass.getText().trim());
        inv.setTaxPercentage(tax);
        inv.setCessPercentage(cess);

        InventorySave save = new InventorySave();
        // The result adds the two calls' row counts; for example, it is 2 when each call writes
        // one row.
        int rows = save.updateItemConfig(inv) + save.updateLedgerInfo(inv);
        // The window closes once both calls return, whatever counts they gave.
        dispose();
        return rows;
    }

    /**
     * Strings become labels and anything else is added as a Component, so passing any other type
     * throws ClassCastException. With GridLayout(0, 4), each label-field pair takes two cells, two
     * pairs to a row. The empty string before Btn_Save is a blank label that puts the button in a
     * field column.
     */
    static void add(JPanel form, Object... labelsAndFields) {
        for (Object o : labelsAndFields) {
            form.add(o instanceof String ? new JLabel((String) o) : (Component) o);
        }
    }
}
