package com.elrorio.framework.galileo.support.util;

import com.elrorio.framework.galileo.support.renderers.RenderingUtils;

import java.util.Iterator;
import java.util.List;

/**
 *	Util class to work with Strings.
 */
public class StringUtils {

    /**
     * Compares two strings and return boolean value.
     * Both strings can be null.
     * If both are null true will be returned
     *
     * @param aFirst - the first String
     * @param aSecond - the second String
     * @return true if equal else false
     */
    public static boolean equals(String aFirst, String aSecond) {
        // The identity check covers both-null and same-instance, so past this point at most one
        // argument is null.
        if (aFirst == aSecond) {
            return true;
        } else {
            // When aFirst is null, aSecond is non-null here, and String.equals(null) returns
            // false.
            return (aFirst != null) ? aFirst.equals(aSecond) : aSecond.equals(aFirst);
        }
    }

    /**
     * Method to parse the string using the specified delimiter.
     *
     * @param aValue source for parsing
     * @param aDelimiter character delimiter
     *
     * @return parsed string as an array of strings
     */
    public static String[] parseString(String aValue, char aDelimiter) {
        // Returns null for null or empty input. Without delimiters it returns a one-element array
        // holding the untrimmed input. Otherwise it returns count+1 trimmed pieces and keeps empty
        // ones: "a, ,b" with ',' gives {"a","","b"} and ",x," gives {"","x",""}.
        String[] result = null;
        if (aValue != null && aValue.length() > 0) {
            char chars[] = aValue.toCharArray();
            int count = 0;

            // Counting first sizes the array exactly, so the loop below fills every slot and the
            // last piece lands at index count.
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] == aDelimiter) {
                    count++;
                }
            }
            if (count > 0) {
                result = new String[count + 1];
                int arrayInd = 0;
                int start = 0;
                while (true) {
                    int ind = aValue.indexOf(aDelimiter, start);
                    // With no delimiter left, the text after the last delimiter becomes the final
                    // element, which may be empty.
                    if (ind < 0) {
                        result[arrayInd] = aValue.substring(start).trim();
                        break;
                    }
                    result[arrayInd++] = aValue.substring(start, ind).trim();
                    start = ind + 1;
                }
            } else {
                result = new String[]{aValue};
            }
        }
        return result;
    }

    /**
     * Locates the first occurrence of aSearch in aSrc, starting at aFromIndex.
     *
     * @param aSrc - src
     * @param aSearch - search
     * @param aFromIndex - from index
     *
     * @return - the index of the first occurrence or -1 if not found
     */
    public static int indexOf(char[] aSrc, char[] aSearch, int aFromIndex) {
        // Follows String.indexOf semantics on char arrays. A negative fromIndex is clamped to 0,
        // an empty search matches at fromIndex, and a null array throws NullPointerException.
        int sourceCount = aSrc.length;
        int strCount = aSearch.length;
        int fromIndex = aFromIndex;

        if (fromIndex >= sourceCount) {
            // A start at or past the end finds nothing, except an empty search in an empty source,
            // which matches at 0.
            return (sourceCount == 0 && fromIndex == 0 && aSearch.length == 0) ? 0 : -1;
        }
        if (fromIndex < 0) {
            fromIndex = 0;
        }
        if (strCount == 0) {
            return fromIndex;
        }

        // This is the last start where the pattern still fits: source 10 and search 3 give max 7.
        // A search longer than the source makes max negative, so -1 is returned.
        int max = sourceCount - strCount;
        int strOffset = 0;
        char first = aSearch[strOffset];
        int i = fromIndex;

        start: while (true) {
            // Skip ahead to the next position holding the first search character.
            while (i <= max && aSrc[i] != first) {
                i++;
            }
            if (i > max) {
                return -1;
            }
            // j walks the source from the second candidate character up to the exclusive bound i +
            // strCount, while k walks the search in step.
            int j = i + 1;
            int end = j + strCount - 1;
            int k = strOffset + 1;
            while (j < end) {
                if (aSrc[j++] != aSearch[k++]) {
                    // On a mismatch, resume scanning one past the current candidate.
                    i++;
                    continue start;
                }
            }
            return i;
        }
    }

    public static int indexOf(char[] aSrc, char[] aSearch) {
        return indexOf(aSrc, aSearch, 0);
    }

    public static int indexOf(char[] aSrc, String aSearch, int aFromIndex) {
        return indexOf(aSrc, aSearch.toCharArray(), aFromIndex);
    }

    public static int indexOf(char[] aSrc, String aSearch) {
        return indexOf(aSrc, aSearch, 0);
    }

    /**
     * Method to support multi row rendering
     */
    public static String replaceSpecSymbolsMultiRow(String string) {
        // Only an exact single-space string is mapped here. Spaces inside longer text fall through
        // to the numeric branch and become "&#32;".
        if (string.equals(" ")) {
            return "&nbsp;";
        }

        StringBuffer sb = new StringBuffer(string.length());
        int len = string.length();
        for (int i = 0; i < len; i++) {
            char c = string.charAt(i);
            if (c == '"') {
                sb.append("&quot;");
            } else if (c == '&' && (i + 1 >= len || string.charAt(i + 1) != '#')) {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '\r') {
                sb.append("<br>");
            } else if (c == '\n') {
                // do not write anything
            } else if (c == '>') {
                sb.append("&gt;");
            } else {
                // Characters 33..159 pass through. Space, control characters and anything from 160
                // up become decimal entities, e.g. 'é' becomes "&#233;".
                int ci = 0xffff & c;
                if (ci < 160 && ci > 32) {
                    sb.append(c);
                } else {
                    sb.append("&#");
                    sb.append(new Integer(ci).toString());
                    sb.append(';');
                }
            }
        }
        return sb.toString();
    }


    /**
     * Replaces reqvired HTML characters in the String object
     * that can be interpreted as the HTML tags.
     *
     * @param string - the String object that will be modified
     * @return modified string with 'special' symbols replaced by the HTML entities
     */
    public static String replaceSpecSymbols(String string) {
        // Same escaping as the multi-row variant, but line breaks are not converted: CR and LF
        // come out as "&#13;" and "&#10;".
        if (string.equals(" ")) {
            return "&nbsp;";
        }

        StringBuffer sb = new StringBuffer(string.length());
        int len = string.length();
        for (int i = 0; i < len; i++) {
            char c = string.charAt(i);
            if (c == '"') {
                sb.append("&quot;");
            } else if (c == '&' && (i + 1 >= len || string.charAt(i + 1) != '#')) {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else {
                int ci = 0xffff & c;
                // Single quote and backslash also become numeric entities ("&#39;", "&#92;"), so
                // the output never contains them raw.
                if (ci < 160 && ci > 32 && ci != '"' && ci != '\'' && ci != '\\') {
                    sb.append(c);
                } else {
                    sb.append("&#");
                    sb.append(new Integer(ci).toString());
                    sb.append(';');
                }
            }
        }
        return sb.toString();
    }


    /**
     * Null throws IllegalStateException and an empty string throws ArrayIndexOutOfBoundsException.
     * Only the first character changes: "name" gives "Name".
     */
    public static String toUpperFirstLeter(String str) {
        if (str == null) {
            throw new IllegalStateException("String is null");
        }
        char[] chars = str.toCharArray();
        chars[0] = Character.toUpperCase(chars[0]);
        return new String(chars);
    }

    /**
     * Builds a bean-style accessor name: "name" gives "setName".
     */
    public static String getSetterMethod(String name) {
        return new StringBuffer().append("set").append(toUpperFirstLeter(name)).toString();
    }

    public static String getGetterMethod(String name) {
        return new StringBuffer().append("get").append(toUpperFirstLeter(name)).toString();
    }

    public static String getAddMethod(String name) {
        return new StringBuffer().append("add").append(toUpperFirstLeter(name)).toString();
    }

    /**
     * Check whether String is empty
     */
    public static boolean isEmpty(String str) {
        return (str == null || str.length() == 0) ? true : false;
    }

    /**
     * Check whether String is not empty.
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }


    /**
     *  Surround the String with the given string s. Return String.
     *
     * @return sStrs
     */
    public static String getSurrounded(String str, String s) {

        // A null str is appended as "null". A null s throws NullPointerException from the
        // StringBuffer constructor.
        StringBuffer result = new StringBuffer(s);
        result.append(str);
        result.append(s);
        return result.toString();
    }

    /**
     *  Surround with " " the String. Return String.
     *
     * @return "Str"
     */
    public static String getSurrounded(String str) {

        return getSurrounded(str, "\"");
    }

    /**
     *  Surround with " " the String. Return String, or null if str is null.
     *
     * @return "Str"
     */
    public static String getSurroundedOrNull(String str) {
        if (str == null) {
            return null;
        }

        return getSurrounded(str, "\"");
    }

    public static String getInitString(String varName, String constructorName, List params) {

        return getFunctionResult(varName, constructorName, params, true);
    }

    /**
     * Emits one script block of the form "var x= new Ctor(a,b);\n" between the rendering begin and
     * end tags. Params are pasted as they are, so string arguments must already be quoted. Each
     * element must be a String or the cast throws ClassCastException.
     */
    public static String getFunctionResult(String varName, String constructorName, List params, boolean createInstance) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append(RenderingUtils.createJScriptBeginTag());
        sBuffer.append("var ");
        sBuffer.append(varName);
        sBuffer.append("= ");

        if (createInstance) {
            sBuffer.append("new ");
        }
        sBuffer.append(constructorName);
        sBuffer.append("(");
        if (params != null) {
            Iterator it = params.iterator();
            while (it.hasNext()) {
                String paramValue = (String) it.next();
                sBuffer.append(paramValue);
                //append , if it is not the last parameter
                if (it.hasNext())
                    sBuffer.append(",");
            }
        }

        sBuffer.append(");\n");
        sBuffer.append(RenderingUtils.createJScriptEndTag());

        return sBuffer.toString();
    }

    /**
     * Method which creates an js instance of any component.
     *
     * @param varName variable under which created java script object will be accessible
     * @param constructorName type of the new instance
     */
    public static String getInitString(String varName, String constructorName) {
        return getInitString(varName, constructorName, null);
    }

    /**
     * Sets the string value to HTML object given its name.
     *
     * object.attribute="value";
     */
    public static StringBuffer getHTMLAssignment(String object, String attribute, String value) {
        // A null value yields an empty buffer, so no assignment is emitted, rather than one
        // setting "null".
        if (value == null) {
            return new StringBuffer();
        }
        return new StringBuffer(object)
                .append(".")
                .append(attribute)
                .append("=")
                .append(getSurrounded(value))
                .append(";\n");
    }

    /**
     * Sets the boolean value to HTML object given its name.
     *
     * object.attribute=value;
     */
    public static StringBuffer getHTMLAssignment(String object, String attribute, boolean value) {
        return new StringBuffer(object)
                .append(".")
                .append(attribute)
                .append("=")
                .append(value)
                .append(";\n");
    }

    /**
     * Return "" if <param>str</param> is null
     * @return str or "" if str is null
     */
    public static String getEmptyIfNull(String str) {
        return (str != null) ? str : "";
    }

    /**
     * Check whether StringBuffer is empty
     */
    public static boolean isEmpty(StringBuffer str) {
        return (str == null || str.length() == 0) ? true : false;
    }

    /**
     * Check whether StringBuffer is not empty.
     */
    public static boolean isNotEmpty(StringBuffer str) {
        return !isEmpty(str);
    }

}
