/*
 * Renders a break cell as a fixed HTML line break, ignoring both the cell's fields and the global
 * model.
 */
package com.velvora.tools.pdf.htmlcreators;

import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;

/**
 * 创建HTML换行
 * 
 *
 */
public class BrCreator extends AbCellCreator {
	public BrCreator(GlobalModel globalModel) throws Exception {
		super(globalModel);
	}

	public Object create(CellModel cell) throws Exception {
		return "<br/>";
	}
}
