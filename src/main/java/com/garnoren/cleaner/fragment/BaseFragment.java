/*
 * Inflates the subclass's layout and binds its @BindView fields through ButterKnife before either
 * hook runs, so onViewCreated(View) and setupView(View) can use those fields. The bindings are
 * released in onDestroyView, after which the fields are null.
 */
package com.garnoren.cleaner.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds its views with ButterKnife, then calls onViewCreated(View) and
 * setupView(View). onDestroyView() releases the bindings.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so that onDestroyView can clear the same bindings later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The one-argument hook runs before setupView, which gives subclasses two steps in a fixed
        // order.
        onViewCreated(view);
        setupView(view);
    }

    protected void onViewCreated(View view) {
    }

    protected void setupView(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
