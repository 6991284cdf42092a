/*
 * A number with its unit suffix for display.
 */
package com.garnoren.cleaner.model;

public class StorageSize {
    public final float value;
    public final String suffix;

    public StorageSize(float value, String suffix) {
        this.value = value;
        this.suffix = suffix;
    }
}
