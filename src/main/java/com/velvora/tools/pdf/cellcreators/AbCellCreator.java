/*
 * Shared base for creators that turn template cell models into iText elements. The constructor
 * builds a default content font from the global model, and each helper overload without a Font
 * falls back to it. Paragraphs get the page line height as leading, cells wrap one such paragraph,
 * and printParagraphWithIndex lays labelled lines into a borderless two-column table.
 */
package com.velvora.tools.pdf.cellcreators;

import com.velvora.tools.pdf.DocCellCreator;
import com.velvora.tools.pdf.model.FontModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;

/**
 * PDF单元生成器抽象实现类
 *
 */
public abstract class AbCellCreator implements DocCellCreator {

  /**
   * Template-wide settings: getDefaultFont supplies the content font, and
   * getPage().getLineHeight() gives the leading of every paragraph made here.
   */
  protected GlobalModel globalModel;
  
  protected PdfWriter pdfWriter;
  
  /**
   * Default font, built once in the constructor and used by every overload that takes no Font.
   */
  private Font contentFont;
  
/**
 * 创建字体
 * @param fontModel
 * @return
 * @throws Exception
 */
public Font createFont(FontModel fontModel) throws Exception{
	 
	 // The third argument embeds the font in the PDF. Family and charset go to iText unchanged, so
	 // a font iText cannot load makes this throw.
	 BaseFont _baseFont = BaseFont.createFont(fontModel.getFamily(),
	 fontModel.getCharset(),
	 true);
	 return new Font(_baseFont, fontModel.getSize(), fontModel.getStyle());
}
  
public AbCellCreator(GlobalModel globalModel, PdfWriter pdfWriter) throws Exception {
  this.globalModel = globalModel;
  this.pdfWriter = pdfWriter;
  FontModel defaultFontModel = globalModel.getDefaultFont();
  BaseFont _baseFont = BaseFont.createFont(defaultFontModel.getFamily(), defaultFontModel.getCharset(), true);
  this.contentFont = new Font(_baseFont, defaultFontModel.getSize(), defaultFontModel.getStyle());
}

public Color convertColor(String color) {
	// A null or blank value yields a null colour, which callers pass straight to Font.setColor.
	if (color == null || color.trim().length() == 0) {
		return null;
	}
	
	// The first character is skipped and the rest is read as hex RGB. For example, "#FF8000" gives
	// 0xFF8000: red 255, green 128, blue 0.
	int i = Integer.parseInt(color.substring(1), 16);
    return	new Color(i);
}
  
  /**
   * 根据内容创建段落
   * @param content
   * @return
   * @throws Exception
   */
  protected Paragraph createParagraph(String content) throws Exception {
  
	  return createParagraph(content, contentFont);
  }
  
  /**
   * Leading is fixed at the page line height with a zero multiplier, so line spacing does not grow
   * with font size.
   */
  protected Paragraph createParagraph(String content,Font font) throws Exception {
    
    Paragraph pg = new Paragraph(content, font);
    //行距
    pg.setLeading(globalModel.getPage().getLineHeight(),0);
    return pg;
  }
  
  protected PdfPCell createCell(String content) throws Exception {
	  
	return createCell(content,contentFont);
  }
  
  /**
   * 根据内容创建单元格
   * @param content
   * @return
   * @throws Exception
   */
  protected PdfPCell createCell(String content,Font font) throws Exception {
   
	//段落
    PdfPCell cell = new PdfPCell();
    Paragraph pg = createParagraph(content,font);
    cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
    // Because the paragraph is added with addElement, the cell uses composite layout and takes
    // alignment and leading from the paragraph itself.
    cell.addElement(pg);
    
    return cell;
  }
  
  protected PdfPCell createCell(String content, int colspan) throws Exception {
	  
		return createCell(content,colspan,contentFont);
	  }
  /**
   * 根据内容创建行间合并的单元格
   * @param content
   * @param colspan
   * @return
   * @throws Exception
   */
  protected PdfPCell createCell(String content, int colspan,Font font) throws Exception {
    
    PdfPCell cell = createCell(content,font);
    cell.setColspan(colspan);
    return cell;
  }
  
/**
 * 根据列宽创建表格，表格宽度为页面宽度
 * @param cellsWidth
 * @return
 * @throws Exception
 */
protected PdfPTable createBlankTable(int[] cellsWidth) throws Exception{
	// Widths are relative, so {15, 85} splits the full page width into 15% and 85%.
	PdfPTable table = new PdfPTable(cellsWidth.length);
	table.setWidths(cellsWidth);
	table.setWidthPercentage(100.00f);
	table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
	table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
	table.getDefaultCell().setBackgroundColor(new Color(0,0,0));
	table.getDefaultCell().setPadding(2);
	table.getDefaultCell().setBorderWidth(0);
	
	return table;
	
}

protected void printParagraphWithIndex(String[] contents, Document document, int leftWidth) throws Exception{
	
	printParagraphWithIndex(contents,document,leftWidth,null,1);
	
}
  
protected void printParagraphWithIndex(String[] contents, Object parentNode, int leftWidth, String leftPattern, int startindex) throws Exception{
	
	printParagraphWithIndex(contents,parentNode,leftWidth,leftPattern,startindex,contentFont);
	
}

protected void printParagraphWithIndex(String[] contents, Object parentNode, int leftWidth, String leftPattern, int startindex,Font font) throws Exception{
	
	if(contents==null) return;
	
	PdfPTable	table = createBlankTable(new int[]{leftWidth,100-leftWidth});
	
	// Labels count from startindex. With pattern "(#{i})" and startindex 1 the rows read "(1)",
	// "(2)" and so on, while a null pattern gives bare "1", "2".
	for(int i=0;i<contents.length;i++){
		
		//leftcell 描述
		PdfPCell[] cells = createIndexCells(leftPattern==null?(i+startindex)+"":leftPattern.replace("#{i}", (i+startindex)+""),contents[i],font) ;
		appendCells(table,cells);
	}
	
	// The finished table is attached only to a Document or a PdfPCell parent.
	if(parentNode instanceof Document) ((Document)parentNode).add(table);
	else if(parentNode instanceof PdfPCell) ((PdfPCell)parentNode).addElement(table);
}

protected void appendCells(PdfPTable table, PdfPCell[] cells){
	
	if(cells==null) return;
	for(int i=0;i<cells.length;i++){
		
		// Vertical padding is zeroed so that stacked index rows sit tight against each other.
		cells[i].setPaddingTop(0);
		cells[i].setPaddingBottom(0);
		
		table.addCell(cells[i]);
	}
}
protected PdfPCell[] createIndexCells(String leftContent, String rightContent) throws Exception {
  
	return createIndexCells(leftContent, rightContent,contentFont);

}


	protected PdfPCell[] createIndexCells(String leftContent, String rightContent,Font font) throws Exception {
	
	//left
	PdfPCell leftcell = createCell(leftContent, font);
	leftcell.setBorder(0);
	// The label is top-aligned so it lines up with the first line of a wrapping right-hand text.
	leftcell.setVerticalAlignment(Element.ALIGN_TOP);
	
	//right
	PdfPCell rightcell = createCell(rightContent, font);
	rightcell.setBorder(0);
	
	return	new PdfPCell[]{leftcell,rightcell};
}
  
}
