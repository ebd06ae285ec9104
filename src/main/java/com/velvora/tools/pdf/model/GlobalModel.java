/*
 * Shared document settings: page, header/footer and a font registry matched by id ignoring case;
 * createFont returns a copy, getDefaultFont the registered instance.
 */
package com.velvora.tools.pdf.model;

import java.util.ArrayList;
import java.util.List;

public class GlobalModel {

	private List<FontModel> fonts;

	private HeaderFooterModel headerfooter;

	private PageModel page;

	public PageModel getPage() {
		return page;
	}

	public void setPage(PageModel page) {
		this.page = page;
	}

	public HeaderFooterModel getHeaderfooter() {
		return headerfooter;
	}

	public GlobalModel setHeaderfooter(HeaderFooterModel headerfooter) {
		this.headerfooter = headerfooter;

		return this;
	}

	public List<FontModel> getFonts() {
		if (fonts == null) {
			fonts = new ArrayList<FontModel>();
		}

		return fonts;
	}

	public FontModel getDefaultFont() {
		for (FontModel fm : getFonts()) {
			if ("defaultFont".equalsIgnoreCase(fm.getId())) {
				return fm;
			}
		}

		return new FontModel();
	}

	/**
	 * Copies charset, family and size of the first id match; color stays at FontModel's default.
	 * An unknown id yields a blank FontModel, and a null id throws NullPointerException.
	 */
	public FontModel createFont(String fontId) {
		for (FontModel fm : getFonts()) {
			if (fontId.equalsIgnoreCase(fm.getId())) {
				FontModel fmnew = new FontModel();
				fmnew.setCharset(fm.getCharset());
				fmnew.setFamily(fm.getFamily());
				fmnew.setSize(fm.getSize());

				return fmnew;
			}
		}

		return new FontModel();
	}
}
