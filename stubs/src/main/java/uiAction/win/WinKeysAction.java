/*
 * Stand-in for the maker's desktop library (uiAction.win), which no registry serves:
 * only what this program calls. Window-wide shortcut keys of an internal frame.
 */
package uiAction.win;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Binds keys on the frame's root pane for whichever of its components has focus. Each key has
 * one action: setting it again, from this or another instance on the same frame, replaces it.
 * The focus keys, which the callers do not name: Ctrl+F the search field, Ctrl+T the table,
 * Ctrl+D the date (duration) picker.
 */
public class WinKeysAction {

    JInternalFrame frame;

    public WinKeysAction(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setCTRL_P(Runnable action) {
        bind(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK, action);
    }

    public void setCTRL_E(Runnable action) {
        bind(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK, action);
    }

    public void setCTRL_R(Runnable action) {
        bind(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK, action);
    }

    public void setCTRL_M(Runnable action) {
        bind(KeyEvent.VK_M, InputEvent.CTRL_DOWN_MASK, action);
    }

    public void setCTRL_J(Runnable action) {
        bind(KeyEvent.VK_J, InputEvent.CTRL_DOWN_MASK, action);
    }

    public void setCTRL_U(Runnable action) {
        bind(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK, action);
    }

    public void setCTRL_SPACE(Runnable action) {
        bind(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK, action);
    }

    public void setF5(Runnable action) {
        bind(KeyEvent.VK_F5, 0, action);
    }

    public void setF11(Runnable action) {
        bind(KeyEvent.VK_F11, 0, action);
    }

    /** Ctrl+F puts the caret in the search field, its text selected. */
    public void setFocusOnSearch(JTextField search) {
        bind(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK, () -> {
            search.requestFocusInWindow();
            search.selectAll();
        });
    }

    /** Ctrl+T moves focus into the table, selecting its first row when none is selected. */
    public void setFocusOnTable(JTable table) {
        bind(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK, () -> {
            if (table.getRowCount() > 0 && table.getSelectedRow() < 0) {
                table.setRowSelectionInterval(0, 0);
            }
            table.requestFocusInWindow();
        });
    }

    /** Ctrl+D moves focus into the picker's date field (the start of the period). */
    public void setFocusDuration(JXDatePicker picker) {
        bind(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK, () -> {
            picker.getEditor().requestFocusInWindow();
            picker.getEditor().selectAll();
        });
    }

    void bind(int key, int modifiers, Runnable action) {
        KeyStroke ks = KeyStroke.getKeyStroke(key, modifiers);
        String name = "WinKeysAction " + ks;
        JComponent root = frame.getRootPane();
        root.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(ks, name);
        root.getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }
}
