/*
 * Holds one voucher being entered: its master, its in-memory lines (POS_Items), the table view
 * (POS_UI) and the observer that mirrors them on screen. Each line add, update or delete changes
 * the list first. calculateMaster then refreshes the master totals, and a fresh POS_toDb writes
 * the line together with the master. Only when rows were written do the table, the observer and
 * the balance refresh. After that, stock, bill-sundry and ledger updates start on background
 * threads. setMaster must run before setInvVoucherType, setLedger, setInclusiveOfTax or any item
 * call, since each of them reads or writes master.
 */
package px.bottling.pos.entr.utils;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.db2.query.AutoIncrement;
import com.peasx.desktop.utils.xtra.Calculator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

import px.accounts.v3.db.ledger.LedgerBalance;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.inv.godown.Godowns;
import px.peasx.db.db.pos.lezer.Update_BillSundry;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

public class POS_Components {

    /**
     * POS_UI gets this instance so it can call back. master stays null until setMaster is called.
     */
    public POS_Components(JInternalFrame frame, POSObserver observer) {
        this.frame = frame;
        this.observer = observer;
        this.posUI = new POS_UI(frame, this);
        this.posItems = new POS_Items();
    }

    public void setMaster(InvVoucherMaster master) {
        this.master = master;
    }

    public InvVoucherMaster getMaster() {
        return master;
    }

    public POS_UI getPosUI() {
        return posUI;
    }

    public void setLedgerVchType(int type) {
        ledgerVchType = type;
    }

    public int getLedgerVchType() {
        return ledgerVchType;
    }

    public POSObserver getObserver() {
        return observer;
    }

    public JInternalFrame getFrame() {
        return frame;
    }

    public void setGodowns() {
        godowns = Godowns.getList();
    }

    public ArrayList<InvGodown> getGodowns() {
        return godowns;
    }

    /**
     * The row indexes the list from setGodowns in its order. A row outside it throws
     * IndexOutOfBoundsException.
     */
    public long getGodownId(int row) {
        return godowns.get(row).getId();
    }

    public void setInvVoucherType(int vchGroup) {
        setInvVoucherType(vchGroup, 0);
    }

    /**
     * The index picks from VoucherSetup's types for the group. The one-argument form passes 0, so
     * that group must have at least one type.
     */
    public void setInvVoucherType(int vchGroup, int index) {
        ArrayList<InvVoucherType> tList = VoucherSetup.getList(vchGroup);
        setInvVoucherType(tList.get(index));
    }

    /**
     * Copies the prefix, group, name, party ledger and every posting ledger from the type onto
     * master. This overwrites any ledger id that setLedger set earlier, so a chosen party must be
     * set again after a type change.
     */
    public void setInvVoucherType(InvVoucherType invVchType) {

        this.invVchType = invVchType;

        master.setPrefix(invVchType.getVchPrefix());
        master.setVchGroup(invVchType.getGroupId());
        master.setVchType(invVchType.getVoucherName());
        master.setLedgerId(invVchType.getPartyLedgerId());
        master.setAcLedger(invVchType.getAcLedgerId());

        master.setTaxLedger(invVchType.getTaxLedgerId());
        master.setExtraChargeLedger(invVchType.getExtraChargeLedgerId());
        master.setAdjustmentLedger(invVchType.getAdjustmentLedgerId());
        master.setRoundOffLedger(invVchType.getRoundOffLedgerId());
        master.setExportDutyLedger(invVchType.getExportDutyLedgerId());
        master.setOtherChargeLedger(invVchType.getOtherChargeLedgerId());
        master.setTcsLedger(invVchType.getTcsLedgerId());
        master.setCstLedger(invVchType.getCstLedgerId());

        master.setPrintName(invVchType.getPrintName());
    }

    public InvVoucherType getInvVoucherType() {
        return invVchType;
    }

    public POS_Items getPosItems() {
        return posItems;
    }

    public void setupUI(JTable table) {
        item_table = table;
        posUI.setupTable(item_table);
    }

    public void addAll() {
        addAll(posItems.getItemList());
    }

    /**
     * Lines reach memory and the table before the write. POS_toDb.addItems writes nothing and
     * returns 0 while master has no id, and this method assigns none.
     */
    public void addAll(ArrayList<InvVoucher> list) {
        posItems.addItems(list);
        posUI.updateTable(posItems);
        calculateMaster();
        int rows = new POS_toDb(this, observer).addItems(list);
        if (rows > 0) {
            reloadMasterUI();
            new POS_Stock(list).onAddAll();
        }
    }

    public void updateAllItems() {
        new POS_toDb(this, observer).updateAllItems();
    }

    public void updateStock(ArrayList<InvVoucher> list) {
    }

    public void addItem(InvVoucher vch) {

        long start = System.currentTimeMillis();

        // A new voucher's master gets its id with its first line, as POS_toDb saves none without
        // one.
        if (master.getId() == 0) {
            master.setId(AutoIncrement.get().getId());
        }
        // The line joins the list before calculateMaster and the insert, because POS_toDb saves
        // the master after the line and the master must already carry totals that include it.
        posItems.addItem(vch);
        calculateMaster();
        int rows = new POS_toDb(this, observer).addItem(vch);
        if (rows > 0) {
            posUI.AddToTable(vch);
            observer.onItemIO();
            reloadMasterUI();
            // Stock, bill-sundry and ledger work each run on their own thread, so the entry screen
            // returns without waiting. All three are handed the same master object.
            new Thread(() -> new POS_Stock(vch).onAdd()).start();
            new Thread(() -> new Update_BillSundry(master).onItemAdd(vch)).start();
            new Thread(() -> new POS_Ledger(master).updateLedger(ledgerVchType)).start();
        }

        long end = System.currentTimeMillis();

        // Prints the elapsed milliseconds for the whole add, including the database write.
        System.out.println("Item added. Time taken: " + (end - start));

    }

    public void updateItem(InvVoucher vch, int index) {

        long start = System.currentTimeMillis();

        InvVoucher oldVch = posItems.getVoucher(index);
        // The edited line takes the old line's id, so POS_toDb rewrites that row instead of
        // inserting a new one.
        vch.setId(oldVch.getId());

        posItems.updateItem(vch, index);
        calculateMaster();

        int rows = new POS_toDb(this, observer).updateItem(vch, oldVch);
        if (rows > 0) {
            posUI.updateTable(posItems);
            observer.onItemIO();
            reloadMasterUI();

            // POS_Stock is given both the new line and the old one it replaces.
            new Thread(() -> new POS_Stock(vch).onUpdate(oldVch)).start();
            new Thread(() -> new Update_BillSundry(master).onItemUpdate(vch)).start();
            new Thread(() -> new POS_Ledger(master).updateLedger(ledgerVchType)).start();
        }

        long end = System.currentTimeMillis();

        System.out.println("Item updated. Time taken: " + (end - start));

    }

    public void deleteItem(int index) {

        long start = System.currentTimeMillis();

        // The line is read before removal so that its id is still at hand for the delete and its
        // quantities for stock.
        InvVoucher oldVch = posItems.getVoucher(index);

        posItems.removeItem(index);
        calculateMaster();

        int rows = new POS_toDb(this, observer).deleteItem(oldVch);
        if (rows > 0) {
            posUI.updateTable(posItems);
            observer.onItemIO();
            reloadMasterUI();
            new Thread(() -> new POS_Stock(oldVch).onDelete()).start();
            new Thread(() -> new POS_Ledger(master).updateLedger(ledgerVchType)).start();
            new Thread(() -> new Update_BillSundry(master).onItemUpdate(oldVch)).start();
        }

        long end = System.currentTimeMillis();

        System.out.println("Item deleted. Time taken: " + (end - start));

    }

    /**
     * POS_toDb.deleteAllItems removes every line of the master and, when any went, the master row
     * too. Stock and bill-sundry are reversed from posItems before removeItems clears it, so that
     * order must hold. Unlike deleteItem, these two run on the calling thread.
     */
    public void deleteItems() {
        int rows = new POS_toDb(this, observer).deleteAllItems();
        if (rows > 0) {
            new POS_Stock(posItems.getItemList()).onDeleteAll();
            new Update_BillSundry(master).delete(posItems.getItemList());
            new Thread(() -> new POS_Ledger(master).updateLedger(ledgerVchType)).start();
        }
        posItems.removeItems();
        posUI.updateTable(posItems);
        calculateMaster();
        updateMaster(true, true);
    }

    /**
     * With updateLedgers set, the master is saved and its ledger postings rewritten. Otherwise
     * only the master row is updated.
     */
    public void updateMaster(boolean reloadUI, boolean updateLedgers) {

        if (updateLedgers) {
            new POS_toDb(this, observer).updateMasterNLedger();
        } else {
            new POS_toDb(this, observer).updateMaster();
        }

        if (reloadUI) {
            reloadMasterUI();
        }

    }

    /**
     * Reapplies the master's cash-discount percentage to every line, honouring the current
     * tax-inclusive flag. It then replaces the list and recomputes the totals. Nothing is written
     * to the database here.
     */
    public void calculateAll() {

        System.out.println("tax is inclusive: " + inclusiveOfTax);

        ArrayList<InvVoucher> tempList = new ArrayList<InvVoucher>();

        for (int i = 0; i < posItems.getItemCount(); i++) {
            InvVoucher invVch = posItems.getVoucher(i);
            invVch = new POS_InvVoucher().calculateCashDisc(new BigDecimal(master.getCashDiscPercentage()), inclusiveOfTax, invVch);
            tempList.add(invVch);
        }
        posItems.setItemList(tempList);
        posItems.calculateTotal();
        calculateMaster();
        reloadMasterUI();
        posUI.updateTable(posItems);
    }

    /**
     * Copies the list's aggregates onto master, then derives the taxable value, CST, TCS,
     * round-off and grand total. Example with CST, TCS and adjustment at 0: billed 1000, trade
     * discount 50, extra charge 20 and cash discount 10 give a taxable value of 960. With tax
     * 172.80 the total is 1132.80. Rounding to whole units makes a grand total of 1133 and a
     * round-off of 0.20.
     */
    public void calculateMaster() {

        master.setItemCount(posItems.getItemCount());
        master.setTotalQnty(posItems.getQntyBilled());
        master.setSumMRP(posItems.getMrpTotal().doubleValue());

        master.setSumBilledAmount(posItems.getBilledAmount().doubleValue());
        master.setSumBilledAmountInclTax(posItems.getBilledAmountInclTax().doubleValue());

        master.setSumTreadDiscount(posItems.getTreadDiscA().doubleValue());
        master.setCashDiscAmount(posItems.getCashDiscA().doubleValue());
        master.setTotalDiscAmount(posItems.getDiscA().doubleValue());

        master.setSumTreadDiscountInclTax(posItems.getTreadDiscAInTax().doubleValue());
        master.setCashDiscAmountInclTax(posItems.getCashDiscAInTax().doubleValue());
        master.setTotalDiscAmountInclTax(posItems.getDiscAInTax().doubleValue());

        master.setSumItemTotal(posItems.getItemTotal().doubleValue());
        master.setSumBillSundry(posItems.getBillSundryTotal().doubleValue());

        master.setTaxAmount(posItems.getTaxAmount().doubleValue());
        master.setTotalAmount(posItems.getTotalAmountInclTax().doubleValue());

        // Export duty counts only when the interstate flag, set in setLedger, contains "Y".
        // Otherwise it is 0.
        master.setExportDutyTotal(master.getIsInterstate().contains("Y") ? posItems.getExportDutyTotal().doubleValue() : 0);

        // Each term is rounded to two places before combining, so the taxable value is a sum of
        // rounded amounts.
        BigDecimal itemTotal = new BigDecimal(master.getSumBilledAmount()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal itemDisc = new BigDecimal(master.getSumTreadDiscount()).setScale(2, RoundingMode.HALF_UP);

        BigDecimal exportDutyAm = new BigDecimal(master.getExportDutyTotal()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal otherChrg = new BigDecimal(master.getOtherCharge()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal extChrg = new BigDecimal(master.getExtraCharge()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal discAmt = new BigDecimal(master.getCashDiscAmount()).setScale(2, RoundingMode.HALF_UP);

        BigDecimal taxAmt = new BigDecimal(master.getTaxAmount()).setScale(2, RoundingMode.HALF_UP);

        // Tax is kept out of the taxable value and added only when forming the total below.
        BigDecimal taxableValue = itemTotal
                .subtract(itemDisc)
                .add(exportDutyAm)
                .add(otherChrg)
                .add(extChrg)
                .subtract(discAmt)
                .setScale(2, RoundingMode.HALF_UP);

        master.setTaxableValue(taxableValue.doubleValue());

        BigDecimal cstA = Calculator.getTaxA(new BigDecimal(master.getCstPercentage()), taxableValue).setScale(2, RoundingMode.HALF_UP);
        // The TCS base is the taxable value plus the CST already worked out.
        BigDecimal tcsA = Calculator.getTaxA(new BigDecimal(master.getTcsPercentage()), taxableValue.add(cstA)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal adjst = new BigDecimal(master.getAdjustment()).setScale(2, RoundingMode.HALF_UP);

        BigDecimal total = taxableValue.add(taxAmt).add(cstA).add(tcsA).subtract(adjst);
        // With roundOffGT, the grand total rounds to whole units; without it, to two decimal
        // places.
        BigDecimal grandTotal = total.setScale(roundOffGT ? 0 : 2, RoundingMode.HALF_UP);

        master.setCstAmount(cstA.doubleValue());
        master.setTcsAmount(tcsA.doubleValue());
        // Round-off is the grand total less the unrounded total, so the postings balance.
        master.setRoundOff(grandTotal.subtract(total).doubleValue());
        master.setGrandTotal(grandTotal.doubleValue());

    }

    /**
     * Replaces the in-memory lines with those stored under the master id. calculateMaster is not
     * called, so the master keeps the totals it had.
     */
    public void reloadItems() {

        ArrayList<InvVoucher> list = new VchItemLoader()
                .byMasterId(master.getId())
                .getList();

        posItems.setItemList(list);
        posUI.setMaster(master);
        posUI.updateTable(posItems);

        observer.updateUI(posUI);

    }

    /**
     * Stock and bill-sundry are reversed from the list before it is cleared. The master is then
     * marked inactive with zeroed totals. Ledger and receipt removal run only if that master
     * update wrote a row.
     */
    public void deleteInvoice() {

        int rows = new POS_toDb(this, observer).deleteAllItems();

        if (rows > 0) {
            new POS_Stock(posItems.getItemList()).onDeleteAll();
            new Update_BillSundry(master).delete(posItems.getItemList());
        }

        posItems.removeItems();
        master.setIsActive("N");
        calculateMaster();

        rows = new POS_toDb(this, observer).updateMaster();
        if (rows > 0) {
            new POS_Ledger(master).onInvoiceDelete();
            new POS_Receipt(this).delete();
        }

    }

    public void reloadMasterUI() {
        // Setting edit mode stops setNextVchNo from relabelling once a voucher has been saved or
        // reloaded.
        setIsEditMode(true);
        // ledgerBalance excludes this voucher (see showBalance), so the current balance tracks the
        // live grand total. Example: a base of 3867 with a grand total raised to 1500 shows 5367.
        currentBalance = ledgerBalance + master.getGrandTotal();
        posUI.setMaster(master);
        observer.updateUI(posUI);
        observer.onLedgerBalanceChange(currentBalance, creditLimit);
    }

    public void setNextVchNo(JLabel l) {
        if (!isEditMode) {
            posUI.setMaster(master);
            posUI.setNextVchNo(l);

        }
    }

    public void showAdditionalInfo(InvVoucher voucher) {
        if (hasAdditionalInfo) {
            System.out.println("Additional Information Exists.." + voucher);
            observer.showAdditional(voucher);
        }
    }

    /**
     * The stored balance is taken to include this voucher, so its grand total is subtracted once
     * to form the base. Example: stored 5000 with a grand total of 1133 gives a base of 3867 and a
     * current balance of 5000.
     */
    public void showBalance() {
        ledgerBalance = new LedgerBalance().getBalance(master.getLedgerId());
        ledgerBalance -= master.getGrandTotal();
        currentBalance = ledgerBalance + master.getGrandTotal();
        observer.onLedgerBalanceChange(currentBalance, creditLimit);
        System.out.println("Ledger Balance: " + ledgerBalance);
        System.out.println("Current Balance: " + currentBalance);
    }

    public void resetVoucher() {
        observer.resetVoucher();
    }

    /**
     * Passed to POS_Ledger.updateLedger on every ledger rewrite.
     */
    int ledgerVchType = 0;
    boolean isEditMode = false;
    /**
     * Read by calculateAll and by POS_Counter to choose between prices with and without tax.
     */
    boolean inclusiveOfTax = false;
    boolean loadSalePrice = false;
    boolean counterSale = false;
    /**
     * True by default, so grand totals round to whole units unless changed.
     */
    boolean roundOffGT = true;
    boolean hasAdditionalInfo = false;

    double creditLimit = 0, ledgerBalance = 0, currentBalance = 0;

    int schemeId = 0;

    BigDecimal ONE_HUNDRED = new BigDecimal("100");

    POS_UI posUI;
    POS_Items posItems;
    InvVoucherType invVchType;
    POSObserver observer;

    ArrayList<InvGodown> godowns = new ArrayList<>();

    JInternalFrame frame;
    JTable item_table;
    InvVoucherMaster master;
    Ledgers ledger = new Ledgers();

    public Ledgers getLedger() {
        return ledger;
    }

    /**
     * Name, address and phone come from the ledger only where the master's own are empty, so typed
     * values stay. GSTN is always replaced, and TCS takes the ledger rate only while the master's
     * TCS is 0.
     */
    public void setLedger(Ledgers ledger) {
        this.ledger = ledger;
        master.setLedgerId(ledger.getId());
        master.setLedgerName(ledger.getLedgerName());
        master.setName(master.getName().isEmpty() ? ledger.getLedgerName() : master.getName());
        master.setAddress(master.getAddress().isEmpty() ? ledger.getAddress() : master.getAddress());
        master.setPhoneNo(master.getPhoneNo().isEmpty() ? ledger.getPhoneNo() : master.getPhoneNo());
        master.setBuyerGSTN(ledger.getGstn());
        master.setTcsPercentage(master.getTcsPercentage() == 0 ? ledger.getTaxRate() : master.getTcsPercentage());

        // States are compared ignoring case, so "Kerala" against "KERALA" gives "N". Any other
        // state gives "Y", which turns on export duty in calculateMaster.
        String isInterState = Application.getCompany().getState().toLowerCase().equals(ledger.getState().toLowerCase()) ? "N" : "Y";
        String isRegistered = ledger.getGstn().isEmpty() ? "N" : "Y";

        master.setIsInterstate(isInterState);
        master.setIsGSTRegistered(isRegistered);

    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public boolean isInclusiveOfTax() {
        return inclusiveOfTax;
    }

    public void setInclusiveOfTax(boolean inclusiveOfTax) {
        // Also stores the flag on master as "YES" or "NO", so master must already be set.
        this.inclusiveOfTax = inclusiveOfTax;

        master.setIsInclusiveOfTax(inclusiveOfTax ? "YES" : "NO");
    }

    public boolean isLoadSalePrice() {
        return loadSalePrice;
    }

    public void setLoadSalePrice(boolean loadSalePrice) {
        this.loadSalePrice = loadSalePrice;
    }

    public boolean isCounterSale() {
        return counterSale;
    }

    public void setCounterSale(boolean counterSale) {
        this.counterSale = counterSale;
    }

    public void setHasAdditionalInfo(boolean hasAdditionalInfo) {
        this.hasAdditionalInfo = hasAdditionalInfo;
    }

    public boolean hasAdditionalInfo() {
        return hasAdditionalInfo;
    }

    public boolean isRoundOffGT() {
        return roundOffGT;
    }

    public void setRoundOffGT(boolean roundOffGT) {
        this.roundOffGT = roundOffGT;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
    }

    public int getSchemeId() {
        return schemeId;
    }

}
