package com.garnoren.cleaner.model.mvpmodel;

import com.garnoren.cleaner.model.CacheListItem;

import java.util.List;

public class BaseBoostFragmentMvpModel {

    public static boolean isAllItemSelected(List<CacheListItem> items) {
        for (CacheListItem item : items) {
            if (!item.checked) {
                return false;
            }
        }
        return true;
    }

    // Sets the flag on every item of the given list and returns that same list.
    public static List<CacheListItem> setSelectedForAllItems(List<CacheListItem> items, boolean selected) {
        for (CacheListItem item : items) {
            item.checked = selected;
        }
        return items;
    }
}
