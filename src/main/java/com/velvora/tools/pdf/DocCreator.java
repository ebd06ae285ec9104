package com.velvora.tools.pdf;

import com.velvora.tools.pdf.model.DocModel;

import java.io.OutputStream;

/**
 * 生成PDF文档总接口
 *
 */
public interface DocCreator {
  
  /**
   * 生成PDF文档
   * @param docModel
   * @param output
   * @throws Exception
   */
  void create(DocModel docModel, OutputStream output) throws Exception;
  
}
