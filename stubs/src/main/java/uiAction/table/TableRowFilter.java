/*
 * Stand-in for the maker's desktop library (uiAction.table), which no registry serves:
 * only what this program calls. Filters a table's rows by the text typed in a field.
 */
package uiAction.table;

import java.util.regex.Pattern;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Shows only the rows where some cell contains the field's text, ignoring case; an empty field
 * shows every row. The rows keep the model's order: the sorter does not sort.
 */
public class TableRowFilter {

    JTable table;
    TableRowSorter<TableModel> sorter;

    public TableRowFilter(JTable table) {
        this.table = table;
    }

    public void filterOnKeyPress(JTextField field) {
        sorter = new TableRowSorter<>(table.getModel());
        for (int c = 0; c < table.getModel().getColumnCount(); c++) {
            sorter.setSortable(c, false);
        }
        table.setRowSorter(sorter);
        field.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                filter(field.getText());
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                filter(field.getText());
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                filter(field.getText());
            }
        });
        filter(field.getText());
    }

    void filter(String text) {
        String t = text == null ? "" : text.trim();
        sorter.setRowFilter(t.isEmpty() ? null : RowFilter.regexFilter("(?iu)" + Pattern.quote(t)));
    }
}
