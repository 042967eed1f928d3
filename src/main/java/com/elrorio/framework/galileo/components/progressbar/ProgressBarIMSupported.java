/*
 * Lets a component expose its ProgressBarInterfaceManager for reading and replacing.
 */
package com.elrorio.framework.galileo.components.progressbar;

public interface ProgressBarIMSupported
{
    void setProgressBarInterfaceManager(ProgressBarInterfaceManager man);

    ProgressBarInterfaceManager getProgressBarInterfaceManager();
}
