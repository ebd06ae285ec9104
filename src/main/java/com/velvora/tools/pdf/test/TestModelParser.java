/*
 * Builds a small XML document description in memory, parses it into a DocModel with XMLModelParser
 * and prints the result, as a manual check run from main. The XML covers global fonts, a header
 * and footer, page settings, and a body with a styled paragraph, a table holding a nested table
 * and a spanning cell, and an image.
 */
package com.velvora.tools.pdf.test;

import com.velvora.tools.pdf.ModelParser;
import com.velvora.tools.pdf.imp.XMLModelParser;
import com.velvora.tools.pdf.model.DocModel;

public class TestModelParser {
    public static void main(String[] args) throws Exception{
        // The pieces are appended with no line breaks, so the parser receives the whole document
        // as one line.
        String test = "";

        test += "<?xml version=\"1.0\" encoding=\"GBK\"?>";
        test += "<doc>";
        test += "	<global>";
        test += "		<font id=\"defaultFont\" family=\"STSongStd-Light\" charset=\"UniGB-UCS2-H\" size=\"10\"></font>";
        // This font tag is split across two appends and only becomes complete once the next piece
        // is added.
        test += "		<font id=\"headerfooter\" family=\"STSongStd-Light\" charset=\"UniGB-UCS2-H\" size=\"7\" color=\"#c9c9c9\"";
        test += "></font>";
        test += "		<headerfooter fontid=\"headerfooter\" border=\"\" align=\"\" content1=\"个人借款及担保协议\" content2=\"\"></headerfooter>";
        test += "		<page marginLeft=\"-1\" marginRight=\"-1\" marginTop=\"-1\" marginBottom=\"-1\" lineHeight=\"16\"></page>";
        test += "	</global>";
        test += "	<body>";
        test += "		<p fontsize=\"16\" fontcolor=\"#c9c9c9\" align=\"0\" >测试值</p>";
        // Four column widths are given, and the cells sit directly under the table with no row
        // elements.
        test += "		<table colWidths=\"12,10,10,10\">";
        test += "			<cell><p>测试1</p></cell>";
        test += "          <cell><p>测试2</p></cell>";
        test += "          <cell><p>测试3</p></cell>";

        test += "          <cell>";
        // A full table is nested inside this cell with its own three column widths.
        test += "                <table colWidths=\"12,10,10\">";
        test += "                      <cell><p>测试11</p></cell>";
        test += "                      <cell><p>测试12</p></cell>";
        test += "                      <cell><p>测试13</p></cell>";
        test += "                </table>";
        test += "          </cell>";

        // This cell sets colspan to 3.
        test += "			<cell colspan=\"3\"><p fontColor=\"#00ffff\">测试123</p></cell>";
        test += "			<cell><p fontColor=\"#00ffff\">测试4</p></cell>";
        test += "		</table>";

        test += "		<img src=\"atesat1.png\" width=\"1\" height=\"2\" left=\"3\" top=\"4\" />";
        test += "	</body>";
        test += "</doc>";

        ModelParser parser = new XMLModelParser();
        // The second argument is passed as null, and the model is printed through its toString.
        DocModel model = parser.parse(test, null);

        System.out.println(model);
    }
}
