package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.components.base.event.ComponentEvent;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * This interface is common interface for all Galileo components.
 * It is used as a tag for list of components on the visual tier
 * and specific methods declarations for any kind of components.
 */
public interface Component extends ComponentBase {


    ComponentInterfaceManager getComponentInterfaceManager();

    void setComponentInterfaceManager(ComponentInterfaceManager componentInterfaceManager);

    /**
     * Used to put Component Events to internal implemented ComponentEvent queue.
     *
     * @param anEvent what you want to put in queue
     */
    void queueEvent(ComponentEvent anEvent);

    /**
     * Used to add Component Listeners.
     *
     * @param anListener what you want to add
     */
    void addListener(Object anListener);

    /**
     * Used to remove Component all Listeners.
     */
    void removeAllListeners();

    /**
     * Used to broadcast component Event to subscribers.
     *
     * @param anEvent event which will be broadcasted
     */
    void broadcast(ComponentEvent anEvent);

    /**
     * Used to broadcast component Events in queue.
     */
    void broadcastAllEvents();


    String getHintText();

    void setHintText(String hintText);

    /**
     * The getter returns an int, but setters exist for both String and int. The String form has to
     * be parsed by the implementation.
     */
    int getTabIndex();

    void setTabIndex(String tabIndex);

    void setTabIndex(int tabIndex);


    /**
     * Used to retrieve activation key if any set.
     *
     * @return activation key character.
     */
    char getAccessKey();

    /**
     * The String overload takes the key as text. The char overload and getAccessKey work with a
     * single character.
     */
    void setAccessKey(String accessKey);

    void setAccessKey(char accessKey);


    /**
     * Used to set alignment property from visual tier.
     *
     * @param anAlignString Align string representation.
     */
    void setAlign(String anAlignString);

    /**
     * Used to retrive alignment property for editing in visual tier.
     *
     * @return Align string representation.
     */
    String getAlign();

    /**
     * The int overloads exchange numeric codes and the String overloads exchange the text form.
     * getAlignCode returns the numeric side of the same property.
     */
    void setAlign(int anAlignValue);

    /**
     * Used to retrive alignment property for updating appropriate variable in implemented class.
     *
     * @return Implemented align type.
     */
    int getAlignCode();

    void setValign(String valign);

    String getValign();

    void setValign(int valign);

    /**
     * Used to retrive vertical alignment property for updating appropriate variable in implemented class.
     *
     * @return Implemented vertical align type.
     */
    int getValignCode();


    void setWidth(String widthString);

    String getWidth();

    void setHeight(String heightString);

    String getHeight();

    void setLeft(String leftString);

    String getLeft();

    void setTop(String topString);

    String getTop();

    void setZindex(String zIndexString);

    void setZindex(int zIndexValue);

    int getZindex();

    /**
     * Each boolean property also has a String setter, so values written as text on the visual tier
     * can be applied directly.
     */
    boolean isEnabled();

    void setEnabled(String aEnabled);

    void setEnabled(boolean anEnabled);

    boolean isVisible();

    void setVisible(String aVisible);

    void setVisible(boolean anVisible);

    boolean isFocused();

    void setFocused(String aFocused);

    void setFocused(boolean anFocused);

    /**
     * Validity, having a required value, and being marked required are three separate checks. One
     * does not imply another.
     */
    boolean isValid();

    boolean hasRequiredValue();

    boolean isRequired();

    void setRequired(String aRequired);

    void setRequired(boolean anRequired);

    /**
     * Both set and add forms exist for presentation events. Whether an existing entry for the same
     * code is replaced is up to the implementation.
     */
    void setPresentationEvent(PresentationEvent anPresentationEvent);

    void setPresentationEvent(int aPresentationEvent, String aPresentationEventValue);

    boolean isPresentationEventFound(int aPresentationEvent);

    void addPresentationEvent(PresentationEvent anPresentationEvent);

    void addPresentationEvent(int aPresentationEvent, String aPresentationEventValue);

    void removePresentationEvent(int aPresentationEvent);

    String getPresentationEventValue(int aPresentationEvent);

    /**
     * Returns a raw Iterator, so callers must cast each element themselves.
     */
    Iterator getPresentationEvents();


    boolean isServerSideAction();

    void setServerSideAction(String anServerSideAction);

    void setServerSideAction(boolean anServerSideAction);


    /**
     * Both update methods come in two forms: a plain map of request values, or the servlet request
     * itself.
     */
    void updateSelectionModelFromRequest(Map requestMap);

    void updateSelectionModelFromRequest(HttpServletRequest request);


    void updateDataModelFromRequest(Map requestMap);

    void updateDataModelFromRequest(HttpServletRequest request);

}
