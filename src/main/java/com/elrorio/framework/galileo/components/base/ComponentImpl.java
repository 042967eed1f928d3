package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.components.base.event.ComponentEvent;
import com.elrorio.framework.galileo.components.base.listener.ComponentEventListener;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.util.Validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * This is a base implementation from which all components including all containers are derived.
 * It has property facilities.
 *
 * <b>ComponentImpl properties list:</b>
 * <table border="1">
 *   <tr>
 *     <th> PROPERTY NAME </th>
 *     <th>DESCRIPTION</th>
 *     <th>CURRENT TYPES</th>
 *     <th>CURRENT VALUES</th>
 *   </tr>
 *   <tr>
 *     <td valign="top">enabled</td>
 *     <td valign="top">is this component disabled/enabled</td>
 *     <td valign="top">java.lang.Boolean,java.lang.String,boolean</td>
 *     <td valign="top">"true"/"false"</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">visible</td>
 *     <td valign="top">is this component hidden/visible</td>
 *     <td valign="top">java.lang.Boolean,java.lang.String,boolean</td>
 *     <td valign="top">"true"/"false"</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">accessKey</td>
 *     <td valign="top">a keyboard character representing an accelerator key for the
 * 	                     element.</td>
 *     <td valign="top">java.lang.String,java.lang.Character, character</td>
 *     <td valign="top">- : undefined</br>c: a single character key</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">focused</td>
 *     <td valign="top">is this component focused</td>
 *     <td valign="top">java.lang.Boolean,java.lang.String,boolean</td>
 *     <td valign="top">"true"/"false"</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">hintText</td>
 *     <td valign="top">this is the text used as hint for the component</td>
 *     <td valign="top">java.lang.String</td>
 *     <td valign="top">the specific text</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">tabIndex</td>
 *     <td valign="top">element's position within tabbing order </td>
 *     <td valign="top">java.lang.Integer,java.lang.String,int</td>
 *     <td valign="top">numeric value</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">align</td>
 *     <td valign="top">component horizontal alignment</td>
 *     <td valign="top">java.lang.String,int</td>
 *     <td valign="top">align codes: </br>-1 : undefined (default)</br>1 to 3 : supported align codes</br></td>
 *   </tr>
 *   <tr>
 *     <td valign="top">valign</td>
 *     <td valign="top">component vertical alignment</td>
 *     <td valign="top">java.lang.String,int</td>
 *     <td valign="top">valign codes: </br>-1 : undefined (default)</br>1 to 5 : supported valign codes</br></td>
 *   </tr>
 *   <tr>
 *     <td valign="top">width</td>
 *     <td valign="top">component width</td>
 *     <td valign="top">java.lang.String</td>
 *     <td valign="top">specific value</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">height</td>
 *     <td valign="top">component height</td>
 *     <td valign="top">java.lang.String</td>
 *     <td valign="top">specific value</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">left</td>
 *     <td valign="top">component left bound</td>
 *     <td valign="top">java.lang.String</td>
 *     <td valign="top">specific value</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">top</td>
 *     <td valign="top">component top bound</td>
 *     <td valign="top">java.lang.String</td>
 *     <td valign="top">specific value</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">zindex</td>
 *     <td valign="top">component zIndex value</td>
 *     <td valign="top">java.lang.String,java.lang.Integer,int</td>
 *     <td valign="top">specific value</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">required</td>
 *     <td valign="top">is this component required</td>
 *     <td valign="top">java.lang.Boolean,java.lang.String,boolean</td>
 *     <td valign="top">"true"/"false"</td>
 *   </tr>
 *   <tr>
 *     <td valign="top">serverSideAction</td>
 *     <td valign="top">this flag tells server side application to call server side action for
 * 	                     this component</td>
 *     <td valign="top">java.lang.Boolean,java.lang.String,boolean</td>
 *     <td valign="top">"true"/"false"</td>
 *   </tr>
 *
 * </table>
 */

public abstract class ComponentImpl extends ComponentBaseImpl implements Component {
    /**
     * Holds the align value itself, not its code, and starts as "-1", the undefined marker that
     * getAlignCode maps back to -1. Only setAlign(int) changes it.
     */
    private String fAlign = String.valueOf(-1);
    /**
     * Same scheme as fAlign for vertical alignment. Both setValign overloads write it.
     */
    private String fValign = String.valueOf(-1);


    /**
     * Seeds the defaults from the class table. accessKey '-' and -1 for zindex and tabIndex mean
     * undefined. Subclasses that override this must call it to keep these defaults.
     */
    protected void init() {
        super.init();
        setEnabled(true);
        setVisible(true);
        setRequired(false);
        setFocused(false);
        setServerSideAction(false);
        setZindex(-1);
        setAccessKey('-');
        setTabIndex(-1);
    }

    /**
     * Get Component Interface Manager.
     */
    public ComponentInterfaceManager getComponentInterfaceManager() {
        return interfaceManager;
    }

    /**
     * Set Component Interface Manager.
     */
    public void setComponentInterfaceManager(ComponentInterfaceManager interfaceManager) {
        this.interfaceManager = interfaceManager;
    }

    /**
     * Queue component event.
     */
    public void queueEvent(ComponentEvent event) {
        // The event is only held here until broadcastAllEvents. No null check is made, so a queued
        // null fails later inside broadcast with NullPointerException.
        queueEvent.add(event);
    }

    /**
     * Добавляет в список слушателей передаваемый в параметре слушатель.
     * Операция добавления является "идемпотентной", т.е. если такой слушатель уже находится в
     * списке, то он не будет добавлен второй раз.
     */
    public void addListener(Object listener) {
        // Duplicates are detected with equals. A listener class name given as a String and an
        // instance of that class count as two different entries.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Удаляет всех слушателей из списка слушателей.
     */
    public void removeAllListeners() {
        listeners.clear();
    }

    /**
     * Notify delegated listeners about all queued events.
     * After notification all events removed.
     */
    public void broadcastAllEvents() {
        // Events go out in queue order. If broadcast throws, the clear below is skipped and the
        // whole queue, including already delivered events, stays queued. Queueing a new event from
        // a listener during this loop makes the ArrayList iterator throw
        // ConcurrentModificationException.
        for (Iterator it = queueEvent.iterator(); it.hasNext();) {
            ComponentEvent event = (ComponentEvent)it.next();
            broadcast(event);
        }
        queueEvent.clear();
    }

    /**
     * Notify delegated listeners about event.
     */
    public void broadcast(ComponentEvent event) {
        // A null event is rejected before any listener runs, even when there are no listeners.
        if (event == null) {
            throw new NullPointerException();
        }
        if (listeners == null) {
            return;
        }
        for (Iterator iter = listeners.iterator(); iter.hasNext();) {
            Object listener = iter.next();
            ComponentEventListener componentListener;
            // A String entry is a class name. A fresh instance is created on every broadcast, so
            // such listeners keep no state between events and need an accessible no-argument
            // constructor.
            if (listener instanceof String) {
                try {
                    // Every reflection failure is reported as the same IllegalStateException, and
                    // the original exception is not attached.
                    componentListener = (ComponentEventListener)Class.forName((String)listener).newInstance();
                } catch (InstantiationException e) {
                    throw new IllegalStateException("Wrong type of listener");
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Wrong type of listener");
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Wrong type of listener");
                }
            } else {
                // Listeners of the wrong type are accepted by addListener and only fail here, when
                // the first event is broadcast.
                if (!(listener instanceof ComponentEventListener)) {
                    throw new IllegalStateException("Wrong type of listener");
                }
                componentListener = (ComponentEventListener)listener;
            }
            // The event decides which listeners it applies to. Listeners it does not match are
            // skipped silently.
            if (event.isAppropriateListener(componentListener)) {
                event.processListener(componentListener);
            }
        }
    }

    /**
     * isEnabled.
     */
    public boolean isEnabled() {
        // An unset property reads as false, per the PropertiesStorage contract.
        return getPropertiesStorage().getPropertyValueAsBoolean("enabled");
    }

    /**
     * setEnabled.
     */
    public void setEnabled(String aEnabled) {
        // The string is stored as given and parsed only on read. With the default storage, "TRUE"
        // reads as true and any other text reads as false.
        getPropertiesStorage().setPropertyValue("enabled", aEnabled);
    }

    /**
     * setEnabled.
     */
    public void setEnabled(boolean aEnabled) {
        getPropertiesStorage().setPropertyValue("enabled", aEnabled);
    }

    /**
     * isVisible.
     */
    public boolean isVisible() {
        return getPropertiesStorage().getPropertyValueAsBoolean("visible");
    }

    /**
     * setVisible.
     */
    public void setVisible(String aVisible) {
        getPropertiesStorage().setPropertyValue("visible", aVisible);
    }

    /**
     * setVisible.
     */
    public void setVisible(boolean aVisible) {
        getPropertiesStorage().setPropertyValue("visible", aVisible);
    }

    /**
     * isFocused.
     */
    public boolean isFocused() {
        return getPropertiesStorage().getPropertyValueAsBoolean("focused");
    }

    /**
     * setFocused.
     */
    public void setFocused(String aFocused) {
        getPropertiesStorage().setPropertyValue("focused", aFocused);
    }

    /**
     * setFocused.
     */
    public void setFocused(boolean aFocused) {
        getPropertiesStorage().setPropertyValue("focused", aFocused);
    }

    /**
     * getAccessKey.
     */
    public char getAccessKey() {
        // With the default storage, a String value yields its first character and an empty string
        // throws on read.
        return getPropertiesStorage().getPropertyValueAsChar("accessKey");
    }

    /**
     * setAccessKey.
     */
    public void setAccessKey(String aAccessKey) {
        getPropertiesStorage().setPropertyValue("accessKey", aAccessKey);
    }

    /**
     * setAccessKey.
     */
    public void setAccessKey(char aAccessKey) {
        getPropertiesStorage().setPropertyValue("accessKey", aAccessKey);
    }

    /**
     * Get Hint Text.
     */
    public String getHintText() {
        return getPropertiesStorage().getPropertyValueAsString("hintText");
    }

    /**
     * Set Hint Text.
     */
    public void setHintText(String aHintText) {
        getPropertiesStorage().setPropertyValue("hintText", aHintText);
    }

    /**
     * getTabIndex.
     */
    public int getTabIndex() {
        // A String value is parsed on read. With the default storage, " 5 " gives 5 and
        // non-numeric text throws NumberFormatException here, not in the setter.
        return getPropertiesStorage().getPropertyValueAsInt("tabIndex");
    }

    /**
     * setTabIndex.
     */
    public void setTabIndex(String aTabIndex) {
        getPropertiesStorage().setPropertyValue("tabIndex", aTabIndex);
    }

    /**
     * setTabIndex.
     */
    public void setTabIndex(int aTabIndex) {
        getPropertiesStorage().setPropertyValue("tabIndex", aTabIndex);
    }

    /**
     * setAlign.
     */
    public void setAlign(String aAlign) {
        fAlign = aAlign;
    }

    /**
     * getAlign.
     */
    public String getAlign() {
        // Goes from code back to value, so an fAlign that does not map to a known code comes back
        // normalised by SupportUtils.
        return SupportUtils.getAlignValue(getAlignCode());
    }

    /**
     * setAlign.
     * @throws IllegalArgumentException If the supplied int argument for the align is not supported.
     */
    public void setAlign(int aAlign) {
        // Only codes 1 to 3 are accepted. -1, the undefined marker, cannot be set back through
        // this overload.
        if ((aAlign >= ComponentDefinitions.ALIGN_MIN_VALUE) && (aAlign <= ComponentDefinitions.ALIGN_MAX_VALUE)) {
            fAlign = SupportUtils.getAlignValue(aAlign);
        } else {
            throw new IllegalArgumentException("Component: value of align is incorrect.");
        }
    }

    /**
     * getAlignCode.
     */
    public int getAlignCode() {
        // fAlign is resolved through the localization manager first, so it may hold a reference
        // rather than a literal. A resolved "-1" (any case) means undefined.
        String value = getLocalizationManager().getValue(fAlign);
        if (String.valueOf(-1).equalsIgnoreCase(value)) {
            return -1;
        }
        return SupportUtils.getAlignCode(value);
    }

    /**
     * setValign.
     */
    public void setValign(String aValign) {
        // Stored without validation. An unsupported value shows up only when getValignCode
        // resolves it.
        fValign = aValign;
    }

    /**
     * getValign.
     */
    public String getValign() {
        return SupportUtils.getValignValue(getValignCode());
    }

    /**
     * setValign.
     * @throws IllegalArgumentException If the supplied int argument for the vertical align attribute is not supported.
     */
    public void setValign(int aValign) {
        // Only codes 1 to 5 are accepted, so -1 cannot be restored through this overload.
        if ((aValign >= ComponentDefinitions.VALIGN_MIN_VALUE) && (aValign <= ComponentDefinitions.VALIGN_MAX_VALUE)) {
            fValign = SupportUtils.getValignValue(aValign);
        } else {
            throw new IllegalArgumentException("Component: value of valign is incorrect.");
        }
    }

    /**
     * getValignCode.
     */
    public int getValignCode() {
        String value = getLocalizationManager().getValue(fValign);
        if (String.valueOf(-1).equalsIgnoreCase(value)) {
            return -1;
        }
        return SupportUtils.getValignCode(value);
    }

    /**
     * setWidth.
     */
    public void setWidth(String aWidth) {
        getPropertiesStorage().setPropertyValue("width", aWidth);
    }

    /**
     * getWidth.
     */
    public String getWidth() {
        return getPropertiesStorage().getPropertyValueAsString("width");
    }

    /**
     * setHeight.
     */
    public void setHeight(String aHeight) {
        getPropertiesStorage().setPropertyValue("height", aHeight);
    }

    /**
     * getHeight.
     */
    public String getHeight() {
        return getPropertiesStorage().getPropertyValueAsString("height");
    }

    /**
     * setLeft.
     */
    public void setLeft(String aLeft) {
        getPropertiesStorage().setPropertyValue("left", aLeft);
    }

    /**
     * getLeft.
     */
    public String getLeft() {
        return getPropertiesStorage().getPropertyValueAsString("left");
    }

    /**
     * setTop.
     */
    public void setTop(String aTop) {
        getPropertiesStorage().setPropertyValue("top", aTop);
    }

    /**
     * getTop.
     */
    public String getTop() {
        return getPropertiesStorage().getPropertyValueAsString("top");
    }

    /**
     * setZindex.
     */
    public void setZindex(String aZindex) {
        getPropertiesStorage().setPropertyValue("zindex", aZindex);
    }

    /**
     * setZindex.
     */
    public void setZindex(int aZindex) {
        getPropertiesStorage().setPropertyValue("zindex", aZindex);
    }

    /**
     * getZindex.
     */
    public int getZindex() {
        return getPropertiesStorage().getPropertyValueAsInt("zindex");
    }

    /**
     * isValid.
     */
    public boolean isValid() {
        // Base default: a component is always valid unless a subclass overrides this.
        return true;
    }

    /**
     * isRequired.
     */
    public boolean isRequired() {
        return getPropertiesStorage().getPropertyValueAsBoolean("required");
    }

    /**
     * setRequired.
     */
    public void setRequired(String aRequired) {
        getPropertiesStorage().setPropertyValue("required", aRequired);
    }

    /**
     * setRequired.
     */
    public void setRequired(boolean aRequired) {
        getPropertiesStorage().setPropertyValue("required", aRequired);
    }

    /**
     * hasRequiredValue.
     */
    public boolean hasRequiredValue() {
        // Base default: always reports a value present, so required checks pass unless a subclass
        // overrides this.
        return true;
    }

    /**
     * setPresentationEvent.
     */
    public void setPresentationEvent(int aType, String aValue) {

        // The value is validated before storing. The put replaces any script already set for this
        // type.
        Validation.validateValue(aValue, "Component : Event");
        fPresentationEvents.put(new Integer(aType), aValue);
    }

    /**
     * setPresentationEvent.
     */
    public void setPresentationEvent(PresentationEvent aPresentationEvent) {
        setPresentationEvent(aPresentationEvent.getType(), aPresentationEvent.getValue());
    }

    /**
     * isPresentationEventFound.
     */
    public boolean isPresentationEventFound(int aType) {
        return fPresentationEvents.containsKey(new Integer(aType));
    }

    /**
     * getPresentationEventValue.
     */
    public String getPresentationEventValue(int aType) {
        // Returns null when no script is set for the type.
        return (String)fPresentationEvents.get(new Integer(aType));
    }

    /**
     * addPresentationEvent.
     */
    public void addPresentationEvent(int aType, String aValue) {
        // Scripts for one type are merged with ';'. For example, "a()" plus "b()" gives "a();b()",
        // and "a();" plus "b()" also gives "a();b()". Only an exact match with the whole stored
        // value is skipped, so adding "a()" to "a();b()" appends it again.
        if (!isPresentationEventFound(aType)) {
            setPresentationEvent(aType, aValue);
        } else if (!getPresentationEventValue(aType).equals(aValue)) {
            StringBuffer sb = new StringBuffer(getPresentationEventValue(aType));
            // Add a ';' if it is not already at the end, then append the new value.
            if (sb.charAt(sb.length() - 1) != ';') {
                sb.append(';');
            }
            sb.append(aValue);
            setPresentationEvent(aType, sb.toString());
        }
    }

    /**
     * addPresentationEvent.
     */
    public void addPresentationEvent(PresentationEvent aPresentationEvent) {
        addPresentationEvent(aPresentationEvent.getType(), aPresentationEvent.getValue());
    }

    /**
     * removePresentationEvent.
     */
    public void removePresentationEvent(int aType) {
        fPresentationEvents.remove(new Integer(aType));
    }

    /**
     * Builds each PresentationEvent lazily from the map. Its constructor accepts only types 1 to
     * 33, so a key outside that range stored through setPresentationEvent(int, String) makes
     * next() throw IllegalArgumentException.
     */
    class IteratorPresentationEvents implements Iterator {
        private Iterator keys;

        IteratorPresentationEvents(Iterator aKeys) {
            keys = aKeys;
        }

        public boolean hasNext() {
            return keys.hasNext();
        }

        public void remove() {
            // Removing here deletes the type from the component's event map itself.
            keys.remove();
        }

        public Object next() {
            Integer key = (Integer)keys.next();
            String value = (String)fPresentationEvents.get(key);
            return new PresentationEvent(key.intValue(), value);
        }
    }

    /**
     * getPresentationEvents.
     */
    public Iterator getPresentationEvents() {
        // Iteration order follows the HashMap and is not the insertion order. Changing the events
        // other than through the iterator's remove makes later next calls throw
        // ConcurrentModificationException.
        return new IteratorPresentationEvents(fPresentationEvents.keySet().iterator());
    }

    /**
     * isServerSideAction.
     */
    public boolean isServerSideAction() {
        return getPropertiesStorage().getPropertyValueAsBoolean("serverSideAction");
    }

    /**
     * getServerSideAction.
     */
    public boolean getServerSideAction() {
        return isServerSideAction();
    }

    /**
     * setServerSideAction.
     */
    public void setServerSideAction(String serverSideAction) {
        getPropertiesStorage().setPropertyValue("serverSideAction", serverSideAction);
    }

    /**
     * setServerSideAction.
     */
    public void setServerSideAction(boolean serverSideAction) {
        getPropertiesStorage().setPropertyValue("serverSideAction", serverSideAction);
    }

    private static final String SELECTION_MODEL_WAS_CHANGED_FROM_REQUEST ="component_selection_model_was_changed_from_request";
    private static final String DATA_MODEL_WAS_CHANGED_FROM_REQUEST = "component_data_model_was_changed_from_request";

    /**
     * Method updateSelectionModelFromRequest.
     */
    public void updateSelectionModelFromRequest(Map params) {
        // to override in specific component
    }

    /**
     * Method updateSelectionModelFromRequest.
     */
    public void updateSelectionModelFromRequest(HttpServletRequest request) {
        // to override in specific component
    }

    /**
     * Method updateDataModelFromRequest.
     */
    public void updateDataModelFromRequest(Map params) {
        // to override in specific component
    }


    /**
     * Method updateDataModelFromRequest.
     */
    public void updateDataModelFromRequest(HttpServletRequest request) {
        // to override in specific component
    }


    /**
     * Method getSelectionWasChangedFromRequestFlagName.
     */
    protected String getSelectionWasChangedFromRequestFlagName() {
        // The flag name is the component id with the suffix appended directly. For example, id
        // "grid1" gives "grid1component_selection_model_was_changed_from_request", so each
        // component has its own flag.
        return getId()+SELECTION_MODEL_WAS_CHANGED_FROM_REQUEST;
    }

    /**
     * Method getDateWasChangedFromRequestFlagName.
     */
    protected String getDateWasChangedFromRequestFlagName() {
        return getId()+DATA_MODEL_WAS_CHANGED_FROM_REQUEST;
    }


    /**
     * Method isSelectionModelWasChangedFromRequest.
     */
    protected boolean isSelectionModelWasChangedFromRequest(HttpServletRequest request) {
        // The request form counts any non-null attribute as set, while the Map form below requires
        // exactly Boolean.TRUE.
        return request.getAttribute(getSelectionWasChangedFromRequestFlagName())!=null;
    }


    /**
     * Method isSelectionModelWasChangedFromRequest.
     */
    protected boolean isSelectionModelWasChangedFromRequest(Map params) {
        // A value of "true" as a String does not count; only Boolean.TRUE does.
        return Boolean.TRUE.equals(params.get(getSelectionWasChangedFromRequestFlagName()));
    }


    /**
     * Method setSelectionModelWasChangedFromRequest.
     */
    protected void setSelectionModelWasChangedFromRequest(HttpServletRequest request) {
        request.setAttribute(getSelectionWasChangedFromRequestFlagName(), Boolean.TRUE);
    }





    /**
     * Method setSelectionModelWasChangedFromRequest.
     */
    protected void setSelectionModelWasChangedFromRequest(Map params) {
        params.put(getSelectionWasChangedFromRequestFlagName(), Boolean.TRUE);
    }


    /**
     * Method isDataModelWasChangedFromRequest.
     */
    protected boolean isDataModelWasChangedFromRequest(HttpServletRequest request) {
        return request.getAttribute(getDateWasChangedFromRequestFlagName())!=null;
    }


    /**
     * Method setDataModelWasChangedFromRequest.
     */
    protected void setDataModelWasChangedFromRequest(HttpServletRequest request) {
        request.setAttribute(getDateWasChangedFromRequestFlagName(), Boolean.TRUE);
    }


    /**
     * Method isDataModelWasChangedFromRequest.
     */
    protected boolean isDataModelWasChangedFromRequest(Map params) {
        return Boolean.TRUE.equals(params.get(getDateWasChangedFromRequestFlagName()));
    }

    /**
     * Method setDataModelWasChangedFromRequest.
     */
    protected void setDataModelWasChangedFromRequest(Map params) {
        params.put(getDateWasChangedFromRequestFlagName(), Boolean.TRUE);
    }





    /**
     * @see ComponentBase#getComponentTypeName()
     */
    public abstract String getComponentTypeName();

    private List queueEvent = new ArrayList();
    private List listeners = new ArrayList();
    private ComponentInterfaceManager interfaceManager = null;
    private HashMap fPresentationEvents = new HashMap();

}
