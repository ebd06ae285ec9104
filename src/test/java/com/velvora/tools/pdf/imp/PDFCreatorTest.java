/*
 * Renders templates to PDF with PDFCreator and reads the bytes back with the com.lowagie PdfReader
 * and PdfTextExtractor to check the text on each page. One test drives a whole document with a
 * page break, an image, spanning and nested table cells, a line and a break, then checks which
 * page each text and footer lands on. The other test builds tables directly with TableCreator and
 * inspects the first PdfPCell for padding, vertical alignment and border width.
 */
package com.velvora.tools.pdf.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvora.tools.pdf.DocCreator;
import com.velvora.tools.pdf.cellcreators.TableCreator;
import com.velvora.tools.pdf.model.DocModel;
import com.velvora.tools.pdf.model.TableModel;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PDFCreatorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns one string per page, with index 0 holding page 1, because the extractor numbers
     * pages from 1.
     */
    static String[] write(String body, HashMap params) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DocCreator creator = new PDFCreator();
        creator.create(XMLModelParserTest.parse(body, params), out);
        PdfReader reader = new PdfReader(out.toByteArray());
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        String[] pages = new String[reader.getNumberOfPages()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = extractor.getTextFromPage(i + 1);
        }
        return pages;
    }

    @Test
    public void writesPagesTextTablesAndFooter() throws Exception {
        // A real 20x10 PNG is written to a temporary folder so that the img src resolves to an
        // existing file. Its absolute path reaches the template through the ${img} parameter.
        File png = tmp.newFile("a.png");
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        HashMap params = new HashMap();
        params.put("img", png.getAbsolutePath());
        String[] pages = write("<p>First page</p><np/>"
                + "<p>Second page</p><img src=\"${img}\" width=\"20\" height=\"10\"/>"
                + "<table colWidths=\"1,1\"><cell colspan=\"2\"><p>Title</p></cell>"
                + "<cell><p>Left</p></cell><cell><table colWidths=\"1\"><cell><p>Inner</p></cell></table></cell><cell><p>Short row</p></cell></table>"
                + "<line top=\"5\"/><br/><p>Last</p>", params);

        // The np element ends the first page after "First page", and all the rest is expected to
        // fit on the second page.
        assertEquals(2, pages.length);
        assertTrue(pages[0], pages[0].contains("First page"));
        // The footer puts the page number between the fixture's content1 "Contract " and content2
        // " end", so page 1 reads "Contract 1 end".
        assertTrue(pages[0], pages[0].contains("Contract 1 end"));
        assertTrue(pages[1], pages[1].contains("Second page"));
        assertTrue(pages[1], pages[1].contains("Title"));
        assertTrue(pages[1], pages[1].contains("Left"));
        // The nested one-column table inside a cell must still have its text extracted.
        assertTrue(pages[1], pages[1].contains("Inner"));
        // "Short row" sits alone in the last table row, so this checks that an incomplete row is
        // still written.
        assertTrue(pages[1], pages[1].contains("Short row"));
        assertTrue(pages[1], pages[1].contains("Last"));
        assertTrue(pages[1], pages[1].contains("Contract 2 end"));
    }

    @Test
    public void tableCellsTakeTheTablesPaddingAlignmentAndBorder() throws Exception {
        DocModel model = XMLModelParserTest.parse("<table colWidths=\"1\" padding=\"9\" cellVAlign=\"6\" borderWidth=\"3\"><cell><p>A</p></cell></table>"
                + "<table colWidths=\"1\"><cell><p>B</p></cell></table>", null);
        // The creator is built directly from the parsed GlobalModel, with null for its other two
        // constructor arguments.
        TableCreator creator = new TableCreator(model.getGlobalModel(), null, null);
        PdfPCell cell = cell(creator, model, 0);
        // padding="9" shows up as 9 on the cell's top padding.
        assertEquals(9f, cell.getPaddingTop(), 0);
        // cellVAlign="6" maps to Element.ALIGN_BOTTOM, whereas the HTML test shows 4 mapping to
        // top.
        assertEquals(Element.ALIGN_BOTTOM, cell.getVerticalAlignment());
        // borderWidth="3" is copied onto the cell as 3.
        assertEquals(3f, cell.getBorderWidth(), 0);
        // borderWidth -1, the default, keeps the cell's own border
        assertTrue(cell(creator, model, 1).hasBorders());
    }

    /**
     * Casts the body cell at the given index to a TableModel, builds it into a PdfPTable and
     * returns the first cell of the first row. A body cell that is not a table at that index
     * throws ClassCastException.
     */
    private static PdfPCell cell(TableCreator creator, DocModel model, int index) throws Exception {
        PdfPTable table = (PdfPTable) creator.create((TableModel) model.getBodyModel().getCells().get(index));
        return table.getRow(0).getCells()[0];
    }
}
