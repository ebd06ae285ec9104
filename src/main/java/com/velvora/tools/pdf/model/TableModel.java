/*
 * A table cell that is also a container: nested cells are appended in order, and column widths
 * come from a comma-separated string parsed in the constructor. Table-wide defaults cover width
 * percentage 100, left and middle alignment, a background color, padding 0 and border width -1,
 * each with a setter.
 */
package com.velvora.tools.pdf.model;

import java.util.ArrayList;
import java.util.List;

public class TableModel implements CellModel, ContainerModel {

	private GlobalModel globalModel;

	private int colspan;

	private List<CellModel> cells;

	public synchronized List<CellModel> getCells() {

		if (cells == null) {
			cells = new ArrayList<CellModel>();
		}

		return cells;
	}

	private int[] colWidths = {};

	/**
	 * Returns the internal array, so changes by the caller alter the table's widths.
	 */
	public int[] getColWidths() {
		return colWidths;
	}

	private int widthPercentage = 100;

	public int getWidthPercentage() {
		return widthPercentage;
	}

	public void setWidthPercentage(int widthPercentage) {
		this.widthPercentage = widthPercentage;
	}

	private int cellHAlign = CellModel.ALIGN_LEFT;

	public int getCellHAlign() {
		return cellHAlign;
	}

	public void setCellHAlign(int cellHAlign) {
		this.cellHAlign = cellHAlign;
	}

	private int cellVAlign = CellModel.ALIGN_MIDDLE;

	public int getCellVAlign() {
		return cellVAlign;
	}

	public void setCellVAlign(int cellVAlign) {
		this.cellVAlign = cellVAlign;
	}

	private String bgColor = "#000000";

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	private int padding = 0;

	public int getPadding() {
		return padding;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	private int borderWidth = -1;

	public int getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
	}

	public TableModel(GlobalModel globalModel, String colWidths) {
		this.globalModel = globalModel;

		// 列宽以逗号分隔
		String[] cws = colWidths.split("\\,");
		// Example: "20,30,50" gives {20, 30, 50}; split drops trailing empty pieces, while spaces
		// or an empty string make parseInt throw NumberFormatException.
		this.colWidths = new int[cws.length];
		for (int i = 0; i < cws.length; i++) {
			this.colWidths[i] = Integer.parseInt(cws[i]);
		}
	}

	/**
	 * Synchronized like getCells, so concurrent appends go into one list.
	 */
	@Override
	public synchronized TableModel appendCell(CellModel cell) {
		getCells().add(cell);

		return this;
	}

	@Override
	public int getColspan() {

		return colspan;
	}

	@Override
	public void setColspan(int colspan) {
		this.colspan = colspan;
	}

}
