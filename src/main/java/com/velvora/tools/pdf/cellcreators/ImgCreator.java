/*
 * Loads the image named by the model's src, then sizes and aligns it and can pin it to a fixed
 * spot on the page.
 */
package com.velvora.tools.pdf.cellcreators;

import com.velvora.tools.pdf.model.CellModel;
import com.velvora.tools.pdf.model.GlobalModel;
import com.velvora.tools.pdf.model.ImgModel;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfWriter;

/**
 * 根据img模型对象创建PDF图片
 * 
 */
public class ImgCreator extends AbCellCreator {

  /**
   * 创建图片的PDF单元
   * @param globalModel
   * @param pdfWriter
   * @throws Exception 
   */
public ImgCreator( GlobalModel globalModel, PdfWriter pdfWriter) throws Exception {
	
	super(globalModel, pdfWriter);
}
  
  public Object create(CellModel cell) throws Exception {
	  
	ImgModel imgModel = (ImgModel) cell;
	
	// iText reads src as a URL or file path, and the image is then stretched to exactly width by
	// height.
	Image img=Image.getInstance(imgModel.getSrc());
	
	//设置图片大小和对齐方式
	img.scaleAbsolute(imgModel.getWidth(), imgModel.getHeight());
	img.setAlignment(imgModel.getAlign());
	
    // When absolute is set, the image is drawn at left/bottom, measured from the page's lower-left
    // corner, instead of flowing with the text.
    if (imgModel.isAbsolute()){
    	
        img.setAbsolutePosition(imgModel.getLeft(), imgModel.getBottom());   //图片在当前页的绝对位置
    }

    return img;
}

 
}
