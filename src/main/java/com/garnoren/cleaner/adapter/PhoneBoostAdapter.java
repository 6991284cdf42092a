/*
 * RecyclerView adapter that draws one row per CacheListItem from a list it holds by reference. The
 * caller fills that list and calls notifyDataSetChanged(). The item's public checked flag is both
 * the state the check box shows and the value a tap flips. After flipping, the tap calls
 * onItemClick, which subclasses override to react (for example, to save the choice).
 */
package com.garnoren.cleaner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.model.CacheListItem;

import java.util.List;

/**
 * A row per app with its icon, name and a check box. A tap on the row flips the app's check.
 */
public class PhoneBoostAdapter extends RecyclerView.Adapter<PhoneBoostAdapter.AppViewHolder> {
    protected final Context context;
    /**
     * The caller's list itself, not a copy, so changes made through it show up after a notify.
     */
    protected final List<CacheListItem> items;

    public PhoneBoostAdapter(Context context, List<CacheListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, final int position) {
        final CacheListItem item = items.get(position);
        holder.imgIcon.setImageDrawable(item.getApplicationIcon());
        holder.tvName.setText(item.getApplicationName());
        holder.cbChecked.setChecked(item.checked);
        // The listener keeps the position from bind time, and onItemClick receives that value.
        holder.itemView.setOnClickListener(v -> {
            // The shared item is changed before the hook runs, so the override sees the new value.
            item.checked = !item.checked;
            holder.cbChecked.setChecked(item.checked);
            onItemClick(item, position);
        });
    }

    // Called after a tap has flipped the item's check.
    protected void onItemClick(CacheListItem item, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView tvName;
        /**
         * Looked up for every row but never filled here; CleanAdapter is the subclass that sets it
         * and makes it visible.
         */
        final TextView tvSize;
        final CheckBox cbChecked;

        AppViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_app_icon);
            tvName = itemView.findViewById(R.id.tv_app_name);
            tvSize = itemView.findViewById(R.id.tv_app_size);
            cbChecked = itemView.findViewById(R.id.cb_app_checked);
        }
    }
}
