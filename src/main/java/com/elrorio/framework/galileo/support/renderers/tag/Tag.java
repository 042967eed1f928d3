package com.elrorio.framework.galileo.support.renderers.tag;

import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTML start tag: a name and its attributes. Attributes are written in the order they were
 * first added; adding a name again replaces its value, and a null value is left out.
 */
public class Tag {
    private String name;
    private Map attributes = new LinkedHashMap();

    public void setName(String aName) {
        name = aName;
    }

    public void addAttribute(String aName, String aValue) {
        attributes.put(aName, aValue);
    }

    /**
     * For example name "img" with src "/a.png" gives &lt;img src="/a.png"&gt;.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("<").append(name);
        for (Iterator it = attributes.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append(RenderingUtils.getProperty((String) entry.getKey(), (String) entry.getValue()));
        }
        return sb.append('>').toString();
    }
}
