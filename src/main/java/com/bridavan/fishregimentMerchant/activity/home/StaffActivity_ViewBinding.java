/*
 * Connects StaffActivity's annotated fields and its onViewClicked handler to the views of its
 * layout, and later undoes that. The one-argument constructor uses the activity's decor view as
 * the root. The two-argument constructor looks each id up under that root, assigns the field, and
 * gives the back and add-staff views a DebouncingOnClickListener that forwards to onViewClicked.
 * Those two views are kept in fields so unbind can remove their listeners after it clears every
 * bound field.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridavan.fishregimentMerchant.R;

public class StaffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private StaffActivity target;

  private View view7f08015b;

  private View view7f080194;

  public StaffActivity_ViewBinding(StaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffActivity_ViewBinding(final StaffActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // findRequiredView throws an exception naming the field when the id is not in the layout, so
    // the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rvStaff = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'rvStaff'", RecyclerView.class);
    target.ivNot = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'ivNot'", ImageView.class);
    target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_not, "field 'tvNot'", TextView.class);
    target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_not, "field 'llNot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_staff, "field 'llAddStaff' and method 'onViewClicked'");
    target.llAddStaff = Utils.castView(view, R.id.ll_add_staff, "field 'llAddStaff'", LinearLayout.class);
    view7f080194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srStaff = Utils.findRequiredViewAsType(source, R.id.sr_staff, "field 'srStaff'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StaffActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.rvStaff = null;
    target.ivNot = null;
    target.tvNot = null;
    target.llNot = null;
    target.llAddStaff = null;
    target.srStaff = null;

    // Removing the listeners drops their captured references to the activity.
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080194.setOnClickListener(null);
    view7f080194 = null;
  }
}
