package com.velvora.tools.pdf;

import com.velvora.tools.pdf.model.DocModel;

import java.util.HashMap;

/**
 * PDF模板解析器接口
 * 
 *
 */
public interface ModelParser {

  /**
   * 
   * @param templateContent PDF模板内容
   * @param params 上下文信息
   * @return
   * @throws Exception
   */
  DocModel parse(String templateContent, HashMap params) throws Exception;
  
}
