/*
 * Turns a line-break model into a paragraph holding one newline, which gives a blank line in the
 * model's font.
 */
package com.velvora.tools.pdf.cellcreators;

import com.velvora.tools.pdf.model.BrModel;
import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

public class BrCreator extends AbCellCreator {

  /**
   * 创建换行的PDF单元
   * @param globalModel
   * @param pdfWriter
   * @throws Exception 
   */
  public BrCreator( GlobalModel globalModel,PdfWriter pdfWriter) throws Exception {
    
	super(globalModel,pdfWriter);
  }
  
  /* (non-Javadoc)
   * @see com.velvora.tools.pdf.DocCellCreator#create(com.velvora.tools.pdf.model.CellModel)
   */
  public Object create(CellModel cell) throws Exception {
	  
	  BrModel brModel = (BrModel)cell;
	  
	  Font font = createFont(brModel.getFont());
	  
	  // The blank line's height comes from the page line height that createParagraph sets as
	  // leading, not from the font size.
	  Paragraph title = createParagraph("\n",font) ;

	  return title ;
  }
}
