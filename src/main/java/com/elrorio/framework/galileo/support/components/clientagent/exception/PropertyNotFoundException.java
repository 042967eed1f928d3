/*
 * Unchecked exception for a missing property, with a fixed message that can be followed by the
 * property name in quotes.
 */
package com.elrorio.framework.galileo.support.components.clientagent.exception;

public class PropertyNotFoundException extends RuntimeException {
   protected static final String DEFAULT_MESSAGE = "Property not found";

   public PropertyNotFoundException() {
      super(DEFAULT_MESSAGE);
   }

   public PropertyNotFoundException(String aProperty) {
      // Builds, for example, Property not found 'color'. from the name color; a null name prints
      // as null inside the quotes.
      super(new StringBuffer().append(DEFAULT_MESSAGE).append(" '").append(String.valueOf(aProperty)).append(
            "'.").toString());
   }
}
