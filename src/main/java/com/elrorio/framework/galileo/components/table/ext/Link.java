package com.elrorio.framework.galileo.components.table.ext;

import java.io.Serializable;

/**
 * Value of a link cell: the caption shown, the href (src) and an optional target. LinkCellRenderer
 * writes it as an HTML anchor; a null src or target leaves that attribute out.
 */
public class Link implements Serializable {
	private String fCaption;
	private String fSrc;
	private String fTarget;

	public Link(String aCaption, String aSrc) {
		fCaption = aCaption;
		fSrc = aSrc;
	}

	/**
	 * Used by BaseCellModifier when a link cell is edited: the text becomes both caption and src,
	 * as LinkCellRenderer shows a value that is not a Link.
	 */
	public Link(String aText) {
		this(aText, aText);
	}

	public String getCaption() {
		return fCaption;
	}

	public String getSrc() {
		return fSrc;
	}

	public String getTarget() {
		return fTarget;
	}

	/**
	 * BaseComparator sorts values that are not Comparable by their string form.
	 */
	public String toString() {
		return fCaption;
	}
}
