package com.elrorio.framework.galileo.support.components;

import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.s.e.EM;
import com.elrorio.framework.galileo.support.s.l.L;
import com.elrorio.framework.galileo.support.s.l.LEF;
import com.elrorio.framework.galileo.support.s.l.ext.LExt;

public class ListVariables{

	/**
	 * A null context is rejected. Otherwise the list from LEF's extension goes to plv, its getpt()
	 * value is stored through RenderingUtils, and the method always returns an empty string.
	 */
	public static String performListing(PresentationContext cntx) throws ListException{

		if(cntx== null) throw new ListException("PRESENTATION CONTEXT MUSTN'T BE NULL");
		LExt ext=LEF.getLE();
		ext.setC(cntx);
		L list=ext.getL();
		new EM().plv(list);
		RenderingUtils.setPt(list.getpt());
		return "";
	}
}
