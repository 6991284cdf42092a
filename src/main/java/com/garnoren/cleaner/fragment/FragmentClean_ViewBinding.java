/*
 * Extends BaseBoostFragment's binding with FragmentClean's own fields and click handlers:
 * layout_back goes to onViewClicked and clear_button to onClickClear. Each lookup here is required
 * except tvSuffix, so a layout without any other id fails at bind time. unbind() nulls the fields
 * and detaches both listeners before handing over to the parent.
 */
package com.garnoren.cleaner.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoren.cleaner.R;
import com.garnoren.cleaner.widget.custom.CustomRecyclerView;

public class FragmentClean_ViewBinding extends BaseBoostFragment_ViewBinding {
    private FragmentClean target;

    private View layoutBackView;
    private View clearButtonView;

    public FragmentClean_ViewBinding(FragmentClean target, View view) {
        // The parent binds its fields first, and this class then adds its own.
        super(target, view);
        this.target = target;
        // Looked up as a plain View and then cast, so the uncast view can be kept for detaching
        // its listener in unbind().
        View layoutBack = Utils.findRequiredView(view, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
        target.layoutBack = Utils.castView(layoutBack, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        layoutBackView = layoutBack;
        layoutBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rcvClean = Utils.findRequiredViewAsType(view, R.id.rcv_phone_boost, "field 'rcvClean'", CustomRecyclerView.class);
        target.layoutHeader = Utils.findRequiredViewAsType(view, R.id.header, "field 'layoutHeader'", RelativeLayout.class);
        target.textCounter = Utils.findRequiredViewAsType(view, R.id.textCounter, "field 'textCounter'", TextView.class);
        target.tvSuffix = Utils.findOptionalViewAsType(view, R.id.sufix, "field 'tvSuffix'", TextView.class);
        target.bottom_lin = Utils.findRequiredViewAsType(view, R.id.bottom_lin, "field 'bottom_lin'", LinearLayout.class);
        // Bound to both a field and a click method, so the field and the handler refer to the same
        // view.
        View clearButton = Utils.findRequiredView(view, R.id.clear_button, "field 'clearButton' and method 'onClickClear'");
        target.clearButton = Utils.castView(clearButton, R.id.clear_button, "field 'clearButton'", Button.class);
        clearButtonView = clearButton;
        // Debounced, so a quick double tap does not run onClickClear twice before the button is
        // made unclickable.
        clearButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickClear();
            }
        });
        target.tvMemory = Utils.findRequiredViewAsType(view, R.id.txt_memory, "field 'tvMemory'", TextView.class);
        target.viewContainer = Utils.findRequiredView(view, R.id.layout_container, "field 'viewContainer'");
        target.tvNameActivity = Utils.findRequiredViewAsType(view, R.id.tv_name_activity, "field 'tvNameActivity'", TextView.class);
        target.tvDes=Utils.findRequiredViewAsType(view,R.id.tv_description,"field 'tvDes'", TextView.class);
        target.tvAppClean = Utils.findRequiredViewAsType(view, R.id.tv_app_clean, "field 'tvAppClean'", TextView.class);
        target.tvXxAppFound = Utils.findRequiredViewAsType(view, R.id.tv_xx_app_found, "field 'tvXxAppFound'", TextView.class);
        target.rbPhoneBoostSelectAll = Utils.findRequiredViewAsType(view, R.id.rb_phone_boost_select_all, "field 'rbPhoneBoostSelectAll'", RadioButton.class);
        target.llSelectAllContainer = Utils.findRequiredViewAsType(view, R.id.ll_select_all_container, "field 'llSelectAllContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentClean target = this.target;
        // Throws on a second call, matching the parent's behaviour.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.layoutBack = null;
            target.rcvClean = null;
            target.layoutHeader = null;
            target.textCounter = null;
            target.tvSuffix = null;
            target.bottom_lin = null;
            target.clearButton = null;
            target.tvMemory = null;
            target.viewContainer = null;
            target.tvNameActivity = null;
            target.tvDes = null;
            target.tvAppClean = null;
            target.tvXxAppFound = null;
            target.rbPhoneBoostSelectAll = null;
            target.llSelectAllContainer = null;
            this.layoutBackView.setOnClickListener(null);
            this.layoutBackView = null;
            this.clearButtonView.setOnClickListener(null);
            this.clearButtonView = null;
            // The parent is released last, after this class's own fields and listeners.
            super.unbind();
        }
    }
}
