package px.bottling.pos.entr.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

/**
 * One line's arithmetic. Set the parts, call calculate, then take the line from getInvVoucher.
 *
 * Quantity: entered in the item's main unit or its smaller alternate unit, plus a loose quantity
 * in the alternate unit. The line keeps it in the alternate unit (the stock unit), e.g. 2 cases of
 * 12 and 3 loose bottles give 27; the price is per entered unit.
 *
 * Amounts, each rounded HALF_UP to 2 places: billed = price x quantity; trade discount by
 * percentage of billed (or the amount given when the percentage is 0); item total = billed less
 * trade discount; cash discount by percentage of the item total; taxable = item total less cash
 * discount; tax and cess on the taxable value; total = taxable + tax + cess. A price with tax works
 * from the amounts with tax and takes the amounts without tax out of them, so the total keeps the
 * price: 10 at 100 with tax, 5% off and 18% tax gives billed 847.46, item total 805.08, tax 144.92
 * and total 950; without tax the same line gives 1000, 950, 171 and 1121.
 */
public class POS_InvVoucher {

    static final BigDecimal HUNDRED = new BigDecimal("100");

    POS_Components components;
    ViewInventory inventory;
    InvVoucher invVch = new InvVoucher();

    BigDecimal qnty = BigDecimal.ZERO, altQnty = BigDecimal.ZERO;
    String unit = "";
    BigDecimal mrp = BigDecimal.ZERO, price = BigDecimal.ZERO;
    boolean inclTax = false;
    boolean taxAfterDiscP = true, taxAfterDiscA = true;
    BigDecimal treadDiscP = BigDecimal.ZERO, treadDiscA = BigDecimal.ZERO,
            cashDiscP = BigDecimal.ZERO, billSundryA = BigDecimal.ZERO;
    BigDecimal igst = BigDecimal.ZERO, cess = BigDecimal.ZERO;

    /**
     * The line goes to the voucher type's default godown, or godown 1 when no type is set.
     */
    public POS_InvVoucher setPOS(POS_Components components) {
        this.components = components;
        return this;
    }

    /**
     * The item, pricing and stock row of the line, and the item's units.
     */
    public POS_InvVoucher setInv(ViewInventory inventory) {
        this.inventory = inventory;
        return this;
    }

    /**
     * Empty text counts as 0.
     */
    public POS_InvVoucher setQnty(String qnty, String altQnty, String unit) {
        this.qnty = number(qnty);
        this.altQnty = number(altQnty);
        this.unit = unit;
        return this;
    }

    public POS_InvVoucher setPrice(BigDecimal mrp, BigDecimal price, boolean inclTax) {
        this.mrp = mrp;
        this.price = price;
        this.inclTax = inclTax;
        return this;
    }

    /**
     * Whether tax is taken on the amount after a trade discount given by percentage, and after
     * one given as an amount; otherwise tax is taken as if there were no trade discount. Applies
     * to prices without tax.
     */
    public POS_InvVoucher setDiscPolicy(boolean taxAfterDiscP, boolean taxAfterDiscA) {
        this.taxAfterDiscP = taxAfterDiscP;
        this.taxAfterDiscA = taxAfterDiscA;
        return this;
    }

    /**
     * A trade discount percentage above 0 is used; otherwise the trade discount amount, which is
     * with or without tax as the price is.
     */
    public POS_InvVoucher setDiscounts(BigDecimal treadDiscP, BigDecimal treadDiscA, BigDecimal cashDiscP, BigDecimal billSundryA) {
        this.treadDiscP = treadDiscP;
        this.treadDiscA = treadDiscA;
        this.cashDiscP = cashDiscP;
        this.billSundryA = billSundryA;
        return this;
    }

    public POS_InvVoucher setTaxes(BigDecimal igst, BigDecimal cess) {
        this.igst = igst;
        this.cess = cess;
        return this;
    }

    public void calculate() {

        boolean mainUnit = false;
        BigDecimal conversion = BigDecimal.ONE;
        BigDecimal exportDuty = BigDecimal.ZERO;

        if (inventory != null) {
            conversion = new BigDecimal(inventory.getUnitConversion());
            mainUnit = unit.equals(inventory.getUnit()) && !unit.equals(inventory.getAltUnit());
            exportDuty = new BigDecimal(mainUnit ? inventory.getExportDuty() : inventory.getExportDutySu());

            invVch.setItemId(inventory.getItemId());
            invVch.setPricingId(inventory.getPricingId());
            invVch.setStockId(inventory.getId());
            invVch.setBatchNo(inventory.getBatchNo());
            invVch.setTaxClass(inventory.getTaxClass());
            invVch.setItemName(inventory.getItemName());
            invVch.setItemUnit(inventory.getUnit());
            invVch.setItemAltUnit(inventory.getAltUnit());
            invVch.setItemUnitConversion(inventory.getUnitConversion());
            invVch.setItemUnitScale(inventory.getUnitDecimalScale());
        }
        long godown = 1;
        if (components != null && components.getInvVoucherType() != null) {
            godown = components.getInvVoucherType().getDefaultGodown();
        }
        invVch.setGodownId(godown);

        // Quantity in the stock unit, and in the unit the price is for.
        BigDecimal stockQnty = mainUnit ? qnty.multiply(conversion).add(altQnty) : qnty.add(altQnty);
        BigDecimal billedQnty = mainUnit ? qnty.add(altQnty.divide(conversion, 6, RoundingMode.HALF_UP)) : stockQnty;

        BigDecimal taxRate = rate();
        boolean byPercentage = treadDiscP.signum() > 0 || treadDiscA.signum() == 0;

        BigDecimal billedExcl, billedIncl, discExcl, discIncl, itemExcl, itemIncl;
        if (inclTax) {
            billedIncl = get2(price.multiply(billedQnty));
            discIncl = byPercentage ? percent(treadDiscP, billedIncl) : get2(treadDiscA);
            itemIncl = billedIncl.subtract(discIncl);
            billedExcl = billedIncl.divide(taxRate, 2, RoundingMode.HALF_UP);
            itemExcl = itemIncl.divide(taxRate, 2, RoundingMode.HALF_UP);
            discExcl = billedExcl.subtract(itemExcl);
        } else {
            billedExcl = get2(price.multiply(billedQnty));
            discExcl = byPercentage ? percent(treadDiscP, billedExcl) : get2(treadDiscA);
            itemExcl = billedExcl.subtract(discExcl);
            billedIncl = get2(billedExcl.multiply(taxRate));
            discIncl = get2(discExcl.multiply(taxRate));
            itemIncl = billedIncl.subtract(discIncl);
        }

        invVch.setUnit(unit);
        invVch.setQntyBilled(stockQnty.doubleValue());
        invVch.setQntyShipped(stockQnty.doubleValue());
        invVch.setMrp(mrp.doubleValue());
        invVch.setPrice(price.doubleValue());
        invVch.setTaxPercentage(igst.doubleValue());
        invVch.setCessPercentage(cess.doubleValue());

        invVch.setBilledAmountExclTax(billedExcl.doubleValue());
        invVch.setBilledAmountInclTax(billedIncl.doubleValue());
        invVch.setTreadDiscPercentage(byPercentage ? treadDiscP.doubleValue() : 0);
        invVch.setTreadDiscAmount(discExcl.doubleValue());
        invVch.setTreadDiscAmountInclTax(discIncl.doubleValue());
        invVch.setItemTotalExclTax(itemExcl.doubleValue());
        invVch.setExportDutyAmount(get2(exportDuty.multiply(billedQnty)).doubleValue());
        invVch.setBillSundryAmount(get2(billSundryA).doubleValue());

        // Without the trade discount in the tax base when the policy says tax is not taken after it.
        boolean taxAfterDisc = byPercentage ? taxAfterDiscP : taxAfterDiscA;
        applyCashDisc(cashDiscP, inclTax, invVch, itemIncl, taxAfterDisc ? BigDecimal.ZERO : discExcl);
    }

    public InvVoucher getInvVoucher() {
        return invVch;
    }

    /**
     * Applies the cash discount percentage to the line's item total again and works out its
     * taxable value, tax and total anew; the rest of the line stays. Returns the same line.
     */
    public InvVoucher calculateCashDisc(BigDecimal cashDiscP, boolean inclusiveOfTax, InvVoucher vch) {
        BigDecimal itemIncl = get2(new BigDecimal(vch.getBilledAmountInclTax()))
                .subtract(get2(new BigDecimal(vch.getTreadDiscAmountInclTax())));
        applyCashDisc(cashDiscP, inclusiveOfTax, vch, itemIncl, BigDecimal.ZERO);
        return vch;
    }

    private void applyCashDisc(BigDecimal cashDiscP, boolean inclTax, InvVoucher vch, BigDecimal itemIncl, BigDecimal untaxedDisc) {

        BigDecimal taxRate = new BigDecimal(vch.getTaxPercentage()).add(new BigDecimal(vch.getCessPercentage()))
                .divide(HUNDRED).add(BigDecimal.ONE);
        BigDecimal itemExcl = get2(new BigDecimal(vch.getItemTotalExclTax()));

        BigDecimal cashExcl, cashIncl, taxable, tax, cessA, total;
        if (inclTax) {
            cashIncl = percent(cashDiscP, itemIncl);
            total = itemIncl.subtract(cashIncl);
            taxable = total.divide(taxRate, 2, RoundingMode.HALF_UP);
            cashExcl = itemExcl.subtract(taxable);
            cessA = percent(new BigDecimal(vch.getCessPercentage()), taxable);
            tax = total.subtract(taxable).subtract(cessA);
        } else {
            cashExcl = percent(cashDiscP, itemExcl);
            cashIncl = get2(cashExcl.multiply(taxRate));
            taxable = itemExcl.subtract(cashExcl);
            tax = percent(new BigDecimal(vch.getTaxPercentage()), taxable.add(untaxedDisc));
            cessA = percent(new BigDecimal(vch.getCessPercentage()), taxable.add(untaxedDisc));
            total = taxable.add(tax).add(cessA);
        }

        vch.setCashDiscPercentage(cashDiscP.doubleValue());
        vch.setCashDiscAmount(cashExcl.doubleValue());
        vch.setCashDiscAmountInclTax(cashIncl.doubleValue());
        vch.setTotalAmountExclTax(taxable.doubleValue());
        vch.setTotalTaxAmount(tax.doubleValue());
        vch.setTotalCessAmount(cessA.doubleValue());
        vch.setTotalTax(tax.add(cessA).doubleValue());
        vch.setTotalAmount(total.doubleValue());
    }

    // 1 plus the tax and cess rates, e.g. 1.18 for 18% tax and no cess
    private BigDecimal rate() {
        return igst.add(cess).divide(HUNDRED).add(BigDecimal.ONE);
    }

    private BigDecimal percent(BigDecimal percentage, BigDecimal amount) {
        return get2(amount.multiply(percentage).divide(HUNDRED));
    }

    private BigDecimal get2(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal number(String s) {
        return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }

}
