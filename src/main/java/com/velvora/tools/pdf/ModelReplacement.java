package com.velvora.tools.pdf;

import java.util.HashMap;

/**
 * 模板文本替换接口
 * 
 *
 */
public interface ModelReplacement {

  /**
   * 
   * @param content 待替换的模板文本
   * @param params 参数
   * @return
   * @throws Exception
   */
  String replace(String content, HashMap params) throws Exception;
  
}
