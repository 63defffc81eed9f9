/*
 * Binds StoreReferralActivity's views from a layout root and routes clicks on four of them to the
 * activity's single onViewClicked handler. The constructor looks up each view by id, casts it to
 * the field's declared type and assigns it straight into the activity. The four clickable views
 * are also stored in this object's own fields, so unbind can detach their listeners. unbind clears
 * every activity field and listener, and it may run only once per binding.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

public class StoreReferralActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private StoreReferralActivity target;

  /**
   * The clickable views are held here, apart from the activity fields, so unbind can remove their
   * listeners after the activity fields are already nulled.
   */
  private View ivNavBackView;

  private View tvCompileView;

  private View llExplainView;

  private View tvSaveView;

  /**
   * This convenience form binds against the window's decor view, so every id is searched across
   * the whole activity window. The content view must already be set, or the required lookups fail.
   */
  @UiThread
  public StoreReferralActivity_ViewBinding(StoreReferralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreReferralActivity_ViewBinding(final StoreReferralActivity target, View source) {
    this.target = target;

    // Each findRequired call throws an IllegalStateException naming the quoted field if the id is
    // absent from source. A layout missing any of these views therefore fails here, not later with
    // a null field.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    ivNavBackView = view;
    // Back, edit, explain and save all share onViewClicked, which must tell them apart by the
    // clicked view's id. The debouncing listener drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile' and method 'onViewClicked'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    tvCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rbImage = Utils.findRequiredViewAsType(source, R.id.rb_image, "field 'rbImage'", RadioButton.class);
    target.rbText = Utils.findRequiredViewAsType(source, R.id.rb_text, "field 'rbText'", RadioButton.class);
    target.rgReferralType = Utils.findRequiredViewAsType(source, R.id.rg_referral_type, "field 'rgReferralType'", RadioGroup.class);
    target.llCompileReferral = Utils.findRequiredViewAsType(source, R.id.ll_compile_referral, "field 'llCompileReferral'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onViewClicked'");
    target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    llExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    target.llTextExplain = Utils.findRequiredViewAsType(source, R.id.ll_text_explain, "field 'llTextExplain'", LinearLayout.class);
    target.gvReferral = Utils.findRequiredViewAsType(source, R.id.gv_referral, "field 'gvReferral'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // This must be the library's RoundCornerTextView. A plain TextView with this id in the layout
    // would make castView throw.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", RoundCornerTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTextExplain = Utils.findRequiredViewAsType(source, R.id.tv_text_explain, "field 'tvTextExplain'", TextView.class);
    target.gvLookReferral = Utils.findRequiredViewAsType(source, R.id.gv_look_referral, "field 'gvLookReferral'", GridView.class);
    target.llLookReferral = Utils.findRequiredViewAsType(source, R.id.ll_look_referral, "field 'llLookReferral'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreReferralActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.tvCompile = null;
    target.llLayout = null;
    target.rbImage = null;
    target.rbText = null;
    target.rgReferralType = null;
    target.llCompileReferral = null;
    target.llExplain = null;
    target.etExplain = null;
    target.llTextExplain = null;
    target.gvReferral = null;
    target.tvSave = null;
    target.tvTextExplain = null;
    target.gvLookReferral = null;
    target.llLookReferral = null;
    target.tvHint = null;

    // The activity fields pointing at these views were just cleared, so the listeners are removed
    // through the stored references. Otherwise the views would keep listeners that reference the
    // activity.
    ivNavBackView.setOnClickListener(null);
    ivNavBackView = null;
    tvCompileView.setOnClickListener(null);
    tvCompileView = null;
    llExplainView.setOnClickListener(null);
    llExplainView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
