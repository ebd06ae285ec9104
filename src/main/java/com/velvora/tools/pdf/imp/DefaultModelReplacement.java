package com.velvora.tools.pdf.imp;

import com.velvora.tools.pdf.ModelReplacement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 默认的模型替换方式
 * 
 *
 */
public class DefaultModelReplacement implements ModelReplacement {

	/**
	 * 替换模式标签
	 * 
	 */
	public String replace(String modelxml, HashMap datamap) throws Exception {
		// With no map, the template is returned unchanged.
		if ( datamap == null )
			return modelxml;
		
		Iterator it = datamap.keySet().iterator();
		while( it.hasNext() ) {
			String sKey = it.next().toString();
			// The key is quoted, and quoteReplacement makes "$" and "\" in a value appear literally
			// instead of acting as group references.
			modelxml = modelxml.replaceAll("\\$\\{"+Pattern.quote(sKey)+"\\}", Matcher.quoteReplacement(datamap.get( sKey ).toString()));
		}	
		
		return modelxml;
	}
}
