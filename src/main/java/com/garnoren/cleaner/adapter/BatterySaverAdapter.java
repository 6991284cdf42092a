package com.garnoren.cleaner.adapter;

import android.content.Context;

import com.garnoren.cleaner.model.CacheListItem;

import java.util.List;

/**
 * The battery saver's list of power-consuming apps; its rows are those of the CPU cooler.
 */
public class BatterySaverAdapter extends PhoneBoostAdapter {

    public BatterySaverAdapter(Context context, List<CacheListItem> items) {
        super(context, items);
    }
}
