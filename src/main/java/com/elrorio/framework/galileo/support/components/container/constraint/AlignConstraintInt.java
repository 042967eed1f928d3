/*
 * Marker interface that adds nothing to LayoutConstraintInt and only names the align-only
 * constraint kind.
 */
package com.elrorio.framework.galileo.support.components.container.constraint;

public interface AlignConstraintInt extends LayoutConstraintInt {}
