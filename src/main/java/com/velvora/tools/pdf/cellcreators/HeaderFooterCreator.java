/*
 * Builds an iText HeaderFooter from a header/footer model. Both of its phrases use a font made
 * from the model's family, charset, size, style and colour.
 */
package com.velvora.tools.pdf.cellcreators;

import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.HeaderFooterModel;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

/**
 * 创建PDF页眉页脚
 */
public class HeaderFooterCreator extends AbCellCreator {
 
  /**
   * 创建HeaderFooter的PDF单元
   * @param globalModel
   * @param pdfWriter
   * @throws Exception 
   */
  public HeaderFooterCreator( GlobalModel globalModel,PdfWriter pdfWriter) throws Exception {
	super(globalModel,pdfWriter);
  }
  
  /* (non-Javadoc)
   * @see com.velvora.tools.pdf.DocCellCreator#create(com.velvora.tools.pdf.model.CellModel)
   */
  public Object create(CellModel cell) throws Exception {
	  
	HeaderFooterModel headerfooterModel = (HeaderFooterModel)cell;
	  
	BaseFont _baseFont = BaseFont.createFont(headerfooterModel.getFont().getFamily(),
							     			 headerfooterModel.getFont().getCharset(),
							     			 true);
	
	Font myfont = new Font(_baseFont,headerfooterModel.getFont().getSize(), headerfooterModel.getFont().getStyle());
	// A blank colour string leaves the font colour null, so iText falls back to its default
	// colour.
	myfont.setColor(convertColor(headerfooterModel.getFont().getColor()));
	
	// Given both a before and an after phrase, iText numbers the header/footer and places the
	// current page number between content1 and content2.
	HeaderFooter footer   = new HeaderFooter(new Phrase(headerfooterModel.getContent1(), myfont),new Phrase(headerfooterModel.getContent2()   , myfont));
	// Border takes iText Rectangle border flags and alignment takes an Element alignment constant,
	// both straight from the model.
	footer.setBorder       (headerfooterModel.getBorder());
	footer.setAlignment    (headerfooterModel.getAlign());
	
	return footer;

  }

 
}
