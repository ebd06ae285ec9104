package com.velvora.tools.pdf.cellcreators;

import com.velvora.tools.pdf.model.BrModel;
import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.ImgModel;
import com.velvora.tools.pdf.model.LineModel;
import com.velvora.tools.pdf.model.PModel;
import com.velvora.tools.pdf.model.TableModel;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

/**
 * 根据table模型对象创建PDF表格
 * 因为table模型总可以递归的再包含table模型，所以这里也采用TableCreator递归其创建自身，
 * 组件间可以随时替换，但TableCreator一般不需要替换，只需要作上下文调整，因为他实质上是单元创建器的集合
 * 
 */
public class TableCreator extends AbCellCreator {
    /**
     * Passed on to LineCreator for the margins of lines drawn inside cells.
     */
    private Document document;
  /**
   * 创建表格的PDF单元
   * @param globalModel
   * @param pdfWriter
   * @param document
   * @throws Exception 
   */
public TableCreator(GlobalModel globalModel, PdfWriter pdfWriter, Document document) throws Exception {
	super(globalModel, pdfWriter);
	this.document=document;
}
  
  public Object create(CellModel cellModel) throws Exception {
	  
	  TableModel tableModel = (TableModel) cellModel;
	  
	  // Every TableModel, including nested ones, is built through this overload.
	  return create(tableModel);
  }
  
  public Object create(TableModel tableModel) throws Exception {

    PdfPTable table = createTable(tableModel);

    // Each child model becomes exactly one PdfPCell. An unrecognised model type still adds an
    // empty cell, so column positions stay aligned.
    for( CellModel cellModel : tableModel.getCells() ) {
        
    	PdfPCell cell = new PdfPCell();
    	// The table's default cell does not reach cells added as objects, so each cell takes the
    	// table's alignment and padding itself.
    	cell.setHorizontalAlignment(tableModel.getCellHAlign());
    	cell.setVerticalAlignment(tableModel.getCellVAlign());
    	cell.setPadding(tableModel.getPadding());
    	
    	// Cell borders are removed when the table's border width is 0 and take that width when it
    	// is above 0. At -1, the default, each cell keeps its own default border.
    	if(tableModel.getBorderWidth()==0) cell.setBorder(0);
    	else if(tableModel.getBorderWidth()>0) cell.setBorderWidth(tableModel.getBorderWidth());
    	// Content is positioned using the font's ascender and descender, so text fits the cell
    	// padding rather than the leading.
    	cell.setUseAscender(true);
    	cell.setUseDescender(true);
    	
        // Colspan is applied only when positive. Otherwise the cell spans one column.
        if(cellModel.getColspan()>0) cell.setColspan(cellModel.getColspan());
        
        if ( cellModel instanceof TableModel ) { // 表格递归
          
        	// Nested tables recurse through this method, so nesting depth is bounded only by the
        	// model.
        	cell.addElement((Element) create((TableModel) cellModel));
        }
        else if (cellModel instanceof PModel) { // 段落
          
          // A new creator per cell reloads the default font and the paragraph font every time.
          PCreator pc = new PCreator(globalModel, pdfWriter);
          cell.addElement((Element)pc.create(cellModel)  );
        }
        else if (cellModel instanceof LineModel) {
        
        	// The line is drawn on the page canvas at the writer's current position while the
        	// table is being built, not where the cell is later laid out.
        	LineCreator lc = new LineCreator (globalModel, pdfWriter,document);
        	cell.addElement((Element)lc.create(cellModel));
        }
        else if (cellModel instanceof ImgModel) {
            
        	ImgCreator ic = new ImgCreator (globalModel, pdfWriter);
        	cell.addElement((Element)ic.create(cellModel));
        }
        else if (cellModel instanceof BrModel) {
        	
          	BrCreator br = new BrCreator (globalModel, pdfWriter);
          	cell.addElement((Element)br.create(cellModel));
        }
        
        // Cells fill rows left to right. A new row starts after as many columns as colWidths has
        // entries.
        table.addCell(cell) ;
    }
    // A last row left short is filled out with empty cells; otherwise the table drops it.
    table.completeRow();
    
    return table;
  }
  
  /**
   * 根据表格模型创建表格，根据模型的表格不同，创建的表格对象从组件上来说可能不同，组件这里也可以
   * 随时作适当的替换处理，一般来说，TableCreator的替换，组件的替换，模型的替换和扩展是一起的
   * 
   * @param tableModel
   * @return
   * @throws Exception
   */
  public PdfPTable createTable(TableModel tableModel) throws Exception {
	  
    // Table setting
    PdfPTable table = new PdfPTable(tableModel.getColWidths().length);
    // Widths are relative weights. The column count comes from the length of colWidths.
    table.setWidths(tableModel.getColWidths());
    table.setWidthPercentage(tableModel.getWidthPercentage());
    
    // Cell setting
    table.getDefaultCell().setHorizontalAlignment(tableModel.getCellHAlign());
    table.getDefaultCell().setVerticalAlignment(tableModel.getCellVAlign());
    table.getDefaultCell().setPadding(tableModel.getPadding());
    table.getDefaultCell().setBorderWidth(tableModel.getBorderWidth());

    //表格超长时拆分行
    table.setSplitLate(false);
    // With late splitting off and row splitting on, a row that does not fit is broken across pages
    // instead of being moved whole to the next page.
    table.setSplitRows(true);
    
    return table;
  }
  
}
