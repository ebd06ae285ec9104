package com.velvora.tools.pdf.cellcreators;

import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.LineModel;
import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

/**
 * 根据line模型对象创建PDF中的横线
 * 
 */
public class LineCreator extends AbCellCreator {
    /**
     * Supplies the page margins that bound the line's horizontal extent.
     */
    private Document document;
  /**
   * 创建PDF横线
   * @param globalModel
   * @param pdfWriter
   * @param document
   * @throws Exception 
   */
  public LineCreator (GlobalModel globalModel, PdfWriter pdfWriter, Document document) throws Exception {
	  super(globalModel, pdfWriter);
	  this.document=document;
  }
  
  public LineCreator(GlobalModel globalModel, PdfWriter pdfWriter, Document document,float dpos) throws Exception {
	super(globalModel, pdfWriter);
	this.document=document;
  }
  
  
  /* (non-Javadoc)
   * @see com.velvora.tools.pdf.DocCellCreator#create(com.velvora.tools.pdf.model.CellModel)
   */
  public Object create(CellModel cell) {
   LineModel lm = (LineModel)cell;

   // create a cb object
   PdfContentByte cb = pdfWriter.getDirectContent();

   // 当前竖直位置减去上边距
   float y = pdfWriter.getVerticalPosition(false);

   // Subtracting top moves the line down by that many points below the current position.
   y=y-lm.getTop();
   
   cb.moveTo( document.leftMargin(), y);
   // The right end uses the document's page width, so the line ends at the right margin.
   cb.lineTo(document.getPageSize().getWidth()-document.rightMargin(), y);
   
   // draw the line
   cb.stroke();

   // The line is already drawn on the page canvas, so there is nothing to add to the document.
   return null;
  }

}
