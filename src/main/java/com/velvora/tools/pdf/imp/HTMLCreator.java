/*
 * Writes a document model as one HTML page: create wraps the body cells in html, an empty head and
 * a 640-pixel-wide body, and createContent walks the cells in list order, appending the markup
 * returned by the creator that matches each cell's type. Every creator gets the document's
 * GlobalModel. The page is built in memory and written to the stream in a single call, which
 * create does not close.
 */
package com.velvora.tools.pdf.imp;

import com.velvora.tools.pdf.DocCreator;
import com.velvora.tools.pdf.htmlcreators.BrCreator;
import com.velvora.tools.pdf.htmlcreators.ImgCreator;
import com.velvora.tools.pdf.htmlcreators.LineCreator;
import com.velvora.tools.pdf.htmlcreators.PCreator;
import com.velvora.tools.pdf.htmlcreators.TableCreator;
import com.velvora.tools.pdf.model.BrModel;
import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.DocModel;
import com.velvora.tools.pdf.model.ImgModel;
import com.velvora.tools.pdf.model.LineModel;
import com.velvora.tools.pdf.model.NpModel;
import com.velvora.tools.pdf.model.PModel;
import com.velvora.tools.pdf.model.TableModel;

import java.io.OutputStream;
import java.util.List;

/**
 * 创建HTML
 * 
 *
 */
public class HTMLCreator implements DocCreator {
	/**
	 * Set by create before createContent runs, because createContent reads the GlobalModel from
	 * it.
	 */
	protected DocModel docModel;

	public void create(DocModel model, OutputStream os) throws Exception {
		this.docModel = model;
		StringBuffer html = new StringBuffer();
		html.append("<html>");
		html.append("<head>");
		html.append("</head>");
		html.append("<body style=\"width:640px\">");
		createContent(html,docModel.getBodyModel().getCells());	
		html.append("</body>");
		
		html.append("</html>");
		// Encodes as GBK; String.getBytes replaces any character GBK cannot represent.
		os.write(html.toString().getBytes("GBK"));
		
	}
	/**
	 * Dispatches on each cell's runtime type; a cell that matches no branch adds nothing, and
	 * page-break cells are skipped because HTML has no pages.
	 */
	private void createContent(StringBuffer html, List<CellModel> cells) throws Exception {
		for (CellModel cell : cells) {
			// p标题
			if (cell instanceof PModel) {
				html.append( (String) new PCreator(docModel.getGlobalModel()).create(cell));
			}
			// 线
			else if (cell instanceof LineModel) {
				html.append( (String) new LineCreator(docModel.getGlobalModel()).create(cell));
			}
			// 图片
			else if (cell instanceof ImgModel) {
				html.append( (String) new ImgCreator( docModel.getGlobalModel() ).create(cell) );
			}
			// 表格
			else if (cell instanceof TableModel ) {
				// The table creator also receives the page buffer, but only its returned string is
				// appended here.
				html.append( (String) new TableCreator( docModel.getGlobalModel(),html ).create(cell) );
			}
			// 换行
			else if (cell instanceof BrModel) {
				html.append( (String) new BrCreator( docModel.getGlobalModel()).create(cell) );
			}else if(cell instanceof NpModel){
				// HTML输出不分页
			}
			
		}
		
	}
}
