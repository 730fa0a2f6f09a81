/*
 * Shows one item's stock movements over a chosen period, as a table of voucher lines with footer
 * figures. The constructor builds the frame, sets both pickers to the current month and calls
 * loadByDate, which SHOW also calls. loadByDate queries the lines through VchItemLoader, refills
 * the table and sums the quantities, then builds the opening from StockIO_Sum and the item's stock
 * rows. Hidden columns 1 and 4 and visible column 5 carry each line's master id, voucher group and
 * voucher type. openVoucher reads these from the selected row to choose an entry screen.
 */
package px.peasx.ui.inv.stcokio.items;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.bottling.pos.entr.ui.Entr_Challan;
import px.bottling.pos.entr.ui.Entr_Consumption;
import px.bottling.pos.entr.ui.Entr_Production;
import px.bottling.pos.entr.ui.Entr_Wastage_Consumption;
import px.bottling.pos.entr.ui.Entr_Wastage_Production;
import px.bottling.pos.entr.ui.Entr_Wastage_Purchase;
import px.bottling.pos.entr.ui.Purchase;
import px.peasx.db.db.inv.master.InventoryLoader;
import px.peasx.db.db.inv.stock.StockIO_Sum;
import px.peasx.db.db.inv.stock.Stock_ListLoader;
import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.InvStock;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

/**
 * An item's voucher lines of every batch in the picked period (this month on opening; SHOW
 * reloads), with the period's opening (the opening stock of all its rows plus the movements
 * before the period), inward, outward and closing. Lines that move no stock (a purchase order's
 * "N/A") are not listed. Enter on a line opens its voucher's entry screen.
 */
public class ItemIO_ByDate extends JInternalFrame {

    /**
     * The constructor sets the pickers' format and their first dates; loadByDate reads the period
     * back from them through DatePkrs.getPeriod.
     */
    public final JXDatePicker pkrFrom = new JXDatePicker(),
            pkrTo = new JXDatePicker();
    /**
     * Columns 0, 1 and 4 are hidden and columns 8 to 11 are right-aligned; openVoucher reads
     * columns 1, 4 and 5, so the order here must match the TCOL_ constants.
     */
    public final JTable table = new JTable(new DefaultTableModel(new Object[]{"ID", "MASTER ID", "DATE", "LEDGER A/C",
        "VCH GROUP", "VCH TYPE", "VCH NO", "BATCH NO", "INWARD", "INWARD VALUE", "OUTWARD", "OUTWARD VALUE"}, 0));
    /**
     * loadByDate fills the four figure labels through stock(), so they show the item's own units.
     */
    public final JLabel L_ItemName = new JLabel(),
            L_Opening = new JLabel(),
            L_Inward = new JLabel(),
            L_Outward = new JLabel(),
            L_Closing = new JLabel();
    public final JButton Btn_Show = new JButton("SHOW");

    final long itemId;
    /**
     * Loaded once in the constructor; the name label and every unit conversion in stock() come
     * from this copy.
     */
    final ViewInventory inv;
    final TableStyle tStyle = new TableStyle(table);
    final DateTimes dTimes = new DateTimes();

    /**
     * Model column indexes of the master id, voucher group and voucher type, which openVoucher
     * reads from the selected row.
     */
    static final int TCOL_MASTER_ID = 1, TCOL_VCH_GROUP = 4, TCOL_VCH_TYPE = 5;

    public ItemIO_ByDate(long itemId) {
        super("ITEM MOVEMENTS BY DATE", true, true, true, true);
        this.itemId = itemId;
        inv = new InventoryLoader().getInventory(itemId);
        L_ItemName.setText(inv.getItemName() + " || " + inv.getPackingUnit());

        // The first dates come from the current month's start and end in milliseconds, turned into
        // Date objects for the pickers.
        long[] period = Duration.thisMonth();
        pkrFrom.setFormats(Application.DATE_FORMAT);
        pkrTo.setFormats(Application.DATE_FORMAT);
        pkrFrom.setDate(new Date(period[0]));
        pkrTo.setDate(new Date(period[1]));

        // Removing the Object editor keeps cells from being edited in place, so Enter reaches the
        // row action instead.
        table.setDefaultEditor(Object.class, null);
        tStyle.changeHeader();
        tStyle.HideColumn(0);
        tStyle.HideColumn(TCOL_MASTER_ID);
        tStyle.HideColumn(TCOL_VCH_GROUP);
        // Columns 8 to 11 are the inward and outward quantity and value columns.
        for (int c = 8; c <= 11; c++) {
            tStyle.cellAlign(c, TableStyle.CELL_ALIGN_RIGHT);
        }

        WinKeysAction wKey = new WinKeysAction(this);
        wKey.setFocusOnTable(table);
        wKey.setFocusDuration(pkrFrom);
        // Enter on a row opens that row's voucher through openVoucher.
        new TableKeysAction(table).onENTER(() -> openVoucher());
        Btn_Show.addActionListener(e -> loadByDate());

        JPanel head = new JPanel(new FlowLayout(FlowLayout.LEFT));
        head.add(L_ItemName);
        head.add(new JLabel("FROM"));
        head.add(pkrFrom);
        head.add(new JLabel("TO"));
        head.add(pkrTo);
        head.add(Btn_Show);
        JPanel foot = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // Plain strings become caption labels and the figure labels are added as they are, so each
        // caption sits just before its value.
        for (Object o : new Object[]{"OPENING", L_Opening, "INWARD", L_Inward, "OUTWARD", L_Outward, "CLOSING", L_Closing}) {
            foot.add(o instanceof String ? new JLabel((String) o) : (JLabel) o);
        }
        getContentPane().add(head, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(foot, BorderLayout.SOUTH);
        setSize(960, 480);

        // The first load runs once the layout is built, so the window opens with this month's
        // lines.
        loadByDate();
    }

    /** Reads the period's lines and figures now, on the calling thread. */
    public void loadByDate() {
        long[] period = DatePkrs.getPeriod(pkrFrom, pkrTo);
        ArrayList<InvVoucher> list = new VchItemLoader().vchItemByItem(itemId, period[0], period[1]).getList();

        // Old rows are cleared first, so SHOW replaces the table instead of adding to it.
        tStyle.clearRows();
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        double inward = 0, outward = 0;
        for (InvVoucher item : list) {
            // "I" counts as inward and "O" as outward; any other value adds neither a row nor a
            // total.
            boolean in = item.getInventoryIO().equals("I");
            if (!in && !item.getInventoryIO().equals("O")) {
                continue;
            }
            // The formatted quantity and value go in the inward or the outward pair of columns,
            // and the other pair stays blank.
            String qnty = StockFactory.getBilledQnty(item).toUpperCase();
            String value = Decimals.get2(item.getTotalAmount());
            model.addRow(new Object[]{item.getId(), item.getMasterId(), dTimes.getStrDate(item.getLongDate()),
                item.getLedgerName(), item.getVchGroup(), item.getVchType(), item.getVchNo(), item.getBatchNo(),
                in ? qnty : "", in ? value : "", in ? "" : qnty, in ? "" : value});
            // The totals add the raw shipped quantity, not the formatted text shown in the row.
            if (in) {
                inward += item.getQntyShipped();
            } else {
                outward += item.getQntyShipped();
            }
        }

        // Movements up to one millisecond before the period's start are added to every stock row's
        // opening stock. For example, if this call gives 20 and the opening stocks sum to 50, the
        // opening is 70. With 30 inward and 45 outward, the closing is then 70 + 30 − 45 = 55.
        double opening = new StockIO_Sum().getTotalIO(itemId, 0, period[0] - 1);
        for (InvStock stk : new Stock_ListLoader().getByInvId(itemId)) {
            opening += stk.getOpeningStock();
        }
        L_Opening.setText(stock(opening));
        L_Inward.setText(stock(inward));
        L_Outward.setText(stock(outward));
        L_Closing.setText(stock(opening + inward - outward));
    }

    /**
     * Formats a quantity with the item's conversion, decimal scale, unit and alternate unit.
     */
    String stock(double qnty) {
        return StockFactory.getStrStock(qnty, inv.getUnitConversion(), inv.getUnitDecimalScale(), inv.getUnit(), inv.getAltUnit());
    }

    /** The selected line's voucher on its own entry screen, by voucher group, or for wastage by type. */
    void openVoucher() {
        long masterId = tStyle.getLong(TCOL_MASTER_ID);
        long vchGroup = tStyle.getLong(TCOL_VCH_GROUP);
        String vchType = tStyle.getString(TCOL_VCH_TYPE);
        // The voucher group is tested first, and the wastage types are checked only when the group
        // is none of 3, 11, 12 or 7. For example, group 31 with type "PROD-WASTAGE" opens
        // Entr_Wastage_Production. Any other line leaves screen null, and nothing opens.
        JInternalFrame screen = vchGroup == 3 ? new Purchase(masterId)
                : vchGroup == 11 ? new Entr_Production(masterId)
                : vchGroup == 12 ? new Entr_Consumption(masterId)
                : vchGroup == 7 ? new Entr_Challan(masterId)
                : vchType.equals("PROD-WASTAGE") ? new Entr_Wastage_Production(masterId)
                : vchType.equals("CONS-WASTAGE") ? new Entr_Wastage_Consumption(masterId)
                : vchType.equals("PUR-WASTAGE") ? new Entr_Wastage_Purchase(masterId) : null;
        if (screen != null) {
            new WindowOpener(this).OpenDown(screen);
        }
    }
}
