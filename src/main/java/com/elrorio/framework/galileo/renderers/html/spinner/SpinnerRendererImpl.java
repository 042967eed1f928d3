/*
 * Renders a Spinner component as script blocks. For the first spinner in a request, it inlines the
 * component type's library source and marks the request so later spinners skip it. It then appends
 * a block that assigns a new client-side Spinner to a window property named by the component's
 * variable name. doRender makes sure that name exists before getInitString reads it. In
 * page-context mode it also prints the result to the JSP writer before returning it.
 */
package com.elrorio.framework.galileo.renderers.html.spinner;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.spinner.Spinner;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * <p>
 * Rendering Spinner.
 * </p>
 */
public class SpinnerRendererImpl extends ContextRendererImpl implements Renderer {

	/**
	 * Request attribute key, also stored as its value. Its presence means the spinner library
	 * source has already been written during this request.
	 */
	private static final String SPINNER_SCRIPT_WAS_LOADED = "SPINNER_SCRIPT_WAS_LOADED";

	public SpinnerRendererImpl() {
		super();
	}

	/**
	 * 
	 * @param aSpinner -
	 *            Component - aSpinner instance
	 */
	public SpinnerRendererImpl(Component aSpinner) {
		super();
		setComponent(aSpinner);
	}

	/**
	 * Set from the page context on each page-context render and used to print the result.
	 */
	JspWriter fOut = null;

	/**
	 * 
	 * @return com.elrorio.framework.galileo.components.spinner.Spinner
	 */
	private Spinner getSpinner() {
		// Casts on every call, so it always reflects the component currently set.
		return ((Spinner) getComponent());
	}

	/**
	 * Renderer interface method
	 * 
	 * @return java.lang.String - response
	 * @exception com.elrorio.framework.galileo.components.base.RendererException
	 * 
	 */
	public String doRender() throws RendererException {
		try {
			StringBuffer fGeneratedContent = new StringBuffer();
			if (getSpinner() == null) {
				throw new IllegalStateException("Spinner : Spinner is null.");
			}
			// A name is generated only when missing, because getInitString uses it both as the
			// window property and as a constructor argument.
			if (getSpinner().getVarName() == null) {
				getSpinner().setVarName(RenderingUtils.createJScriptVariableName(getSpinner()));
			}

			Object flag = null;
			// The flag is read from the page context's request scope in JSP mode, and from the
			// servlet request otherwise.
			if (getSpinner().isPageContextRendering()) {
				flag = ((JspContext) fPageContext).getAttribute(SPINNER_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
			} else {
				flag = ((ServletRequest) request).getAttribute(SPINNER_SCRIPT_WAS_LOADED);
			}
			// The first spinner in the request inlines the library source, and setting the
			// attribute makes later spinners skip it.
			if (flag == null) {
				JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
				fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(getComponent()
						.getComponentTypeName())));
				fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
				fGeneratedContent.append("\n");
				((ServletRequest) request).setAttribute(SPINNER_SCRIPT_WAS_LOADED, SPINNER_SCRIPT_WAS_LOADED);
			}
			fGeneratedContent.append(renderSpinner());
			String result = fGeneratedContent.toString();
			if (getSpinner().isPageContextRendering()) {
				fOut = ((JspContext) fPageContext).getOut();
				fOut.println(result);
			}
			return result;
		} catch (IOException e) {
			// A JSP writer failure surfaces as an unchecked exception that carries only the
			// original's toString text.
			throw new IllegalStateException(e.toString());
		}
	}

	private String getInitString() {
		StringBuffer res = new StringBuffer();
		res.append(RenderingUtils.createJScriptBeginTag());
		// Assigning to window makes the object global. The arguments are the input field id and
		// the variable name, both passed through getSurrounded, then min, max and step as bare
		// values. For min 0, max 10 and step 1, the call ends ,0,10,1);
		res.append("window." + getSpinner().getVarName() + " = new Spinner(");
		res.append(StringUtils.getSurrounded(getSpinner().getInputFieldId()));
		res.append(",");
		res.append(StringUtils.getSurrounded(getSpinner().getVarName()));
		res.append(",");
		res.append(getSpinner().getMin());
		res.append(",");
		res.append(getSpinner().getMax());
		res.append(",");
		res.append(getSpinner().getStep());
		res.append(");\n");
		res.append(RenderingUtils.createJScriptEndTag());
		return res.toString();
	}

	/**
	 * 
	 * @return java.lang.String
	 */
	public String renderSpinner() {
		StringBuffer generated = new StringBuffer();
		Spinner spinner = getSpinner();
		spinner.getId();
		// Relies on a variable name set by doRender or beforehand. With none set, the
		// concatenation writes window.null.
		generated.append(getInitString());
		return generated.toString();
	}

}
