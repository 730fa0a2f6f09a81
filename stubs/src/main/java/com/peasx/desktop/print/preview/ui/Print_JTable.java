/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. The print preview of a report table: no report renderer.
 */
package com.peasx.desktop.print.preview.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableModel;

/**
 * A window that shows, as text, the title (the PAGE_TITLE or TITLE parameter), the other
 * parameters, and the rows the table shows, copied when it is made. The map's entries
 * "header name" -> "COLUMN_n" pick the columns, in the order of n and under those names; a
 * column hidden in the table (no width) is left out. With no such entries, every shown column is
 * taken under its own name. Its PRINT button writes the same text through the printer's
 * stand-in (see PrintSilent).
 */
public class Print_JTable extends JInternalFrame {

    static final Pattern COLUMN = Pattern.compile("COLUMN_(\\d+)");

    JTextArea ta_Text = new JTextArea();
    JLabel l_Status = new JLabel(" ");

    public Print_JTable(String fileName, Map map, JTable table) {
        super("PRINT PREVIEW", true, true, true, true);
        TableModel model = table.getModel();
        Map<Integer, String> columns = new TreeMap<>();
        Map<Object, Object> params = new LinkedHashMap<>();
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            Matcher m = COLUMN.matcher(String.valueOf(value));
            if (m.matches()) {
                columns.put(Integer.parseInt(m.group(1)), String.valueOf(key));
            } else if (!"PAGE_TITLE".equals(key) && !"TITLE".equals(key)) {
                params.put(key, value);
            }
        }
        if (columns.isEmpty()) {
            for (int c = 0; c < model.getColumnCount(); c++) {
                columns.put(c, model.getColumnName(c));
            }
        }
        List<Integer> shown = new ArrayList<>();
        List<String> headers = new ArrayList<>();
        for (Map.Entry<Integer, String> e : columns.entrySet()) {
            int c = e.getKey();
            if (c < model.getColumnCount() && !hidden(table, c)) {
                shown.add(c);
                headers.add(e.getValue());
            }
        }
        List<List<String>> rows = new ArrayList<>();
        for (int r = 0; r < table.getRowCount(); r++) {
            int mr = table.convertRowIndexToModel(r);
            List<String> row = new ArrayList<>();
            for (int c : shown) {
                Object v = model.getValueAt(mr, c);
                row.add(v == null ? "" : v.toString());
            }
            rows.add(row);
        }
        String title = PrintSilent.title(fileName, map);
        setTitle("PRINT PREVIEW | " + title);
        String text = PrintSilent.render(title, fileName, params, headers, rows);
        ta_Text.setText(text);
        ta_Text.setEditable(false);
        ta_Text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        ta_Text.setCaretPosition(0);

        JButton btnPrint = new JButton("PRINT");
        btnPrint.addActionListener(e -> {
            File f = PrintSilent.write(fileName, text);
            l_Status.setText(f == null ? "Not printed" : "Printed to " + f.getPath());
        });
        JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        bar.add(btnPrint);
        bar.add(l_Status);

        JScrollPane scroll = new JScrollPane(ta_Text);
        scroll.setPreferredSize(new Dimension(800, 500));
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(bar, BorderLayout.SOUTH);
        pack();
    }

    /** A column is hidden when the table shows it with no width (see TableStyle.HideColumn). */
    static boolean hidden(JTable table, int modelColumn) {
        int view = table.convertColumnIndexToView(modelColumn);
        return view < 0 || table.getColumnModel().getColumn(view).getMaxWidth() == 0;
    }
}
