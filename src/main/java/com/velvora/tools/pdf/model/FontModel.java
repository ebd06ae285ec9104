/*
 * Plain mutable holder for one font's attributes (id, family, charset, colour, size and style),
 * each read and written through its own getter and setter with no checks or defaults beyond Java's
 * own.
 */
package com.velvora.tools.pdf.model;

/**
 * 字体模型
 */
public class FontModel {

    private String id;

    private String family;

    private String charset;

    private String color;

    /**
     * Stays 0 until set, since no default size is given here.
     */
    private int size;

    /**
     * Kept as a raw int: no range or flag meaning is enforced on this value.
     */
    private int style;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
