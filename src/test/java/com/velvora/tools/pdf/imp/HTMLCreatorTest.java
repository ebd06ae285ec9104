/*
 * Checks HTMLCreator's markup. Each body fragment is parsed with the XMLModelParserTest fixture,
 * rendered into a byte buffer and decoded as GBK. The markup between the fixed body wrapper is
 * then compared. One test pins the exact tags and styles for each kind of cell, and the other
 * strips td and p tags to check how rows break around a spanning cell.
 */
package com.velvora.tools.pdf.imp;

import static org.junit.Assert.assertEquals;

import com.velvora.tools.pdf.DocCreator;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class HTMLCreatorTest {

    static String write(String body) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DocCreator creator = new HTMLCreator();
        creator.create(XMLModelParserTest.parse(body, null), out);
        // The Chinese text in the first test only matches if the creator's output decodes
        // correctly as GBK.
        String html = out.toString("GBK");
        // The wrapper is cut off by length alone, which assumes the output starts and ends with
        // exactly these strings, including the 640px width.
        return html.substring("<html><head></head><body style=\"width:640px\">".length(), html.length() - "</body></html>".length());
    }

    @Test
    public void writesMarkupForEachCell() throws Exception {
        String html = write("<p fontid=\"small\" align=\"1\" fontColor=\"#ff0000\">中文 &lt;b&gt;</p><np/>"
                + "<table colWidths=\"1,1\" padding=\"2\" borderWidth=\"0\" cellVAlign=\"4\"><cell><p>A</p></cell><cell><p>B</p></cell><cell><p>C</p></cell></table>"
                + "<img src=\"a.png\" width=\"20\" height=\"10\"/><br/><line/>");
        // padding="2" and cellVAlign="4" come out as padding:2px and valign top.
        String td = "<td style=\"padding:2px\"  align=\"left\" valign=\"top\">";
        // Cells with no fontid use the default font (size 10, Helvetica), and with no colour the
        // style prints color:null.
        String p = "<p style=\"font-size:10;font-family:Helvetica;color:null;text-align:left;\">";
        // align="1" becomes text-align:center, and the np element adds nothing. Three cells in two
        // columns give a full first row and a second row holding only C, which has no closing tr.
        assertEquals("<p style=\"font-size:7;font-family:Helvetica;color:#ff0000;text-align:center;\">中文 &lt;b&gt;</p>"
                + "<table width=\"100%\" border=\"0\"><tr>" + td + p + "A</p></td>" + td + p + "B</p></td></tr>"
                + "<tr>" + td + p + "C</p></td></table>"
                + "<div style=\"text-align:left\"><img src=\"a.png\" width=\"20\" height=\"10\" /></div>"
                + "<br/><div style=\"width:100%;height:1px;border-top:1px solid #000\"></div>", html);
    }

    @Test
    public void spanningCellFillsItsRow() throws Exception {
        String html = write("<table colWidths=\"1,1\"><cell colspan=\"2\"><p>Title</p></cell>"
                + "<cell><p>A</p></cell><cell><p>B</p></cell><cell><p>C</p></cell><cell><p>D</p></cell></table>");
        // The colspan="2" Title cell fills the first row alone, then A to D fill two rows of two.
        // With no borderWidth attribute, the table prints border="-1".
        assertEquals("<table width=\"100%\" border=\"-1\"><tr>Title</tr><tr>AB</tr><tr>CD</tr></table>",
                html.replaceAll("<(td|p)[^>]*>|</(td|p)>", ""));
    }
}
