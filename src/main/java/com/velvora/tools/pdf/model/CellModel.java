/*
 * Common contract for body cells: alignment codes, with horizontal values 0 to 2 and vertical
 * values 4 to 6, plus colspan access.
 */
package com.velvora.tools.pdf.model;

public interface CellModel {
    
	// 单元格水平对齐方式
	// 靠左对齐
    public static final int ALIGN_LEFT = 0;
    
    // 居中对齐
    public static final int ALIGN_CENTER = 1;
    
    // 靠右对齐
    public static final int ALIGN_RIGHT = 2;
    
	// 单元格垂直对齐方式
	// 底部对齐
    public static final int ALIGN_BOTTOM = 6;
    
    // 居中对齐
    public static final int ALIGN_MIDDLE = 5;
    
    // 顶部对齐
    public static final int ALIGN_TOP = 4;

    public int getColspan();
    
    public void setColspan(int colspan);
}
