/*
 * Holds page layout settings: four margins and a line height, each read and written through a
 * plain accessor.
 */
package com.velvora.tools.pdf.model;

/**
 * 页面模型
 */
public class PageModel {

    // 页边距，-1 表示未设置
    private int marginLeft = -1;

    /**
     * The right, top and bottom margins use the same -1 sentinel as the left one, so callers must
     * test for -1 rather than 0.
     */
    private int marginRight = -1;

    private int marginTop = -1;

    private int marginBottom = -1;

    // 行距
    private int lineHeight;

    public int getMarginLeft() {
        return marginLeft;
    }

    /**
     * The setters do no checking, so any int is stored as given, including -1 again.
     */
    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * Unlike the margins, the line height has no sentinel and reads 0 if never set. The test
     * fixture's page element sets it to 16.
     */
    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }
}
