/*
 * Renders a ProgressBar component as an absolutely positioned wrapper div. The wrapper holds a
 * target div, a script tag that loads progressbar.js, and an inline script that constructs and
 * configures a client-side ProgressBar named after the component id. doRender assembles the script
 * body first and then wraps it in the markup. The static ajaxHandler builds the XML reply that
 * carries the bar's current value and status for AJAX requests.
 */
package com.elrorio.framework.galileo.renderers.html.progressbar;

import com.elrorio.framework.galileo.components.base.Component;
import com.elrorio.framework.galileo.components.base.Renderer;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.components.progressbar.ProgressBar;
import com.elrorio.framework.galileo.renderers.html.base.ContextRendererImpl;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

/**
 * <p>
 * Rendering progressBar.
 * </p>
 */
public class ProgressBarRendererImpl extends ContextRendererImpl implements Renderer {

	/**
	 * Appended to the path from RenderingUtils.getPathToJavaScripts to load the client-side
	 * ProgressBar class.
	 */
	private static final String SCRIPT_NAME = "progressbar.js";

	public ProgressBarRendererImpl() {
		super();
	}

	/**
	 * Assigned from getComponent at the start of doRender and read throughout that call.
	 */
	private ProgressBar progressBar = null;

	/**
	 * 
	 * @param aComponent -
	 *            Component - Component instance
	 */
	public ProgressBarRendererImpl(Component aComponent) {
		super();
		// Stores the component for getComponent; doRender fails when getComponent returns null.
		setComponent(aComponent);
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
			StringBuffer innerHtml = new StringBuffer();
			progressBar = (ProgressBar) getComponent();
			if (progressBar == null) {
				throw new IllegalStateException("progressBar : progressBar is null.");
			}
			// The id is used both as the JavaScript variable name and as the element id argument.
			// For id pb, start 0, finish 100, width 200, height 20, unit % and scale 1, this
			// yields var pb = new ProgressBar("pb",0,100,200,20,"%","1");
			innerHtml.append("\nvar ").append(progressBar.getId()).append(" = new ProgressBar(\"").append(progressBar.getId()).append("\",");
			innerHtml.append(progressBar.getStart()).append(",");
			innerHtml.append(progressBar.getFinish()).append(",");
			innerHtml.append(progressBar.getWidth()).append(",");
			innerHtml.append(progressBar.getHeight()).append(",\"");
			innerHtml.append(RenderingUtils.escapeJavaScript(progressBar.getUnit())).append("\",\"").append(progressBar.getScale()).append("\");\n");
			// Numbers and booleans are appended as literals, so a boolean becomes true or false.
			// Text properties are escaped and wrapped in double quotes.
			innerHtml.append(progressBar.getId()).append(".interval=").append(progressBar.getInterval()).append(";\n");
			innerHtml.append(progressBar.getId()).append(".text=\"").append(RenderingUtils.escapeJavaScript(progressBar.getText())).append("\";\n");
			innerHtml.append(progressBar.getId()).append(".dragAndDrop=").append(progressBar.isDragAndDrop()).append(";\n");
			innerHtml.append(progressBar.getId()).append(".autoHide=").append(progressBar.isAutoHide()).append(";\n");
			innerHtml.append(progressBar.getId()).append(".progressVisible=").append(progressBar.isProgressVisible()).append(";\n");
			innerHtml.append(progressBar.getId()).append(".useServerSide=").append(progressBar.isUseServerSide()).append(";\n");
			// The callback and render assignments are emitted only when those properties are
			// non-null.
			if (progressBar.getUserOnProgress() != null) {
				innerHtml.append(progressBar.getId()).append(".userOnProgress=\"").append(RenderingUtils.escapeJavaScript(progressBar.getUserOnProgress())).append("\";\n");
			}
			if (progressBar.getRender() != null) {
				innerHtml.append(progressBar.getId()).append(".render=\"").append(RenderingUtils.escapeJavaScript(progressBar.getRender())).append("\";\n");
			}
			
			// Styling comes only from the optional interface manager. Inline styles become setter
			// calls and class names become direct property assignments, each emitted only when
			// non-null.
			if (progressBar.getProgressBarInterfaceManager() != null) {
				if (progressBar.getProgressBarInterfaceManager().getBgStyle() != null) {
					innerHtml.append(progressBar.getId()).append(".setBgStyle(\"").append(RenderingUtils.escapeJavaScript(progressBar.getProgressBarInterfaceManager().getBgStyle())).append("\");\n");
				}
				if (progressBar.getProgressBarInterfaceManager().getBgStyleClass() != null) {
					innerHtml.append(progressBar.getId()).append(".bgStyleClass=\"").append(RenderingUtils.escapeJavaScript(progressBar.getProgressBarInterfaceManager().getBgStyleClass())).append("\";\n");
				}
				if (progressBar.getProgressBarInterfaceManager().getProgressStyle() != null) {
					innerHtml.append(progressBar.getId()).append(".setProgressStyle(\"").append(RenderingUtils.escapeJavaScript(progressBar.getProgressBarInterfaceManager().getProgressStyle())).append("\");\n");
				}
				if (progressBar.getProgressBarInterfaceManager().getProgressStyleClass() != null) {
					innerHtml.append(progressBar.getId()).append(".progressStyleClass=\"").append(RenderingUtils.escapeJavaScript(progressBar.getProgressBarInterfaceManager().getProgressStyleClass())).append("\";\n");
				}
				if (progressBar.getProgressBarInterfaceManager().getFontStyle() != null) {
					innerHtml.append(progressBar.getId()).append(".setFontStyle(\"").append(RenderingUtils.escapeJavaScript(progressBar.getProgressBarInterfaceManager().getFontStyle())).append("\");\n");
				}
				if (progressBar.getProgressBarInterfaceManager().getFontStyleClass() != null) {
					innerHtml.append(progressBar.getId()).append(".fontStyleClass=\"").append(RenderingUtils.escapeJavaScript(progressBar.getProgressBarInterfaceManager().getFontStyleClass())).append("\";\n");
				}
				if (progressBar.getProgressBarInterfaceManager().getLabelStyle() != null) {
					innerHtml.append(progressBar.getId()).append(".setLabelStyle(\"").append(RenderingUtils.escapeJavaScript(progressBar.getProgressBarInterfaceManager().getLabelStyle())).append("\");\n");
				}
				if (progressBar.getProgressBarInterfaceManager().getLabelStyleClass() != null) {
					innerHtml.append(progressBar.getId()).append(".labelStyleClass=\"").append(RenderingUtils.escapeJavaScript(progressBar.getProgressBarInterfaceManager().getLabelStyleClass())).append("\";\n");
				}
			}
			// init() is emitted after every property and style assignment above, so it runs with
			// the full configuration in place.
			innerHtml.append(progressBar.getId()).append(".init();\n");
			StringBuffer html = new StringBuffer();
			// The wrapper's left and top are written unchanged, with no unit added. The id suffix
			// _wrapper keeps the wrapper's element id distinct from the inner div.
			html.append("<div id=\"").append(progressBar.getId()).append("_wrapper\" ").append("style=\"position:absolute;cursor:move;");
			html.append("left:").append(progressBar.getLeft()).append(";top:").append(progressBar.getTop()).append("\" >\n");
			// Inner div whose id the constructor receives as its element id.
			html.append("<div id=\"").append(progressBar.getId()).append("\" style=\"position:absolute;z-index:600;\"></div>\n");
			// The library tag comes before the inline block, so ProgressBar is defined by the time
			// the construction code runs.
			html.append("<script type=\"text/javascript\" src=\"").append(RenderingUtils.getPathToJavaScripts());
			html.append(SCRIPT_NAME).append("\" ></script>\n");

			html.append(RenderingUtils.createJScriptBeginTag());

			html.append(innerHtml);

			html.append(RenderingUtils.createJScriptEndTag());

			html.append("</div>\n");
			return html.toString();
		} catch (Exception e) {
			// Any failure, including a missing component, is rethrown as IllegalStateException
			// with the original's toString text.
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * Builds the AJAX response with the current progress and status.
	 * 
	 * @param component -
	 *            Component - ProgressBar instance
	 * @return java.lang.String - XML message with progress and status
	 */
	public static String ajaxHandler(Component component) {
		// The cast fails for components that are not ProgressBar instances. With value 40 and
		// status running, the reply is
		// <message><progress>40</progress><status>running</status></message>.
		ProgressBar comp = (ProgressBar) component;
		StringBuffer res = new StringBuffer();
		res.append("<message><progress>").append(comp.getValue()).append("</progress>");
		res.append("<status>").append(comp.getStatus()).append("</status></message>");
		return res.toString();
	}
}
