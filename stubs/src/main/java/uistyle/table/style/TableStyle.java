/*
 * Stand-in for the maker's desktop library (uistyle.table.style), which no registry serves:
 * only what this program calls. The look of the report tables and reading their selected row.
 */
package uistyle.table.style;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Column indexes are the model's: a hidden column keeps its place (it is only narrowed to
 * nothing), and the header does not let columns be moved, so view and model indexes agree.
 */
public class TableStyle {

    public static final int CELL_ALIGN_RIGHT = SwingConstants.RIGHT;

    JTable table;

    public TableStyle(JTable table) {
        this.table = table;
    }

    /** A bold header whose columns cannot be dragged to another place. */
    public void changeHeader() {
        JTableHeader header = table.getTableHeader();
        if (header != null) {
            header.setReorderingAllowed(false);
            header.setFont(header.getFont().deriveFont(Font.BOLD));
        }
    }

    /** Hides the column by width; its values stay in the model and are still read by index. */
    public void HideColumn(int col) {
        TableColumn c = table.getColumnModel().getColumn(col);
        c.setMinWidth(0);
        c.setMaxWidth(0);
        c.setPreferredWidth(0);
        c.setWidth(0);
        c.setResizable(false);
    }

    public void cellAlign(int col, int align) {
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        r.setHorizontalAlignment(align);
        table.getColumnModel().getColumn(col).setCellRenderer(r);
    }

    /** Removes every row of the table's DefaultTableModel. */
    public void clearRows() {
        ((DefaultTableModel) table.getModel()).setRowCount(0);
    }

    /** Sizes each shown column to the widest of its header and cells; hidden columns stay hidden. */
    public void autoResize() {
        for (int col = 0; col < table.getColumnCount(); col++) {
            TableColumn c = table.getColumnModel().getColumn(col);
            if (c.getMaxWidth() == 0) {
                continue;
            }
            int width = 40;
            TableCellRenderer hr = c.getHeaderRenderer() != null ? c.getHeaderRenderer()
                    : table.getTableHeader() != null ? table.getTableHeader().getDefaultRenderer() : null;
            if (hr != null) {
                Component h = hr.getTableCellRendererComponent(table, c.getHeaderValue(), false, false, -1, col);
                width = Math.max(width, h.getPreferredSize().width);
            }
            for (int row = 0; row < table.getRowCount(); row++) {
                Component cell = table.prepareRenderer(table.getCellRenderer(row, col), row, col);
                width = Math.max(width, cell.getPreferredSize().width);
            }
            c.setPreferredWidth(width + table.getIntercellSpacing().width + 8);
        }
    }

    /** The selected row's value in that column as a whole number; 0 with no row or no number. */
    public long getLong(int col) {
        String s = getString(col).trim();
        if (s.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /** The selected row's value in that column as text; "" with no row or no value. */
    public String getString(int col) {
        int row = table.getSelectedRow();
        if (row < 0) {
            return "";
        }
        Object v = table.getModel().getValueAt(table.convertRowIndexToModel(row), col);
        return v == null ? "" : v.toString();
    }
}
