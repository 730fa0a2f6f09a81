package px.bottling.pos.entr.parts;

import com.peasx.desktop.print.db.PrintFormat;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import px.bottling.pos.entr.utils.POS_Components;
import px.bottling.pos.entr.utils.POS_Print;

/**
 * Opened by POS_Print when the file type has no default format: the formats known for the type,
 * or a name typed in; SET & PRINT makes it the default and shows the print preview.
 */
public class Change_PrintFormat extends JInternalFrame {

    POS_Components pos;
    String fileType;
    JComboBox<String> cbox_Format = new JComboBox<>();

    public Change_PrintFormat(POS_Components pos, String fileType) {
        super("PRINT FORMAT | " + fileType.toUpperCase(), false, true, false, false);
        this.pos = pos;
        this.fileType = fileType;
        for (String f : PrintFormat.getFormats(fileType)) {
            cbox_Format.addItem(f);
        }
        cbox_Format.setEditable(true);
        JButton btnSet = new JButton("SET & PRINT");
        btnSet.addActionListener(e -> {
            Object name = cbox_Format.getSelectedItem();
            if (name != null) {
                choose(name.toString());
            }
        });

        getContentPane().add(new JLabel(" FORMAT "), BorderLayout.WEST);
        getContentPane().add(cbox_Format, BorderLayout.CENTER);
        getContentPane().add(btnSet, BorderLayout.EAST);
        pack();
    }

    /**
     * Makes the format the file type's default (".jasper" added when the name lacks it, as
     * POS_Print takes only such a name), closes, and prints the voucher with the preview.
     */
    public void choose(String formatName) {
        String name = formatName.trim();
        if (name.isEmpty()) {
            return;
        }
        if (!name.endsWith(".jasper")) {
            name += ".jasper";
        }
        PrintFormat.setDefaultFormat(fileType, name);
        dispose();
        new POS_Print(pos.getFrame(), pos).printPreview(fileType);
    }
}
