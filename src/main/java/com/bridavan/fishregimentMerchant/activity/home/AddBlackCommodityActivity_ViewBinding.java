/*
 * Wires AddBlackCommodityActivity's views to its fields and sends clicks on eight of them to its
 * onViewClicked method, then undoes both in unbind. The two-argument constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the target.
 * Clickable views are also kept in private fields so unbind can detach their listeners later.
 * unbind can succeed only once; after it, every bound field on the target is null.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

public class AddBlackCommodityActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, so a null value here means the bindings were already
     * released.
     */
    private AddBlackCommodityActivity target;

    /**
     * Each of these fields holds one clickable view so unbind can remove the listener set on it;
     * views without a click handler are not kept.
     */
    private View view7f08015b;
    private View view7f080361;
    private View view7f080360;
    private View view7f080372;
    private View view7f080310;
    private View view7f080383;
    private View view7f080329;
    private View view7f080353;

    public AddBlackCommodityActivity_ViewBinding(AddBlackCommodityActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public AddBlackCommodityActivity_ViewBinding(final AddBlackCommodityActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is missing or the view has another type. A layout that lacks any of these
        // ids therefore fails here at bind time rather than later.
        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        View view;
        // For clickable views the lookup and the cast are split: the raw view is fetched once,
        // cast for the field, and also kept uncast for removing the listener.
        view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
        target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
        view7f08015b = view;
        // DebouncingOnClickListener drops repeated clicks that come in quick succession. Every
        // listener here forwards to the same target method, so that method must tell the views
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a listener, such as this one, are only assigned to the target and need no
        // saved reference.
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.etCommodityName = Utils.findRequiredViewAsType(source, R.id.et_commodity_name, "field 'etCommodityName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_jigging, "field 'tvJigging' and method 'onViewClicked'");
        target.tvJigging = Utils.castView(view, R.id.tv_jigging, "field 'tvJigging'", TextView.class);
        view7f080372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fish_type, "field 'tvFishType' and method 'onViewClicked'");
        target.tvFishType = Utils.castView(view, R.id.tv_fish_type, "field 'tvFishType'", TextView.class);
        view7f080361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fish_rod, "field 'tvFishRod' and method 'onViewClicked'");
        target.tvFishRod = Utils.castView(view, R.id.tv_fish_rod, "field 'tvFishRod'", TextView.class);
        view7f080360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etFishPrice = Utils.findRequiredViewAsType(source, R.id.et_fish_price, "field 'etFishPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_match_time, "field 'tvMatchTime' and method 'onViewClicked'");
        target.tvMatchTime = Utils.castView(view, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
        view7f080383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBlackPit = Utils.findRequiredViewAsType(source, R.id.ll_black_pit, "field 'llBlackPit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_price, "field 'tvAddPrice' and method 'onViewClicked'");
        target.tvAddPrice = Utils.castView(view, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
        view7f080310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.rv_commodity_price, "field 'rvCommodityPrice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
        // The cast type is RoundCornerTextView, so the view with this id in the layout must be
        // that class or a subclass, or castView throws.
        target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", RoundCornerTextView.class);
        view7f080329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tvDraft' and method 'onViewClicked'");
        target.tvDraft = Utils.castView(view, R.id.tv_draft, "field 'tvDraft'", TextView.class);
        view7f080353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddBlackCommodityActivity target = this.target;
        // Reading target into a local and nulling the field before any teardown makes a second
        // call throw instead of running the teardown again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views after unbinding.
        target.tvNavTitle = null;
        target.ivNavBack = null;
        target.llLayout = null;
        target.etCommodityName = null;
        target.tvJigging = null;
        target.tvFishType = null;
        target.tvFishRod = null;
        target.etFishPrice = null;
        target.tvMatchTime = null;
        target.llBlackPit = null;
        target.tvAddPrice = null;
        target.rvCommodityPrice = null;
        target.tvBinding = null;
        target.tvDraft = null;

        // Each listener is an anonymous class that holds the target, so it is removed from its
        // view before the view reference is dropped.
        view7f08015b.setOnClickListener(null);
        view7f08015b = null;
        view7f080372.setOnClickListener(null);
        view7f080372 = null;
        view7f080361.setOnClickListener(null);
        view7f080361 = null;
        view7f080360.setOnClickListener(null);
        view7f080360 = null;
        view7f080383.setOnClickListener(null);
        view7f080383 = null;
        view7f080310.setOnClickListener(null);
        view7f080310 = null;
        view7f080329.setOnClickListener(null);
        view7f080329 = null;
        view7f080353.setOnClickListener(null);
        view7f080353 = null;
    }
}
