/*
 * Renders a paragraph cell as an HTML p element whose text is HTML-escaped and whose inline style
 * is built from the cell's font and layout fields. create wraps the escaped content, and
 * createStyle assembles the declarations, calling getStyle for weight and slant and getTextAlign
 * for alignment.
 */
package com.velvora.tools.pdf.htmlcreators;

import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.FontModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.PModel;

/**
 * 创建HTML段落
 * 
 *
 */
public class PCreator extends AbCellCreator {
	public PCreator(GlobalModel globalModel) throws Exception {
		super(globalModel);
	}

	public Object create(CellModel cell) throws Exception {
		// Any cell that is not a PModel throws ClassCastException here.
		PModel pmodel = (PModel) cell;
		StringBuffer title = new StringBuffer();
		title.append("<p style=\""+createStyle(pmodel)+"\">");
		title.append(escapeHtml(pmodel.getContent()));
		title.append("</p>");
		return title.toString();
	}

	private static String escapeHtml(String text) {
		// Null content yields null, which StringBuffer.append then writes as the text null.
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int k = 0; k < text.length(); k++) {
			char c = text.charAt(k);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private String createStyle(PModel pmodel) {
		FontModel fontModel = pmodel.getFont();
		StringBuffer fontStyle = new StringBuffer();
		// Size, family and color are copied verbatim with no unit added, so a size of 12 gives
		// font-size:12;.
		fontStyle.append("font-size:" + fontModel.getSize() + ";");
		fontStyle.append("font-family:" + fontModel.getFamily() + ";");
		fontStyle.append("color:" + fontModel.getColor() + ";");
		fontStyle.append(getStyle(fontModel.getStyle()));
		fontStyle.append("text-align:" + getTextAlign(pmodel.getAlign()) + ";");
		// Paddings and the first-line indent are written only when nonzero: an indent of 20 gives
		// padding-left:20px;, while 0 leaves the browser default.
		if (pmodel.getIdleft() != 0) {
			fontStyle.append("padding-left:" + pmodel.getIdleft() + "px;");
		}
		if (pmodel.getIdright() != 0) {
			fontStyle.append("padding-right:" + pmodel.getIdright() + "px;");
		}
		if (pmodel.getFirstLineIndent() != 0) {
			fontStyle.append("text-indent:" + pmodel.getFirstLineIndent() + "px;");
		}

		return fontStyle.toString();
	}

	/**
	 * Code 1 is bold, 2 italic and 3 both; any other value adds no declaration.
	 */
	private String getStyle(int num) {
		if (num == 1) {
			return "font-weight:bold;";
		} else if (num == 2) {
			return "font-style: italic;";
		} else if (num == 3) {
			return "font-weight:bold;font-style: italic;";
		}
		return "";
	}

	/**
	 * 将alignNum 转换为HTML的 align字符串
	 * @param alignNum
	 * @return
	 */
	private String getTextAlign(int alignNum) {
		// Code 2 maps to right, 1 to center, and anything else, including 0, to left.
		if(2 == alignNum) {
			return "right";
		} else if(1 == alignNum) {
			return "center";
		} else {
			return "left";
		}
	}
}
