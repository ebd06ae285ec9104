package com.velvora.tools.pdf.htmlcreators;

import com.velvora.tools.pdf.model.BrModel;
import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.ImgModel;
import com.velvora.tools.pdf.model.LineModel;
import com.velvora.tools.pdf.model.PModel;
import com.velvora.tools.pdf.model.TableModel;

/**
 * 写Doc的Table
 * 
 *
 */
public class TableCreator extends AbCellCreator {
	private StringBuffer html;

	public TableCreator(GlobalModel globalModel,StringBuffer html) throws Exception {
		super(globalModel);
		this.html = html;
	}

	public Object create(CellModel pcellModel) throws Exception {
		TableModel tableModel = (TableModel)pcellModel;
		return create(tableModel);
	}

	/**
	 * 将alignNum 转换为HTML的align字符串
	 * @param alignNum
	 * @return
	 */
	private String getTextAlign(int alignNum) {
		if(2 == alignNum) {
			return "right";
		} else if(1 == alignNum) {
			return "center";
		} else {
			return "left";
		}
	}
	
	/**
	 * 将alignNum 转换为HTML的vAlign字符串
	 * @param alignNum
	 * @return
	 */
	private String getTextVAlign(int alignNum) {
		// Vertical codes as in the PDF: 4 is top, 5 is middle, 6 is bottom; any other value leaves
		// valign empty.
		if(4 == alignNum) {
			return "top";
		} else if(5 == alignNum) {
			return "MIDDLE";
		}else if(6 == alignNum) {
			return "bottom";
		} else {
			return "";
		}
	}

	
	/**
	 * Cells are listed row by row. The number of colWidths sets how many cells make up one row.
	 */
	public Object create(TableModel tableModel) throws Exception {
		StringBuffer result = new StringBuffer();
		result.append("<table width=\"" + tableModel.getWidthPercentage() + "%\" border=\""+tableModel.getBorderWidth()+"\">");
		int i = 0;
		for (CellModel cellModel : tableModel.getCells()) {
			// Each cell moves the column position by its colspan, or by one without a colspan.
			int step = cellModel.getColspan()>0 ? cellModel.getColspan() : 1;
			
			if (i == 0)
				result.append("<tr>");
			
			String sColspan="";
			// A colspan of 0 or less writes no colspan attribute.
			if (cellModel.getColspan()>0) {
				sColspan="colspan=\""+cellModel.getColspan()+"\"";
			}
			// Padding and alignment come from the table, so every cell gets the same values.
			result.append("<td style=\"padding:"+tableModel.getPadding()+"px\" "+sColspan+" align=\""+getTextAlign(tableModel.getCellHAlign())+"\" valign=\""+ getTextVAlign(tableModel.getCellVAlign()) +"\">");
			
			if (cellModel instanceof TableModel) {
				// A nested table is built recursively into the same cell.
				result.append( (String) create((TableModel)cellModel));
			} else if (cellModel instanceof PModel) {
				PCreator pc = new PCreator(globalModel);
				result.append((String) pc.create(cellModel));
			} else if (cellModel instanceof LineModel) {
				LineCreator lc = new LineCreator(globalModel);
				result.append( (String) lc.create(cellModel));
			} else if (cellModel instanceof ImgModel) {
				ImgCreator ic = new ImgCreator(globalModel);
				result.append( (String) ic.create(cellModel) );
			} else if(cellModel instanceof BrModel ){
				BrCreator br = new BrCreator(globalModel);
				result.append( (String)br.create(cellModel));
			}
			result.append("</td>");
			
			// A row closes when its columns are full. With 3 column widths and no colspan, cells 0
			// and 3 open a row, and cells 2 and 5 close one.
			if (i + step >= tableModel.getColWidths().length)
				result.append("</tr>");

			i += step;
			// colWidths must not be empty; a length of zero makes this modulo throw
			// ArithmeticException.
			i %= tableModel.getColWidths().length;
		}
		result.append("</table>");
		return result.toString();
	}
}
