/*
 * Renders an image cell as an img tag inside a div aligned by the cell's alignment code, with the
 * escaped source and the model's width and height copied into attributes.
 */
package com.velvora.tools.pdf.htmlcreators;

import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.ImgModel;

/**
 * 写Doc的Image
 * 
 *
 */
public class ImgCreator extends AbCellCreator {
	public ImgCreator(GlobalModel globalModel) throws Exception {
		super(globalModel);
	}

	public Object create(CellModel cell) throws Exception {
		// Any cell that is not an ImgModel throws ClassCastException here.
		ImgModel imgModel = (ImgModel) cell;
		StringBuffer img = new StringBuffer();
		
		// String.valueOf turns a null source into the text null, so escapeHtml never receives
		// null.
		img.append("<div style=\"text-align:"+getTextAlign(imgModel.getAlign())+"\"><img src=\"" +escapeHtml(String.valueOf(imgModel.getSrc()))+"\"");
		img.append(" width=\""+imgModel.getWidth()+"\"");
		img.append(" height=\""+imgModel.getHeight()+"\"");
		img.append(" /></div>");
		
		return img.toString();
	}

	
	
	
	/**
	 * Replaces the five characters that could close the attribute or start markup, so a"b becomes
	 * a&quot;b inside src.
	 */
	private static String escapeHtml(String text) {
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
