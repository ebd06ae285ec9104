/*
 * Tests XMLModelParser and holds the fixture that the creator tests reuse. GLOBAL declares two
 * fonts, a header/footer and page settings, doc wraps any body fragment after that block in a
 * GBK-declared document, and parse runs the parser with optional ${...} parameters. The tests
 * check which model field each attribute ends up on and with what type, including values the
 * creators read. They also check that a missing global, body or img src fails with a fixed
 * message.
 */
package com.velvora.tools.pdf.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velvora.tools.pdf.ModelParser;
import com.velvora.tools.pdf.model.BrModel;
import com.velvora.tools.pdf.model.DocModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.ImgModel;
import com.velvora.tools.pdf.model.LineModel;
import com.velvora.tools.pdf.model.NpModel;
import com.velvora.tools.pdf.model.PModel;
import com.velvora.tools.pdf.model.TableModel;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class XMLModelParserTest {

    /**
     * The HTML and PDF tests depend on these values: default size 10 and small size 7 in the HTML
     * styles, and the "Contract N end" footer in the PDF text.
     */
    static final String GLOBAL = "<global>"
            + "<font id=\"defaultFont\" family=\"Helvetica\" charset=\"Cp1252\" size=\"10\"/>"
            + "<font id=\"small\" family=\"Helvetica\" charset=\"Cp1252\" size=\"7\"/>"
            + "<headerfooter fontid=\"small\" fontColor=\"#c9c9c9\" border=\"0\" align=\"1\" content1=\"Contract \" content2=\" end\"/>"
            + "<page marginLeft=\"20\" marginRight=\"30\" marginTop=\"40\" marginBottom=\"50\" lineHeight=\"16\"/>"
            + "</global>";

    /**
     * The parser test below shows that both the global and the body nodes must be present inside
     * doc.
     */
    static String doc(String body) {
        return "<?xml version=\"1.0\" encoding=\"GBK\"?><doc>" + GLOBAL + "<body>" + body + "</body></doc>";
    }

    /**
     * params may be null, and most callers pass null.
     */
    static DocModel parse(String body, HashMap params) throws Exception {
        ModelParser parser = new XMLModelParser();
        return parser.parse(doc(body), params);
    }

    @Test
    public void parseBuildsModelWithValuesInPlace() throws Exception {
        HashMap params = new HashMap();
        // The Chinese value checks that non-ASCII text survives substitution inside paragraph
        // content.
        params.put("name", "张三");
        params.put("img", "/tmp/a.png");
        DocModel model = parse("<p fontid=\"small\" fontSize=\"12\" fontColor=\"#ff0000\" align=\"1\" idleft=\"5\" idright=\"6\" firstLineIndent=\"7\">Dear ${name}</p>"
                + "<np/>"
                + "<img src=\"${img}\" width=\"20\" height=\"10\" left=\"3\" bottom=\"4\" align=\"2\" absolute=\"TRUE\"/>"
                + "<table colWidths=\"30,70\" widthPercentage=\"80\" padding=\"2\" borderWidth=\"0\">"
                + "<cell colspan=\"2\"><p>Title</p></cell>"
                + "<cell><table colWidths=\"1\"><cell><p>Inner</p></cell></table></cell>"
                + "<cell><p>B</p></cell>"
                + "</table>"
                + "<line top=\"10\"/><br fontSize=\"20\"/>", params);

        GlobalModel global = model.getGlobalModel();
        // Both font elements in GLOBAL are kept.
        assertEquals(2, global.getFonts().size());
        assertEquals("Helvetica", global.getDefaultFont().getFamily());
        assertEquals("Contract ", global.getHeaderfooter().getContent1());
        assertEquals(" end", global.getHeaderfooter().getContent2());
        // The align attribute text "1" is stored as the int 1.
        assertEquals(1, global.getHeaderfooter().getAlign());
        assertEquals("#c9c9c9", global.getHeaderfooter().getFontColor());
        assertEquals(20, global.getPage().getMarginLeft());
        assertEquals(50, global.getPage().getMarginBottom());
        assertEquals(16, global.getPage().getLineHeight());

        List cells = model.getBodyModel().getCells();
        // There are six cells (p, np, img, table, line, br) in document order. The nested table
        // belongs to the outer table's cells, not the body's.
        assertEquals(6, cells.size());
        PModel p = (PModel) cells.get(0);
        assertEquals("Dear 张三", p.getContent());
        // fontSize="12" on the element overrides the size 7 of the "small" font it names.
        assertEquals(12, p.getFontSize());
        assertEquals("#ff0000", p.getFontColor());
        assertEquals(1, p.getAlign());
        // idleft, idright and firstLineIndent are stored as floats, so the comparisons use a delta
        // of 0.
        assertEquals(5f, p.getIdleft(), 0);
        assertEquals(6f, p.getIdright(), 0);
        assertEquals(7f, p.getFirstLineIndent(), 0);
        assertTrue(cells.get(1) instanceof NpModel);
        ImgModel img = (ImgModel) cells.get(2);
        assertEquals("/tmp/a.png", img.getSrc());
        assertEquals(20, img.getWidth());
        assertEquals(4, img.getBottom());
        // absolute="TRUE" in capitals still reads as true.
        assertTrue(img.isAbsolute());
        TableModel table = (TableModel) cells.get(3);
        assertEquals(80, table.getWidthPercentage());
        // The outer table holds three cells: the spanning Title, the nested table and B.
        assertEquals(3, table.getCells().size());
        assertEquals(2, table.getCells().get(0).getColspan());
        TableModel nested = (TableModel) table.getCells().get(1);
        assertEquals("Inner", ((PModel) nested.getCells().get(0)).getContent());
        assertEquals(10, ((LineModel) cells.get(4)).getTop());
        assertEquals(20, ((BrModel) cells.get(5)).getFontSize());
    }

    @Test
    public void attributesLandWhereTheCreatorsReadThem() throws Exception {
        DocModel model = parse("<p lineHeight=\"30\" fontid=\"small\">x</p>", null);
        PModel p = (PModel) model.getBodyModel().getCells().get(0);
        // A lineHeight attribute on p is kept on the paragraph as the float 30.
        assertEquals(30f, p.getLineHeight(), 0);
        // An idleft that is never set reads 0.
        assertEquals(0f, p.getIdleft(), 0);
        // a model built from a font id keeps that id
        assertEquals("small", p.getFontId());
        assertEquals("small", new BrModel(model.getGlobalModel(), "small").getFontId());
        // headerfooter fontid="small" takes that font's size
        assertEquals(7, model.getGlobalModel().getHeaderfooter().getFontSize());
        assertEquals("small", model.getGlobalModel().getHeaderfooter().getFontId());
    }

    @Test
    public void missingPartsFailTheParse() throws Exception {
        // The messages are compared exactly, so these Chinese texts must match the parser's
        // wording character for character.
        assertFails("<?xml version=\"1.0\"?><doc><body/></doc>", "缺少节点global");
        assertFails("<?xml version=\"1.0\"?><doc>" + GLOBAL + "</doc>", "缺少节点body");
        // An src holding a single space is rejected just like a missing one.
        assertFails(doc("<img src=\" \" width=\"1\" height=\"1\"/>"), "img缺少src属性");
    }

    /**
     * Any exception passes if its message matches. If the parse succeeds, fail throws an
     * AssertionError, which is an Error rather than an Exception, so the catch below does not
     * swallow it.
     */
    private void assertFails(String xml, String message) throws Exception {
        try {
            new XMLModelParser().parse(xml, null);
            fail("expected: " + message);
        } catch (Exception e) {
            assertEquals(message, e.getMessage());
        }
    }
}
