package com.elrorio.framework.galileo.support.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collection of commonly used stream utilities.
 */

public final class StreamUtil
{
    /*
     *
     * [ Constants ]
     *
     */
    private static final int MAX_SIZE = 65536;
    /**
     * Initial buffer size for readB and the chunk size for both copy methods.
     */
    private static final int SIZE     = 4096;

    /*
     *
     * [ Public operations]
     *
     */

    /**
     * <p>Reads an instream till EOF.</p>
     * <p>Data is read in chunks of the currently available size</p>
     * <br />
     *
     *@return byte[]  * returns a byte array that represents the data
     *@exception java.io.IOException  Thown if problems arise in reading stream
     */
    public synchronized static byte[] readA( final InputStream aInputStream )
            throws IOException
    {
        // All methods are synchronized static and share the class lock, so concurrent calls run
        // one at a time, even on unrelated streams.
        final ArrayList bufferList = new ArrayList();
        final PushbackInputStream bStream = new PushbackInputStream( aInputStream );

        byte[] result = null;

        // Total size of data read
        int size = 0;

        while ( true )
        {
            // Try to read as much data is available
            int available = bStream.available();

            // Each round reads at most MAX_SIZE bytes; with 100000 available, this round reads
            // 65536.
            if ( available > 0 )
            {
                // Limit read size to alleviate memory pressure
                if ( available > MAX_SIZE )
                {
                    available = MAX_SIZE;
                }

                // Read till available data is exhausted
                final byte[] buffer = new byte [ available ];
                final int read = bStream.read( buffer );

                // available is only an estimate, so the stream may already be at its end
                if ( read < 0 )
                {
                    break;
                }

                // Increment size of data read
                size += read;

                if ( read < available )
                {
                    final byte[] chunk = new byte [ read ];
                    System.arraycopy( buffer, 0, chunk, 0, read );
                    bufferList.add( chunk );
                }
                else
                {
                    bufferList.add( buffer );
                }
            }
            else
            {
                // Determine if stream was consumed till EOF
                final int count = bStream.read();

                // When nothing is reported available, a blocking single-byte read tells EOF apart
                // from a slow stream.
                if ( count < 0 )
                {
                    break;
                }
                else
                {
                    // The byte is pushed back so it is read with the next chunk.
                    // PushbackInputStream's one-byte buffer is enough, and its available() counts
                    // that byte, so the loop makes progress.
                    bStream.unread( count );
                }
            }
        }

        // Put all the data together to form the result
        result = new byte [ size ];

        // Offset of data in result buffer
        int offset = 0;

        // Process all read data and place into result buffer
        for ( final Iterator iterator = bufferList.iterator(); iterator.hasNext();  )
        {
            final byte[] buffer = (byte[]) iterator.next();

            // Chunks are copied in read order, each placed at the running sum of the earlier chunk
            // lengths.
            System.arraycopy ( buffer , 0, result, offset, buffer.length );

            offset += buffer.length;
        }

        return result;
    }

    /**
     * <p>Reads an instream till EOF.</p>
     * <p>The buffer grows as needed <b>Can be a stream with unknown data size on input</b></p>
     * <br />
     *
     *@return byte[]  * returns a byte array that represents the data
     *@exception java.io.IOException  Thown if problems arise in reading stream
     */
    public synchronized static byte[] readB( final InputStream aInputStream )
            throws IOException
    {
        byte[] tmpBuffer = new byte [ SIZE ];

        // Size of input buffer
        int size = SIZE;

        // Position of next byte to be read
        int pos  = 0;

        // Read bytes from stream till EOF
        while ( true )
        {
            // Reads into the space that remains. The buffer grows whenever it fills, so the
            // requested length is never zero here.
            final int count = aInputStream.read( tmpBuffer, pos, size - pos );

            if ( count < 0 )
            {
                break;
            }

            // Position of next byte to be read
            pos += count;

            // Buffer grows if not enough space is available
            if ( pos == size )
            {
                // Compute grow size dynamically in 2^N till a sufficiently large value is reached
                // then grow after this amount
                final int newSize;

                // Growth runs 4096 to 8192 to 16384 by doubling, then adds 4096 at a time: 20480,
                // 24576, and so on.
                if ( size <= (SIZE << 1) )
                {
                    newSize = size << 1;
                }
                else
                {
                    newSize = size + SIZE;
                }

                // Create new buffer and copy contents
                final byte[] newBuffer = new byte [newSize];
                System.arraycopy( tmpBuffer, 0, newBuffer, 0, size );

                size    = newSize;
                tmpBuffer = newBuffer;
            }
        }

        // Chop unused buffer portion
        final byte[] result = new byte [ pos ];
        // The result is trimmed to the bytes actually read; an empty stream gives a zero-length
        // array.
        System.arraycopy ( tmpBuffer , 0, result , 0 , pos );

        return result;
    }

    /**
     * Copies data from one stream to another until EOF of the input stream is reached.
     *
     * @param aInput   Input stream
     * @param aOutput  Output stream
     * @exception IOException if errors occur
     */
    public synchronized static void copy( final InputStream aInput, final OutputStream aOutput )
            throws IOException
    {
        // Neither stream is flushed or closed; the caller owns both.
        int count;

        // Create a buffer for reading data
        final byte[] buffer = new byte [SIZE];

        // Read data until end of the input stream is reached
        while ( (count = aInput.read( buffer )) >= 0 )
        {
            // Write to output stream
            aOutput.write( buffer, 0, count );
        }
    }

    /**
     * Copies data from one stream to another until EOF of the input stream is reached.
     *
     * @param aInput   Input stream
     * @param aOutput  Output stream
     * @exception IOException if errors occur
     */
    public synchronized static void copy( final InputStream aInput, final Writer aOutput )
            throws IOException
    {
        // Create a buffer for reading data
        final InputStreamReader reader = new InputStreamReader( aInput );
        // The reader decodes with the platform default charset.
        final char[] buffer = new char[ SIZE ];

        int count;
        
        // Read data until end of the input stream is reached
        while ( (count = reader.read( buffer )) >= 0 )
        {
            // Write to output stream
            aOutput.write( buffer, 0, count );
        }
    }
}
