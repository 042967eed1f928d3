/*
 * Declares an anchor component's link settings (href, text, rel, rev and target window) on top of
 * the base Component contract. The target can be given either as a window name or as a numeric
 * code.
 */
package com.elrorio.framework.galileo.support.components.anc;

import com.elrorio.framework.galileo.components.base.Component;

public interface Anc extends Component
{
  /**
   * Window names a target may hold; setTarget(String) also accepts any other text as given.
   */
  public static final String TARGET_WINDOW_PARENT_NAME = "_parent";
  public static final String TARGET_WINDOW_BLANK_NAME = "_blank";
  public static final String TARGET_WINDOW_TOP_NAME = "_top";
  public static final String TARGET_WINDOW_SELF_NAME = "_self";

  public void setRel(String aRel);
  public String getRel();
  public void setRev(String aRev);
  public String getRev();
  public void setHref(String aHref);
  public String getHref();
  public void setText(String aText);
  public String getText();
  public void setTarget(String aTarget);
  /**
   * AncImpl rejects codes outside a fixed range and turns accepted codes into a name.
   */
  public void setTarget(int aTarget);
  public String getTarget();
}
