package px.bottling.pos.entr.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import px.peasx.db.models.pos.InvVoucher;

/**
 * The open voucher's lines and their totals. Every change of the list sums the totals again.
 * Amounts are summed at 2 places; the "InTax" and "InclTax" totals include tax.
 */
public class POS_Items {

    ArrayList<InvVoucher> itemList = new ArrayList<>();

    double qntyBilled = 0;

    BigDecimal mrpTotal = BigDecimal.ZERO,
            billedAmount = BigDecimal.ZERO,
            billedAmountInclTax = BigDecimal.ZERO,
            treadDiscA = BigDecimal.ZERO,
            treadDiscAInTax = BigDecimal.ZERO,
            cashDiscA = BigDecimal.ZERO,
            cashDiscAInTax = BigDecimal.ZERO,
            itemTotal = BigDecimal.ZERO,
            billSundryTotal = BigDecimal.ZERO,
            taxAmount = BigDecimal.ZERO,
            totalAmountInclTax = BigDecimal.ZERO,
            exportDutyTotal = BigDecimal.ZERO;

    public void addItem(InvVoucher vch) {
        itemList.add(vch);
        calculateTotal();
    }

    public void addItems(ArrayList<InvVoucher> list) {
        itemList.addAll(list);
        calculateTotal();
    }

    public void updateItem(InvVoucher vch, int index) {
        itemList.set(index, vch);
        calculateTotal();
    }

    public void removeItem(int index) {
        itemList.remove(index);
        calculateTotal();
    }

    public void removeItems() {
        itemList.clear();
        calculateTotal();
    }

    public void setItemList(ArrayList<InvVoucher> list) {
        itemList = list;
        calculateTotal();
    }

    public ArrayList<InvVoucher> getItemList() {
        return itemList;
    }

    public InvVoucher getVoucher(int index) {
        return itemList.get(index);
    }

    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The row of the first line of the item, or -1 when the item is not on the voucher.
     */
    public int alreadyAdded(long itemId) {
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * MRP is kept per main unit and the quantity in the item's smaller unit, so a line's MRP value
     * is MRP times quantity over the unit conversion.
     */
    public void calculateTotal() {
        qntyBilled = 0;
        mrpTotal = BigDecimal.ZERO;
        billedAmount = BigDecimal.ZERO;
        billedAmountInclTax = BigDecimal.ZERO;
        treadDiscA = BigDecimal.ZERO;
        treadDiscAInTax = BigDecimal.ZERO;
        cashDiscA = BigDecimal.ZERO;
        cashDiscAInTax = BigDecimal.ZERO;
        itemTotal = BigDecimal.ZERO;
        billSundryTotal = BigDecimal.ZERO;
        taxAmount = BigDecimal.ZERO;
        totalAmountInclTax = BigDecimal.ZERO;
        exportDutyTotal = BigDecimal.ZERO;

        for (InvVoucher v : itemList) {
            qntyBilled += v.getQntyBilled();
            mrpTotal = mrpTotal.add(get2(v.getMrp() * v.getQntyBilled() / v.getItemUnitConversion()));
            billedAmount = billedAmount.add(get2(v.getBilledAmountExclTax()));
            billedAmountInclTax = billedAmountInclTax.add(get2(v.getBilledAmountInclTax()));
            treadDiscA = treadDiscA.add(get2(v.getTreadDiscAmount()));
            treadDiscAInTax = treadDiscAInTax.add(get2(v.getTreadDiscAmountInclTax()));
            cashDiscA = cashDiscA.add(get2(v.getCashDiscAmount()));
            cashDiscAInTax = cashDiscAInTax.add(get2(v.getCashDiscAmountInclTax()));
            itemTotal = itemTotal.add(get2(v.getItemTotalExclTax()));
            billSundryTotal = billSundryTotal.add(get2(v.getBillSundryAmount()));
            taxAmount = taxAmount.add(get2(v.getTotalTax()));
            totalAmountInclTax = totalAmountInclTax.add(get2(v.getTotalAmount()));
            exportDutyTotal = exportDutyTotal.add(get2(v.getExportDutyAmount()));
        }
    }

    private BigDecimal get2(double d) {
        return new BigDecimal(d).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * In whole units, as the master's TOTAL_QNTY keeps it: the fraction of the sum is dropped.
     */
    public int getQntyBilled() {
        return (int) qntyBilled;
    }

    public BigDecimal getMrpTotal() {
        return mrpTotal;
    }

    public BigDecimal getBilledAmount() {
        return billedAmount;
    }

    public BigDecimal getBilledAmountInclTax() {
        return billedAmountInclTax;
    }

    public BigDecimal getTreadDiscA() {
        return treadDiscA;
    }

    public BigDecimal getTreadDiscAInTax() {
        return treadDiscAInTax;
    }

    public BigDecimal getCashDiscA() {
        return cashDiscA;
    }

    public BigDecimal getCashDiscAInTax() {
        return cashDiscAInTax;
    }

    /**
     * Trade plus cash discount.
     */
    public BigDecimal getDiscA() {
        return treadDiscA.add(cashDiscA);
    }

    public BigDecimal getDiscAInTax() {
        return treadDiscAInTax.add(cashDiscAInTax);
    }

    /**
     * Billed amount less trade discount, without tax.
     */
    public BigDecimal getItemTotal() {
        return itemTotal;
    }

    public BigDecimal getBillSundryTotal() {
        return billSundryTotal;
    }

    /**
     * Tax and cess of the lines.
     */
    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getTotalAmountInclTax() {
        return totalAmountInclTax;
    }

    public BigDecimal getExportDutyTotal() {
        return exportDutyTotal;
    }

}
