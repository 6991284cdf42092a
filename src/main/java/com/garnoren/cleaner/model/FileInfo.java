/*
 * A file handed between screens in a Bundle; the name and length are read on each call.
 */
package com.garnoren.cleaner.model;

import java.io.File;
import java.io.Serializable;

public class FileInfo implements Serializable {
    public final File file;

    public FileInfo(File file) {
        this.file = file;
    }

    public String getFileName() {
        return file.getName();
    }

    public long getFileLength() {
        return file.length();
    }
}
