/*
 * Collects the outcomes of table changes in two lists: a Throwable goes to the exception list, and
 * any other non-null result goes to the success list as its toString text. Callers read counts,
 * emptiness flags and iterators, and getExceptionsMessages builds a new list of each exception's
 * message. Entries stay until a clear method runs, and clearAll empties both lists.
 */
package com.elrorio.framework.galileo.components.table;

import java.util.ArrayList;
import java.util.Iterator;

public class ModifyResultImpl implements ModifyResult {

  private ArrayList fExceptionList = new ArrayList();
  private ArrayList fSuccessChangesList = new ArrayList();

  /**
   * Create instance of class
   */
  public ModifyResultImpl() {
  }

  /**
   * add Result of change to Model
   */
  public void addChangeResult(Object aChangeResult) {
    // A null result is refused with IllegalArgumentException and is not counted as either kind.
    if (aChangeResult != null) {
      if (aChangeResult instanceof Throwable) {
        addException((Throwable) aChangeResult);
      }
      else {
        // Only the text is kept, so getSuccessChanges yields Strings, not the objects passed in.
        addSuccessChange(aChangeResult.toString());
      }
    }
    else {
      throw (new IllegalArgumentException("TableChangeResponse: Change Result can't be null."));
    }
  }

  public int getCountExceptions() {
    return fExceptionList.size();
  }

  public boolean hasExceptions() {
    return !fExceptionList.isEmpty();
  }

  public Iterator getExceptions() {
    return fExceptionList.iterator();
  }

  public Iterator getExceptionsMessages() {
    ArrayList fExceptionTextList = new ArrayList();

    Iterator i = getExceptions();
    while (i.hasNext()) {
      // The cast holds because only the Throwable branch of addChangeResult adds to this list.
      Throwable th = (Throwable) i.next();
      fExceptionTextList.add(th.getMessage());
    }

    return fExceptionTextList.iterator();
  }

  public void clearExceptions() {
    fExceptionList.clear();
  }


  public int getCountSuccessChanges() {
    return fSuccessChangesList.size();
  }

  public boolean hasSuccessChanges() {
    return !fSuccessChangesList.isEmpty();
  }

  public Iterator getSuccessChanges() {
    return fSuccessChangesList.iterator();
  }

  public void clearSuccessChanges() {
    fSuccessChangesList.clear();
  }
  public void clearAll() {
    clearExceptions();
    clearSuccessChanges();
  }
  //******************************************************
  // private
  //******************************************************

  /**
   * Method used to add new target exception
   */
  private void addException(Throwable aException) {
    fExceptionList.add(aException);
  }

  /**
   * Method used to add new target successfully done change
   */
  private void addSuccessChange(String aSuccessChange) {
    fSuccessChangesList.add(aSuccessChange);
  }
}
