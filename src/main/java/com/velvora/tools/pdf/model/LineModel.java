/*
 * Describes a horizontal rule in a cell list by its downward offset and the colspan that CellModel
 * requires, with the GlobalModel given when it is built.
 */
package com.velvora.tools.pdf.model;

/**
 * 横线模型
 */
public class LineModel implements CellModel {

    private GlobalModel globalModel;

    private int colspan;

    // 距当前位置的下移距离
    private int top;

    public LineModel(GlobalModel globalModel) {
        this.globalModel = globalModel;
    }

    public int getTop() {
        return top;
    }

    /**
     * Stays 0 unless set. The parser test shows a line element with top="10" giving 10 here.
     */
    public void setTop(int top) {
        this.top = top;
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
