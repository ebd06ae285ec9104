package com.velvora.tools.pdf.test;

import com.velvora.tools.pdf.ModelParser;
import com.velvora.tools.pdf.imp.PDFCreator;
import com.velvora.tools.pdf.imp.XMLModelParser;
import com.velvora.tools.pdf.model.DocModel;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

/**
 * Reads a template file (UTF-8), fills its ${key} values from key=value arguments and writes the
 * result as a PDF. Arguments: template output [key=value ...]
 */
public class TestPDFCreator {

	public static void main(String[] args) throws Exception {
		String xml = new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8");

		HashMap params = new HashMap();
		for (int i = 2; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
		}

		ModelParser modelParser = new XMLModelParser();
		DocModel docModel = modelParser.parse(xml, params);

		OutputStream os = new FileOutputStream(args[1]);
		try {
			new PDFCreator().create(docModel, os);
		} finally {
			os.close();
		}
	}

}
