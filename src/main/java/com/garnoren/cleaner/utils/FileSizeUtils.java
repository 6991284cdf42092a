/*
 * Scales a byte count into a value and unit, dividing by 1024 at each step.
 */
package com.garnoren.cleaner.utils;

import com.garnoren.cleaner.model.StorageSize;

public class FileSizeUtils {
    private static final String[] SUFFIXES = {"B", "KB", "MB", "GB"};

    // Example: 1536 bytes give 1.5 KB. GB is the largest unit.
    public static StorageSize toStorageSize(long bytes) {
        float value = bytes;
        int unit = 0;
        // The unit cap stops at GB: 5 TB stays "5120 GB".
        while (value >= 1024 && unit < SUFFIXES.length - 1) {
            value /= 1024;
            unit++;
        }
        return new StorageSize(value, SUFFIXES[unit]);
    }
}
