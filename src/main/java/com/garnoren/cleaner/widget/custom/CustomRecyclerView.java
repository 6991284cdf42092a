/*
 * Builds its three children in code and stacks them in one frame, where the state field picks the
 * only visible one. setAdapter hooks an observer that sets EMPTY or NORMAL from the item count on
 * each full data change. setState redraws and calls the listener only when the state really
 * changes.
 */
package com.garnoren.cleaner.widget.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A list that shows a loading spinner until its adapter first reports, then its rows (NORMAL) or
 * the empty text (EMPTY).
 */
public class CustomRecyclerView extends FrameLayout {
    public enum State {
        LOADING, EMPTY, NORMAL
    }

    public interface OnStateChangeListener {
        void onStateChanged(State newState);
    }

    private final RecyclerView recyclerView;
    private final ScrollView scrollView;
    private final TextView tvEmpty;
    private final ProgressBar progressBar;
    /**
     * Nothing sets LOADING again, so the spinner shows only until the adapter's first full data
     * change.
     */
    private State state = State.LOADING;
    private OnStateChangeListener onStateChangeListener;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        scrollView = new ScrollView(context);
        scrollView.addView(recyclerView);
        tvEmpty = new TextView(context);
        tvEmpty.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tvEmpty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Needed here so the rows and the empty text start hidden behind the spinner.
        showState();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // Only onChanged is overridden, so item-level notifications such as notifyItemInserted
        // leave the state as it is. Each call registers one more observer on the adapter given.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setState(adapter.getItemCount() == 0 ? State.EMPTY : State.NORMAL);
            }
        });
    }

    public void setEmptyText(String text) {
        tvEmpty.setText(text);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    private void setState(State newState) {
        // Repeated changes with the same outcome, such as two refreshes of five rows, neither
        // redraw nor call the listener.
        if (state != newState) {
            state = newState;
            showState();
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(newState);
            }
        }
    }

    private void showState() {
        // Example: EMPTY hides the spinner and the scroll view and shows only the text.
        progressBar.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
        tvEmpty.setVisibility(state == State.EMPTY ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(state == State.NORMAL ? View.VISIBLE : View.GONE);
    }
}
