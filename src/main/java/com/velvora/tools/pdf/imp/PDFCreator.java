/*
 * Renders a document model to PDF with iText: create builds an A4 Document, binds a PdfWriter to
 * the output stream, installs the footer, opens the document, and createContent adds one element
 * per body cell in list order. The writer is kept in a field because createHeaderFooter and the
 * cell creators need it, so getInstance must run before the footer is built. Any failure is
 * printed and rethrown, and the document and writer are closed either way.
 */
package com.velvora.tools.pdf.imp;

import com.velvora.tools.pdf.DocCreator;
import com.velvora.tools.pdf.cellcreators.BrCreator;
import com.velvora.tools.pdf.cellcreators.HeaderFooterCreator;
import com.velvora.tools.pdf.cellcreators.ImgCreator;
import com.velvora.tools.pdf.cellcreators.LineCreator;
import com.velvora.tools.pdf.cellcreators.PCreator;
import com.velvora.tools.pdf.cellcreators.TableCreator;
import com.velvora.tools.pdf.model.BrModel;
import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.DocModel;
import com.velvora.tools.pdf.model.ImgModel;
import com.velvora.tools.pdf.model.LineModel;
import com.velvora.tools.pdf.model.NpModel;
import com.velvora.tools.pdf.model.PModel;
import com.velvora.tools.pdf.model.PageModel;
import com.velvora.tools.pdf.model.TableModel;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;
import java.util.List;

/**
 * 创建PDF文档
 * 
 *
 */
public class PDFCreator implements DocCreator {
	protected DocModel docModel;
	/**
	 * Stays null until create binds it, so createHeaderFooter called before create hands its
	 * creator null.
	 */
	protected PdfWriter pdfWriter = null;

	/**
	 * 创建页眉页脚
	 */
	public HeaderFooter createHeaderFooter() throws Exception {
		// Builds the footer from the GlobalModel's headerfooter settings, so docModel must already
		// be set.
		HeaderFooterCreator hfc = new HeaderFooterCreator(docModel
				.getGlobalModel(), pdfWriter);
		return (HeaderFooter) hfc.create(docModel.getGlobalModel()
				.getHeaderfooter());
	}

	/**
	 * 创建PDF
	 * 
	 * @param model
	 * @param os
	 * @throws Exception
	 */
	public void create(DocModel model, OutputStream os) throws Exception {
		this.docModel = model;
		PageModel pageModel = docModel.getGlobalModel().getPage();
		Document document = null;
		try {
			// 如果没有页面边距就直接创建A4
			if (pageModel.getMarginLeft() < 0
					&& pageModel.getMarginRight() < 0
					&& pageModel.getMarginTop() < 0
					&& pageModel.getMarginBottom() < 0) {
				// Default margins are used only when all four margins are negative; if any one is
				// zero or more, all four values are passed as given, negative ones included.
				document = new Document(PageSize.A4);
			} else {
				document = new Document(PageSize.A4, pageModel.getMarginLeft(),
						pageModel.getMarginRight(), pageModel.getMarginTop(),
						pageModel.getMarginBottom());
			}

			// Binding the writer before setFooter matters because createHeaderFooter passes this
			// field to its creator.
			pdfWriter = PdfWriter.getInstance(document, os);
			//添加页眉页脚
			document.setFooter(createHeaderFooter());
			
			// Content can be added to an iText Document only after open.
			document.open();
			// 创建文档的Content
			createContent(document, docModel.getBodyModel().getCells());
			
		} catch (Exception e) {
			// The exception is printed and rethrown unchanged, so callers still see it after the
			// finally block has closed everything.
			e.printStackTrace();
			throw e;
		} finally {
			// 关闭Document
			if (document != null) {
				// Runs even when opening or adding content failed; the null checks cover a failure
				// before the document or writer existed.
				document.close();
			}

			// 关闭writer
			if (pdfWriter != null)
				pdfWriter.close();
		}
	}

	/**
	 * 写文档的Body
	 * 
	 * @param document
	 * @param cells
	 * @throws Exception
	 */
	private void createContent(Document document, List<CellModel> cells)
			throws Exception {
		for (CellModel cell : cells) {
			// p标题
			if (cell instanceof PModel) {
				document.add((Element) new PCreator(docModel.getGlobalModel(),
						pdfWriter).create(cell));
			}
			// 线
			else if (cell instanceof LineModel) {
				// The line creator receives the document and the value 10, and its return value is
				// not added here, so anything it draws reaches the page through the document it
				// was given.
				new LineCreator(docModel.getGlobalModel(), pdfWriter, document,
						10).create(cell);
			}
			// 图片
			else if (cell instanceof ImgModel) {
				document.add((Element) new ImgCreator(
						docModel.getGlobalModel(), pdfWriter).create(cell));
			}
			// 表格
			else if (cell instanceof TableModel) {
				document.add((Element) new TableCreator(docModel
						.getGlobalModel(), pdfWriter, document).create(cell));
			}
			// 换行
			else if (cell instanceof BrModel) {
				document.add((Element) new BrCreator(docModel.getGlobalModel(),
						pdfWriter).create(cell));
			}else if(cell instanceof NpModel){
				// A page-break cell starts a new page instead of adding an element.
				document.newPage();
			}

		}

	}
}
