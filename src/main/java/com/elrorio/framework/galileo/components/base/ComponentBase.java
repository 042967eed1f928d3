package com.elrorio.framework.galileo.components.base;

import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.support.components.Constraint;

import java.io.Serializable;

/**
 * This is a base interface for all Galileo components.
 */
public interface ComponentBase extends Localizable, Serializable {

    /**
     * This method is used internally to get unique component identifier.
     *
     * @return unique component identifier
     */
    String getUniqueId();

    /**
     * Used to retrieve component identifier.
     *
     * @return component ID or <code>null</code> if none assigned
     */
    String getId();

    /**
     * Used to set component identifier which is used for configuration purposes only
     *
     * @param id component identifier
     */
    void setId(String id);


    /**
     * Used to retrieve component name which is used for html markup only.
     *
     * @return component name.
     */
    String getName();

    /**
     * Used to set component name which is used for html markup only.
     *
     * @param newName component name to set.
     */
    void setName(String newName);


    /**
     * Used to set component style class if any as it is expected by html.
     *
     * @param aStyleClass needed to be set as style class.
     */
    void setStyleClass(String aStyleClass);

    /**
     * Used to retrive component style class if any as html class field determined in it.
     *
     * @return style class if any and empty string otherwise.
     */
    String getStyleClass();


    /**
     * Used to set dirtyly entire style property string.
     *
     * @param aStyle entire style property as it is presented in html tag.
     */
    void setStyle(String aStyle);

    /**
     * Used to retrive entire style property.
     *
     * @return style property as it is fetched from html tag.
     */
    String getStyle();




    /**
     * In ComponentBaseImpl the title is held in its own field, not in the properties storage like
     * name, style and style class. It starts as the empty string, so getTitle returns "" rather
     * than null until a title is set. Any code that copies or serializes component properties
     * through PropertiesStorage will therefore not carry the title along. It is kept only because
     * the field itself is not transient.
     */
    void setTitle(String val);

    /**
     * Returns the value last passed to setTitle, which may be null if null was set.
     */
    String getTitle();


    /**
     * This method is used to add any style property definition to style string.
     *
     * @param aStyleProperty style property that need to be added to style string.
     * @param aValue         value for the style property being added.
     */
    void addStyleProperty(String aStyleProperty, String aValue);

    /**
     * This method is used to remove any style property definition from style string.
     *
     * @param aStyleProperty definition to be removed from style string.
     */
    void removeStyleProperty(String aStyleProperty);


    /**
     * This method is used to answer if style property is defined in style.
     *
     * @param aStyleProperty definition to be verified within current style property definitions.
     * @return <code>true</code> if style property is defined otherwise <code>false</code>.
     */
    boolean isStylePropertyPresent(String aStyleProperty);


    /**
     * This method is used to retrive component renderer object.
     *
     * @return implemented renderer if any otherwise <code>null</code>.
     */
    Renderer getRenderer();

    /**
     * This method is used to set component renderer.
     *
     * @param aRenderer renderer instance to be set.
     * @throws IllegalStateException if <code>aRenderer</code> is <code>null</code>.
     */
    void setRenderer(Renderer aRenderer);

    /**
     * Used to find out if specific component rendering requires pageContext
     *
     * @return <code>true</code> if pagecontext required under rendering and <code>false</code> otherwise.
     */
    boolean isPageContextRendering();

    /**
     * Used to set whether component rendering requires pageContext or not.
     * This parameter is used by galileo run-time and should NOT be modified.
     *
     * @param anPageContextRendering <code>true</code> if rendering requires pageContext and <code>false</code> otherwise.
     */
    void setPageContextRendering(boolean anPageContextRendering);


    /**
     * This method is used to render component according to selected renderer object.
     *
     * @return rendered component.
     */
    String render() throws RendererException;

    /**
     * This method is used to retrieve component type name.
     *
     * @return component type name.
     */
    String getComponentTypeName();


    /**
     * This method is used to set parent component.
     * Use it only for internal purposes.
     * Try to work via Renderer level in order to set new parent for the component.
     *
     * @param parentToSet new parent component for this component.
     */
    void setParentComponent(ComponentBase parentToSet);

    /**
     * This method is used to retrive parent component.
     * Use it only for internal purposes.
     * Value returned can be <code>null</code>.
     *
     * @return parent component for this component or <code>null</code> if it has none.
     */
    ComponentBase getParentComponent();


    /**
     * This is the core methods for any galileo component.
     * It sets validation algorithm.
     *
     * @param aConstraint this will be used as validation.
     */
    void setConstraint(Constraint aConstraint);

    /**
     * Core method for any galileo component.
     * It retrieves validation algorithm.
     *
     * @return implemented component validation algorithm.
     */
    Constraint getConstraint();


    /**
     * Set context in which this component is presented during component tree array construction
     *
     * @param context the page context defined for this component
     */
    void setPresentationContext(PresentationContext context);

    /**
     * Return context in which this component is presented during component tree array construction
     *
     * @return the page context defined for this component
     */
    PresentationContext getPresentationContext();


    /**
     * Used to retrieve all implemented JavaBeans properties storage.
     *
     * @return Component's implemented JavaBeans properties storage.
     */
    PropertiesStorage getPropertiesStorage();

    /**
     * Used to change default JavaBeans properties storage implementation.
     *
     * @param aPropertiesStorage Component's JavaBeans properties storage.
     */
    void setPropertiesStorage(PropertiesStorage aPropertiesStorage);


    /**
     * Returns JavaScript variable name
     * @return JavaScript variable name
     */
    String getVarName();

    /**
     * Sets JavaScript variable name
     * @param aJsVarName JavaScript variable name
     */
    void setVarName(String aJsVarName);
}
