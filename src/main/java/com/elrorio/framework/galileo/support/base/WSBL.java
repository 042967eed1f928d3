/*
 * A session binding listener that calls RenderingUtils.decNAS whenever an instance is unbound from
 * a session, which includes invalidation and timeout; binding does nothing.
 */
package com.elrorio.framework.galileo.support.base;

import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class WSBL implements HttpSessionBindingListener {
    
    public void valueBound(HttpSessionBindingEvent event) {}
    
    public void valueUnbound(HttpSessionBindingEvent event) {
        RenderingUtils.decNAS();
    }
}
