/*
 * Base for the HTML cell creators, holding the GlobalModel that each subclass receives through its
 * constructor.
 */
package com.velvora.tools.pdf.htmlcreators;

import com.velvora.tools.pdf.DocCellCreator;
import com.velvora.tools.pdf.model.GlobalModel;

/**
 * Cell创建的帮助类
 * 
 *
 */
public abstract class AbCellCreator implements DocCellCreator {
	protected GlobalModel globalModel;
	
	public AbCellCreator(GlobalModel globalModel) {
		this.globalModel = globalModel;
	}
}
