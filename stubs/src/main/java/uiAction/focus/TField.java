/*
 * Stand-in for the maker's desktop library (uiAction.focus), which no registry serves:
 * only what this program calls. The focus order of an entry form's text fields.
 */
package uiAction.focus;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Enter in the field moves focus to the next component. The field's own action listeners still
 * hear the Enter, before focus moves.
 */
public class TField {

    JTextField field;

    public TField(JTextField field) {
        this.field = field;
    }

    public void moveTo(JComponent next) {
        moveTo(next, null);
    }

    /** Enter runs the action first, then the field's listeners, then moves focus to next. */
    public void moveTo(JComponent next, Runnable action) {
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        field.getInputMap(JComponent.WHEN_FOCUSED).put(ks, "TField ENTER");
        field.getActionMap().put("TField ENTER", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (action != null) {
                    action.run();
                }
                field.postActionEvent();
                next.requestFocusInWindow();
            }
        });
    }
}
