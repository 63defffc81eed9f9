/*
 * Binds a StoreNoticeActivity's seventeen view fields to views found by id under a root view, and
 * sends clicks on four of them (back arrow, tv_compile, the ll_explain row and save) to the
 * activity's onViewClicked. All binding happens in the constructor, which needs the layout in
 * place first. unbind clears the target, nulls every field and removes the four listeners through
 * the View references kept for that purpose. A second unbind call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

public class StoreNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value makes any later unbind throw.
   */
  private StoreNoticeActivity target;

  /**
   * Kept so unbind can detach listeners after the matching activity fields are nulled.
   */
  private View navBackView;
  private View compileView;
  private View explainView;
  private View saveView;

  public StoreNoticeActivity_ViewBinding(StoreNoticeActivity target) {
    // The decor view is the search root, so this form only works once the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the layout, or a view of an unexpected class, makes binding throw
   * IllegalStateException naming the field.
   */
  public StoreNoticeActivity_ViewBinding(final StoreNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same found-then-cast pattern as the back arrow: the untyped view also gets the listener and
    // is stored in compileView.
    view = Utils.findRequiredView(source, R.id.tv_compile, "field 'tvCompile' and method 'onViewClicked'");
    target.tvCompile = Utils.castView(view, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    compileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The radio buttons and their group are only bound here; no click or check listener is
    // attached to them by this class.
    target.rbImage = Utils.findRequiredViewAsType(source, R.id.rb_image, "field 'rbImage'", RadioButton.class);
    target.rbText = Utils.findRequiredViewAsType(source, R.id.rb_text, "field 'rbText'", RadioButton.class);
    target.rgNoticeType = Utils.findRequiredViewAsType(source, R.id.rg_notice_type, "field 'rgNoticeType'", RadioGroup.class);
    // A LinearLayout acts as a click target here; its clicks reach the same onViewClicked as the
    // other three views, so the handler must switch on view id.
    view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onViewClicked'");
    target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    target.llTextExplain = Utils.findRequiredViewAsType(source, R.id.ll_text_explain, "field 'llTextExplain'", LinearLayout.class);
    // Both grid views are only looked up; no adapter is set on them here.
    target.gvNotice = Utils.findRequiredViewAsType(source, R.id.gv_notice, "field 'gvNotice'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // Cast fails at bind time unless the layout's tv_save is a RoundCornerTextView.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", RoundCornerTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCompileNotice = Utils.findRequiredViewAsType(source, R.id.ll_compile_notice, "field 'llCompileNotice'", LinearLayout.class);
    target.tvTextExplain = Utils.findRequiredViewAsType(source, R.id.tv_text_explain, "field 'tvTextExplain'", TextView.class);
    target.gvLookNotice = Utils.findRequiredViewAsType(source, R.id.gv_look_notice, "field 'gvLookNotice'", GridView.class);
    target.llLookNotice = Utils.findRequiredViewAsType(source, R.id.ll_look_notice, "field 'llLookNotice'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first turns a repeated unbind into an immediate IllegalStateException.
    StoreNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.tvCompile = null;
    target.llLayout = null;
    target.rbImage = null;
    target.rbText = null;
    target.rgNoticeType = null;
    target.llExplain = null;
    target.etExplain = null;
    target.llTextExplain = null;
    target.gvNotice = null;
    target.tvSave = null;
    target.llCompileNotice = null;
    target.tvTextExplain = null;
    target.gvLookNotice = null;
    target.llLookNotice = null;
    target.tvHint = null;

    // The activity's fields are null by now, so the retained references are the only way left to
    // remove the listeners.
    navBackView.setOnClickListener(null);
    navBackView = null;
    compileView.setOnClickListener(null);
    compileView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
