/*
 * Makes a size label: the utils package's converter picks the unit, then the value gets at most
 * two decimals and the unit follows it.
 */
package com.garnoren.cleaner.util;

import com.garnoren.cleaner.model.StorageSize;
import com.garnoren.cleaner.utils.NumberFormats;

public class FileSizeUtils {

    // Example: 1536 gives "1.5 KB".
    public static String formatFileSize(long bytes) {
        StorageSize size = com.garnoren.cleaner.utils.FileSizeUtils.toStorageSize(bytes);
        return NumberFormats.decimalFormat.format(size.value) + " " + size.suffix;
    }
}
