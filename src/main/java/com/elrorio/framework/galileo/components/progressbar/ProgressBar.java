/*
 * Declares a progress bar component: a value moving toward a finish bound, a status, display
 * options, and access to attributes by their name as text. It also holds the constants that
 * ProgressBarImpl writes as defaults for a new bar.
 */
package com.elrorio.framework.galileo.components.progressbar;

import com.elrorio.framework.galileo.components.base.Component;

public interface ProgressBar extends Component , ProgressBarIMSupported
{

    String DEFAULT_WIDTH = "250";
    String DEFAULT_HEIGHT = "25";
    int DEFAULT_START = 1;
    int DEFAULT_FINISH = 100;
    String UNIT_PERCENT = "%";
    String UNIT_TIME = "time";
    String WITH_SCALE = "1";
    String WITHOUT_SCALE = "0";
    /**
     * Status codes: ProgressBarImpl.getValue writes PROCESS while the value is below finish, and
     * COMPLITE once it reaches or passes it.
     */
    int PROCESS = 1;
    int COMPLITE = 0;
    int INTERVAL = 1000;

    /**
     * All four boolean defaults are true; ProgressBarImpl.init stores the literal true for the
     * matching properties.
     */
    boolean DEFAULT_DRAG_AND_DROP = true;
    boolean DEFAULT_AUTO_HIDE = true;
    boolean DEFAULT_PROGRESS_VISIBLE = true;
    boolean DEFAULT_USE_SERVER_SIDE = true;

    String getValue();
    void setValue(String value);
    void setValue(Object value);

    int getInterval();
    void setInterval(int interval);

    int getStart();
    void setStart(int start);

    int getFinish();
    void setFinish(int finish);

    String getUnit();
    void setUnit(String unit);

    String getScale();
    void setScale(String scale);

    String getRender();
    void setRender(String render);

    int getStatus();
    void setStatus(int status);

    String getText();
    void setText(String text);

    boolean isDragAndDrop();
    boolean getDragAndDrop();
    void setDragAndDrop(boolean dragAndDrop);

    boolean isAutoHide();
    boolean getAutoHide();
    void setAutoHide(boolean autoHide);

    boolean isProgressVisible();
    boolean getProgressVisible();

    void setProgressVisible(boolean progressVisible);

    boolean isUseServerSide();
    boolean getUseServerSide();
    void setUseServerSide(boolean useServerSide);

    String getUserOnProgress();
    void setUserOnProgress(String userOnProgress);

    /**
     * Reach the properties declared above by attribute name given as text, instead of through a
     * typed accessor.
     */
    public void setAttribute(String name, String value);
    public String getAttribute(String name);
}
