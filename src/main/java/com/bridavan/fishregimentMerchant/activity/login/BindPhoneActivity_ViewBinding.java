/*
 * Wires the annotated fields of BindPhoneActivity to views in the layout and routes clicks on four
 * views to onViewClicked. The constructor looks up each required view in source and casts it to
 * the field type. For each clickable view it installs a DebouncingOnClickListener that forwards
 * the view. unbind reverses this by nulling the fields, removing the listeners and dropping the
 * target, after which a second unbind throws.
 */
package com.bridavan.fishregimentMerchant.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavan.fishregimentMerchant.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {

    private BindPhoneActivity target;

    private View viewTvLogin;

    private View viewTvGetCode;

    private View viewIvClear;

    private View viewIvClose;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an EditText, and
        // the quoted text names the field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);

        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code,"field 'et_code'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        // Kept so that unbind can remove the listener from this view.
        viewTvLogin = view;
        // The debouncing listener suppresses a rapid second click, so a double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewClicked'");

        target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");

        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        viewIvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.rl_main = Utils.findRequiredViewAsType(source,R.id.rl_main, "field 'rl_main'", RelativeLayout.class);


        // iv_close has no field in the activity. Only its click is bound, and the view is held in
        // viewIvClose for unbinding.
        view = Utils.findRequiredView(source,R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // this.target is cleared at the end of this method, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.et_code = null;
        target.tvLogin = null;
        target.tv_getCode = null;
        target.iv_clear = null;

        target.rl_main = null;


        // The listeners are removed so the views no longer hold a reference to the activity.
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;

        this.target = null;
    }
}
