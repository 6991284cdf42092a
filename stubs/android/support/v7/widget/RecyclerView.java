// Stand-in for the support library's RecyclerView: a vertical LinearLayout that creates, binds and
// adds one row per adapter position, and does it again whenever the adapter reports a change.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
  private Adapter<?> adapter;
  private final AdapterDataObserver observer = new AdapterDataObserver() {
    @Override
    public void onChanged() {
      fill();
    }
  };

  public RecyclerView(Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  /**
   * Ignored here, unlike RecyclerView, which lays out no rows without a layout manager.
   */
  public void setLayoutManager(LayoutManager layoutManager) {
  }

  public void setAdapter(Adapter adapter) {
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerAdapterDataObserver(observer);
    }
    fill();
  }

  private void fill() {
    removeAllViews();
    if (adapter != null) {
      addRows(adapter);
    }
  }

  private <VH extends ViewHolder> void addRows(Adapter<VH> rows) {
    for (int position = 0; position < rows.getItemCount(); position++) {
      // Every row gets view type 0 and a fresh holder with no recycling, unlike RecyclerView,
      // which asks getItemViewType and binds only rows on screen.
      VH holder = rows.onCreateViewHolder(this, 0);
      rows.onBindViewHolder(holder, position);
      addView(holder.itemView);
    }
  }

  public abstract static class Adapter<VH extends ViewHolder> {
    private final List<AdapterDataObserver> observers = new ArrayList<>();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract int getItemCount();

    public final void notifyDataSetChanged() {
      for (AdapterDataObserver o : new ArrayList<>(observers)) {
        o.onChanged();
      }
    }

    public void registerAdapterDataObserver(AdapterDataObserver o) {
      observers.add(o);
    }
  }

  public abstract static class AdapterDataObserver {
    public void onChanged() {
    }
  }

  public abstract static class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }

  public abstract static class LayoutManager {
  }
}
