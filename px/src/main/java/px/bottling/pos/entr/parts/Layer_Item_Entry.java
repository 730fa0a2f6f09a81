package px.bottling.pos.entr.parts;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.bottling.pos.entr.utils.POSObserver;
import px.bottling.pos.entr.utils.POS_Components;
import px.bottling.pos.entr.utils.POS_InvVoucher;
import px.bottling.pos.entr.utils.Pos_EntryUI;
import px.peasx.db.db.inv.master.InventoryList;
import px.peasx.db.models.inv.InvGodown;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

/**
 * The item layer of an entry screen: the picked item's quantity, unit, price and discount become
 * a line through POS_InvVoucher, which goes to POS_Components as a new line, or as the update of
 * the line loaded by loadForEdit. Subclasses read their configuration (loadConfig), fill the units
 * (loadUnits) and the prices (setPrice).
 *
 * Enter in a field moves to the next field in use; Enter in the last one, or the save or update
 * button, runs saveItem. The line's price includes tax as POS_Components says (the screen's price
 * policy switch), whatever the preference read into inclTax by loadConfig.
 */
public abstract class Layer_Item_Entry extends JPanel implements Pos_EntryUI {

    protected POS_Components posComponent;
    protected POSObserver observer;
    protected ViewInventory inventory;

    /**
     * The index of the line under edit, -1 for a new line.
     */
    protected int editIndex = -1;

    protected DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));

    protected boolean inclTax, discountAllowed, discountInPercentage, different_billed_and_shipped,
            allow_duplicate_entry, multipleGodowns, enableBatch, enableItemDescr, enable3rdUnit, iAmAdmin;

    protected JButton Btn_Save = new JButton("SAVE"), Btn_Edit = new JButton("UPDATE");

    JPanel holder = new JPanel(new BorderLayout(8, 8));
    JPanel info = new JPanel(new GridLayout(0, 2, 8, 4));
    JLabel l_ItemName = new JLabel(" "), L_LayerCloser = new JLabel(" X ");

    JTextField TF_Qnty = new JTextField(10), tf_QntyShipped = new JTextField(10), tf_Price = new JTextField(10),
            tf_DiscP = new JTextField(10), tf_DiscA = new JTextField(10), tf_BatchNo = new JTextField(10),
            tf_Descr = new JTextField(20);
    JComboBox<String> cbox_Unit = new JComboBox<>(), cbox_Godown = new JComboBox<>();
    JLabel l_ShippedQnty = new JLabel("SHIPPED QNTY"), l_DiscAmount = new JLabel("DISC AMOUNT"),
            l_Godown = new JLabel("GODOWN"), l_BatchNo = new JLabel("BATCH NO"), L_Descr = new JLabel("DESCRIPTION");
    JLabel l_MRP = new JLabel(), l_Price_With_Tax = new JLabel(), l_Price_Without_Tax = new JLabel(),
            l_TaxPercentage = new JLabel(), L_exportDuty = new JLabel(), l_Stock = new JLabel();

    // The fields in Enter order.
    JTextField[] order = {TF_Qnty, tf_QntyShipped, tf_Price, tf_DiscP, tf_DiscA, tf_BatchNo, tf_Descr};

    // True while the layer fills its own fields, so the unit box does not re-price.
    boolean loading = false;

    public Layer_Item_Entry(POS_Components posComponent, POSObserver obs) {
        super(new GridBagLayout());
        this.posComponent = posComponent;
        this.observer = obs;
        df.setRoundingMode(RoundingMode.HALF_UP);
        buildUI();

        posComponent.setGodowns();
        for (InvGodown g : posComponent.getGodowns()) {
            cbox_Godown.addItem(g.getGodownName());
        }

        Btn_Save.addActionListener(e -> saveItem());
        Btn_Edit.addActionListener(e -> saveItem());
        Btn_Edit.setEnabled(false);
        for (JTextField f : order) {
            f.addActionListener(e -> next(f));
        }
        cbox_Unit.addActionListener(e -> {
            if (!loading && inventory != null) {
                setPrice();
            }
        });

        resetConfig();
    }

    private void buildUI() {
        JPanel top = new JPanel(new BorderLayout());
        top.add(l_ItemName, BorderLayout.CENTER);
        top.add(L_LayerCloser, BorderLayout.EAST);

        JPanel form = new JPanel(new GridBagLayout());
        row(form, 0, new JLabel("QUANTITY"), TF_Qnty);
        row(form, 1, new JLabel("UNIT"), cbox_Unit);
        row(form, 2, l_ShippedQnty, tf_QntyShipped);
        row(form, 3, new JLabel("PRICE"), tf_Price);
        row(form, 4, new JLabel("DISC %"), tf_DiscP);
        row(form, 5, l_DiscAmount, tf_DiscA);
        row(form, 6, l_Godown, cbox_Godown);
        row(form, 7, l_BatchNo, tf_BatchNo);
        row(form, 8, L_Descr, tf_Descr);

        String[] captions = {"MRP", "PRICE WITH TAX", "PRICE WITHOUT TAX", "TAX %", "EXPORT DUTY", "STOCK"};
        JLabel[] values = {l_MRP, l_Price_With_Tax, l_Price_Without_Tax, l_TaxPercentage, L_exportDuty, l_Stock};
        for (int i = 0; i < values.length; i++) {
            info.add(new JLabel(captions[i]));
            info.add(values[i]);
        }

        JPanel buttons = new JPanel();
        buttons.add(Btn_Save);
        buttons.add(Btn_Edit);

        JPanel center = new JPanel(new BorderLayout(16, 0));
        center.add(form, BorderLayout.CENTER);
        center.add(info, BorderLayout.EAST);

        holder.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(Color.GRAY), BorderFactory.createEmptyBorder(8, 8, 8, 8)));
        holder.add(top, BorderLayout.NORTH);
        holder.add(center, BorderLayout.CENTER);
        holder.add(buttons, BorderLayout.SOUTH);
        add(holder);
    }

    private void row(JPanel p, int y, JComponent caption, JComponent field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = y;
        c.insets = new Insets(2, 2, 2, 8);
        c.anchor = GridBagConstraints.WEST;
        p.add(caption, c);
        c.gridx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        p.add(field, c);
    }

    // <editor-fold defaultstate="collapsed" desc="what the subclasses give">
    public abstract void loadConfig();

    public abstract void loadUnits();

    public abstract void setPrice();
    // </editor-fold>

    @Override
    public void resetConfig() {
        loadConfig();
        inclTax = posComponent.isInclusiveOfTax();
        if (inventory != null && editIndex == -1) {
            setPrice();
        }
    }

    /**
     * Fills the layer with the item in inventory for a new line: no quantity or discount typed,
     * the first unit, the voucher type's default godown, the item's prices from setPrice.
     */
    protected void setItem() {
        loading = true;
        editIndex = -1;
        inclTax = posComponent.isInclusiveOfTax();
        l_ItemName.setText(inventory.getItemName());
        for (JTextField f : order) {
            f.setText("");
        }
        tf_BatchNo.setText(inventory.getBatchNo());
        long godown = posComponent.getInvVoucherType() == null ? 1 : posComponent.getInvVoucherType().getDefaultGodown();
        selectGodown(godown);
        loadUnits();
        setPrice();
        loading = false;
    }

    /**
     * Fills the layer with the line at the index, whose update the save then makes.
     */
    @Override
    public void loadForEdit(int index) {
        InvVoucher line = posComponent.getPosItems().getVoucher(index);
        ViewInventory inv = new InventoryList().byStockId(line.getStockId());
        if (inv == null) {
            return;
        }
        inventory = inv;
        setItem();
        editIndex = index;
        loading = true;

        boolean mainUnit = line.getUnit().equals(line.getItemUnit()) && !line.getUnit().equals(line.getItemAltUnit());
        double factor = mainUnit ? line.getItemUnitConversion() : 1;
        cbox_Unit.setSelectedItem(line.getUnit());
        TF_Qnty.setText(plain(line.getQntyBilled() / factor));
        tf_QntyShipped.setText(line.getQntyShipped() == line.getQntyBilled() ? "" : plain(line.getQntyShipped() / factor));
        tf_Price.setText(df.format(line.getPrice()));
        tf_DiscP.setText(df.format(line.getTreadDiscPercentage()));
        tf_DiscA.setText(df.format(inclTax ? line.getTreadDiscAmountInclTax() : line.getTreadDiscAmount()));
        tf_Descr.setText(line.getDescription());
        selectGodown(line.getGodownId());
        loading = false;

        Btn_Save.setEnabled(false);
        Btn_Edit.setEnabled(true);
        TF_Qnty.grabFocus();
        TF_Qnty.selectAll();
    }

    /**
     * Makes the line from the fields and hands it to POS_Components: the update of the line under
     * edit, else a new line. Where duplicates are not allowed, an item already on the voucher has
     * its line replaced instead. Without an item, or with a quantity that is not a number above 0,
     * nothing is saved and false is given. After a save the layer is closed as its closer closes
     * it.
     */
    public boolean saveItem() {
        if (inventory == null) {
            return false;
        }
        InvVoucher line;
        try {
            line = buildLine();
        } catch (NumberFormatException e) {
            TF_Qnty.grabFocus();
            return false;
        }
        if (line.getQntyBilled() <= 0) {
            TF_Qnty.grabFocus();
            return false;
        }

        int index = editIndex;
        if (index == -1 && !allow_duplicate_entry) {
            index = posComponent.getPosItems().alreadyAdded(inventory.getItemId());
        }
        if (index == -1) {
            posComponent.addItem(line);
        } else {
            posComponent.updateItem(line, index);
        }
        editIndex = -1;
        closeLayer();
        return true;
    }

    /**
     * A field that is disabled or hidden counts as empty.
     */
    InvVoucher buildLine() {
        String unit = (String) cbox_Unit.getSelectedItem();
        POS_InvVoucher posInv = new POS_InvVoucher()
                .setPOS(posComponent)
                .setInv(inventory)
                .setQnty(TF_Qnty.getText(), "0", unit)
                .setPrice(BigDecimal.valueOf(inventory.getMRP()), number(tf_Price), inclTax)
                .setDiscPolicy(true, true)
                .setDiscounts(number(tf_DiscP), number(tf_DiscA),
                        BigDecimal.valueOf(posComponent.getMaster().getCashDiscPercentage()), BigDecimal.ZERO)
                .setTaxes(BigDecimal.valueOf(inventory.getTaxPercentage()), BigDecimal.valueOf(inventory.getCessPercentage()));
        posInv.calculate();
        InvVoucher line = posInv.getInvVoucher();

        // The shipped quantity is typed in the chosen unit; the line keeps it in the stock unit.
        if (!inUse(tf_QntyShipped).isEmpty()) {
            boolean mainUnit = unit.equals(inventory.getUnit()) && !unit.equals(inventory.getAltUnit());
            line.setQntyShipped(number(tf_QntyShipped).doubleValue() * (mainUnit ? inventory.getUnitConversion() : 1));
        }
        if (multipleGodowns && cbox_Godown.getSelectedIndex() > -1) {
            line.setGodownId(posComponent.getGodownId(cbox_Godown.getSelectedIndex()));
        }
        line.setDescription(inUse(tf_Descr));
        return line;
    }

    private String inUse(JTextField f) {
        return f.isEnabled() && f.isVisible() ? f.getText().trim() : "";
    }

    private BigDecimal number(JTextField f) {
        String s = inUse(f);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private void selectGodown(long godownId) {
        for (int i = 0; i < posComponent.getGodowns().size(); i++) {
            if (posComponent.getGodowns().get(i).getId() == godownId) {
                cbox_Godown.setSelectedIndex(i);
                return;
            }
        }
        if (cbox_Godown.getItemCount() > 0) {
            cbox_Godown.setSelectedIndex(0);
        }
    }

    private void next(JTextField from) {
        int i = 0;
        while (order[i] != from) {
            i++;
        }
        for (i++; i < order.length; i++) {
            if (order[i].isEnabled() && order[i].isVisible()) {
                order[i].grabFocus();
                return;
            }
        }
        saveItem();
    }

    /**
     * Closes the layer the way a click on its closer does, so the screen's own closing runs.
     */
    private void closeLayer() {
        MouseListener[] listeners = L_LayerCloser.getMouseListeners();
        if (listeners.length == 0) {
            setVisible(false);
            return;
        }
        MouseEvent click = new MouseEvent(L_LayerCloser, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 0, 0, 1, false);
        for (MouseListener l : listeners) {
            l.mouseClicked(click);
        }
    }

    // <editor-fold defaultstate="collapsed" desc="getters">
    @Override
    public JPanel getGlassPanel() {
        return this;
    }

    @Override
    public JTextField getTF_Qnty() {
        return TF_Qnty;
    }

    @Override
    public JButton getSaveButton() {
        return Btn_Save;
    }

    @Override
    public JButton getUpdateButton() {
        return Btn_Edit;
    }

    @Override
    public JLabel getL_LayerCloser() {
        return L_LayerCloser;
    }

    public JPanel getHolder() {
        return holder;
    }

    public JComboBox<String> getcbox_Unit() {
        return cbox_Unit;
    }

    public JTextField gettf_QntyShipped() {
        return tf_QntyShipped;
    }

    public JLabel getl_ShippedQnty() {
        return l_ShippedQnty;
    }

    public JTextField gettf_Price() {
        return tf_Price;
    }

    public JTextField gettf_DiscP() {
        return tf_DiscP;
    }

    public JTextField gettf_DiscA() {
        return tf_DiscA;
    }

    public JLabel getl_DiscAmount() {
        return l_DiscAmount;
    }

    public JComboBox<String> getcbox_Godown() {
        return cbox_Godown;
    }

    public JLabel getl_Godown() {
        return l_Godown;
    }

    public JTextField gettf_BatchNo() {
        return tf_BatchNo;
    }

    public JLabel getl_BatchNo() {
        return l_BatchNo;
    }

    public JTextField getTf_Descr() {
        return tf_Descr;
    }

    public JLabel getL_Descr() {
        return L_Descr;
    }

    public JLabel getl_MRP() {
        return l_MRP;
    }

    public JLabel getl_Price_With_Tax() {
        return l_Price_With_Tax;
    }

    public JLabel getl_Price_Without_Tax() {
        return l_Price_Without_Tax;
    }

    public JLabel getl_TaxPercentage() {
        return l_TaxPercentage;
    }

    public JLabel getL_exportDuty() {
        return L_exportDuty;
    }

    public JLabel getl_Stock() {
        return l_Stock;
    }
    // </editor-fold>
}
