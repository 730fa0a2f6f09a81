/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. The printer's stand-in: no report renderer, no printer.
 */
package com.peasx.desktop.print.preview.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.peasx.desktop.conf.Application;

/**
 * "Prints" by writing the rendered text of what it was handed to a new file in the output folder
 * that the setting peasx.printDir names ("print" by default): the format, then each parameter
 * as KEY : value in key order. The file is named after the format, like invoice_1.txt.
 */
public class PrintSilent {

    /**
     * Writes the format's parameters and returns the file written, or null when it could not be
     * written. The last argument is the maker's flag, whose meaning the callers do not show; it
     * changes nothing here.
     */
    public File print(String formatFile, Map map, boolean flag) {
        return write(formatFile, render(title(formatFile, map), formatFile, map, null, null));
    }

    /** The report's title: the PAGE_TITLE or TITLE parameter, else the format's base name. */
    static String title(String formatFile, Map map) {
        for (String key : new String[] {"PAGE_TITLE", "TITLE"}) {
            if (map != null && map.get(key) != null && !map.get(key).toString().isBlank()) {
                return map.get(key).toString();
            }
        }
        return baseName(formatFile).toUpperCase();
    }

    static String baseName(String formatFile) {
        String name = new File(formatFile == null ? "" : formatFile).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The text of a report: title, format, the parameters in key order, then (when headers are
     * given) the rows under their headers, each column as wide as its widest value.
     */
    static String render(String title, String formatFile, Map params, List<String> headers, List<List<String>> rows) {
        StringBuilder sb = new StringBuilder();
        sb.append(title).append('\n');
        sb.append("FORMAT : ").append(formatFile == null || formatFile.isBlank() ? "(none)" : formatFile).append('\n');
        if (params != null) {
            Map<String, String> sorted = new TreeMap<>();
            for (Object k : params.keySet()) {
                Object v = params.get(k);
                sorted.put(String.valueOf(k), v == null ? "" : v.toString());
            }
            for (Map.Entry<String, String> e : sorted.entrySet()) {
                sb.append(e.getKey()).append(" : ").append(e.getValue()).append('\n');
            }
        }
        if (headers != null) {
            int[] w = new int[headers.size()];
            for (int i = 0; i < w.length; i++) {
                w[i] = headers.get(i).length();
                for (List<String> row : rows) {
                    w[i] = Math.max(w[i], row.get(i).length());
                }
            }
            sb.append('\n');
            line(sb, headers, w);
            List<String> rule = new ArrayList<>();
            for (int width : w) {
                rule.add("-".repeat(width));
            }
            line(sb, rule, w);
            for (List<String> row : rows) {
                line(sb, row, w);
            }
            sb.append(rows.size()).append(rows.size() == 1 ? " row" : " rows").append('\n');
        }
        return sb.toString();
    }

    static void line(StringBuilder sb, List<String> cells, int[] w) {
        StringBuilder l = new StringBuilder();
        for (int i = 0; i < cells.size(); i++) {
            l.append(i == 0 ? "" : " | ").append(String.format("%-" + Math.max(1, w[i]) + "s", cells.get(i)));
        }
        sb.append(l.toString().stripTrailing()).append('\n');
    }

    /** Writes the text to a new file named after the format in the print folder. */
    static File write(String formatFile, String text) {
        File dir = new File(Application.setting("peasx.printDir", "print"));
        dir.mkdirs();
        String base = baseName(formatFile);
        if (base.isBlank()) {
            base = "print";
        }
        synchronized (PrintSilent.class) {
            File file;
            int n = 1;
            do {
                file = new File(dir, base + "_" + n++ + ".txt");
            } while (file.exists());
            try {
                Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
                return file;
            } catch (IOException e) {
                System.err.println("Not printed to " + file + ": " + e.getMessage());
                return null;
            }
        }
    }
}
