package com.elrorio.framework.galileo.support.components.container.decorator;

import com.elrorio.framework.galileo.components.label.model.LabelModelImpl;
import com.elrorio.framework.galileo.components.tabbedpanel.tab.TabImpl;

/**
 * A decorator built on a tab. Its label text lives in the tab's label model, and subclasses map
 * their own properties onto tab state.
 */
public abstract class BaseDecoratorImpl extends TabImpl implements BaseDecorator {

    public BaseDecoratorImpl() {
        // setText and getText dereference the label model, so it has to be set here before either
        // is called.
        setLabelModel(new LabelModelImpl());
    }
     
    /**
     * set decorator label text.
     * @param aText label text.
     */
    public void setText(String aText) {
        validateValue(aText, "Text");
        getLabelModel().setText(aText);
    }

    /**
     * @return decorator label Text.
     */    
    public String getText() {
        return getLabelModel().getText();
    }
     
    /**
     * validate param.
     * @param aValue param.
     */    
    protected static void validateValue(String aValue, String aName){
        // An empty string is rejected the same way as null, with the same message.
        if ((aValue == null) || (aValue.length()==0)) {
            throw new IllegalArgumentException("Decorator: " + aName +" value is null.");
        }
    }
     
    /**
     * validate param.
     * @param aValue param.
     */    
    protected static void validateValue(int aValue, String aName){
		// Zero passes; only negative values throw.
		if (aValue < 0) {
			throw new IllegalArgumentException("Decorator: " + aName +" value is negative.");
        }
    }   

    /**
     * @return order of rendering.
     */    
    public abstract int getOrderOfRendering();    
}
