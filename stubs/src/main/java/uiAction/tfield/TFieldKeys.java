/*
 * Stand-in for the maker's desktop library (uiAction.tfield), which no registry serves:
 * only what this program calls. Keys pressed in a text field.
 */
package uiAction.tfield;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class TFieldKeys {

    JTextField field;

    public TFieldKeys(JTextField field) {
        this.field = field;
    }

    /** Ctrl+N in the field runs the action. */
    public void setCtrlN(Runnable action) {
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK);
        field.getInputMap(JComponent.WHEN_FOCUSED).put(ks, "TFieldKeys CTRL_N");
        field.getActionMap().put("TFieldKeys CTRL_N", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }
}
