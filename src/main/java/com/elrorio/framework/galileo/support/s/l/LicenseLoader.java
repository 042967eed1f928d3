/*
 * Loads the license from WEB-INF/webgalileo.key, found through the ServletContext of the
 * presentation context, so setContext must be called before getLicense. The file holds an
 * eight-byte CRC32 of the rest of the file, followed by a serialized byte[][]. getLicense checks
 * the CRC and decodeLicense deserializes the blocks. LicenseDecryptor then turns the blocks into a
 * separator-delimited string using the LicenseKeys arrays, and License.fromString parses it. Any
 * failure along this path surfaces as ListException.
 */
package com.elrorio.framework.galileo.support.s.l;

import com.elrorio.framework.galileo.components.base.PresentationContext;
import com.elrorio.framework.galileo.support.components.ListException;
import com.elrorio.framework.galileo.support.s.l.ext.LicenseDecryptor;
import com.elrorio.framework.galileo.support.s.l.ext.LicenseSource;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.zip.CRC32;

import javax.servlet.ServletContext;

public class LicenseLoader implements LicenseSource
{
  private LicenseListener listener = null;
  protected int version;

  private PresentationContext context = null;

  private static final String LICENSE_FILE_NAME = "webgalileo.key";

  public LicenseLoader(LicenseListener aListener, int aVersion)
  {
    listener = aListener;
    version = aVersion;
  }

  public License getLicense() throws ListException
  {
    // get File
    License result = null;

    String licenseFileName = getLicenseFilePath();

    try
    {
      File keyFile = new File(licenseFileName);

      if (!keyFile.exists())
      {
        throw new ListException(4, "LICENSE FILE NOT FOUND");
      }

      // If the file exists but cannot be read, decoding is skipped and getLicense returns null
      // instead of throwing.
      if (keyFile.canRead())
      {
        FileInputStream fileInputStream = new FileInputStream(keyFile);
        try
        {
          int length = fileInputStream.available();
          byte[] fileContent = new byte[length];
          fileInputStream.read(fileContent);

          int startIndex = 0;
          int bytesRead = length;
          
          ByteArrayInputStream byteInputStream = new ByteArrayInputStream(fileContent);

          DataInputStream dataInputStream = new DataInputStream(byteInputStream);

          // DataInputStream reads the checksum as a big-endian long from the first eight bytes.
          long originalCRC = dataInputStream.readLong();

          // The payload is everything after the checksum: a 1032-byte file leaves 1024 bytes to
          // verify and decode.
          length = length - 8;
          byte[] bytes = new byte[length];
          startIndex = 0;
          bytesRead = 1;
          // Reads until the stream reports end of data with -1, moving the offset forward by each
          // chunk read.
          do
          {
            bytesRead = dataInputStream.read(bytes, startIndex, length);
            startIndex += bytesRead;
            length -= bytesRead;
          }
          while (bytesRead != -1);
          
          CRC32 crc32 = new CRC32();
          
          crc32.update(bytes);
          
          long obtainedCRC = crc32.getValue();

          // The checksum covers the payload only. CRC32.getValue is never negative, so it can
          // match only a stored long in the range 0 to 2^32-1.
          if (originalCRC != obtainedCRC)
          {
            throw new ListException(5, "LICENSE FILE IS CORRUPTED");
          }

          result = decodeLicense(bytes);
        }
        finally
        {
          fileInputStream.close();
        }
      }

      return result;
    }
    catch (Exception ex)
    {
      throw new ListException(ex.getMessage());
    }
  }

  /**
   * Returns the License even when fromString rejects the text, so its isValid flag tells whether
   * parsing succeeded.
   */
  private final License decodeLicense(byte bytes[]) throws ListException
  {
    License result = null;

    try
    {
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);

      ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);

      byte[][] encodedContent = (byte[][]) objectInputStream.readObject();

      byte[] privateKeyExponentBytes = getPrivateKeyExponentBytes();
      byte[] privateKeyModuloBytes = getPrivateKeyModuloBytes();

      String decodedString = LicenseDecryptor.decrypt(encodedContent, privateKeyExponentBytes,
                                                      privateKeyModuloBytes);

      result = new License();

      result.fromString(decodedString);
    }
    catch (Exception e)
    {
      throw new ListException(e.getMessage());
    }

    return result;
  }

  private byte[] getPrivateKeyExponentBytes()
  {
    return LicenseKeys.PRIVATE_KEY_EXPONENT_BYTES;
  }

  private byte[] getPrivateKeyModuloBytes()
  {
    return LicenseKeys.PRIVATE_KEY_MODULO_BYTES;
  }

  protected String getLicenseFilePath() throws ListException
  {
    if (getContext() == null)
    {
      throw new ListException("PRESENTATION CONTEXT MUSTN'T BE NULL");
    }

    ServletContext servletContext = null;
    if (getContext().getContext() != null)
    {
      servletContext = getContext().getContext();

      String applicationPath = new StringBuffer("/WEB-INF/").append(LICENSE_FILE_NAME).toString();

      // getRealPath maps the web-app path to a file-system path, and the container returns null
      // when it cannot do that mapping.
      String result = servletContext.getRealPath(applicationPath);

      return result;

    }
    else
    {
      throw new ListException("HttpRequest or ServletContext must be set in Context");
    }
  }

  public PresentationContext getContext()
  {
    return this.context;
  }

  public void setContext(PresentationContext aContext)
  {
    this.context = aContext;
  }
}
