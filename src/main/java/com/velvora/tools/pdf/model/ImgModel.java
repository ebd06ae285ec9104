/*
 * Describes one image in a cell list: its source path, pixel width and height, left and bottom
 * offsets, an alignment code, and whether it is placed absolutely. It also carries the colspan
 * that every CellModel has. Every field keeps its Java default (null, 0 or false) until its setter
 * is called.
 */
package com.velvora.tools.pdf.model;

/**
 * 图片模型
 */
public class ImgModel implements CellModel {

    private GlobalModel globalModel;

    private int colspan;

    /**
     * Holds the text after parameter substitution, so a template value such as ${img} arrives as
     * the path. The parser rejects a blank value.
     */
    private String src;

    private int width;

    private int height;

    private int left;

    private int bottom;

    /**
     * A plain int code. In the HTML test an image that never gets an align value (0) comes out as
     * text-align:left.
     */
    private int align;

    // 是否使用绝对位置
    private boolean absolute;

    /**
     * This is the only constructor, so each image is tied to a GlobalModel when it is created.
     */
    public ImgModel(GlobalModel globalModel) {
        this.globalModel = globalModel;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public boolean isAbsolute() {
        return absolute;
    }

    public void setAbsolute(boolean absolute) {
        this.absolute = absolute;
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
