/*
 * Marks a page break in a cell list. Apart from the GlobalModel given when it is built, it holds
 * only the colspan that CellModel requires.
 */
package com.velvora.tools.pdf.model;

/**
 * 分页模型
 */
public class NpModel implements CellModel {

    private GlobalModel globalModel;

    private int colspan;

    public NpModel(GlobalModel globalModel) {
        this.globalModel = globalModel;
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
