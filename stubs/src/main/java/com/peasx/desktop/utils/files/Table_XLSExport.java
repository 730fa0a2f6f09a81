/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. Saves a table's columns as an .xls file through Apache POI.
 */
package com.peasx.desktop.utils.files;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import com.peasx.desktop.conf.Application;

/**
 * A small window with the file to write (in the folder the setting peasx.exportDir names,
 * "export" by default) and a Save button. The sheet has the given headers, then one row per row
 * the table shows, in its order, with the model's values of the given columns: header[i] heads
 * column columns[i]. Numbers, and texts that are plain numbers like "1234.50", become numeric
 * cells; the rest stay text.
 */
public class Table_XLSExport extends JInternalFrame {

    static {
        // POI logs through log4j-api; with no logging back end the simple one keeps it quiet.
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        }
    }

    static final java.util.regex.Pattern NUMBER = java.util.regex.Pattern.compile("-?(0|[1-9]\\d*)(\\.\\d+)?");

    JTable table;
    String[] header;
    int[] columns;
    JTextField tf_File = new JTextField(36);
    JButton btnSave = new JButton("SAVE");
    JLabel l_Status = new JLabel(" ");

    public Table_XLSExport(JTable table, String[] header, int[] columns) {
        super("EXPORT TO XLS", true, true, false, false);
        this.table = table;
        this.header = header;
        this.columns = columns;
        tf_File.setText(new File(Application.setting("peasx.exportDir", "export"),
                "table_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".xls").getPath());
        btnSave.addActionListener(e -> save());
        tf_File.addActionListener(e -> save());

        JPanel fields = new JPanel(new FlowLayout(FlowLayout.LEFT));
        fields.add(new JLabel("FILE"));
        fields.add(tf_File);
        fields.add(btnSave);
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(l_Status, BorderLayout.SOUTH);
        pack();
    }

    void save() {
        String name = tf_File.getText().trim();
        if (!name.toLowerCase().endsWith(".xls")) {
            name += ".xls";
        }
        File file = new File(name);
        try {
            int rows = write(file);
            l_Status.setText("Saved " + rows + " rows to " + file.getAbsolutePath());
        } catch (IOException e) {
            l_Status.setText("Not saved: " + e.getMessage());
        }
    }

    /** Writes the sheet and returns the number of rows written under the header. */
    int write(File file) throws IOException {
        if (file.getAbsoluteFile().getParentFile() != null) {
            file.getAbsoluteFile().getParentFile().mkdirs();
        }
        TableModel model = table.getModel();
        try (HSSFWorkbook book = new HSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
            Sheet sheet = book.createSheet(title());
            CellStyle bold = book.createCellStyle();
            Font font = book.createFont();
            font.setBold(true);
            bold.setFont(font);
            int[] widths = new int[columns.length];

            Row head = sheet.createRow(0);
            for (int i = 0; i < columns.length; i++) {
                String h = i < header.length ? header[i] : model.getColumnName(columns[i]);
                head.createCell(i).setCellValue(h);
                head.getCell(i).setCellStyle(bold);
                widths[i] = h.length();
            }
            for (int r = 0; r < table.getRowCount(); r++) {
                int mr = table.convertRowIndexToModel(r);
                Row row = sheet.createRow(r + 1);
                for (int i = 0; i < columns.length; i++) {
                    Object v = model.getValueAt(mr, columns[i]);
                    String s = v == null ? "" : v.toString();
                    if (v instanceof Number) {
                        row.createCell(i).setCellValue(((Number) v).doubleValue());
                    } else if (NUMBER.matcher(s.trim()).matches()) {
                        row.createCell(i).setCellValue(Double.parseDouble(s.trim()));
                    } else {
                        row.createCell(i).setCellValue(s);
                    }
                    widths[i] = Math.max(widths[i], s.length());
                }
            }
            for (int i = 0; i < columns.length; i++) {
                sheet.setColumnWidth(i, Math.min(255, widths[i] + 2) * 256);
            }
            book.write(out);
        }
        return table.getRowCount();
    }

    /** The sheet's name: the table's frame title when there is one, else "Sheet1". */
    String title() {
        JInternalFrame f = (JInternalFrame) javax.swing.SwingUtilities.getAncestorOfClass(JInternalFrame.class, table);
        String t = f == null || f.getTitle() == null ? "" : f.getTitle().replaceAll("[\\\\/?*\\[\\]:]", " ").trim();
        return t.isEmpty() ? "Sheet1" : t.substring(0, Math.min(31, t.length()));
    }
}
