package com.elrorio.framework.galileo.components.table;

import java.util.Iterator;

/**
 * Defines interface for class to provide information about results of call ModifyCommand
 * Default implementation: <code>ModifyResultImpl</code>
 */
public interface ModifyResult {
  /**
   * add Result of change to Model
   */
  public void addChangeResult(Object aChangeResult);

  /**
   * Results are split by type. In ModifyResultImpl a Throwable counts as an exception and anything
   * else as a success change.
   */
  public int getCountExceptions();

  public int getCountSuccessChanges();

  public boolean hasExceptions();

  public boolean hasSuccessChanges();

  public Iterator getExceptions();

  public Iterator getSuccessChanges();

  public Iterator getExceptionsMessages();

  public void clearExceptions();

  public void clearSuccessChanges();

  public void clearAll();
}
