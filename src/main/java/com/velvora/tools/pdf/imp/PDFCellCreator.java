/*
 * Contract for creators that add a cell straight to an iText Document.
 */
package com.velvora.tools.pdf.imp;

import com.velvora.tools.pdf.model.CellModel;
import com.lowagie.text.Document;

/**
 * Cell创建的帮助类
 * 
 *
 */
public interface PDFCellCreator  {
	public void create(Document document, CellModel cell);
}
