/*
 * Holds an anchor's link settings in plain fields and attaches its own AnchorComponentRenderer
 * when constructed, so the rendered link reflects whatever the setters last stored. Only the href
 * and the numeric target go through checks before they are stored. Every other setter keeps its
 * argument exactly as given, including null.
 */
package com.elrorio.framework.galileo.support.components.anc;

import com.elrorio.framework.galileo.components.base.ComponentDefinitions;
import com.elrorio.framework.galileo.components.base.ComponentImpl;
import com.elrorio.framework.galileo.support.base.SupportUtils;
import com.elrorio.framework.galileo.support.renderers.anc.AnchorComponentRenderer;
import com.elrorio.framework.galileo.support.util.Validation;

public class AncImpl extends ComponentImpl implements Anc
{
  protected String fRev = null;
  protected String fRel = null;
  protected String fHref = null;
  protected String fText = null;
  protected String fTarget = null;


  public AncImpl()
  {
    super();
    this.setRenderer(new AnchorComponentRenderer());
  }

  public String getComponentTypeName()
  {
    return "ANCHOR_COMPONENT";
  }

  public void setRel(String aRel)
  {
    this.fRel = aRel;
  }

  public String getRel()
  {
    return this.fRel;
  }

  public void setRev(String aRev)
  {
    this.fRev = aRev;
  }

  public String getRev()
  {
    return this.fRev;
  }

  public void setHref(String aHref)
  {
    // The href goes to Validation.validateValue with a label for its message first, and the field
    // is only assigned once that call returns normally.
    Validation.validateValue(aHref,"Component: Reference");
    this.fHref = aHref;
  }

  public String getHref()
  {
    return this.fHref;
  }

  public void setText(String aText)
  {
    this.fText = aText;
  }

  public String getText()
  {
    return this.fText;
  }

  public void setTarget(String aTarget)
  {
    this.fTarget = aTarget;
  }

  public void setTarget(int aTarget)
  {
    // Codes below ComponentDefinitions' minimum or above its maximum are rejected here. The
    // earlier target is left untouched.
    if((aTarget < ComponentDefinitions.TARGET_WINDOW_MIN_VALUE) ||(aTarget > ComponentDefinitions.TARGET_WINDOW_MAX_VALUE))
    {
      throw new IllegalArgumentException("Anchor: Invalid value of Target.");
    }
    // SupportUtils turns an accepted code into its string form, so getTarget returns a string
    // whichever overload set it.
    this.fTarget = SupportUtils.getTargetValue(aTarget);
  }

  public String getTarget()
  {
    return this.fTarget;
  }

}
