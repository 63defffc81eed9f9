/*
 * Binds a StoreInfoActivity's view fields to views found by resource id under a root view, and
 * sends clicks on five of them (back arrow, business hours, store feature, store site, save) to
 * the activity's single onViewClicked method. The constructor does every lookup and listener setup
 * at once, so it must run after the layout exists and before the activity reads any bound field.
 * unbind undoes the work: it clears the target, nulls every bound field and detaches the five
 * listeners through the View references this object kept for that purpose. A second unbind call
 * throws.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the binding as already
   * released.
   */
  private StoreInfoActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's own field, so unbind can still
   * reach it to remove its listener after the activity's fields have been nulled.
   */
  private View navBackView;
  private View businessHoursView;
  private View storeFeatureView;
  private View storeSiteView;
  private View saveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id missing from the layout under source, or a view of the wrong
   * class, makes ButterKnife throw IllegalStateException, and the quoted description string names
   * the field or method involved.
   */
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // Found untyped first, then cast, because the same View object is also stored in navBackView
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
    target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
    navBackView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession; all
    // five clickable views call the same onViewClicked, so that method must tell them apart by the
    // passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups like this one get no listener, so no View reference is kept for them.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_hours, "field 'tvBusinessHours' and method 'onViewClicked'");
    target.tvBusinessHours = Utils.castView(view, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    businessHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_feature, "field 'tvStoreFeature' and method 'onViewClicked'");
    target.tvStoreFeature = Utils.castView(view, R.id.tv_store_feature, "field 'tvStoreFeature'", TextView.class);
    storeFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_site, "field 'tvStoreSite' and method 'onViewClicked'");
    target.tvStoreSite = Utils.castView(view, R.id.tv_store_site, "field 'tvStoreSite'", TextView.class);
    storeSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSiteDetail = Utils.findRequiredViewAsType(source, R.id.et_site_detail, "field 'etSiteDetail'", EditText.class);
    target.tvBossName = Utils.findRequiredViewAsType(source, R.id.tv_boss_name, "field 'tvBossName'", TextView.class);
    target.tvBossPhone = Utils.findRequiredViewAsType(source, R.id.tv_boss_phone, "field 'tvBossPhone'", TextView.class);
    target.tvBossCard = Utils.findRequiredViewAsType(source, R.id.tv_boss_card, "field 'tvBossCard'", TextView.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    target.ivCardVerso = Utils.findRequiredViewAsType(source, R.id.iv_card_verso, "field 'ivCardVerso'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    // The save view must be a RoundCornerTextView (or a subclass) in the layout, or the cast
    // throws during binding.
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", RoundCornerTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The rest of the bindings are image, text and layout views with no click handling.
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_code, "field 'tvBankCode'", TextView.class);
    target.tvSubBranchName = Utils.findRequiredViewAsType(source, R.id.tv_sub_branch_name, "field 'tvSubBranchName'", TextView.class);
    target.ivBankFront = Utils.findRequiredViewAsType(source, R.id.iv_bank_front, "field 'ivBankFront'", ImageView.class);
    target.ivBankVerso = Utils.findRequiredViewAsType(source, R.id.iv_bank_verso, "field 'ivBankVerso'", ImageView.class);
    target.llLicenseTitle = Utils.findRequiredViewAsType(source, R.id.ll_license_title, "field 'llLicenseTitle'", LinearLayout.class);
    target.llBankCode = Utils.findRequiredViewAsType(source, R.id.ll_bank_code, "field 'llBankCode'", LinearLayout.class);
    target.llSubBranchName = Utils.findRequiredViewAsType(source, R.id.ll_sub_branch_name, "field 'llSubBranchName'", LinearLayout.class);
    target.tvBankFront = Utils.findRequiredViewAsType(source, R.id.tv_bank_front, "field 'tvBankFront'", TextView.class);
    target.tvBankVerso = Utils.findRequiredViewAsType(source, R.id.tv_bank_verso, "field 'tvBankVerso'", TextView.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.ivCooperationAgreement = Utils.findRequiredViewAsType(source, R.id.iv_cooperation_agreement, "field 'ivCooperationAgreement'", ImageView.class);
    target.ivProveFile = Utils.findRequiredViewAsType(source, R.id.iv_prove_file, "field 'ivProveFile'", ImageView.class);
    target.ivSceneEnvironment = Utils.findRequiredViewAsType(source, R.id.iv_scene_environment, "field 'ivSceneEnvironment'", ImageView.class);
    target.ivGroupPhoto = Utils.findRequiredViewAsType(source, R.id.iv_group_photo, "field 'ivGroupPhoto'", ImageView.class);
    target.ivOperatorPhoto = Utils.findRequiredViewAsType(source, R.id.iv_operator_photo, "field 'ivOperatorPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and this.target cleared before any other work, so a repeated call fails
    // at the guard instead of clearing the fields a second time.
    StoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not run after
    // unbind.
    target.tvNavTitle = null;
    target.ivNavBack = null;
    target.llLayout = null;
    target.etStoreName = null;
    target.tvStoreType = null;
    target.tvBusinessHours = null;
    target.tvStoreFeature = null;
    target.tvStoreSite = null;
    target.etSiteDetail = null;
    target.tvBossName = null;
    target.tvBossPhone = null;
    target.tvBossCard = null;
    target.ivCardFront = null;
    target.ivCardVerso = null;
    target.tvSave = null;
    target.ivBusinessLicense = null;
    target.tvBankCode = null;
    target.tvSubBranchName = null;
    target.ivBankFront = null;
    target.ivBankVerso = null;
    target.llLicenseTitle = null;
    target.llBankCode = null;
    target.llSubBranchName = null;
    target.tvBankFront = null;
    target.tvBankVerso = null;
    target.llPersonal = null;
    target.ivCooperationAgreement = null;
    target.ivProveFile = null;
    target.ivSceneEnvironment = null;
    target.ivGroupPhoto = null;
    target.ivOperatorPhoto = null;

    // Listeners are removed through the retained references because the activity's fields are
    // already null; nulling the references as well stops this object from holding the views.
    navBackView.setOnClickListener(null);
    navBackView = null;
    businessHoursView.setOnClickListener(null);
    businessHoursView = null;
    storeFeatureView.setOnClickListener(null);
    storeFeatureView = null;
    storeSiteView.setOnClickListener(null);
    storeSiteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
