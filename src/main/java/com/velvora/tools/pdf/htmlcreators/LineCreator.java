/*
 * Renders a line cell as a full-width div with a one-pixel black top border, whatever the cell
 * holds.
 */
package com.velvora.tools.pdf.htmlcreators;

import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;

/**
 * 写一行
 *
 */
public class LineCreator extends AbCellCreator {

	public LineCreator(GlobalModel globalModel) throws Exception {
		super(globalModel);
	}

	public Object create(CellModel cell) throws Exception {
		return "<div style=\"width:100%;height:1px;border-top:1px solid #000\"></div>";
	}
}
