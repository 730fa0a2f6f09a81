package px.bottling.pos.entr.utils;

import com.peasx.desktop.utils.xtra.Decimals;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.xtra.vch.VchNoUtils;
import px.peasx.db.models.pos.InvVoucher;
import px.peasx.db.models.pos.InvVoucherMaster;

/**
 * The item table of an entry screen, one row per line in the order of the voucher's lines, and
 * the master whose figures the screen shows. Until setupTable hands it a table, the table calls do
 * nothing, so the components also run without a screen.
 */
public class POS_UI {

    JInternalFrame frame;
    POS_Components components;
    JTable table;
    DefaultTableModel model;
    InvVoucherMaster master;

    String[] COLUMNS = {"SL", "ITEM", "QNTY", "UNIT", "PRICE", "DISC", "TAX %", "AMOUNT"};

    public POS_UI(JInternalFrame frame, POS_Components components) {
        this.frame = frame;
        this.components = components;
    }

    /**
     * Gives the table its columns; the cells are not editable.
     */
    public void setupTable(JTable table) {
        this.table = table;
        model = new DefaultTableModel(COLUMNS, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table.setModel(model);
    }

    public void updateTable(POS_Items items) {
        if (model == null) {
            return;
        }
        model.setRowCount(0);
        for (InvVoucher vch : items.getItemList()) {
            AddToTable(vch);
        }
    }

    /**
     * The quantity shows in the unit it was entered in; the amount is the line's total.
     */
    public void AddToTable(InvVoucher vch) {
        if (model == null) {
            return;
        }
        boolean mainUnit = vch.getUnit().equals(vch.getItemUnit()) && !vch.getUnit().equals(vch.getItemAltUnit());
        double qnty = mainUnit ? vch.getQntyBilled() / vch.getItemUnitConversion() : vch.getQntyBilled();
        model.addRow(new Object[]{
            model.getRowCount() + 1,
            vch.getItemName(),
            Decimals.get2(qnty),
            vch.getUnit(),
            Decimals.get2(vch.getPrice()),
            Decimals.get2(vch.getTreadDiscAmount() + vch.getCashDiscAmount()),
            Decimals.get2(vch.getTaxPercentage()),
            Decimals.get2(vch.getTotalAmount())
        });
    }

    public void setMaster(InvVoucherMaster master) {
        this.master = master;
    }

    /**
     * Shows the number the master's voucher group would draw next, e.g. "12".
     */
    public void setNextVchNo(JLabel l) {
        VchNoUtils vchNoUtils = new VchNoUtils();
        vchNoUtils.loadMaxNum(master.getVchGroup());
        l.setText(vchNoUtils.getVchNo());
    }

}
