package com.elrorio.framework.galileo.components.toolbar;

/**
 * Implementation of the PageHeader element
 */
public class PageHeaderImpl extends ToolbarElementBase implements PageHeader {
}
