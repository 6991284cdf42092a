/*
 * ButterKnife binding for FragmentCpuCooler. It first builds the base binding, then looks up the
 * screen's views. The clear button calls onClickBoost and the back area calls onViewClicked. All
 * views are required except textCounter, which is left null when the layout has none. unbind()
 * clears the fields, removes both listeners and then unbinds the base.
 */
package com.garnoren.cleaner.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.widget.custom.CustomRecyclerView;

/**
 * Binds FragmentCpuCooler's views on top of the base binding and routes the button and back clicks.
 */
public class FragmentCpuCooler_ViewBinding extends BaseBoostFragment_ViewBinding {
    private FragmentCpuCooler target;

    /**
     * The clicked views are kept so unbind() can detach their listeners.
     */
    private View clearButtonView;
    private View layoutBackView;

    public FragmentCpuCooler_ViewBinding(FragmentCpuCooler target, View source) {
        super(target, source);
        this.target = target;

        target.tvNameActivity = Utils.findRequiredViewAsType(source, R.id.tv_name_activity, "field 'tvNameActivity'", TextView.class);
        // The error text names both the field and the method, because this one view serves both.
        View clearButton = Utils.findRequiredView(source, R.id.clear_button, "field 'clearButton' and method 'onClickBoost'");
        target.clearButton = Utils.castView(clearButton, R.id.clear_button, "field 'clearButton'", Button.class);
        clearButtonView = clearButton;
        // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive close
        // together, so a quick double tap does not start two boosts.
        clearButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBoost();
            }
        });
        target.rcvPhoneBoost = Utils.findRequiredViewAsType(source, R.id.rcv_phone_boost, "field 'rcvPhoneBoost'", CustomRecyclerView.class);
        // An optional lookup yields null instead of throwing when the id is not in the inflated
        // layout.
        target.textCounter = Utils.findOptionalViewAsType(source, R.id.textCounter, "field 'textCounter'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        layoutBackView = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        layoutBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentCpuCooler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first so that a second call hits the check above.
        this.target = null;

        target.tvNameActivity = null;
        target.clearButton = null;
        target.rcvPhoneBoost = null;
        target.textCounter = null;
        target.tvDescription = null;
        // Detaching the listeners stops the views from keeping the fragment reachable after
        // unbind.
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;

        super.unbind();
    }
}
