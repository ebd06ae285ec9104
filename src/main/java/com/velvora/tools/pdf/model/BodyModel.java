/*
 * Body of a document: an ordered cell list that appendCell fills, returning this so appends can be
 * chained.
 */
package com.velvora.tools.pdf.model;

import java.util.ArrayList;
import java.util.List;

public class BodyModel implements ContainerModel {

    private GlobalModel globalModel;
    
    private List<CellModel> cells;
    
    /**
     * Lazily creates the list, so callers never see null and always receive the live list.
     */
    public synchronized List<CellModel> getCells() {
		
		if(cells == null) {
			cells = new ArrayList<CellModel>();
		}
		
		return cells;
	}

	public BodyModel(GlobalModel globalModel) {
        this.globalModel = globalModel;
    }

	@Override
    public BodyModel appendCell(CellModel cellModel) {
        
        this.getCells().add(cellModel);
        
        return this;
    }
}
