/*
 * Declares six empty abstract nested types that cannot be instantiated; five extend Number and
 * Link extends nothing.
 */
package com.elrorio.framework.galileo.components.table;

public class ColumnsClass {
  public static abstract class Currency extends Number {

  }

  public static abstract class Percent extends Number {

  }

  public static abstract class Date extends Number {

  }

  public static abstract class Time extends Number {

  }

  public static abstract class DateTime extends Number {

  }

  public static abstract class Link {

  }

}
