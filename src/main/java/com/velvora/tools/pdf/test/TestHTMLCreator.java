/*
 * Builds an XML description of a sample document as one string, then parses it and writes it out
 * as HTML. The XML has a global section (fonts, header/footer, page margins) and a body
 * (paragraphs, a page break, a table holding a nested table, images and lines). XMLModelParser
 * turns the string plus a parameter map into a DocModel, and HTMLCreator renders that model to a
 * file. Parsing must come first, because the creator takes only the finished model. The map's keys
 * match the ${test1} and ${ImagePath} placeholders in the XML.
 */
package com.velvora.tools.pdf.test;

import com.velvora.tools.pdf.ModelParser;
import com.velvora.tools.pdf.imp.HTMLCreator;
import com.velvora.tools.pdf.imp.XMLModelParser;
import com.velvora.tools.pdf.model.DocModel;

import java.io.FileOutputStream;
import java.util.HashMap;

public class TestHTMLCreator {

	/**
	 * Declares Exception, so any parse or file failure simply ends the run with a stack trace.
	 */
	public static void main(String[] args) throws Exception {
		// Pieces are joined with no newlines between them, so the leading tabs and spaces of each
		// piece become text between elements.
		String xml = "";
		
		xml += "<?xml version=\"1.0\" encoding=\"GBK\"?>";
		xml += "<doc>";
		
			//defined values required for the document
			xml += "	<global>";
				
				//defined fonts for the document
				xml += "		<font id=\"defaultFont\" family=\"STSongStd-Light\" charset=\"UniGB-UCS2-H\" size=\"10\"></font>";
				// This font tag is split across two appends and is only closed by the ">" on the
				// later line, so the two pieces must stay next to each other.
				xml += "		<font id=\"headerfooter\" family=\"STSongStd-Light\" charset=\"UniGB-UCS2-H\" size=\"7\" color=\"#c9c9c9\"";
				 
		        xml += "></font>";
	
				//defined headerfooter for the document
				xml += "		<headerfooter fontid=\"headerfooter\" border=\"\" align=\"\" content1=\"个人借款及担保协议                                             \" content2=\"\"></headerfooter>";
	
				//defined margin values for the document
				xml += "		<page marginLeft=\"-1\" marginRight=\"-1\" marginTop=\"-1\" marginBottom=\"-1\" lineHeight=\"16\"></page>";
	
			xml += "	</global>";
	
			//main content of the document
			xml += "	<body>";
			
				//title of the document
				xml += "		<p fontSize=\"30\" fontColor=\"#000000\" align=\"0\" >个人借款及担保协议</p>";
				
				//this is a new page
				xml += "		<np/>";
				
				// The three numbered paragraphs share identical attributes and differ only in
				// their leading number. Each text is long enough to run over several lines at size
				// 10.
				xml += "		<p fontSize=\"10\" fontColor=\"#000000\" firstLineIndent=\"-10\" align=\"0\" idleft=\"10\" >1 测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值</p>";
				xml += "		<p fontSize=\"10\" fontColor=\"#000000\" firstLineIndent=\"-10\" align=\"0\" idleft=\"10\" >2 测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值</p>";
				xml += "		<p fontSize=\"10\" fontColor=\"#000000\" firstLineIndent=\"-10\" align=\"0\" idleft=\"10\" >3 测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值</p>";
				
				//this can break a line
				xml += "		<br/>";
						
				//defined table for the document
				xml += "		<table colWidths=\"12,10,10,10\">";
					// The outer table declares four column widths and cells fill them in order.
					// Cells 1 to 4 form the first row, the fourth holding a three-column nested
					// table. The colspan 3 cell plus the last cell make 3 + 1 = 4, filling a
					// second row.
					xml += "			<cell><p fontColor=\"#00ffff\">测试1</p></cell>";
					// The cell text is the ${test1} placeholder rather than literal text, so its
					// value comes from the parameter map below.
					xml += "          <cell><p>${test1}</p></cell>";
					xml += "          <cell><p>测试3</p></cell>";
					xml += "          <cell>";
					xml += "                <table colWidths=\"12,10,10\" borderWidth=\"0\" padding=\"0\">";
					xml += "                      <cell><p>测试11</p></cell>";
					xml += "                      <cell><p>测试12</p></cell>";
					xml += "                      <cell><p>测试13</p></cell>";
					xml += "                </table>";
					xml += "          </cell>";
					xml += "			<cell colspan=\"3\"><p fontColor=\"#00ffff\">测试123</p></cell>";
					xml += "			<cell><p fontColor=\"#00ffff\">测试4</p></cell>";
				xml += "		</table>";
				
		
				xml += "		<img src=\"${ImagePath}/Volumes/D/temp/official.png\" width=\"525\" height=\"360\" /><p>test</p>";
				xml += "		<p fontSize=\"13\">测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值测试值</p>";
				
				xml += "		<p fontSize=\"13\">111111111111111111111111111</p>";			
				// Two line elements with tops 10 and 12 are placed between the numeric paragraphs,
				// followed by a break.
				xml += "		<line top=\"10\"/>";
				xml += "		<line top=\"12\"/>";
				xml += "		<br/>";
				xml += "		<p fontSize=\"13\"  >2222222222222222222222222</p>";
				xml += "		<p fontSize=\"13\"  >333333333333333333333333333</p>";

				//defined picture
				xml += "		<img src=\"${ImagePath}/Volumes/D/temp/official.png\" width=\"120\" height=\"60\" absolute=\"true\" left=\"120\" bottom=\"120\"/><p>test</p>";
				
			xml += "	</body>";
			
		xml += "</doc>";

		ModelParser modelParser = new XMLModelParser();
		
		// Keys must match the placeholder names exactly. "test1" fills the table cell and
		// "ImagePath" prefixes both image sources.
		HashMap params = new HashMap();
		params.put("test1", "测试1");
		params.put("ImagePath", "file://");
		DocModel docModel = modelParser.parse(xml, params);
		
		HTMLCreator creator = new HTMLCreator();
		
		// The output path is fixed, and the directory must already exist or FileOutputStream
		// throws before rendering starts.
		creator.create(docModel, new FileOutputStream("/Volumes/D/temp/test.html"));
		
	}

}
