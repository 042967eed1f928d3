/*
 * Turns a PopupDialog component into script blocks that build a client-side PopupDialog object.
 * doRender first gives the component a script variable name if it has none. The first time in a
 * request, it also inlines the component type's library source and marks the request so that this
 * happens only once. It then appends the constructor block from renderPopupDialog. In page-context
 * mode the same text is printed to the JSP writer, and it is returned in both modes.
 */
package com.elrorio.framework.galileo.renderers.html.popupdialog;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.popupdialog.PopupDialog;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResource;
import com.elrorio.framework.galileo.support.renderers.JavaScriptResourceProviderBase;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * <p>
 * Rendering PopupDialog.
 * </p>
 */
public class PopupDialogRendererImpl extends ContextRendererImpl implements Renderer {

	/**
	 * Request attribute key, also stored as its own value. Its presence means the dialog library
	 * source has already been written during this request.
	 */
	private static final String POPUPDIALOG_SCRIPT_WAS_LOADED = "POPUPDIALOG_SCRIPT_WAS_LOADED";

	public PopupDialogRendererImpl() {
		super();
	}

	/**
	 * 
	 * @param aPopupDialog -
	 *            Component - aPopupDialog instance
	 */
	public PopupDialogRendererImpl(Component aPopupDialog) {
		super();
		// Stores the component for getComponent; doRender throws IllegalStateException when
		// getComponent returns null.
		setComponent(aPopupDialog);
	}

	/**
	 * Set from the page context on each page-context render and used to print the result.
	 */
	JspWriter fOut = null;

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
			PopupDialog popupDialog = (PopupDialog) getComponent();
			if (popupDialog == null) {
				throw new IllegalStateException("PopupDialog : PopupDialog is null.");
			}
			// A name is generated only when absent, so a name set earlier is kept.
			// renderPopupDialog uses it to declare the JavaScript variable.
			if (popupDialog.getVarName() == null) {
				popupDialog.setVarName(RenderingUtils.createJScriptVariableName(popupDialog));
			}

			// The flag is read from the page context's request scope in JSP mode, and from the
			// servlet request otherwise.
			Object flag = null;
			if (popupDialog.isPageContextRendering()) {
				flag = ((JspContext) fPageContext).getAttribute(POPUPDIALOG_SCRIPT_WAS_LOADED, PageContext.REQUEST_SCOPE);
			} else {
				flag = ((ServletRequest) request).getAttribute(POPUPDIALOG_SCRIPT_WAS_LOADED);
			}
			// This is the first dialog in the request, so the library source goes into its own
			// script block. Setting the attribute afterwards makes later dialogs skip it.
			if (flag == null) {
				JavaScriptResource javaScriptResource = new JavaScriptResourceProviderBase().getJavaScriptResource(request);
				fGeneratedContent.append(RenderingUtils.createJScriptBeginTag(javaScriptResource.getComponentJavaScriptSource(popupDialog
						.getComponentTypeName())));
				fGeneratedContent.append(RenderingUtils.createJScriptEndTag());
				fGeneratedContent.append("\n");
				((ServletRequest) request).setAttribute(POPUPDIALOG_SCRIPT_WAS_LOADED, POPUPDIALOG_SCRIPT_WAS_LOADED);
			}
			fGeneratedContent.append(renderPopupDialog());
			String result = fGeneratedContent.toString();
			// Page-context mode writes the markup straight into the page as well as returning it.
			if (popupDialog.isPageContextRendering()) {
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

	/**
	 * 
	 * @return java.lang.String
	 */
	private String renderPopupDialog() {
		StringBuffer generated = new StringBuffer();
		PopupDialog popupDialog = (PopupDialog) getComponent();
		String id = popupDialog.getId();
		// Constructor arguments are single-quoted literals escaped with escapeJavaScript. For id
		// dlg1, title Hi, message Ok? and image a.png, they start 'dlg1', 'Hi', 'Ok?', 'a.png',
		// new Array(.
		String paramsDialog = "'" + RenderingUtils.escapeJavaScript(id) + "', ";
		paramsDialog += "'" + RenderingUtils.escapeJavaScript(popupDialog.getTitle()) + "', ";
		paramsDialog += "'" + RenderingUtils.escapeJavaScript(popupDialog.getMessageText()) + "', ";
		paramsDialog += "'" + RenderingUtils.escapeJavaScript(popupDialog.getUrlImage()) + "', ";
		paramsDialog += " new Array(";
		StringBuffer buttons = new StringBuffer();
		// A comma follows every button except the last. Two buttons give new Button('Yes','y'),new
		// Button('No','n'), and zero buttons leave new Array() empty.
		for (int i = 0; i < popupDialog.getButtonCount(); i++) {
			buttons.append("new Button('");
			buttons.append(RenderingUtils.escapeJavaScript(popupDialog.getButton(i).getTitle()));
			buttons.append("','");
			buttons.append(RenderingUtils.escapeJavaScript(popupDialog.getButton(i).getValue()));
			buttons.append("')");
			if ((popupDialog.getButtonCount() - 1) != i) {
				buttons.append(",");
			}
		}
		paramsDialog += buttons.toString();
		paramsDialog += ")";
		generated.append(RenderingUtils.createJScriptBeginTag());
		// Declares the dialog under its variable name, for example var dlg1=new
		// PopupDialog('dlg1', ...);
		generated.append("var " + popupDialog.getVarName() + "=new PopupDialog(" + paramsDialog + ");");
		// Each setter call is emitted only for a non-null property. Width and height are inserted
		// bare, while the colour, text style and close handler are quoted and escaped.
		if (popupDialog.getDialogWidth() != null) {
			generated.append(popupDialog.getVarName() + ".setDialogWidth(" + popupDialog.getDialogWidth() + ");");
		}
		if (popupDialog.getDialogHeight() != null) {
			generated.append(popupDialog.getVarName() + ".setDialogHeight(" + popupDialog.getDialogHeight() + ");");
		}
		if (popupDialog.getBgColor() != null) {
			generated.append(popupDialog.getVarName() + ".setBgColor('" + RenderingUtils.escapeJavaScript(popupDialog.getBgColor()) + "');");
		}
		if (popupDialog.getTextStyle() != null) {
			generated.append(popupDialog.getVarName() + ".setTextStyle('" + RenderingUtils.escapeJavaScript(popupDialog.getTextStyle()) + "');");
		}
		if (popupDialog.getOnClose() != null) {
			generated.append(popupDialog.getVarName() + ".setOnClose('" + RenderingUtils.escapeJavaScript(popupDialog.getOnClose()) + "');");
		}
		generated.append(RenderingUtils.createJScriptEndTag());
		return generated.toString();
	}

}
