/*
 * Keeps one static output stream that every caller shares, and writes text to it as a scratch
 * file. The start methods close any open stream and then open a new file. The append methods write
 * to whichever stream is open, and closeTemp flushes, closes and clears it. All I/O errors are
 * swallowed, so a failed open leaves no stream and later appends do nothing.
 */
package com.elrorio.framework.galileo.support.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TempFileUtil {
    private static FileOutputStream tempFileOutputStream = null;

    public static void startTemp(String tempDir) {
        try {
            File currentDir = new File(tempDir);
            if (!currentDir.exists()) {
                currentDir.mkdirs();
            }
            closeTemp();
            // The file name is "f" plus the current millisecond time, so two starts in the same
            // directory within one millisecond open the same name, and the second open truncates
            // it.
            tempFileOutputStream = new FileOutputStream(currentDir + File.separator + "f" + System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }

    public static void startTempFile(String tempFile) {
        try {
            File currentFile = new File(tempFile);
            File parentFile = currentFile.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            closeTemp();
            tempFileOutputStream = new FileOutputStream(currentFile);
        } catch (Exception ignored) {
        }
    }

    public static boolean isStarted() {
        return tempFileOutputStream != null;
    }

    public static void startTemp(String tempDir, String content) {
        startTemp(tempDir);
        appendTemp(content);
    }

    public static void startTemp(String tempDir, String var, String val) {
        startTemp(tempDir);
        appendTemp(var, val);
    }

    public static void closeTemp() {
        if (tempFileOutputStream != null) {
            try {
                tempFileOutputStream.flush();
                tempFileOutputStream.close();
            } catch (IOException ignored) {
            }
        }
        // Cleared even when flush or close fails, so isStarted reports false afterwards.
        tempFileOutputStream = null;
    }

    public static void writeToTemp(String tempDir, String content) {
        startTemp(tempDir);
        appendTemp(content);
        closeTemp();
    }

    public static void writeToTemp(String tempDir, String var, String val) {
        startTemp(tempDir);
        appendTemp(var, val);
        closeTemp();
    }

    public static void appendTemp(String content) {
        if (tempFileOutputStream != null) {
            try {
                // getBytes encodes with the platform default charset.
                tempFileOutputStream.write(content.getBytes());
            } catch (IOException ignored) {
            }
        }
    }

    public static void appendTemp(String var, String val) {
        // Writes one "name value" line, e.g. ("a", "1") gives "a 1\n".
        appendTemp(var + " " + val + "\n");
    }
}
