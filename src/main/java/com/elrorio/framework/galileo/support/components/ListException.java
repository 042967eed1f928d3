/*
 * Exception that carries an int code alongside its message and optional cause. The two
 * constructors without a code leave it at C_S_L, which is -1. The coded constructors chain to
 * those and then store the given code, which getec returns.
 */
package com.elrorio.framework.galileo.support.components;

import com.elrorio.framework.galileo.components.base.WebGalileoException;

public class ListException extends WebGalileoException{
	
    public static final int C_S_L=-1;
    public static final int C_P_T_C=0;
    public static final int C_MA_V_C=1;
    public static final int C_MI_V_C=2;
    public static final int C_E_D_E_D=2;
    public static final int C_E_D_I_D=3;
    public static final int C_L_N_F=4;
    public static final int C_L_C=5;
    private int ec=C_S_L;

    public ListException(String aMessage){
    	super(aMessage);
    }

    public ListException(String aMessage, Throwable aNestedException){
    	super(aMessage, aNestedException);    	
    }

    public ListException(int cause,String aMessage){
    	this(aMessage);
    	ec=cause;
    } 

    public ListException(int cause,String aMessage, Throwable aNestedException){
    	this(aMessage, aNestedException);
    	ec=cause;
    }    
    
    public int getec(){
    	return ec;
    }
}
