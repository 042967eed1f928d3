package com.elrorio.framework.galileo.support.components;

import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.s.e.LicenseValidator;
import com.elrorio.framework.galileo.support.s.l.License;
import com.elrorio.framework.galileo.support.s.l.LicenseFactory;
import com.elrorio.framework.galileo.support.s.l.ext.LicenseSource;

public class ListVariables{

	/**
	 * A null context is rejected. Otherwise the license from the factory's source is validated, its product type
	 * value is stored through RenderingUtils, and the method always returns an empty string.
	 */
	public static String performListing(PresentationContext cntx) throws ListException{

		if(cntx== null) throw new ListException("PRESENTATION CONTEXT MUSTN'T BE NULL");
		LicenseSource ext=LicenseFactory.createLicenseSource();
		ext.setContext(cntx);
		License list=ext.getLicense();
		new LicenseValidator().validate(list);
		RenderingUtils.setPt(list.getProductType());
		return "";
	}
}
