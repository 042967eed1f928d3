package com.elrorio.framework.galileo.renderers.html.table;

import com.elrorio.framework.galileo.components.table.Column;
import com.elrorio.framework.galileo.components.table.Table;
import com.elrorio.framework.galileo.components.tree.Tree;
import com.elrorio.framework.galileo.components.tree.TreeItem;
import com.elrorio.framework.galileo.components.treemodel.BaseTreeDataModel;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.ColorFactory;
import com.elrorio.framework.galileo.support.renderers.RenderingUtils;
import com.elrorio.framework.galileo.support.util.ReverseHashMap;
import com.elrorio.framework.galileo.support.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * The class support rendering of table related components
 * Initialize maps and provide method for get data from ReverseHashMap
 */
public class RendererUtils {

    private static ReverseHashMap fTableFrameMap = new ReverseHashMap();
    private static ReverseHashMap fTableEditMap = new ReverseHashMap();
    private static ReverseHashMap fTableCaptionAlignMap = new ReverseHashMap();
    private static ReverseHashMap fTableAltTypesMap = new ReverseHashMap();
    private static ReverseHashMap fTableNavigationPosition = new ReverseHashMap();

	public static final String RULES_ALL_NAME = "all";
	public static final String RULES_COLS_NAME = "cols";
	public static final String RULES_GROUPS_NAME = "groups";
	public static final String RULES_NONE_NAME = "none";
	public static final String RULES_ROWS_NAME = "rows";

    public static final String FRAME_ABOVE_NAME = "above";
    public static final String FRAME_BELOW_NAME = "below";
    public static final String FRAME_BOX_NAME = "box";
    public static final String FRAME_INSIDES_NAME = "insides";
    public static final String FRAME_LHS_NAME = "lhs";
    public static final String FRAME_RHS_NAME = "rhs";
    public static final String FRAME_VOID_NAME = "void";
    public static final String FRAME_VSIDES_NAME = "vsides";

    public static final String EDITOR_MODE_JUST_NAME = "just";
    public static final String EDITOR_MODE_INPLACE_NAME = "inplace";

    public static final String ALT_CELL_HORIZONTAL_NAME = "horizontal";
    public static final String ALT_CELL_VERTICAL_NAME = "vertical";
    public static final String ALT_CELL_CUSTOM_NAME = "custom";

    public static final String CAPTION_ALIGN_RIGHT_NAME = "right";
    public static final String CAPTION_ALIGN_LEFT_NAME = "left";
    public static final String CAPTION_ALIGN_TOP_NAME = "top";
    public static final String CAPTION_ALIGN_BOTTOM_NAME = "bottom";

    public static final int NAVIGATION_POSITION_NONE = 0;
    public static final int NAVIGATION_POSITION_TOP = 1;
    public static final int NAVIGATION_POSITION_BOTTOM = 2;
    public static final int NAVIGATION_POSITION_TOP_BOTTOM = 3;

    public static final String NAVIGATION_BAR_POSITION_NONE = "none";
    public static final String NAVIGATION_BAR_POSITION_TOP = "top";
    public static final String NAVIGATION_BAR_POSITION_BOTTOM = "bottom";
    public static final String NAVIGATION_BAR_POSITION_TOP_BOTTOM = "both";

    public static final String HAS_PARENT_FORM = "component_has_parent_form";
    public static final String NO_WRITE_TO_OUT = "no_write_to_out";

    static {
        // All maps are filled here, before any static method can run, so lookups never see a
        // partly built map.
        initFrameMap();
        initEditMap();
        initAltTypesMap();
        initCaptionAlignsMap();
        navigationPositionCode();
    }

    private static void navigationPositionCode() {
        // The int codes are the NAVIGATION_POSITION_* constants, and TOP_BOTTOM maps to the name
        // "both", not "top_bottom".
        fTableNavigationPosition.put(new Integer(NAVIGATION_POSITION_NONE), NAVIGATION_BAR_POSITION_NONE);
        fTableNavigationPosition.put(new Integer(NAVIGATION_POSITION_TOP), NAVIGATION_BAR_POSITION_TOP);
        fTableNavigationPosition.put(new Integer(NAVIGATION_POSITION_BOTTOM), NAVIGATION_BAR_POSITION_BOTTOM);
        fTableNavigationPosition.put(new Integer(NAVIGATION_POSITION_TOP_BOTTOM), NAVIGATION_BAR_POSITION_TOP_BOTTOM);
    }

    private static void initFrameMap() {
        fTableFrameMap.put(new Integer(1), FRAME_ABOVE_NAME);
        fTableFrameMap.put(new Integer(2), FRAME_BELOW_NAME);
        fTableFrameMap.put(new Integer(3), FRAME_BOX_NAME);
        fTableFrameMap.put(new Integer(4), FRAME_INSIDES_NAME);
        fTableFrameMap.put(new Integer(5), FRAME_LHS_NAME);
        fTableFrameMap.put(new Integer(6), FRAME_RHS_NAME);
        fTableFrameMap.put(new Integer(8), FRAME_VSIDES_NAME);
        fTableFrameMap.put(new Integer(7), FRAME_VOID_NAME);
    }

    /**
     * The method init map for Table edit modes
     */
    private static void initEditMap() {
        fTableEditMap.put(new Integer(0), EDITOR_MODE_JUST_NAME);
        fTableEditMap.put(new Integer(1), EDITOR_MODE_INPLACE_NAME);
    }

    /**
     * The method init map for Table alt types
     */
    private static void initAltTypesMap() {
        fTableAltTypesMap.put(new Integer(0), ALT_CELL_HORIZONTAL_NAME);
        fTableAltTypesMap.put(new Integer(1), ALT_CELL_VERTICAL_NAME);
        fTableAltTypesMap.put(new Integer(2), ALT_CELL_CUSTOM_NAME);
    }

    /**
     * The method init map for table caption align code
     */
    private static void initCaptionAlignsMap() {
        // Right is 1 and left is 2, so these codes don't follow the order of the name constants.
        fTableCaptionAlignMap.put(new Integer(2), CAPTION_ALIGN_LEFT_NAME);
        fTableCaptionAlignMap.put(new Integer(1), CAPTION_ALIGN_RIGHT_NAME);
        fTableCaptionAlignMap.put(new Integer(3), CAPTION_ALIGN_TOP_NAME);
        fTableCaptionAlignMap.put(new Integer(4), CAPTION_ALIGN_BOTTOM_NAME);
    }

    /**
     * The method return Map with keys for frame
     */
    public static ReverseHashMap getTableFrameMap() {
        // Returns the shared instance, not a copy. A caller that changes it changes every later
        // lookup in this class.
        return fTableFrameMap;
    }

    /**
     * The method return Map with keys for Table edit mode
     *
     * @return Map
     */
    public static ReverseHashMap getTableEditMap() {
        return fTableEditMap;
    }

    /**
     * The method return Map with keys for table caption aligns
     *
     * @return Map
     */
    public static ReverseHashMap getTableCaptionAlignMap() {
        return fTableCaptionAlignMap;
    }

    /**
     * The method return Map with keys for Table alt types
     *
     * @return Map
     */
    public static ReverseHashMap getTableAltTypesMap() {
        return fTableAltTypesMap;
    }

    /**
     * Return Map with keys for Navigation Bar Position
     *
     * @return map
     */
    public static ReverseHashMap getTableNavigationPosition() {
        return fTableNavigationPosition;
    }

    /**
     * Return Table frame name from Map
     *
     * @param aFrame Frame code
     * @return Frame name
     */
    public static String getFramesValue(int aFrame) {
        // Negative codes give null without a map lookup. Frame codes run from 1 to 8 with void as
        // 7 and vsides as 8, so 0 is not a frame code.
        return aFrame < 0 ? null : ((String) fTableFrameMap.getValue(new Integer(aFrame)));
    }

    /**
     * Return table frame code value from Map
     *
     * @param aFrame Frame name
     * @return Frame code
     */
    public static int getFrameCode(String aFrame) {
        // Fails fast on null so trim() below never runs on null.
        validateOnNull(aFrame, "Frame");
        // Matching ignores case and surrounding blanks, so " BOX " maps to code 3.
        Object result = fTableFrameMap.getKey(aFrame.trim().toLowerCase());
        if (result == null) {
            // This always throws, so the cast below never sees null.
            sendMessageNotSupported(aFrame, "Frame");
        }
        // The result is always an Integer, because only the init methods fill the map.
        return (((Integer) result).intValue());
    }

    public static String getRulesValue(int aRules) {
        return SupportUtils.getRulesValue(aRules);
    }

    public static int getRulesCode(String aRules) {
        return SupportUtils.getRulesCode(aRules);
    }

    /**
     * Return edit mode name from Map
     *
     * @param aEdit Edit mode code
     * @return Edit mode name
     */
    public static String getEditValue(int aEdit) {
        return aEdit < 0 ? null : ((String) fTableEditMap.getValue(new Integer(aEdit)));
    }

    /**
     * This method extract string value for NavigationBar position constant
     *
     * @param code NavigationBar position constant
     * @return NavigationBar position name
     */
    public static String getNavigationPositionValue(int code) {
        return code < 0 ? null : ((String) fTableNavigationPosition.getValue(new Integer(code)));
    }

    /**
     * This method extract Navigation bar position constant value
     *
     * @param position Navigation bar position
     * @return Navigation bar position constant
     */
    public static int getNavigationPositionCode(String position) {
        validateOnNull(position, "Position");
        Object result = fTableNavigationPosition.getKey(position.trim().toLowerCase());
        if (result == null) {
            sendMessageNotSupported(position, "Navigation Bar Position");
        }
        return (((Integer) result).intValue());
    }

    /**
     * Return edit mode code from Map
     *
     * @param aEdit Edit mode name
     * @return Edit mode code
     */
    public static int getEditCode(String aEdit) {
        validateOnNull(aEdit, "Edit");
        Object result = fTableEditMap.getKey(aEdit.trim().toLowerCase());
        if (result == null) {
            sendMessageNotSupported(aEdit, "Edit");
        }
        return (((Integer) result).intValue());
    }

    /**
     * Return cell alt type name from Map
     *
     * @param aAltType Alt type code
     * @return Alt type name
     */
    public static String getAltTypeValue(int aAltType) {
        return aAltType < 0 ? null : ((String) fTableAltTypesMap.getValue(new Integer(aAltType)));
    }

    /**
     * Return cell alt type code from Map
     *
     * @param aAltType Alt type name
     * @return Alt type code
     */
    public static int getAltTypeCode(String aAltType) {
        validateOnNull(aAltType, "Cell alternative type");
        Object result = fTableAltTypesMap.getKey(aAltType.trim().toLowerCase());
        if (result == null) {
            sendMessageNotSupported(aAltType, "Cell alternative type");
        }
        return (((Integer) result).intValue());
    }

    /**
     * Return Table caption align name from Map
     *
     * @param aCaptionAlign Caption align code
     * @return Caption align name
     */
    public static String getCaptionAlignValue(int aCaptionAlign) {
        return aCaptionAlign < 0 ? null : ((String) fTableCaptionAlignMap.getValue(new Integer(aCaptionAlign)));
    }

    /**
     * Return Table caption align code from Map
     *
     * @param aCaptionAlign Caption align name
     * @return Caption align code
     */
    public static int getCaptionAlignCode(String aCaptionAlign) {
        validateOnNull(aCaptionAlign, "Caption align mode");
        Object result = fTableCaptionAlignMap.getKey(aCaptionAlign.trim().toLowerCase());
        if (result == null) {
            sendMessageNotSupported(aCaptionAlign, "Caption align mode");
        }
        return (((Integer) result).intValue());
    }

    /**
     * Returns the id of a header cell which has uniq name
     *
     * @param aTable       Table object
     * @param aColumnIndex Column index in table
     * @return Header cell Id
     */
    public static String getTableHeaderId(Table aTable, int aColumnIndex) {
        validateOnNull(aTable, "Table");
        // Builds "<tableId>_<column>", e.g. "t1_3" for table "t1", column 3.
        StringBuffer sBuffer = new StringBuffer(aTable.getId());
        sBuffer.append('_');
        sBuffer.append(aColumnIndex);
        return sBuffer.toString();
    }

    /**
     * Adds "_c" to the header id, e.g. "t1_3_c". The null check on the table happens in
     * getTableHeaderId.
     */
    public static String getTableHeaderComponentId(Table aTable, int aColumnIndex) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(getTableHeaderId(aTable, aColumnIndex));
        sBuffer.append('_');
        sBuffer.append('c');
        return sBuffer.toString();
    }

    /**
     * Returns the name of cell id which has uniq name
     *
     * @param aTable       Table object
     * @param aRowIndex    Row index in table where cell located
     * @param aColumnIndex Column index in table where cell located
     * @return Name of cell Id
     */
    public static String getTableCellId(Table aTable, int aRowIndex, int aColumnIndex) {
        // Builds "<tableId>_<row>_<column>", e.g. "t1_2_3". It has one more segment than a header
        // id, so the two can't clash for the same table.
        validateOnNull(aTable, "Table");
        StringBuffer sBuffer = new StringBuffer(aTable.getId());
        sBuffer.append('_');
        sBuffer.append(aRowIndex);
        sBuffer.append('_');
        sBuffer.append(aColumnIndex);
        return sBuffer.toString();
    }

    /**
     * Adds "_c" to the cell id, e.g. "t1_2_3_c".
     */
    public static String getTableCellComponentId(Table aTable, int aRowIndex, int aColumnIndex) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(getTableCellId(aTable, aRowIndex, aColumnIndex));
        sBuffer.append('_');
        sBuffer.append('c');
        return sBuffer.toString();
    }

    /**
     * Adds "_e" to the cell id, e.g. "t1_2_3_e", so it differs from the component id of the same
     * cell.
     */
    public static String getTableCellEditorId(Table aTable, int aRowIndex, int aColumnIndex) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(getTableCellId(aTable, aRowIndex, aColumnIndex));
        sBuffer.append('_');
        sBuffer.append('e');
        return sBuffer.toString();
    }


    public static String getJSPPath(PageContext aPageContext) {
        return RenderingUtils.getJSPPath(aPageContext);
    }

    /**
     * Returns null when no function is given, so callers can skip the attribute.
     */
    public static String createHtmlEvent(int aEventType, String aFunction) {
        if (aFunction != null) {
            String event = RenderingUtils.getPresentationEventName(aEventType);
            return RenderingUtils.createHtmlStylePropertyString(event, aFunction);
        }
        return null;
    }

    private static void validateOnNull(Object aValue, String aName) {
        if (aValue == null) {
            throw new IllegalArgumentException("TableRendererUtls: " + aName + " can't be null.");
        }
    }

    /**
     * Always throws, so callers never return from it normally.
     */
    private static void sendMessageNotSupported(String aValue, String aName) {
        throw new IllegalArgumentException("TableRendererUtils: " + aName + " value '" + aValue + "' not supported.");
    }

    /**
     * Looks for "oracle" in the context class name, case-sensitive, and is false when there is no
     * servlet context.
     */
    public static boolean isOracleEnvironment() {
        return RenderingUtils.getServletContext() != null
                && RenderingUtils.getServletContext().getClass().getName().indexOf("oracle") >= 0;
    }
    
    /**
     * Lowercases the class name before looking for ".rave", so any case matches.
     */
    public static boolean isSSCEnvironment() {
        return RenderingUtils.getServletContext() != null
                && RenderingUtils.getServletContext().getClass().getName().toLowerCase().indexOf(".rave") >= 0;
    }


    /**
     * True only when a servlet context exists and neither environment check above matched.
     */
    public static boolean hasWebEnvironment() {
        return RenderingUtils.getServletContext() != null
                && !isOracleEnvironment() && !isSSCEnvironment();
    }

    /**
     * Parses a state string of the form "id=value;id=value", e.g. "n1=true;n7=false", and applies
     * it to the tree. A null or empty string leaves the tree untouched.
     */
    public static void parseState(String stateValue, Tree tree) {
        if (stateValue == null || stateValue.equalsIgnoreCase("")) {
            return;
        }
        Map stateMap = new HashMap();
        StringTokenizer states = new StringTokenizer(stateValue, ";");
        while (states.hasMoreElements()) {
            String state = (String) states.nextElement();
            StringTokenizer values = new StringTokenizer(state, "=");
            // Every entry must contain both an id and a value; an entry such as "n1" or "n1="
            // makes nextToken throw NoSuchElementException. Empty entries from ";;" are skipped by
            // StringTokenizer, and for a repeated id the last value wins.
            String id = values.nextToken();
            String value = values.nextToken();

            stateMap.put(id, value);
        }

        BaseTreeDataModel dataModel = tree.getDataModel();
        if (dataModel.isEmpty()) {
            return;
        }
        // Only the subtree under the element at index 0 is walked, so items outside it keep their
        // state.
        TreeItem item = (TreeItem) dataModel.getElementAt(0);
        parseStateRecurse(item, stateMap);
    }

    /**
     * Walks the item and all its descendants depth-first, so recursion depth equals tree depth.
     * Items with no entry or an empty value keep their current opened state.
     */
    protected static void parseStateRecurse(TreeItem item, Map stateMap) {
        String valueFromStateMap = (String) stateMap.get(item.getUniqueId());
        if (StringUtils.isNotEmpty(valueFromStateMap)) {
            // Boolean.valueOf gives true only for "true" in any case; any other non-empty value,
            // such as "1" or "yes", closes the item.
            item.setOpened(Boolean.valueOf(valueFromStateMap));
        }
        Iterator it = item.elements();
        while (it.hasNext()) {
            TreeItem treeItem = (TreeItem) it.next();
            parseStateRecurse(treeItem, stateMap);
        }
    }

    public static String getActionFromRequest(Map paramMap, String id) {
        return getParamFromRequest(RenderingUtils.getActionFieldName(id), paramMap);
    }

    public static String getActionDataFromRequest(Map paramMap, String id) {
        return getParamFromRequest(RenderingUtils.getActionDataFieldName(id), paramMap);
    }

    public static String getAdditionalActionDataFromRequest(Map paramMap, String id) {
        return getParamFromRequest(RenderingUtils.getAdditionalActionDataFieldName(id), paramMap);
    }

    public static String getAdditionalActionDataFromRequest(HttpServletRequest request, String id) {
        return getParamFromRequest(RenderingUtils.getAdditionalActionDataFieldName(id), request);
    }

    public static String getActionDataFromRequest(HttpServletRequest request, String id) {
        return getParamFromRequest(RenderingUtils.getActionDataFieldName(id), request);
    }

    public static String getStateFromRequest(Map paramMap, String id) {
        return getParamFromRequest(RenderingUtils.getStateFieldName(id), paramMap);
    }

    public static String getStateFromRequest(HttpServletRequest request, String id) {
        return getParamFromRequest(RenderingUtils.getStateFieldName(id), request);
    }

    /**
     * Values in the map must be Strings or the cast fails. A missing key gives null.
     */
    public static String getParamFromRequest(String param, Map paramMap) {
        return ((String) paramMap.get(param));
    }

    public static String getParamFromRequest(String param, HttpServletRequest request) {
        return ((ServletRequest) request).getParameter(param);
    }

    /******************** Style ************/

    /**
     * Get header style based on table preference
     *
     * @param aTable       table object
     * @param aColumnIndex column in table
     * @return String with style
     */
    public static String getHeaderStyleBasedOnProperties(Table aTable, int aColumnIndex) {
        StringBuffer style = new StringBuffer();

        String width = aTable.getColumnPrefferedWidth(aColumnIndex);

        int align = aTable.getInterfaceManager().getHeaderAlignMode(aColumnIndex);
        // -1 means no alignment is set, so no text-align is written.
        if (align != -1) {
            style.append(RenderingUtils.createHtmlStyleString("text-align", SupportUtils.getAlignValue(align)));
        }
        int valign = aTable.getInterfaceManager().getHeaderValignMode(aColumnIndex);
        if (valign != -1) {
            style.append(RenderingUtils.createHtmlStyleString("vertical-align", SupportUtils.getValignValue(valign)));
        }
        if (width != null) {
            style.append(RenderingUtils.createHtmlStyleString("width", width));
        }
        String height = aTable.getHeaderHeight();
        if (height != null) {
            style.append(RenderingUtils.createHtmlStyleString("height", height));
        }
        String verticalBorderStyle = aTable.getVerticalBorderStyle();
        // The right border is left off the last visible column. For example, with 4 visible
        // columns only indices 0 to 2 get it.
        if (verticalBorderStyle != null && aColumnIndex < aTable.getVisibleColumnsCount() - 1) {
            style.append(RenderingUtils.createHtmlStyleString("border-right", verticalBorderStyle));
        }
        String horizontalBorderStyle = aTable.getHorizontalBorderStyle();
        // Unlike body cells, every header cell gets the bottom border.
        if (horizontalBorderStyle != null) {
            style.append(RenderingUtils.createHtmlStyleString("border-bottom", horizontalBorderStyle));
        }

        return style.toString();
    }


    /**
     * Get header style based on Interface Manager
     *
     * @param aTable       table object
     * @param aColumnIndex column in table
     * @return String with style
     */
    public static String getHeaderStyleBasedOnIM(Table aTable, int aColumnIndex) {
        StringBuffer style = new StringBuffer();

        boolean selected = aTable.isColumnSelected(aColumnIndex);
        boolean sorted = aTable.isColumnSortKey(aColumnIndex);
        // Focus is always passed as false, so focused header colors are never requested.
        boolean focused = false;

        int background = aTable.getInterfaceManager().getHeaderBackground(selected, sorted, focused, aColumnIndex);
        // 0 means no color, as for body cells.
        if (background != 0) {
            String color = ColorFactory.convertColorFromIntToHtml(background);
            style.append(RenderingUtils.createHtmlStyleString("background-color", color));
        }
        int textColor = aTable.getInterfaceManager().getHeaderForeground(selected, sorted, focused, aColumnIndex);
        if (textColor != 0) {
            String color = ColorFactory.convertColorFromIntToHtml(textColor);
            style.append(RenderingUtils.createHtmlStyleString("color", color));
        }

        if (StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderDefaultStyle())) {
            style.append(aTable.getInterfaceManager().getHeaderDefaultStyle());
        }
        if (selected && StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderSelectedStyle())) {
            style.append(aTable.getInterfaceManager().getHeaderSelectedStyle());
        }
        if (sorted && StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderSortedStyle())) {
            style.append(aTable.getInterfaceManager().getHeaderSortedStyle());
        }
        return style.toString();
    }

    /**
     * Get header style from Column component
     *
     * @param column column for which style returns
     * @return String with style
     */
    public static String getHeaderStyleBasedOnColumn(Column column) {
        return column.getHeaderStyle();
    }

    public static String getHeaderStyleBasedOnColumn(Table aTable, int aColumnIndex) {
        Column column = aTable.getTableColumnModel().findColumn(aColumnIndex);
        return getHeaderStyleBasedOnColumn(column);
    }

    /**
     * Get header style
     *
     * @param aTable       table object
     * @param aColumnIndex column in table
     * @return String with style
     */
    public static String getHeaderStyle(Table aTable, int aColumnIndex) {
        // The parts are joined in the order column, interface manager, properties. In CSS the last
        // declaration of a property wins, so table properties override the other two.
        StringBuffer style = new StringBuffer();

        String headerStyleBasedOnColumn = getHeaderStyleBasedOnColumn(aTable, aColumnIndex);
        if (StringUtils.isNotEmpty(headerStyleBasedOnColumn)) {
            style.append(headerStyleBasedOnColumn);
        }
        String headerStyleBasedOnIM = getHeaderStyleBasedOnIM(aTable, aColumnIndex);
        if (StringUtils.isNotEmpty(headerStyleBasedOnIM)) {
            style.append(headerStyleBasedOnIM);
        }
        String headerStyleBasedOnProperties = getHeaderStyleBasedOnProperties(aTable, aColumnIndex);
        if (StringUtils.isNotEmpty(headerStyleBasedOnProperties)) {
            style.append(headerStyleBasedOnProperties);
        }
        return style.toString();
    }

    public static String getHeaderStyleClassBasedOnColumn(Table table, int columnIndex) {
        Column column = table.getTableColumnModel().findColumn(columnIndex);
        return getHeaderStyleClassBasedOnColumn(column);
    }

    public static String getHeaderStyleClassBasedOnColumn(Column column) {
        return column.getHeaderStyleClass();
    }

    public static String getCellStyleClassBasedOnColumn(Table table, int columnIndex) {
        Column column = table.getTableColumnModel().findColumn(columnIndex);
        return getCellStyleClassBasedOnColumn(column);
    }

    public static String getCellStyleClassBasedOnColumn(Column column) {
        return column.getColumnStyleClass();
    }

    /**
     * Classes are joined with single spaces in the order column, default, selected, sorted. The
     * result may end with a space when the last class present is not the sorted one.
     */
    public static String getHeaderStyleClass(Table aTable, int columnIndex) {
        StringBuffer styleClass = new StringBuffer();
        String headerStyleClassColumn = getHeaderStyleClassBasedOnColumn(aTable, columnIndex);
        if (StringUtils.isNotEmpty(headerStyleClassColumn)) {
            styleClass.append(headerStyleClassColumn);
            styleClass.append(' ');
        }

        boolean selected = aTable.isColumnSelected(columnIndex);
        boolean sorted = aTable.isColumnSortKey(columnIndex);
        if (StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderDefaultStyleClass())) {
            styleClass.append(aTable.getInterfaceManager().getHeaderDefaultStyleClass());
            styleClass.append(' ');
        }
        if (selected && StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderSelectedStyleClass())) {
            styleClass.append(aTable.getInterfaceManager().getHeaderSelectedStyleClass());
            styleClass.append(' ');
        }
        if (sorted && StringUtils.isNotEmpty(aTable.getInterfaceManager().getHeaderSortedStyleClass())) {
            styleClass.append(aTable.getInterfaceManager().getHeaderSortedStyleClass());
        }
        return styleClass.toString();
    }

    /************************* Body style *******************************/

    /**
     * Get cell style based on preference of table
     *
     * @param aTable       table object
     * @param aRowIndex    row in table
     * @param aColumnIndex column in table
     * @return String with style
     */
    public static String getCellStyleBasedOnProperties(Table aTable, int aRowIndex, int aColumnIndex) {
        StringBuffer style = new StringBuffer();

        int align = aTable.getInterfaceManager().getCellAlignMode(aRowIndex, aColumnIndex);
        if (align != -1) {
            style.append(RenderingUtils.createHtmlStyleString("text-align", SupportUtils.getAlignValue(align)));
        }
        int valign = aTable.getInterfaceManager().getCellValignMode(aRowIndex, aColumnIndex);
        if (valign != -1) {
            style.append(RenderingUtils.createHtmlStyleString("vertical-align", SupportUtils.getValignValue(valign)));
        }
        // With the header shown, the header cells carry the preferred width. With it hidden, the
        // first body row takes over that role.
        if (aRowIndex == 0 && !aTable.isShowHeader()) {
            String width = aTable.getColumnPrefferedWidth(aColumnIndex);
            if (width != null) {
                style.append(RenderingUtils.createHtmlStyleString("width", width));
            }
        }
        if (aTable.isColumnNoWrapMode(aColumnIndex)) {
            style.append(RenderingUtils.createHtmlStyleString("white-space", "nowrap"));
        }
        String height = aTable.getInterfaceManager().getRowHeight(aRowIndex);
        if (height != null) {
            style.append(RenderingUtils.createHtmlStyleString("height", height));
        }

        String verticalBorderStyle = aTable.getVerticalBorderStyle();
        if (verticalBorderStyle != null && aColumnIndex < aTable.getVisibleColumnsCount() - 1) {
            style.append(RenderingUtils.createHtmlStyleString("border-right", verticalBorderStyle));
        }
        String horizontalBorderStyle = aTable.getHorizontalBorderStyle();
        // The bottom border stops before the last row given by the cursor, so the final rendered
        // row has none.
        if (horizontalBorderStyle != null && aRowIndex < aTable.getLastRowIndexByCursor()) {
            style.append(RenderingUtils.createHtmlStyleString("border-bottom", horizontalBorderStyle));
        }
        return style.toString();
    }

    /**
     * Get cell style based on preference of Interface Manager for table
     *
     * @param aTable       table object
     * @param aRowIndex    row in table
     * @param aColumnIndex column in table
     * @return String with style
     */
    public static String getCellStyleBasedOnIM(Table aTable, int aRowIndex, int aColumnIndex) {
        StringBuffer style = new StringBuffer();

        boolean selected = aTable.isCellSelected(aRowIndex, aColumnIndex);

        // The default style is written before the selected style, the same as the header order.
        // For a property set in both, the selected one comes later in the string.
        if (StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellDefaultStyle())) {
            style.append(aTable.getInterfaceManager().getCellDefaultStyle());
        }
        if (selected && StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellSelectedStyle())) {
            style.append(aTable.getInterfaceManager().getCellSelectedStyle());
        }

        boolean focused = false;
        // Focus is always passed as false, and the third flag is fixed to false.
        int background = aTable.getInterfaceManager().getCellBackground(
                selected, focused, false, aRowIndex, aColumnIndex);
        // A color value of 0 counts as "not set", so a color whose int value is 0 can't be emitted
        // here.
        if (background != 0) {
            String color = ColorFactory.convertColorFromIntToHtml(background);
            style.append(RenderingUtils.createHtmlStyleString("background-color", color));
        }
        int textColor = aTable.getInterfaceManager().getCellForeground(
                selected, focused, false, aRowIndex, aColumnIndex);
        if (textColor != 0) {
            String color = ColorFactory.convertColorFromIntToHtml(textColor);
            style.append(RenderingUtils.createHtmlStyleString("color", color));
        }
        return style.toString();
    }

    /**
     * Get cell style from column object
     *
     * @param aTable       table
     * @param aColumnIndex column in table
     * @return String with style
     */
    public static String getCellStyleBasedOnColumn(Table aTable, int aColumnIndex) {
        Column column = aTable.getTableColumnModel().findColumn(aColumnIndex);
        return getCellStyleBasedOnColumn(column);
    }
    
	/**
	 * A column with no style gives "" rather than null, so callers can append the result without
	 * checking.
	 */
	public static String getCellStyleBasedOnColumn(Column column) {
		StringBuffer style = new StringBuffer();
		String cellStyleFromColumn = column.getColumnStyle();
		if (cellStyleFromColumn != null) {
		    style.append(cellStyleFromColumn);
		}
		return style.toString();
	}

    /**
     * Getting cell style from column, Interface Manager and table properties
     *
     * @param aTable       table
     * @param aRowIndex    row in table
     * @param aColumnIndex column in table
     * @return String with style
     */
    public static String getCellStyle(Table aTable, int aRowIndex, int aColumnIndex) {
        // Same order as the header: column, then interface manager, then table properties. No
        // empty checks are needed, because all three parts return "" and never null.
        StringBuffer style = new StringBuffer();
        style.append(getCellStyleBasedOnColumn(aTable, aColumnIndex));
        style.append(getCellStyleBasedOnIM(aTable, aRowIndex, aColumnIndex));
        style.append(getCellStyleBasedOnProperties(aTable, aRowIndex, aColumnIndex));
        return style.toString();
    }

    /**
     * get stylesClass for cell based on column component, properties of table object or interface manager
     *
     * @param aTable       table object
     * @param aRowIndex    index of row in table
     * @param aColumnIndex index of column in table
     * @return String with style class
     */
    public static String getCellStyleClass(Table aTable, int aRowIndex, int aColumnIndex) {
        // Column class first, then selected, then default. A trailing space remains when there is
        // a selected class but no default class.
        StringBuffer styleClass = new StringBuffer();
        String columnStyleClass = getCellStyleClassBasedOnColumn(aTable, aColumnIndex);
        if (StringUtils.isNotEmpty(columnStyleClass)) {
            styleClass.append(columnStyleClass);
            styleClass.append(" ");
        }

        boolean selected = aTable.isCellSelected(aRowIndex, aColumnIndex);
        if (selected && StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellSelectedStyleClass())) {
            styleClass.append(aTable.getInterfaceManager().getCellSelectedStyleClass());
            styleClass.append(" ");
        }
        if (StringUtils.isNotEmpty(aTable.getInterfaceManager().getCellDefaultStyleClass())) {
            styleClass.append(aTable.getInterfaceManager().getCellDefaultStyleClass());
        }
        return styleClass.toString();
    }


}
