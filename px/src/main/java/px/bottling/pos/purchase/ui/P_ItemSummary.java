/*
 * Shows a purchased item summary, prints it, or opens the detail of the selected item. The
 * superclass is set up with 3L and a purchase label. Enter reads the from and to pickers and opens
 * P_ItemDetail for the selected item over that range.
 */
package px.bottling.pos.purchase.ui;

import com.peasx.desktop.print.preview.ui.Print_JTable;

import java.util.HashMap;
import java.util.Map;

import px.peasx.ui.pos.reports.items.Item_Summary;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;

public class P_ItemSummary extends Item_Summary {

    public P_ItemSummary() {
        super(3L, "PURCHASE");
    }

    @Override
    public void setHeadline() {
        getLHeadLine().setText("PURCHASED ITEM SUMMARY");
    }

    @Override
    public void setTableKeys() {
        // table key actions
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onENTER(() -> {
            // The start value comes from the from picker and the end value from the to picker, and
            // both go to the detail window with the selected item id.
            long f = DatePkrs.getFirstMillis(getFromPkr());
            long t = DatePkrs.getLastMillis(getToPkr());
            new WindowOpener(this).OpenDown(new P_ItemDetail(getItemId(), f, t));
        });
    }

    @Override
    public void print() {
        Map<String, String> map = new HashMap<>();
        map.put("DATE_FROM", DatePkrs.getStrDate(getFromPkr()));
        map.put("DATE_TO", DatePkrs.getStrDate(getToPkr()));
        map.put("PAGE_TITLE", "PURCHASED ITEM SUMMARY");

        // Each column header maps to its position key, for example a header in column 2 becomes
        // "COLUMN_2". A header that repeats, or that equals DATE_FROM, DATE_TO or PAGE_TITLE,
        // replaces the earlier value.
        for (int col = 0; col < getTable().getColumnCount(); col++) {
            map.put(getTable().getColumnName(col), "COLUMN_" + col);
        }

        // Prints through the sold item summary layout, with this map and the live table.
        String fileName = "info/print/pos_sold_item_summary.jasper";
        Print_JTable pTable = new Print_JTable(fileName, map, getTable());
        new WindowOpener(this)
                .OpenDown(pTable);

    }

}
