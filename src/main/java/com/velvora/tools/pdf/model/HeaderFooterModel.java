/*
 * Header/footer cell holding two text parts, an alignment code, a border value and a private font
 * copied from GlobalModel by fontId; size and color accessors go through that copy.
 */
package com.velvora.tools.pdf.model;

public class HeaderFooterModel implements CellModel {

	private static final int NO_BORDER = 0;

	private GlobalModel globalModel;

	private FontModel fontModel;

	private int colspan;

	private int align;

	public int getAlign() {
		return align;
	}

	public void setAlign(int align) {
		this.align = align;
	}

	public int getFontSize() {
		return getFont().getSize();
	}

	public void setFontSize(int fontSize) {
		getFont().setSize(fontSize);
	}

	public String getFontColor() {
		return getFont().getColor();
	}

	public void setFontColor(String fontColor) {
		getFont().setColor(fontColor);
	}

	public GlobalModel getGlobalModel() {
		return globalModel;
	}

	public void setGlobalModel(GlobalModel globalModel) {
		this.globalModel = globalModel;
	}

	private String fontId = "defaultFont";

	public String getFontId() {
		return fontId;
	}

	/**
	 * Changes only the stored id; the font built in the constructor is kept, so later size or
	 * color reads still use it.
	 */
	public void setFontid(String fontId) {
		this.fontId = fontId;
	}

	private String content1;

	/**
	 * Returns an empty string for null, so the text can be concatenated or rendered without a null
	 * check.
	 */
	public String getContent1() {
		if (content1 == null)
			return "";
		return content1;
	}

	public void setContent1(String content1) {
		this.content1 = content1;
	}

	private String content2;

	public String getContent2() {
		if (content2 == null)
			return "";
		return content2;
	}

	public void setContent2(String content2) {
		this.content2 = content2;
	}

	/**
	 * Starts at NO_BORDER (0) until setBorder runs.
	 */
	private int border = NO_BORDER;

	public int getBorder() {
		return border;
	}

	public void setBorder(int border) {
		this.border = border;
	}

	/**
	 * Runs after fontId's initializer, so it copies the "defaultFont" entry.
	 */
	public HeaderFooterModel(GlobalModel globalModel) {
		this.globalModel = globalModel;
		fontModel = this.globalModel.createFont(fontId);
	}

	public HeaderFooterModel(GlobalModel globalModel, String fontid) {
		this.globalModel = globalModel;
		this.fontId = fontid;
		this.fontModel = this.globalModel.createFont(fontid);
	}

	public FontModel getFont() {
		return fontModel;
	}

	@Override
	public int getColspan() {

		return 0;
	}

	@Override
	public void setColspan(int colspan) {

	}

}
