/*
 * Stand-in for the maker's desktop library (uiAction.table), which no registry serves:
 * only what this program calls. Keys pressed in a table, acting on its selected row.
 */
package uiAction.table;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Binds a key on the table while it has focus, replacing the table's own use of that key (Enter
 * no longer moves to the next row; a letter no longer starts editing a cell). The action runs
 * only when a row is selected, since each acts on the selected row.
 */
public class TableKeysAction {

    JTable table;

    public TableKeysAction(JTable table) {
        this.table = table;
    }

    public void onENTER(Runnable action) {
        bind(KeyEvent.VK_ENTER, 0, action);
    }

    public void onEnter(Runnable action) {
        bind(KeyEvent.VK_ENTER, 0, action);
    }

    public void onCtrlEnter(Runnable action) {
        bind(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK, action);
    }

    public void onDELETE(Runnable action) {
        bind(KeyEvent.VK_DELETE, 0, action);
    }

    public void onB(Runnable action) {
        bind(KeyEvent.VK_B, 0, action);
    }

    public void onI(Runnable action) {
        bind(KeyEvent.VK_I, 0, action);
    }

    public void onO(Runnable action) {
        bind(KeyEvent.VK_O, 0, action);
    }

    public void onP(Runnable action) {
        bind(KeyEvent.VK_P, 0, action);
    }

    void bind(int key, int modifiers, Runnable action) {
        KeyStroke ks = KeyStroke.getKeyStroke(key, modifiers);
        String name = "TableKeysAction " + ks;
        table.getInputMap(JComponent.WHEN_FOCUSED).put(ks, name);
        table.getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (table.getSelectedRow() >= 0) {
                    action.run();
                }
            }
        });
    }
}
