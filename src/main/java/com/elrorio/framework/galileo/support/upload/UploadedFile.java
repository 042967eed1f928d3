package com.elrorio.framework.galileo.support.upload;

/**
 * Uploaded file. Use this interface to access uploaded files instead of FileItem.
 */
public interface UploadedFile
{
	/**
	 * Gets upload file content.
	 * @return file content as byte array
	 */
	byte[] getContent();

	/**
	 * Gets upload file content type.
	 * @return file content type
	 */
	String getContentType();

	/**
	 * Gets upload file name.
	 * @return file name
	 */
	String getFileName();

	/**
	 * Gets upload file size.
	 * @return file size
	 */
	long getSize();
}
