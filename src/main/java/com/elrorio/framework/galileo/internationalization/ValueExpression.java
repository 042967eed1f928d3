package com.elrorio.framework.galileo.internationalization;

/**
 * Internal use only class for ValueExpression parsig
 */
public class ValueExpression {

    private String expression = null;

    /**
     * Default constructor
     * @param expression value of expression
     */
    public ValueExpression(final String expression) {
        if (expression == null) {
            throw new NullPointerException();
        }
        this.expression = expression;
    }

    /**
     * Checks if the expression is Value Expression, or simple text
     * @return true if expresion is Value Expression
     */
    public boolean isValueExpression() {
        if (expression == null ) {
            throw new IllegalStateException("expression is null");
        }
        // The text counts as an expression only if "#{" occurs before the first '}'. With no '}',
        // indexOf returns -1 and the check is false.
        if (expression.indexOf("#{") != -1
                && expression.indexOf("#{") < expression.indexOf('}') ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets expresion value
     * @param expression value of expression
     */
    public void setExpression(final String expression) {
        if (expression == null) {
            throw new IllegalStateException("expression is null");
        }
        this.expression = expression;
    }/**
     * Returns the key part of expression.
     * To extract key part begin parsing after '#{' substring
     * and ends before first '.' character.
     * @return - the result part of expression
     */
    public String getKey() {

        if (expression == null ) {
            throw new IllegalStateException("expression is not set");
        }

        // The key runs to the first '.' after "#{". "#{msg.title}" gives "msg". If there is no
        // such '.', this throws.
        int beginIndex = expression.indexOf("#{") + 2;
        int endIndex = expression.indexOf(".", beginIndex);

        if (beginIndex > endIndex) {
            throw new IllegalStateException("Wrong expression: " + expression);
        }
        return expression.substring(beginIndex, endIndex);
    }

    /**
     * Returns the right part of expression.
     * To extract right part begin parsing after first '.' character
     * and ends before last '}' character.
     * @return - the result value of expression
     */
    public String getProperty() {
        if (expression == null) {
            throw new IllegalStateException("expression is not set");
        }

        // The property runs from after the first '.' following "#{" to the last '}', so
        // "#{msg.title}" gives "title".
        int beginIndex = expression.indexOf(".", expression.indexOf("#{")) + 1;
        int endIndex = expression.lastIndexOf("}");

        if (beginIndex == 0 || beginIndex > endIndex) {
            throw new IllegalStateException("Wrong expression");
        }
        return expression.substring(beginIndex, endIndex);
    }

    /**
     * Returns the part of string that position is less
     * then string '#{'
     * @return - string before braces
     */
    public String getStringBeforeBraces() {
        if (expression == null) {
            throw new IllegalStateException("expression is not set");
        }
        // Everything before "#{" is returned. Without "#{" this throws instead of returning an
        // empty string.
        int beginIndex = expression.indexOf("#{");

        if (beginIndex < 0) {
            throw new IllegalStateException("Wrong expression");
        }
        return expression.substring(0, beginIndex);
    }

    /**
     * Returns the part of string that position is more
     * then string '}'
     * @return - string after braces
     */
    public String getStringAfterBraces() {
        if (expression == null) {
            throw new IllegalStateException("expression is not set");
        }
        // This uses the first '}', while getProperty uses the last one. With a single placeholder
        // the two are the same.
        int beginIndex = expression.indexOf("}");

        if (beginIndex < 0) {
            throw new IllegalStateException("Wrong expression");
        }
        return expression.substring(beginIndex + 1);
    }
}
