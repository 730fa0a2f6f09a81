package px.bottling.pos.entr.ui;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

import px.bottling.pos.entr.actions.UIActions;
import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.bottling.pos.entr.utils.POS_Print;
import px.bottling.pos.entr.utils.POS_UI;
import px.bottling.pos.entr.utils.Pos_EntryUI;
import px.peasx.db.db.pos.vchmaster.VchMasterLoader;
import px.peasx.db.db.xtra.vch.VoucherSetup;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;
import px.peasx.db.models.pos.InvVoucherType;

/**
 * An entry screen: one voucher of one group and type, its lines in the item table, entered
 * through a UIActions_* (keys, pickers) and a Layer_ItemEntry_* (the line layer), both wired as
 * UIActions documents. Id 0 starts a new voucher dated today; any other id opens that voucher.
 * Ctrl+P prints silently, PREVIEW and PDF through POS_Print.
 */
public abstract class Entr_Base extends JInternalFrame implements POSObserver {

    public final JTextField tf_LedgerName = new JTextField(22),
            tf_Address = new JTextField(22),
            tf_PhoneNo = new JTextField(12),
            tf_ItemSearch = new JTextField(30);
    public final JTable itemTable = new JTable();
    public final JCheckBox pricePolicy = new JCheckBox("PRICE INCL. TAX");
    public final JXDatePicker dtPkr = new JXDatePicker();
    public final JLabel L_VchType = new JLabel(),
            L_VchNo = new JLabel(),
            L_LedgerBalance = new JLabel(),
            L_Taxable = new JLabel(),
            L_Tax = new JLabel(),
            L_GrandTotal = new JLabel();
    public final JButton Btn_Preview = new JButton("PREVIEW"),
            Btn_Pdf = new JButton("PDF");

    public final POS_Components pos;
    public final Pos_EntryUI layer;
    public final UIActions actions;
    public final POS_Print print;

    final int vchGroup;
    final String vchTypeName, inventoryIO, printType;

    /**
     * @param vchTypeName the type of the group to use, by name; null for the group's first type
     * @param inventoryIO "I" stock in, "O" stock out, "N/A" no stock
     * @param ledgerVchType the ledger posting: 3 purchase, 1 sale, 0 none
     * @param printType the POS_Print file type of Ctrl+P and PREVIEW
     */
    protected Entr_Base(String title, long id, int vchGroup, String vchTypeName, String inventoryIO, int ledgerVchType,
            String printType, Function<JInternalFrame, UIActions> newActions,
            BiFunction<POS_Components, POSObserver, Pos_EntryUI> newLayer) {
        super(title, true, true, true, true);
        this.vchGroup = vchGroup;
        this.vchTypeName = vchTypeName;
        this.inventoryIO = inventoryIO;
        this.printType = printType;

        pos = new POS_Components(this, this);
        pos.setLedgerVchType(ledgerVchType);
        pos.setGodowns();
        pos.setupUI(itemTable);
        open(id);

        layer = newLayer.apply(pos, this);
        actions = newActions.apply(this);
        actions.setObserver(pos, this);
        actions.setTf_LedgerName(tf_LedgerName);
        actions.setTf_Address(tf_Address);
        actions.setTf_PhoneNo(tf_PhoneNo);
        actions.setTf_ItemSearch(tf_ItemSearch);
        actions.setItemTable(itemTable);
        actions.setPricePolicy(pricePolicy);
        actions.setDatePicker(dtPkr);
        actions.setEntryLayer(layer);
        actions.setFocus();
        actions.setLedgerPicker();
        actions.setItemPicker();
        actions.setActions();
        actions.setLayerActions();
        actions.setExtraActions();

        print = new POS_Print(this, pos);
        print.printWithShortcut(printType);
        Btn_Preview.addActionListener(e -> print.printPreview(printType));
        Btn_Pdf.addActionListener(e -> print.savePDF());

        showParty();
        layoutScreen();
    }

    /**
     * Id 0: a new master, dated today, of this screen's type and stock direction; its id comes
     * with its first line.
     * Otherwise the stored master and its lines. The type is set on a new master first in both
     * cases, so a stored voucher keeps its own party and ledgers.
     */
    final void open(long id) {
        InvVoucherMaster master = new InvVoucherMaster();
        master.setLongDate(System.currentTimeMillis());
        pos.setMaster(master);
        pos.setInvVoucherType(voucherType());
        master.setInventoryIO(inventoryIO);
        pos.getPosItems().removeItems();
        pos.setIsEditMode(false);
        if (id > 0) {
            pos.setMaster(new VchMasterLoader().byId(id).get());
            pos.reloadItems();
            pos.reloadMasterUI();
        } else {
            pos.reloadItems();
        }
        pos.setInclusiveOfTax("YES".equals(pos.getMaster().getIsInclusiveOfTax()));
        pricePolicy.setSelected(pos.isInclusiveOfTax());
        dtPkr.setDate(new Date(pos.getMaster().getLongDate()));
    }

    InvVoucherType voucherType() {
        ArrayList<InvVoucherType> types = VoucherSetup.getList(vchGroup);
        for (InvVoucherType t : types) {
            if (vchTypeName == null || t.getVoucherName().equals(vchTypeName)) {
                return t;
            }
        }
        throw new IllegalStateException("No voucher type " + vchTypeName + " in group " + vchGroup);
    }

    /** Fills the party fields from the master's ledger, when it has one. */
    void showParty() {
        if (pos.getMaster().getLedgerId() > 0) {
            actions.loadLedger(pos.getMaster().getLedgerId());
        }
    }

    void layoutScreen() {
        dtPkr.setFormats(Application.DATE_FORMAT);

        JPanel head = new JPanel();
        head.setLayout(new BoxLayout(head, BoxLayout.Y_AXIS));
        head.add(row(new JLabel("PARTY"), tf_LedgerName, new JLabel("ADDRESS"), tf_Address, new JLabel("PHONE"), tf_PhoneNo));
        head.add(row(L_VchType, new JLabel("NO."), L_VchNo, new JLabel("DATE"), dtPkr, pricePolicy));
        head.add(row(new JLabel("ITEM"), tf_ItemSearch));

        JPanel foot = row(new JLabel("BALANCE"), L_LedgerBalance, new JLabel("TAXABLE"), L_Taxable, new JLabel("TAX"), L_Tax,
                new JLabel("TOTAL"), L_GrandTotal, Btn_Preview, Btn_Pdf);

        getContentPane().add(head, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(itemTable), BorderLayout.CENTER);
        getContentPane().add(foot, BorderLayout.SOUTH);
        setSize(900, 560);
    }

    static JPanel row(java.awt.Component... components) {
        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for (java.awt.Component c : components) {
            p.add(c);
        }
        return p;
    }

    /** The number drawn, or while a new voucher has none, the next one of its group. */
    void showMaster() {
        InvVoucherMaster m = pos.getMaster();
        L_VchType.setText(m.getVchType());
        if (pos.isEditMode() || !m.getVchNo().isEmpty()) {
            L_VchNo.setText(m.getVchNo());
        } else {
            pos.setNextVchNo(L_VchNo);
        }
        L_Taxable.setText(Decimals.get2(m.getTaxableValue()));
        L_Tax.setText(Decimals.get2(m.getTaxAmount()));
        L_GrandTotal.setText(Decimals.get2(m.getGrandTotal()));
    }

    @Override
    public void updateUI(POS_UI posUI) {
        showMaster();
    }

    @Override
    public void onMasterUpdate(InvVoucherMaster master) {
        showMaster();
    }

    /** A party made through Add_Party (Ctrl+N) becomes the voucher's party. */
    @Override
    public void onLedgerChange(long ledgerId) {
        actions.loadLedger(ledgerId);
        if (pos.isEditMode()) {
            pos.updateMaster(true, true);
        }
    }

    @Override
    public void onDateChange(long longDate) {
        dtPkr.setDate(new Date(longDate));
    }

    @Override
    public void onVchTypeChange(InvVoucherType invVchType) {
        showMaster();
    }

    @Override
    public void onLedgerBalanceChange(double current, double creditLimit) {
        L_LedgerBalance.setText(Decimals.get2(current));
    }

    @Override
    public void showAdditional(InvVoucher ivch) {
    }

    /** Clears the screen for a new voucher of the same type. */
    @Override
    public void resetVoucher() {
        tf_LedgerName.setText("");
        tf_Address.setText("");
        tf_PhoneNo.setText("");
        L_LedgerBalance.setText("");
        open(0);
        showParty();
    }

    /** The layer closes itself after a save, and the table and totals come through updateUI. */
    @Override
    public void onItemIO() {
    }

}
