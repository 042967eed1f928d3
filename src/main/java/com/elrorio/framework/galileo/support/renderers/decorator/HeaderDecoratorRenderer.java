/*
 * Renders a tab header that toggles its parent container. When a parent exists, doRender()
 * attaches mouse-over, mouse-out and click handlers before delegating to TabRenderer.doRender(),
 * then adds a script call that selects the tab. In page-context mode the script call goes straight
 * to the page writer and an empty string is returned; otherwise the markup is returned for the
 * caller to write.
 */
package com.elrorio.framework.galileo.support.renderers.decorator;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.base.RendererException;
import com.elrorio.framework.galileo.renderers.html.tabbedpanel.tab.TabRenderer;
import com.elrorio.framework.galileo.support.components.container.decorator.HeaderDecorator;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.io.IOException;

public class HeaderDecoratorRenderer extends TabRenderer {

    public String doRender() throws RendererException {
        HeaderDecorator header = (HeaderDecorator)getComponent();
        String tJScript = RenderingUtils.createJScriptVariableName(header);
        StringBuffer sBuffer = new StringBuffer();
        boolean pageContextRendering = header.isPageContextRendering();
        // Handlers are set only when the header has a parent and before super.doRender() runs. For
        // variable names T and P, the click handler reads if
        // (P.isHidden()){P.show();T.tselect();}else{P.hide();T.tdeselect();}.
        if(header.getParentComponent() != null) {
            String pJScript = RenderingUtils.createJScriptVariableName(header.getParentComponent());
            StringBuffer function = new StringBuffer();
            function.append("if (");
            function.append(pJScript);
            function.append(".isHidden())");
            function.append('{');
            function.append(pJScript);
            function.append(".show();");
            function.append(tJScript);
            function.append(".tselect();");
            function.append('}');
            function.append("else");
            function.append('{');
            function.append(pJScript);
            function.append(".hide();");
            function.append(tJScript);
            function.append(".tdeselect();");
            function.append('}');

            header.setPresentationEvent(ComponentDefinitions.EVENT_ONMOUSEOVER,
                new StringBuffer().append(tJScript).append(".tfocus()").toString());
            header.setPresentationEvent(ComponentDefinitions.EVENT_ONMOUSEOUT,
                new StringBuffer().append(tJScript).append(".tblur()").toString());
            header.setPresentationEvent(ComponentDefinitions.EVENT_ONCLICK, function.toString());
        }
        // In page-context mode the inherited markup is not appended, so sBuffer stays empty and an
        // empty string is returned.
        if(pageContextRendering) {
            RenderingUtils.prepareHtmlSetParams(super.doRender());
        }
        else {
            sBuffer.append(RenderingUtils.prepareHtmlSetParams(super.doRender()));
        }
        try {
            if(pageContextRendering) {
                // The tselect() call is emitted whatever the parent's state, so the tab starts out
                // selected.
                fPageContext.getOut().println(RenderingUtils.createHtmlJScriptCommand(new StringBuffer().append(tJScript).append(".tselect();").toString()));
            }
            else {
                sBuffer.append(RenderingUtils.createHtmlJScriptCommand(new StringBuffer().append(tJScript).append(".tselect();").toString()));
            }
            return sBuffer.toString();
        }
        catch(IOException e) {
            throw new RendererException(e.toString());
        }
    }
}
