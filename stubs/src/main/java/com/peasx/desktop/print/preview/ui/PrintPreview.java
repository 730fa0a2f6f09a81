/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. The preview of a voucher's report: no report renderer.
 */
package com.peasx.desktop.print.preview.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.File;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A window that shows, as text, the file type as title, the format and every parameter it was
 * handed in key order: the same text PrintSilent writes. Its PRINT button hands the same input
 * to PrintSilent.
 */
public class PrintPreview extends JInternalFrame {

    JTextArea ta_Text = new JTextArea();
    JLabel l_Status = new JLabel(" ");

    /** The last argument is the maker's flag; it is handed on to the printer unchanged. */
    public PrintPreview(String fileType, String fileName, Map map, boolean flag) {
        super("PRINT PREVIEW | " + fileType.toUpperCase(), true, true, true, true);
        ta_Text.setText(PrintSilent.render(fileType.toUpperCase(), fileName, map, null, null));
        ta_Text.setEditable(false);
        ta_Text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        ta_Text.setCaretPosition(0);

        JButton btnPrint = new JButton("PRINT");
        btnPrint.addActionListener(e -> {
            File f = new PrintSilent().print(fileName, map, flag);
            l_Status.setText(f == null ? "Not printed" : "Printed to " + f.getPath());
        });
        JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        bar.add(btnPrint);
        bar.add(l_Status);

        JScrollPane scroll = new JScrollPane(ta_Text);
        scroll.setPreferredSize(new Dimension(640, 480));
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(bar, BorderLayout.SOUTH);
        pack();
    }
}
