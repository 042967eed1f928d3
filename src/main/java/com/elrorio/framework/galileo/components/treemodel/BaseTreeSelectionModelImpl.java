/*
 * Keeps the selected tree items as a list of upper-cased strings together with a selection type
 * code; the static map pairs code 1 with "SINGLE" and code 2 with "MULTIPLE". getCurrentSelection
 * renders the list according to that code: the first item only for single selection, all items
 * joined with "|" otherwise. The type can be set by code or by name. A name kept in fSelectionType
 * is passed through the localization manager every time the code is read.
 */
package com.elrorio.framework.galileo.components.treemodel;

import com.elrorio.framework.galileo.internationalization.Localizable;
import com.elrorio.framework.galileo.internationalization.LocalizationManager;
import com.elrorio.framework.galileo.internationalization.LocalizationManagerFactory;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseTreeSelectionModelImpl implements BaseTreeSelectionModel, Localizable {
	/**
	 * Defaults to single selection; -1 marks that fSelectionType holds the type instead.
	 */
	private short fSelectionTypeShort = 1;
	private String fSelectionType = null;
	private static ReverseHashMap fSelectionTypeToStringMap =
		new ReverseHashMap();
    private List selection = new ArrayList();
	/**
	 * Set by every setCurrentSelection and addSelection call and never reset in this class, not
	 * even by clear.
	 */
	private boolean fSelectionChanged = false;
    private LocalizationManager localizationManager = LocalizationManagerFactory.getLocalizationManager();
    private static final String MULTIPLE_SELECTION_DELIMITER = "|";

    static {
		initializeSelectionTypeToStringMap();
	}

	private List getSelectionList() {
        if (selection == null) selection = new ArrayList();
        return selection;
    }

	public String getSelection() {
		return getCurrentSelection();
	}

	public void setSelection(String selection) {
		setCurrentSelection(selection);
	}

    public LocalizationManager getLocalizationManager() {
        if (localizationManager == null) {
            localizationManager = LocalizationManagerFactory.getLocalizationManager();
        }
        return localizationManager;
    }

	public void setSelectionType(short aSelectionType) {
		fSelectionTypeShort = aSelectionType;
		fSelectionType = null;
	}

	/**
	 * A known name such as "MULTIPLE" sets the code directly. Any other string is parsed as a
	 * short, so non-numeric text throws, while "2" stores the name "MULTIPLE" for localized lookup
	 * and sets the code to -1. Null is ignored.
	 */
	public void setSelectionType(String aSelectionType) {
		if(aSelectionType!=null){
		Short key = (Short)fSelectionTypeToStringMap.getKey(aSelectionType);
		if(key != null){
			fSelectionTypeShort = key.shortValue();
			fSelectionType = null;
			}
		else
			{
				fSelectionType = (String)fSelectionTypeToStringMap.getValue(new Short(aSelectionType));
			    fSelectionTypeShort = -1;
			}
		}
	}

	public String getSelectionType() {
		return getSelectionValue(getSelectionTypeCode());
	}

	/**
	 * With a stored name, the localized value is mapped back to a code, falling back to 1 when it
	 * matches neither name.
	 */
	public short getSelectionTypeCode() {
        if (fSelectionType != null) {
            String value = getLocalizationManager().getValue(fSelectionType);
            return BaseTreeSelectionModelImpl.getSelectionType(value);
        } else {
		    return fSelectionTypeShort;
        }
	}

	public void setCurrentSelection(String aCurrentSelection) {
		// replace the whole current selection
        getSelectionList().clear();
        // Values are upper-cased on entry, so "node1" is stored as "NODE1".
        getSelectionList().add(aCurrentSelection.toUpperCase());
		fSelectionChanged = true;
	}

    public void addSelection(String selection)
    {
        getSelectionList().add(selection.toUpperCase());
        fSelectionChanged = true;
    }

    /**
     * Null when nothing is selected. With items "A" and "B", code 1 returns "A" and any other code
     * returns "A|B".
     */
    public String getCurrentSelection() {
        if (getSelectionList().size() == 0) return null;
        if (getSelectionTypeCode() == 1)
        {
            return (String)getSelectionList().get(0);
        }
        else
        {
            Iterator it = getSelectionList().iterator();
            StringBuffer result = new StringBuffer((String)it.next());
            while(it.hasNext())
            {
                result.append(MULTIPLE_SELECTION_DELIMITER);
                result.append(it.next());
            }
            return result.toString();
        }
	}

    public List getCurrentSelections() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList(getSelectionList());
    }


	public boolean isSelectionChanged() {
		return fSelectionChanged;
	}

    public boolean isSelected(String anItem) {
        return getSelectionList().contains(anItem);
    }

	public void clear() {
		getSelectionList().clear();
	}

	public boolean isEmpty() {
		return getSelectionList().isEmpty();
	}


	public static ReverseHashMap getfSelectionTypeToStringMap() {
		return fSelectionTypeToStringMap;
	}

	private static void initializeSelectionTypeToStringMap() {
		fSelectionTypeToStringMap.put(
			new Short((short) 1),
            "SINGLE");
		fSelectionTypeToStringMap.put(
			new Short((short) 2),
            "MULTIPLE");
	}

	//Get value method
	public static String getSelectionValue(short aSelectionCode) {
		// Codes below 1, such as the -1 marker, give null without a map lookup.
		return aSelectionCode < 1 ? null : (String) fSelectionTypeToStringMap.getValue(new Short(aSelectionCode));
	}

	//Get key method
	public static short getSelectionType(String aSelectionString) {
        // Matching ignores case and an unknown name yields 1; "multiple" gives 2.
        String selectionString = aSelectionString.toUpperCase();
		Short selectionTypeObject = (Short) fSelectionTypeToStringMap.getKey(selectionString);
		if(selectionTypeObject==null)
			return 1;
		return selectionTypeObject.shortValue();
	}


}
