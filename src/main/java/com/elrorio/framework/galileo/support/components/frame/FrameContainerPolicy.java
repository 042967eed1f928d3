/*
 * Static switches that FrameContainerImpl consults; both return false, so the exceptions they
 * guard are not raised.
 */
package com.elrorio.framework.galileo.support.components.frame;

public class FrameContainerPolicy {
    public static boolean generateExceptionIfFrameContainerAlreadyHasRawHthml() {
        return false;
    }

    public static boolean generateExceptionIfFrameContainerAlreadyHasLayoutManager() {
        return false;
    }
}
