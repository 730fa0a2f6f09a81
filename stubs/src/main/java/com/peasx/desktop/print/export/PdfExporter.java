/*
 * Stand-in for the maker's desktop library (com.peasx.desktop), which no registry serves:
 * only what this program calls. Writes a report's parameters into a real PDF through OpenPDF.
 */
package com.peasx.desktop.print.export;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import com.peasx.desktop.conf.Application;

/**
 * The PDF has the format's name as title, the format file, and a table of every parameter it
 * was handed, in key order. A relative output name is put in the folder the setting
 * peasx.printDir names ("print" by default); an existing file of that name is replaced.
 */
public class PdfExporter {

    String formatFile;
    File output;

    public PdfExporter(String formatFile, String outputName) {
        this.formatFile = formatFile == null ? "" : formatFile;
        File f = new File(outputName);
        this.output = f.isAbsolute() ? f : new File(Application.setting("peasx.printDir", "print"), outputName);
    }

    /**
     * Writes the PDF and returns its file, or null when it could not be written. The last
     * argument is the maker's flag, whose meaning the callers do not show; it changes nothing here.
     */
    public File export(Map map, boolean flag) {
        if (output.getAbsoluteFile().getParentFile() != null) {
            output.getAbsoluteFile().getParentFile().mkdirs();
        }
        Document doc = new Document(PageSize.A4);
        try (OutputStream out = new FileOutputStream(output)) {
            PdfWriter.getInstance(doc, out);
            doc.open();
            String name = new File(formatFile).getName().replaceFirst("\\.[^.]*$", "");
            doc.add(new Paragraph(name.isBlank() ? "REPORT" : name.toUpperCase(), FontFactory.getFont(FontFactory.HELVETICA_BOLD, 14)));
            doc.add(new Paragraph("FORMAT : " + (formatFile.isBlank() ? "(none)" : formatFile), FontFactory.getFont(FontFactory.HELVETICA, 9)));
            doc.add(new Paragraph(" "));
            Map<String, String> sorted = new TreeMap<>();
            if (map != null) {
                for (Object k : map.keySet()) {
                    Object v = map.get(k);
                    sorted.put(String.valueOf(k), v == null ? "" : v.toString());
                }
            }
            PdfPTable table = new PdfPTable(new float[] {2f, 3f});
            table.setWidthPercentage(100);
            Font bold = FontFactory.getFont(FontFactory.HELVETICA_BOLD, 9);
            Font plain = FontFactory.getFont(FontFactory.HELVETICA, 9);
            table.addCell(new Paragraph("PARAMETER", bold));
            table.addCell(new Paragraph("VALUE", bold));
            table.setHeaderRows(1);
            for (Map.Entry<String, String> e : sorted.entrySet()) {
                table.addCell(new Paragraph(e.getKey(), plain));
                table.addCell(new Paragraph(e.getValue(), plain));
            }
            doc.add(table);
            doc.close();
            return output;
        } catch (IOException | DocumentException e) {
            System.err.println("PDF not written to " + output + ": " + e.getMessage());
            return null;
        } finally {
            if (doc.isOpen()) {
                doc.close();
            }
        }
    }
}
