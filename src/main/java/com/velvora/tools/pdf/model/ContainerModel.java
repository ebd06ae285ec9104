/*
 * Contract for models that gather cells and return themselves for chaining.
 */
package com.velvora.tools.pdf.model;

/**
 * 元素容器
 */
public interface ContainerModel {
    public ContainerModel appendCell(CellModel cell);
}
