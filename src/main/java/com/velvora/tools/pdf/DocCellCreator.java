package com.velvora.tools.pdf;

import com.velvora.tools.pdf.model.CellModel;

/**
 * 生成单元接口
 *
 */
public interface DocCellCreator {
  
  /**
   * 根据单元模型创建PDF单元
   * @param model
   * @return
   * @throws Exception
   */
  Object create(CellModel model) throws Exception;
  
}
