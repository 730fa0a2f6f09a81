package px.bottling.pos.entr.parts;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import px.bottling.pos.entr.utils.POS_Components;

/**
 * Ctrl+J: the scheme of the voucher, by its number (0 for none); Enter or SET sets it.
 */
public class SchemeSetter extends JInternalFrame {

    POS_Components pos;
    JTextField tf_SchemeId = new JTextField(8);

    public SchemeSetter(POS_Components pos) {
        super("SCHEME", false, true, false, false);
        this.pos = pos;
        tf_SchemeId.setText(String.valueOf(pos.getSchemeId()));
        tf_SchemeId.addActionListener(e -> setScheme());
        JButton btnSet = new JButton("SET");
        btnSet.addActionListener(e -> setScheme());

        getContentPane().add(new JLabel(" SCHEME NO "), BorderLayout.WEST);
        getContentPane().add(tf_SchemeId, BorderLayout.CENTER);
        getContentPane().add(btnSet, BorderLayout.EAST);
        pack();
    }

    private void setScheme() {
        try {
            setScheme(Integer.parseInt(tf_SchemeId.getText().trim()));
        } catch (NumberFormatException e) {
            tf_SchemeId.selectAll();
        }
    }

    /**
     * Sets the scheme on the voucher and works its lines out again, then closes.
     */
    public void setScheme(int schemeId) {
        pos.setSchemeId(schemeId);
        if (pos.getPosItems().getItemCount() > 0) {
            pos.calculateAll();
        }
        dispose();
    }
}
