package px.bottling.pos.entr.parts;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * A list of matches for what is typed in a text field, shown under the field on the frame's glass
 * pane. Each typed change runs {@link #search}; Up and Down move the selection, Enter (or a click)
 * picks the selected row through {@link #pick}, Escape closes the list. The list is shown only
 * while the field is on screen, so a test drives search and pick without showing anything.
 */
public abstract class GlassPicker<T> {

    protected JTextField field;
    protected JInternalFrame frame;
    protected ArrayList<T> rows = new ArrayList<>();
    protected JTable table;
    JPanel glass = new JPanel(null);
    JScrollPane scroll;
    DefaultTableModel model;
    String lastText = "";
    boolean open = false;

    public GlassPicker(JTextField field, JInternalFrame frame, String... columns) {
        this.field = field;
        this.frame = frame;

        model = new DefaultTableModel(columns, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The field keeps the focus while the list is used.
        table.setFocusable(false);
        scroll = new JScrollPane(table);
        glass.setOpaque(false);
        glass.add(scroll);

        field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // Only a changed text searches again; keys that move or pick do not.
                if (!field.getText().equals(lastText)) {
                    search(field.getText());
                }
            }
        });
        // Enter reaches the field's action listeners also when a focus order binds it.
        field.addActionListener(e -> {
            if (open && !rows.isEmpty()) {
                pick(Math.max(0, table.getSelectedRow()), false);
            } else {
                onBlank();
            }
        });
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (!e.isTemporary()) {
                    close();
                }
            }
        });
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = table.rowAtPoint(e.getPoint());
                if (row >= 0) {
                    pick(row, true);
                }
            }
        });
        bind(KeyEvent.VK_DOWN, () -> move(1));
        bind(KeyEvent.VK_UP, () -> move(-1));
        bind(KeyEvent.VK_ESCAPE, () -> close());
    }

    /** The rows matching the keyword. */
    protected abstract ArrayList<T> list(String keyword);

    /** The cells that show a row. */
    protected abstract Object[] cells(T row);

    /** Hands the picked row to the callback; byMouse tells a click from Enter. */
    protected abstract void picked(T row, boolean byMouse);

    /** Enter with no list open. */
    protected void onBlank() {
    }

    /**
     * Lists the rows matching the keyword (none for blank text), selects the first and shows the
     * list when there is any and the field is on screen. Returns the rows.
     */
    public ArrayList<T> search(String keyword) {
        lastText = keyword;
        rows = keyword.trim().isEmpty() ? new ArrayList<>() : list(keyword.trim());
        model.setRowCount(0);
        for (T row : rows) {
            model.addRow(cells(row));
        }
        open = !rows.isEmpty();
        if (open) {
            table.setRowSelectionInterval(0, 0);
        }
        if (open && field.isShowing()) {
            show();
        } else {
            glass.setVisible(false);
        }
        return rows;
    }

    /**
     * Closes the list and hands the row of the last search at the index to the callback, as Enter
     * does; an index outside the rows does nothing.
     */
    public void pick(int index) {
        pick(index, false);
    }

    void pick(int index, boolean byMouse) {
        if (index < 0 || index >= rows.size()) {
            return;
        }
        close();
        picked(rows.get(index), byMouse);
        // The text the callback leaves in the field is not searched again.
        lastText = field.getText();
    }

    void close() {
        open = false;
        glass.setVisible(false);
    }

    void move(int step) {
        int row = Math.max(0, Math.min(rows.size() - 1, table.getSelectedRow() + step));
        table.setRowSelectionInterval(row, row);
        table.scrollRectToVisible(table.getCellRect(row, 0, true));
    }

    /** Puts the list under the field, on the frame's glass pane, at most ten rows high. */
    void show() {
        if (frame.getGlassPane() != glass) {
            frame.setGlassPane(glass);
        }
        Point p = SwingUtilities.convertPoint(field.getParent(), field.getLocation(), frame.getRootPane());
        int width = Math.max(field.getWidth(), 520);
        int height = table.getTableHeader().getPreferredSize().height + Math.min(rows.size(), 10) * table.getRowHeight() + 4;
        int x = Math.max(0, Math.min(p.x, frame.getRootPane().getWidth() - width));
        scroll.setBounds(x, p.y + field.getHeight(), width, height);
        glass.setVisible(true);
        glass.revalidate();
        glass.repaint();
    }

    /** A key on the focused field that acts only while the list is open, else passes on. */
    void bind(int key, Runnable action) {
        String name = "GlassPicker " + key;
        field.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(key, 0), name);
        field.getActionMap().put(name, new AbstractAction() {
            @Override
            public boolean isEnabled() {
                return open;
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }
}
