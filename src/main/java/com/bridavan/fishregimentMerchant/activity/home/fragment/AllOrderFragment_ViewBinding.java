/*
 * Binds the five view fields of AllOrderFragment to views looked up by id under the given root,
 * and sets them back to null on unbind. The constructor fails if any of the five ids is missing or
 * has the wrong view type.
 */
package com.bridavan.fishregimentMerchant.activity.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class AllOrderFragment_ViewBinding implements Unbinder {
    private AllOrderFragment target;

    public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
        this.target = target;

        target.rvAllOrder = Utils.findRequiredViewAsType(source, R.id.rv_all_order, "field 'rvAllOrder'", RecyclerView.class);
        target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
        target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
        target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
        target.srAllOrder = Utils.findRequiredViewAsType(source, R.id.sr_all_order, "field 'srAllOrder'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllOrderFragment target = this.target;
        // unbind may run only once. A second call finds the target already cleared and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAllOrder = null;
        target.ivNot = null;
        target.tvNot = null;
        target.llNot = null;
        target.srAllOrder = null;
    }
}
