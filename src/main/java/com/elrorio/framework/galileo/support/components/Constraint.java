/*
 * Holds one constraint object for subclasses; setting null throws IllegalArgumentException, and
 * reading before any set throws IllegalStateException.
 */
package com.elrorio.framework.galileo.support.components;

public abstract class Constraint {

	protected Object fConstraint=null;
	
	public Object getConstraint(){
		if(fConstraint==null)
			throw new IllegalStateException("Constraint can't be null");
		return fConstraint; 
	}

	public void setConstraint(Object aConstraint){
		if(aConstraint==null)
			throw new IllegalArgumentException("Constraint can't be null");
		fConstraint=aConstraint;
	}
}
