/*
 * Top-level holder pairing the shared GlobalModel with the BodyModel; both fields stay null until
 * their setters run.
 */
package com.velvora.tools.pdf.model;

/**
 *	PdfModel 完整模型 
 */
public class DocModel {

	private GlobalModel globalModel;
    private BodyModel bodyModel;
    

    public BodyModel getBodyModel() {
        return bodyModel;
    }

    public void setBodyModel(BodyModel bodyModel) {
        this.bodyModel = bodyModel;
    }

    /**
     * 获取GlobalModel
     */
    public GlobalModel getGlobalModel() {
        return globalModel;
    }

    public void setGlobalModel(GlobalModel globalModel) {
        this.globalModel = globalModel;
    }
    
    
}
