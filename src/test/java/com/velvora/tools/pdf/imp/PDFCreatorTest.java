package com.velvora.tools.pdf.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvora.tools.pdf.DocCreator;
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
        File png = tmp.newFile("a.png");
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        HashMap params = new HashMap();
        params.put("img", png.getAbsolutePath());
        String[] pages = write("<p>First page</p><np/>"
                + "<p>Second page</p><img src=\"${img}\" width=\"20\" height=\"10\"/>"
                + "<table colWidths=\"1,1\"><cell colspan=\"2\"><p>Title</p></cell>"
                + "<cell><p>Left</p></cell><cell><table colWidths=\"1\"><cell><p>Inner</p></cell></table></cell></table>"
                + "<line top=\"5\"/><br/><p>Last</p>", params);

        assertEquals(2, pages.length);
        assertTrue(pages[0], pages[0].contains("First page"));
        assertTrue(pages[0], pages[0].contains("Contract 1 end"));
        assertTrue(pages[1], pages[1].contains("Second page"));
        assertTrue(pages[1], pages[1].contains("Title"));
        assertTrue(pages[1], pages[1].contains("Left"));
        assertTrue(pages[1], pages[1].contains("Inner"));
        assertTrue(pages[1], pages[1].contains("Last"));
        assertTrue(pages[1], pages[1].contains("Contract 2 end"));
    }
}
