/*
 * Component contract for an HTML editor. It covers the HTML content, background, text, border,
 * highlighted-border and editor-area colours, a toolbar configuration and a save listener, each
 * read and written as a string through a getter and setter pair.
 */
package com.elrorio.framework.galileo.components.htmleditor;

import com.elrorio.framework.galileo.components.base.Component;

public interface HtmlEditor extends Component {

	public String getHtml();

	public void setHtml(String html);

	public String getBgColor();

	public void setBgColor(String bgColor);

	public String getTextColor();

	public void setTextColor(String textColor);

	public String getBorderColor();

	public void setBorderColor(String borderColor);

	public String getBorderHiColor();

	public void setBorderHiColor(String borderColor);

	public String getEditorBgColor();

	public void setEditorBgColor(String editorBgColor);

	public String getToolbarConfig(); 
	
	public void setToolbarConfig(String config);
	
	public String getSaveHtmlListener();
	
	
	public void setSaveHtmlListener(String listener);
	

}
