/*
 * A paragraph cell: text content, alignment code, first-line indent, left and right indents, a
 * line spacing multiple and colspan, plus a font copied from GlobalModel at construction. Size and
 * color setters and getters read and write that per-paragraph copy, leaving the registry entry
 * untouched.
 */
package com.velvora.tools.pdf.model;

public class PModel implements CellModel {

    private GlobalModel globalModel;

    private int colspan;

    private int align;

    private float firstLineIndent;

    public void setFontSize(int fontSize) {
        font.setSize(fontSize);
    }

    public float getFirstLineIndent() {
        return firstLineIndent;
    }

    public void setFirstLineIndent(float firstLineIndent) {
        this.firstLineIndent = firstLineIndent;
    }

    public void setFontColor(String fontColor) {
        font.setColor(fontColor);
    }

    /**
     * Both indents start at zero; the setters accept any float.
     */
    private float idleft = 0.00f;

    private float idright = 0.00f;

    /** 设置左缩进*/
    public float getIdleft() {
        return idleft;
    }
    public void setIdleft(float idleft) {
        this.idleft = idleft;
    }

    /** 设置右缩进*/
    public float getIdright() {
        return idright;
    }
    public void setIdright(float idright) {
        this.idright = idright;
    }

    /**
     * Stays -1 until setLineHeight is called; the setter takes any value unchecked.
     */
    private float lineHeight = -1.00f;

    /** 行距 */
    public float getLineHeight() {
        return lineHeight;
    }

    /**
     * 设置 段落中前后行之间的间距倍数
     * @param lineHeight 前后行之间的间距倍数
     */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    private String content;

    /** 正文段落 */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private FontModel font;

    public FontModel getFont() {
        return font;
    }

    private String fontId = "defaultFont";

    public String getFontId() {
        return fontId;
    }

    public int getFontSize() {
        return font.getSize();
    }

    public String getFontColor() {
        return font.getColor();
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    /**
     * fontId is already "defaultFont" here, since field initializers run before this body.
     */
    public PModel(GlobalModel globalModel) {
        this.globalModel = globalModel;
        font = this.globalModel.createFont(fontId);
    }

    /**
     * The given id is stored and resolved once; there is no setter to change it later.
     */
    public PModel(GlobalModel globalModel, String fontId) {
        this.globalModel = globalModel;
        this.fontId = fontId;
        font = this.globalModel.createFont(fontId);
    }

    @Override
    public int getColspan() {

        return colspan;
    }

    @Override
    public void setColspan(int colspan) {
        this.colspan = colspan;
    }
}
