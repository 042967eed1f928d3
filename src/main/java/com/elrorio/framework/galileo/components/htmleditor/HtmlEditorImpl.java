/*
 * HTML editor component that stores every property as the raw string it was given and localizes it
 * on read, with each getter passing its field through the localization manager's getValue. The
 * constructor installs HtmlEditorRendererImpl, and the type name comes from
 * InputImpl.getComponentTypeString with the code in fType. Width and height are kept here beside
 * the HtmlEditor properties.
 */
package com.elrorio.framework.galileo.components.htmleditor;

import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.renderers.html.htmleditor.HtmlEditorRendererImpl;
import com.elrorio.framework.galileo.support.components.input.InputImpl;

public class HtmlEditorImpl extends ComponentImpl implements HtmlEditor {

	private String html;
	private String width;
	private String height;

	private String bgColor;
	private String textColor;
	private String borderColor;
	private String borderHiColor;
	private String editorBgColor;

	private String toolbarConfig;
	
	private String saveHtmlListener;

	private short fType = 8;

	public String getComponentTypeName() {
		return InputImpl.getComponentTypeString(fType);
	}

	/**
	 * Runs the superclass constructor first and then installs the HTML editor renderer for this
	 * component.
	 */
	public HtmlEditorImpl() {
		super();
		setRenderer(new HtmlEditorRendererImpl());
	}

	/**
	 * Only this getter guards the lookup: any exception from getLocalizationManager or getValue
	 * returns the stored html unchanged, so content still comes back when it cannot be localized.
	 * The other getters let such exceptions reach the caller.
	 */
	public String getHtml() {
		try {
			return getLocalizationManager().getValue(html);
		} catch (Exception e) {
			return html;
		}
	}

	/**
	 * Stores the value unlocalized; getHtml resolves it again on every read.
	 */
	public void setHtml(String html) {
		this.html = html;
	}

	public String getWidth() {
		return getLocalizationManager().getValue(width);
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return getLocalizationManager().getValue(height);
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getBgColor() {
		return getLocalizationManager().getValue(bgColor);
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public String getTextColor() {
		return getLocalizationManager().getValue(textColor);
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public String getBorderColor() {
		return getLocalizationManager().getValue(borderColor);
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	public String getBorderHiColor() {
		return getLocalizationManager().getValue(borderHiColor);
	}

	public void setBorderHiColor(String borderHiColor) {
		this.borderHiColor = borderHiColor;
	}

	public String getEditorBgColor() {
		return getLocalizationManager().getValue(editorBgColor);
	}

	public void setEditorBgColor(String editorBgColor) {
		this.editorBgColor = editorBgColor;
	}

	public String getToolbarConfig() {
		return getLocalizationManager().getValue(toolbarConfig);
	}

	public void setToolbarConfig(String toolbarConfig) {
		this.toolbarConfig = toolbarConfig;
	}

	public String getSaveHtmlListener() {
		return getLocalizationManager().getValue(saveHtmlListener);
	}

	public void setSaveHtmlListener(String saveHtmlListener) {
		this.saveHtmlListener = saveHtmlListener;
	}

	

}
