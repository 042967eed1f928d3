package com.elrorio.framework.galileo.support.upload;

import org.apache.commons.fileupload.FileItem;

/**
 * FileItemFactoryListener defines interface for listening creation of the new file items.
 * FileItemFactoryListener can be registered with the MonitorableFileItemFactory
 * to receive items that are available now or to be available in the near future (file
 * content buffering can be defered).
 * @see com.elrorio.framework.galileo.support.upload.MonitorableFileItemFactory
 */
public interface FileItemFactoryListener
{
    /**
     * Called synchronously from createItem with the wrapper, before the item is returned and
     * before any content is written to it.
     */
    void itemCreated (FileItem item);
}
