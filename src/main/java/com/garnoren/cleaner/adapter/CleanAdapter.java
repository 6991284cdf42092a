package com.garnoren.cleaner.adapter;

import android.content.Context;
import android.view.View;

import com.garnoren.cleaner.model.CacheListItem;
import com.garnoren.cleaner.util.FileSizeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The junk rows: each app row also shows its junk size. A tap posts the item, with its position,
 * on EventBus for FragmentClean.
 */
public class CleanAdapter extends PhoneBoostAdapter {

    public CleanAdapter(Context context, List<CacheListItem> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.tvSize.setText(FileSizeUtils.formatFileSize(items.get(position).getCacheSize()));
        holder.tvSize.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onItemClick(CacheListItem item, int position) {
        item.setPosition(position);
        EventBus.getDefault().post(item);
    }
}
