/*
 * A line-break cell carrying a colspan and its own font, copied from the GlobalModel registry by
 * fontId at construction; font size reads and writes go to that copy.
 */
package com.velvora.tools.pdf.model;

public class BrModel implements CellModel {

	private GlobalModel globalModel;
    
    private int colspan;
    
    public FontModel getFont() {
        return font;
    }
    
    private String fontId="defaultFont";
    
	public String getFontId() {
		return fontId;
	}
	
	public int getFontSize() {
		return font.getSize();
	}
	
	public void setFontSize(int fontSize) {
		font.setSize(fontSize);
	}

	private FontModel font;
    
    /**
     * fontId's initializer has already run here, so createFont looks up "defaultFont".
     */
    public BrModel(GlobalModel globalModel) {
        this.globalModel = globalModel;
        font = this.globalModel.createFont(fontId);
    }

    public BrModel(GlobalModel globalModel, String fontId) {
        this.globalModel = globalModel;
        this.fontId = fontId;
        // A null fontId makes createFont throw NullPointerException.
        font = this.globalModel.createFont(fontId);
    }
    
    @Override
    public int getColspan() {
        
        return this.colspan;
    }
    
    @Override
    public void setColspan(int colspan) {
        this.colspan = colspan;
    }

}
