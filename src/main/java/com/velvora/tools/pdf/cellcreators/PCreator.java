/*
 * Turns a paragraph model into a styled iText Paragraph. Font and colour come from the model, then
 * alignment, indents, leading and first-line indent are layered over the page defaults.
 */
package com.velvora.tools.pdf.cellcreators;

import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.PModel;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

/**
 * 创建P的PDF单元
 */
public class PCreator extends AbCellCreator {

  /**
   * 创建P的PDF单元
   * @param globalModel
   * @param pdfWriter
   * @throws Exception 
   */
  public PCreator(GlobalModel globalModel,PdfWriter pdfWriter) throws Exception {
    
	super(globalModel,pdfWriter);
  }
  
  /* (non-Javadoc)
   * @see com.velvora.tools.pdf.DocCellCreator#create(com.velvora.tools.pdf.model.CellModel)
   */
  public Object create(CellModel cell) throws Exception {
	  
	  PModel pmodel = (PModel)cell;
	  
	  Font font = createFont(pmodel.getFont());
	  font.setColor(convertColor(pmodel.getFont().getColor()));
	  
	  Paragraph title = createParagraph(pmodel.getContent(),font) ;
	  
	  title.setAlignment(pmodel.getAlign());
	  // An indent of 0 is skipped, leaving that side unchanged.
	  if(pmodel.getIdleft()!=0) title.setIndentationLeft(pmodel.getIdleft());
	  if(pmodel.getIdright()!=0) title.setIndentationRight(pmodel.getIdright());
	  
	  // A negative lineHeight keeps the page line height that createParagraph set, while zero or
	  // above replaces it; for example, 18 gives 18-point leading.
	  if(pmodel.getLineHeight()>=0) title.setLeading(pmodel.getLineHeight(),0);
	  
	  if(pmodel.getFirstLineIndent()!=0) title.setFirstLineIndent(pmodel.getFirstLineIndent());

	  return title ;
  }
}
