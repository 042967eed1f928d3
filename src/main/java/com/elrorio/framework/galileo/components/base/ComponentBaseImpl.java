package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;
import com.elrorio.framework.galileo.support.components.Constraint;
import com.elrorio.framework.galileo.support.util.UniqueIdGenerator;
import com.elrorio.framework.galileo.support.util.Validation;

import java.util.StringTokenizer;

/**
 * This class is a base implementation for all Galileo components.
 * It is abstract and should never be instantiated.
 * However it must be used as parent class for all derived Galileo components.
 */
public abstract class ComponentBaseImpl implements ComponentBase {


    /**
     *  Used to store implementation that acts as a renderer.
     *
     * @see Renderer
     */
    private transient Renderer fRenderer = null;

    /**
     *  Used to implement reference to parent component.
     *  This is controlled by rendering process only and should not be modified directly.
     *
     * @see Component
     */
    private transient ComponentBase fParentComponent = null;
    
    /**
     * the page context defined for this component 
     */
    private transient PresentationContext presentationContext = null;


    /**
     *  Used to impl flag as for page context rendering or not.
     *
     * @see Renderer
     */
    private boolean fPageContextRendering = true;

    /**
     * Used to implement component identifier.
     */
    private String fId = null;

    /**
     * Used to answer whether componentConstraint alredy defined on component.
     */
    private boolean fComponentConstraintAlreadyWasSet = false;

    /**
     * Used to implement validation algorithm in visual object.
     *
     * @see Constraint
     */
    private transient Constraint fConstraint = null;

    /**
     * Not transient, so a serialized component keeps the id it was first given.
     */
    private String uniqueId = null;

    /**
     * Hook for subclasses, run at the end of the constructor and again whenever
     * setPropertiesStorage is called. Because the first call comes from this constructor, an
     * override runs before the subclass's own field initializers, and it must not rely on them.
     */
    protected void init() {

    }

    /**
     * Transient, so it is null after deserialization. Always go through getLocalizationManager,
     * which fetches it again when missing.
     */
    private transient LocalizationManager localizationManager = LocalizationManagerFactory.getLocalizationManager();

    public LocalizationManager getLocalizationManager() {
        if (localizationManager == null) {
            localizationManager = LocalizationManagerFactory.getLocalizationManager();
        }
        return localizationManager;
    }

    /**
     * Returns generated unique component identifier, used in HTML markup
     *
     * @return unique component identifier
     */
    public String getUniqueId() {
        if (uniqueId == null) {
            // The id is "_id" followed by the generator's value. For example, if the generator
            // yields 42, the id is "_id42".
            uniqueId = new StringBuffer().append("_id").append(UniqueIdGenerator.getUnique()).toString();
        }
        return uniqueId;
    }

    /**
     * Constructors
     */
    public ComponentBaseImpl() {
        // The unique id is fixed before init runs, so init overrides can already read it.
        getUniqueId();
        init();
    }

    /**
     * This method is used to implement component property "id".
     *
     * @return localized component id.
     * @see Component
     */
    public String getId() {
        // The stored id is passed through the localization manager, so the returned value can
        // differ from what setId stored.
        return getLocalizationManager().getValue(fId);
    }

    /**
     * This method is used to implement component property "id".
     * The name is set to the same value.
     *
     * @param aId id of the component.
     * @see Component
     */
    public void setId(String aId) {
        fId = aId;
        // Setting the id also overwrites the name. To give a component a different name, call
        // setName after setId.
        setName(aId);
    }

    /**
     * This method is used to implement component property "name".
     *
     * @return component name as current implementation requires it.
     * @see Component
     */
    public String getName() {
        // The name lives in the properties storage, unlike the id and the title, which are plain
        // fields.
        return getPropertiesStorage().getPropertyValueAsString(BaseComponentConsts.NAME_PROPERTY);
    }

    /**
     * This method is used to implement component property "name".
     *
     * @param aName name as current implementation requires it.
     * @see Component
     */
    public void setName(String aName) {
        getPropertiesStorage().setPropertyValue(BaseComponentConsts.NAME_PROPERTY, aName);
    }

    /**
     * This method is used to implement component property "style class".
     * Use it only as it is shown in stylesheet (maybe starting with ".")
     *
     * @return component style class.
     * @see Component
     */
    public String getStyleClass() {
        return getPropertiesStorage().getPropertyValueAsString(BaseComponentConsts.STYLE_CLASS_PROPERTY);
    }

    /**
     * This method is used to implement component property "style class".
     * Use it only as it is shown in stylesheet (maybe starting with ".")
     *
     * @param aStyleClass style class to be set.
     * @see Component
     */
    public void setStyleClass(String aStyleClass) {
        getPropertiesStorage().setPropertyValue(BaseComponentConsts.STYLE_CLASS_PROPERTY, aStyleClass);
    }


    /**
     * This method is used to implement component property "style".
     * Use it only as it is shown in html tag
     * e.g.: background-color: green; font-size: 11pt;
     *
     * @return style as it is presented html tag
     * @see Component
     */
    public String getStyle() {
        return getPropertiesStorage().getPropertyValueAsString(BaseComponentConsts.STYLE_PROPERTY);
    }

    /**
     * This method is used to implement component property "style".
     * Use it only as it is shown in html tag
     * e.g.: background-color: green; font-size: 11pt;
     *
     * @param aStyle style as it is presented html tag
     * @see Component
     */
    public void setStyle(String aStyle) {
        getPropertiesStorage().setPropertyValue(BaseComponentConsts.STYLE_PROPERTY, aStyle);
    }


    private String title = "";
    /**
     * Created on first use by getPropertiesStorage. Always read it through that method, since the
     * field can be null.
     */
    private PropertiesStorage propertiesStorage;
    private String varName;

    public void setTitle(String val) {
        title = val;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This method is used to implement component property "style".
     * Thes style property defines only key and its value.
     * Use it only as it is shown in html tag if setting style property
     *
     * @param aStyleProperty style property to be added.
     * @param aValue         value of style property.
     * @see Component
     */
    public void addStyleProperty(String aStyleProperty, String aValue) {

        // Both arguments are validated before the existing style is touched.
        Validation.validateValue(aStyleProperty, "Component: Style property");
        Validation.validateValue(aValue, "Component: Style value");

        StringBuffer sb = new StringBuffer();

        if (getStyle() != null) {
            // Any existing entry is removed first so the property appears only once, at the end.
            // For example, "width:5px; color:red" plus ("width", "10px") gives "color:red;
            // width:10px;".
            removeStyleProperty(aStyleProperty);
            // Read again, because the removal above may have rewritten the style.
            String style = getStyle().trim();
            if (style.length() > 0) {
                sb.append(style);
                if (!style.endsWith(";")) {
                    sb.append(';');
                }
                // Separator kept between the old entries and the appended one. For example,
                // "color:red" plus ("width", "10px") gives "color:red; width:10px;".
                sb.append(' ');
            }
        }
        sb.append(aStyleProperty);
        sb.append(':');
        sb.append(aValue);
        sb.append(';');

        setStyle(sb.toString());

    }


    /**
     * This method is used to implement component property "style".
     * Thes style property defines only key and its value.
     * Use it only as it is shown in html tag if setting style property.
     *
     * @param aStyleProperty style property which needs to be verified.
     * @return <code>true</code> if style property is present and <code>false</code> otherwise.
     * @see Component
     */
    public boolean isStylePropertyPresent(String aStyleProperty) {

        String style = getStyle();

        if ((style != null) && (aStyleProperty != null)) {

            // The comparison ignores case on both sides.
            String lowerStyle = style.toLowerCase();
            String lowerProperty = aStyleProperty.toLowerCase();

            // A cheap substring check on the whole string before tokenizing. A hit here does not
            // mean a match, because tokens are tested by prefix below.
            int startIndex = lowerStyle.indexOf(lowerProperty);

            if (startIndex < 0) {
                return false;
            }

            StringTokenizer st = new StringTokenizer(lowerStyle, ";");

            while (st.hasMoreTokens()) {
                // A token matches when it starts with the name. So "border" is found in
                // "border-color:red", but "color" is not found in "background-color:red".
                if (st.nextToken().trim().startsWith(lowerProperty)) {
                    return true;
                }
            }

            return false;

        } else {
            return false;
        }
    }

    /**
     * This method is used to implement component property "style".
     * Thes style property defines only key and its value.
     * Use it only as it is shown in html tag if setting style property to be removed.
     *
     * @param aStyleProperty style property to be removed.
     * @see Component
     */
    public void removeStyleProperty(String aStyleProperty) {

        String style = getStyle();

        if ((style != null) && (aStyleProperty != null)) {

            String lowerStyle = style.toLowerCase();
            String lowerProperty = aStyleProperty.toLowerCase();

            int startIndex = lowerStyle.indexOf(lowerProperty);
            if (startIndex < 0) {
                return;
            }
            StringBuffer sBuffer = new StringBuffer();
            // The original text is tokenized, so the entries that are kept retain their case. Only
            // the comparison is done in lower case.
            StringTokenizer st = new StringTokenizer(style, ";");
            while (st.hasMoreTokens()) {
                String token = st.nextToken().trim();
                // Every entry starting with the name is dropped. Removing "border" from
                // "border:1px; border-color:red; width:5px" leaves "width:5px;".
                if (!token.toLowerCase().startsWith(lowerProperty)) {
                    sBuffer.append(token);
                    sBuffer.append(';');
                }
            }
            // Each kept entry is written back with a trailing ';' and no spaces. If nothing is
            // kept, the style becomes the empty string.
            setStyle(sBuffer.toString());

        } else {
            return;
        }
    }

    /**
     * This method is used to set parent to the current component.
     *
     * @param aParentComponent new parent component for this component.
     */
    public void setParentComponent(ComponentBase aParentComponent) {
        fParentComponent = aParentComponent;
    }

    /**
     * This method is used to get parent if any to the current component.
     * This can be null if it is not defined.
     *
     * @return parent component or <code>null</code> if not defined.
     */
    public ComponentBase getParentComponent() {
        return fParentComponent;
    }

    /**
     * This method is used to implement renderer get in component.
     *
     * @return internal implemented renderer as major technique of component object is rendering.
     * @see Renderer
     */
    public Renderer getRenderer() {
        return fRenderer;
    }

    /**
     * This method is used to implement renderer set in component.
     *
     * @param aRenderer used to set component internal implemented renderer.
     * @see Renderer
     */
    public void setRenderer(Renderer aRenderer) {
        if (aRenderer == null) {
            // Null is rejected with IllegalStateException, as the interface documents.
            throw new IllegalStateException("Component: Renderer can't be null.");
        }
        fRenderer = aRenderer;
        // The renderer is linked back to this component only after it has been stored.
        fRenderer.setComponent(this);
    }


    /**
     * This method is provides infromation whether component must use
     * page context for rendering.
     *
     * @return <code>true</code> in case context required and <code>false</code> otherwise.
     */
    public boolean isPageContextRendering() {
        return fPageContextRendering;
    }


    /**
     * This method is used to set page context requirement to render component.
     */
    public void setPageContextRendering(boolean anPageContextRendering) {
        fPageContextRendering = anPageContextRendering;
    }


    /**
     * This method is used to return rendered graphical form of component and its data.
     *
     * @return component's graphical representation.
     * @see Renderer
     */
    public String render() throws RendererException {
        if (fRenderer == null) {
            // The renderer is transient, so after deserialization it must be set again before
            // render is called.
            throw new IllegalStateException("Component: Renderer not set or null.");
        }
        return fRenderer.render();
    }


    /**
     * This method is used to implement constraint set in component.
     *
     * @param aConstraint used to set component internal implemented validation algorithm.
     * @see Constraint
     */
    public void setConstraint(Constraint aConstraint) {
        if (!fComponentConstraintAlreadyWasSet) {
            // The flag only ever goes from false to true. Setting a null constraint still marks it
            // as set.
            fComponentConstraintAlreadyWasSet = true;
        }
        fConstraint = aConstraint;
    }

    /**
     * This method is used to implement constraint get in component.
     *
     * @return internal implemented validation algorithm.
     * @see Constraint
     */
    public Constraint getConstraint() {
        return fConstraint;
    }


    /**
     * This method returns context in which this component is presented
     * during component tree array construction
     *
     * @return the page context defined for this component
     */
    public PresentationContext getPresentationContext() {
        return this.presentationContext;
    }

    /**
     * This method sets context in which this component is presented
     * during component tree array construction
     *
     * @param context the page context defined for this component
     */
    public void setPresentationContext(PresentationContext context) {
        this.presentationContext = context;
    }


    /**
     * Used to retrieve all implemented JavaBeans properties storage.
     *
     * @return Component's implemented JavaBeans properties storage.
     */
    public PropertiesStorage getPropertiesStorage() {
        if (propertiesStorage == null) {
            // The default storage receives the localization manager that is current at the time it
            // is created.
            propertiesStorage = new DefaultPropertiesStorageImpl(getLocalizationManager());
        }
        return propertiesStorage;
    }

    /**
     * Used to change default JavaBeans properties storage implementation.
     *
     * @param propertiesStorage Component's JavaBeans properties storage.
     */
    public void setPropertiesStorage(PropertiesStorage propertiesStorage) {
        this.propertiesStorage = propertiesStorage;
        // init runs again so that subclass defaults can be written into the new storage. A null
        // argument is accepted, and the getter then creates a default storage on its next call.
        init();
    }


    /**
     * Used to retrieve component's JavaScript variable name
     */
    public String getVarName() {
        return this.varName;
    }

    /**
     * Used to change component's JavaScript variable name.
     *
     * @param aJsVarName component JavaScript variable name
     */
    public void setVarName(String aJsVarName) {
        this.varName = aJsVarName;
    }


    /**
     * This method if used to return specific component name.
     */
    public abstract String getComponentTypeName();

}
