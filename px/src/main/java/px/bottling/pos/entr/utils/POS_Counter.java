/*
 * Turns an inventory item into a voucher line at the counter. setInventory must come first.
 * addItem then either rewrites the item's existing line with one more unit or adds a new line of
 * one unit. In both cases calculate builds the line through POS_InvVoucher from the item's MRP,
 * price, tax and discounts. The result goes to POS_Components to save.
 */
package px.bottling.pos.entr.utils;

import java.math.BigDecimal;

import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

public class POS_Counter {

    double QNTY = 1, PRICE = 0;
    String STR_QNTY = "1";

    boolean taxIsInclusive = false;

    ViewInventory inventory;
    InvVoucher invVch;

    POS_Components components;

    public POS_Counter(POS_Components components, boolean taxIsInclusive) {
        this.components = components;
        this.taxIsInclusive = taxIsInclusive;
    }

    public POS_Counter setInventory(ViewInventory inventory) {
        this.inventory = inventory;
        return this;
    }

    public void addItem() {
        int row = components.getPosItems().alreadyAdded(inventory.getItemId());
        System.out.println("Item added at: " + row);
        if (row > -1) {
            // The quantity is one more than the line already billed. The int cast below drops
            // fractions: 3 becomes 4 and "4", but 2.5 becomes 3.5 and "3".
            QNTY = components.getPosItems().getItemList().get(row).getQntyBilled() + 1;
            System.out.println("Qnty: " + QNTY);
            STR_QNTY = ((int) QNTY + "");
            System.out.println("STR Qnty: " + STR_QNTY);
            calculate();
            updateItem(row);
        } else {
            QNTY = 1;
            STR_QNTY = "1";
            calculate();
            components.addItem(invVch);
        }
    }

    private void updateItem(int index) {
        components.updateItem(invVch, index);
    }

    private void calculate() {

        invVch = new InvVoucher();

        BigDecimal mrp = new BigDecimal(inventory.getMRP());
        // The price is chosen by the components' tax-inclusive flag, not by the taxIsInclusive
        // value given to the constructor.
        BigDecimal price = components.isInclusiveOfTax() ? new BigDecimal(inventory.getPriceWithTaxSU()) : new BigDecimal(inventory.getPriceWithoutTaxSU());
        BigDecimal igst = new BigDecimal(inventory.getTaxPercentage());
        BigDecimal cess = new BigDecimal(inventory.getCessPercentage());

        BigDecimal discP = new BigDecimal(inventory.getSaleDisc());
        BigDecimal discA = new BigDecimal("0");

        // The master's cash-discount percentage is applied to each new line.
        BigDecimal cashDisc = new BigDecimal(components.getMaster().getCashDiscPercentage());

        POS_InvVoucher posInv = new POS_InvVoucher()
                .setPOS(components)
                .setInv(inventory)
                .setQnty(STR_QNTY, "0", inventory.getAltUnit()) //qnty,alt,unit
                .setPrice(mrp, price, components.isInclusiveOfTax()) //mrp,price,isTaxIncl
                .setDiscPolicy(true, true)  //taxAfterDiscP,taxAfterDiscA
                .setDiscounts(discP, discA, cashDisc, BigDecimal.ZERO)//treadDiscP, treadDiscA, cashDiscP, billSundryA
                .setTaxes(igst, cess);  // igst,cess

        posInv.calculate();

        invVch = posInv.getInvVoucher();
        // Every counter line goes to godown 1, with no description or packaging quantity.
        invVch.setGodownId(1);
        invVch.setDescription("");
        invVch.setPkgingQnty(0);
        invVch.setPkgingStrQnty("");

    }

}
