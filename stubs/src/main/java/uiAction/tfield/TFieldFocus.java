/*
 * Stand-in for the maker's desktop library (uiAction.tfield), which no registry serves:
 * only what this program calls. Focus events of a text field.
 */
package uiAction.tfield;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

public class TFieldFocus {

    JTextField field;

    public TFieldFocus(JTextField field) {
        this.field = field;
    }

    /** Runs the action each time the field gains focus. */
    public void onGain(Runnable action) {
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                action.run();
            }
        });
    }
}
