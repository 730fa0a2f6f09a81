/*
 * Shows one batch's voucher lines over the period in the two date pickers. Utils_FG_ItemIO_ByDate
 * gets this frame, the item id and the batch number, sets up the pickers, the table and the
 * labels, and wires the actions. loadByDate runs at the end of construction and again on each
 * SHOW, so whatever period the pickers hold then decides what is read.
 */
package px.bottling.finishedGoods.ui;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.bottling.finishedGoods.utils.Utils_FG_ItemIO_ByDate;

/**
 * One batch's voucher lines in the picked period (this month on opening; SHOW reloads), with the
 * period's opening, inward, outward and closing. Enter on a line opens its voucher's entry screen;
 * XLS exports the lines.
 */
public class FG_ItemIO_ByDate extends JInternalFrame {

    public final JXDatePicker pkrFrom = new JXDatePicker(),
            pkrTo = new JXDatePicker();
    public final JTable table = new JTable(new DefaultTableModel(new Object[]{"ID", "MASTER ID", "DATE", "LEDGER A/C",
        "VCH GROUP", "VCH TYPE", "VCH NO", "INWARD", "INWARD VALUE", "OUTWARD", "OUTWARD VALUE"}, 0));
    public final JLabel L_ItemName = new JLabel(),
            L_Opening = new JLabel(),
            L_Inward = new JLabel(),
            L_Outward = new JLabel(),
            L_Closing = new JLabel();
    public final JButton Btn_Show = new JButton("SHOW"),
            Btn_XLS = new JButton("XLS");
    public final Utils_FG_ItemIO_ByDate utils;

    public FG_ItemIO_ByDate(long itemId, String batch_no) {
        super("BATCH MOVEMENTS BY DATE", true, true, true, true);
        // A null default editor for Object covers every DefaultTableModel column, so no cell can
        // be edited.
        table.setDefaultEditor(Object.class, null);
        // The formats are set before the utils' setupUI, so the pickers show and parse dates in
        // the program's format from the first date they hold.
        pkrFrom.setFormats(Application.DATE_FORMAT);
        pkrTo.setFormats(Application.DATE_FORMAT);
        // Created here and not at the field because it needs itemId and batch_no.
        utils = new Utils_FG_ItemIO_ByDate(this, itemId, batch_no);
        utils.setupUI(pkrFrom, pkrTo);
        utils.setupUI(table);
        utils.setupUI(L_ItemName, L_Opening, L_Inward, L_Outward, L_Closing);
        utils.setActions();
        Btn_Show.addActionListener(e -> utils.loadByDate());
        Btn_XLS.addActionListener(e -> utils.exportToXL());

        // The item label leads the header row, followed by the period, SHOW and XLS, laid out left
        // to right by the shared row helper.
        JPanel head = List_of_FG_Items.row(L_ItemName, new JLabel("FROM"), pkrFrom, new JLabel("TO"), pkrTo, Btn_Show, Btn_XLS);
        getContentPane().add(head, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(List_of_FG_Items.row(new JLabel("OPENING"), L_Opening, new JLabel("INWARD"), L_Inward,
                new JLabel("OUTWARD"), L_Outward, new JLabel("CLOSING"), L_Closing), BorderLayout.SOUTH);
        setSize(900, 480);

        // First load, for the period the utils' setup put in the pickers.
        utils.loadByDate();
    }
}
