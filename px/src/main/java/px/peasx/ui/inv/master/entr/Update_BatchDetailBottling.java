package px.peasx.ui.inv.master.entr;

import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.db2.query.DbUpdater;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.models.inv.InvPrice;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.ViewInventory;

/**
 * A batch's prices: MRP, tax, and cost and sale price without tax, per unit; the with-tax prices
 * and the per-stock-unit (SU) prices follow from them. With isNew, a new batch of the item is
 * made on saving (its price row copied from the item's first batch, and a stock row in godown
 * 1); otherwise the named batch's price row is updated.
 */
public class Update_BatchDetailBottling extends JInternalFrame {

    public final JLabel L_ItemName = new JLabel(),
            L_Status = new JLabel();
    public final JTextField tf_BatchNo = new JTextField(12),
            tf_MRP = new JTextField(12),
            tf_Tax = new JTextField(12),
            tf_Cost = new JTextField(12),
            tf_Price = new JTextField(12);
    public final JButton Btn_Save = new JButton("SAVE");

    final long invId;
    final boolean isNew;
    final ViewInventory inv;
    final InvPrice price;

    public Update_BatchDetailBottling(long invId, String batchNo, boolean isNew) {
        super(isNew ? "NEW BATCH" : "BATCH PRICES", true, true, true, true);
        this.invId = invId;
        this.isNew = isNew;
        inv = new InventoryLoader().getInventory(invId);
        price = new InventoryLoader().getPrice(invId, isNew ? inv.getBatchNo() : batchNo);

        L_ItemName.setText(inv.getItemName() + " || " + inv.getPackingUnit());
        tf_BatchNo.setText(isNew ? "" : batchNo);
        tf_BatchNo.setEditable(isNew);
        tf_MRP.setText(String.valueOf(price.getMRP()));
        tf_Tax.setText(String.valueOf(price.getTaxPercentage()));
        tf_Cost.setText(String.valueOf(price.getCostWithoutTax()));
        tf_Price.setText(String.valueOf(price.getPriceWithoutTax()));
        Btn_Save.addActionListener(e -> save());

        JPanel form = new JPanel(new GridLayout(0, 2, 6, 4));
        Inventory_Updater.add(form, "BATCH NO", tf_BatchNo, "MRP", tf_MRP, "TAX %", tf_Tax, "COST (EXCL. TAX)", tf_Cost,
                "PRICE (EXCL. TAX)", tf_Price, "", Btn_Save);
        getContentPane().add(L_ItemName, BorderLayout.NORTH);
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(L_Status, BorderLayout.SOUTH);
        setSize(420, 260);
    }

    /**
     * Saves the prices and closes the window; the rows written. Nothing is written, and the window
     * says why, when a price does not read as a number, the item has no price row, or a new batch
     * has no number or one the item already has.
     */
    public int save() {
        double mrp, tax, cost, sale;
        try {
            mrp = Double.parseDouble(tf_MRP.getText().trim());
            tax = Double.parseDouble(tf_Tax.getText().trim());
            cost = Double.parseDouble(tf_Cost.getText().trim());
            sale = Double.parseDouble(tf_Price.getText().trim());
        } catch (NumberFormatException e) {
            L_Status.setText("ENTER NUMBERS FOR THE PRICES");
            return 0;
        }
        String batchNo = tf_BatchNo.getText().trim();
        if (price.getId() == 0) {
            L_Status.setText("NO PRICE ROW FOR THIS ITEM");
            return 0;
        }
        if (isNew && (batchNo.isEmpty() || new InventoryLoader().getPrice(invId, batchNo).getId() != 0)) {
            L_Status.setText(batchNo.isEmpty() ? "ENTER A BATCH NO" : "BATCH " + batchNo + " EXISTS");
            return 0;
        }
        double conversion = inv.getUnitConversion() > 0 ? inv.getUnitConversion() : 1;
        double taxRate = 1 + tax / 100;
        price.setTaxPercentage(tax);
        price.setMRP(mrp);
        price.setMrpSU(round2(mrp / conversion));
        price.setCostWithoutTax(cost);
        price.setCostWithoutTaxSU(round2(cost / conversion));
        price.setCostWithTax(round2(cost * taxRate));
        price.setCostWithTaxSU(round2(cost * taxRate / conversion));
        price.setPriceWithoutTax(sale);
        price.setPriceWithoutTaxSU(round2(sale / conversion));
        price.setPriceWithTax(round2(sale * taxRate));
        price.setPriceWithTaxSU(round2(sale * taxRate / conversion));

        int rows;
        if (isNew) {
            price.setId(AutoIncrement.get().getId());
            price.setBatchNo(batchNo);
            InvStock stock = new InvStock();
            stock.setId(AutoIncrement.get().getId());
            stock.setInvId(invId);
            stock.setPricingId(price.getId());
            stock.setBatchNo(batchNo);
            stock.setGodownId(1);
            rows = new DbUpdater().insert(price) + new DbUpdater().insert(stock);
        } else {
            rows = new DbUpdater().update(price);
        }
        dispose();
        return rows;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
