/*
 * Binds the views of the personal-verification activity's layout to the activity's fields and
 * routes their clicks to the activity, then undoes all of it on demand. The constructor looks up
 * each view by resource id inside a source view, checks that it is present and of the expected
 * type, and stores it in the activity. For each clickable view it also keeps a private reference
 * and installs a debouncing listener that forwards to the activity's single onViewClicked(View).
 * unbind() runs once, after the constructor: it nulls the activity's view fields, detaches every
 * listener installed here and drops the private references.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.view.UMExpandLayout;

/**
 * One Unbinder is created per activity layout; holding the activity in target is what lets
 * unbind() detect a second call.
 */
public class AutPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; set in the constructor and set to null by unbind(),
   * which treats null as its already-unbound marker.
   */
  private AutPersonalActivity target;

  /**
   * Each ...Click field keeps the exact view that got a listener, so unbind() can still remove
   * that listener after the activity's own fields are nulled. There is one such field per clicked
   * view, 26 in all; the last one, llSwitchClick, has no matching activity field.
   */
  private View etStoreTypeClick;

  private View etBusinessHoursClick;

  private View etStoreFeatureClick;

  private View etStoreSiteClick;

  private View llLocationClick;

  private View tvBasicsNextClick;

  private View ivCardFrontClick;

  private View ivCardVersoClick;

  private View tvBossLastClick;

  private View tvBossNextClick;

  private View llFailHintClick;

  private View ivFrontDeleteClick;

  private View ivVersoDeleteClick;

  private View ivCooperationAgreementClick;

  private View ivCooperationAgreementDeleteClick;

  private View ivProveFileClick;

  private View ivProveFileDeleteClick;

  private View ivSceneEnvironmenttClick;

  private View ivSceneEnvironmentDeleteClick;

  private View ivGroupPhotoClick;

  private View ivGroupPhotoDeleteClick;

  private View ivOperatorPhotoClick;

  private View ivOperatorPhotoDeleteClick;

  private View tvBankLastClick;

  private View tvBankAutClick;

  private View llSwitchClick;

  /**
   * Convenience constructor for binding straight to an activity. It searches the window's decor
   * view, so it finds the views only after the activity has set its content view; calling it
   * earlier makes the first required lookup throw.
   */
  public AutPersonalActivity_ViewBinding(AutPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in layout order. A missing id, or a view of the wrong class, makes
   * ButterKnife throw an IllegalStateException that names the field from the description string. A
   * layout change that drops or retypes one of these ids therefore fails here at startup rather
   * than later at use. For example, if et_store_type became a TextView, the castView call to
   * EditText fails with a message naming field 'etStoreType'.
   */
  public AutPersonalActivity_ViewBinding(final AutPersonalActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a listener; its value carries no
    // meaning between blocks.
    View view;
    // Bound without a type check, so the activity field is a plain View and any view class with
    // this id satisfies it.
    target.ll_layout = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout'");
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field,
    // remembered, and then given its listener. The field, the stored reference and the listener
    // therefore all refer to the same instance, and the description names both uses so a lookup
    // failure reports both.
    view = Utils.findRequiredView(source, R.id.et_store_type, "field 'etStoreType' and method 'onViewClicked'");
    target.etStoreType = Utils.castView(view, R.id.et_store_type, "field 'etStoreType'", EditText.class);
    etStoreTypeClick = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a double tap on these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same activity method and passes the tapped view, so
        // the activity tells the 26 sources apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_business_hours, "field 'etBusinessHours' and method 'onViewClicked'");
    target.etBusinessHours = Utils.castView(view, R.id.et_business_hours, "field 'etBusinessHours'", EditText.class);
    etBusinessHoursClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_store_feature, "field 'etStoreFeature' and method 'onViewClicked'");
    target.etStoreFeature = Utils.castView(view, R.id.et_store_feature, "field 'etStoreFeature'", EditText.class);
    etStoreFeatureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_store_site, "field 'etStoreSite' and method 'onViewClicked'");
    target.etStoreSite = Utils.castView(view, R.id.et_store_site, "field 'etStoreSite'", EditText.class);
    etStoreSiteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain input fields like this one get no listener and no ...Click reference; unbind() only
    // nulls the activity field.
    target.etDetailSite = Utils.findRequiredViewAsType(source, R.id.et_detail_site, "field 'etDetailSite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_basics_next, "field 'tvBasicsNext' and method 'onViewClicked'");
    target.tvBasicsNext = Utils.castView(view, R.id.tv_basics_next, "field 'tvBasicsNext'", RoundCornerTextView.class);
    tvBasicsNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBossName = Utils.findRequiredViewAsType(source, R.id.et_boss_name, "field 'etBossName'", EditText.class);
    target.etBossPhone = Utils.findRequiredViewAsType(source, R.id.et_boss_phone, "field 'etBossPhone'", EditText.class);
    target.etBossCard = Utils.findRequiredViewAsType(source, R.id.et_boss_card, "field 'etBossCard'", EditText.class);
    // The two card images are click targets like the inputs above; their delete buttons are bound
    // further down under iv_front_delete and iv_verso_delete.
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_verso, "field 'ivCardVerso' and method 'onViewClicked'");
    target.ivCardVerso = Utils.castView(view, R.id.iv_card_verso, "field 'ivCardVerso'", ImageView.class);
    ivCardVersoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boss_last, "field 'tvBossLast' and method 'onViewClicked'");
    target.tvBossLast = Utils.castView(view, R.id.tv_boss_last, "field 'tvBossLast'", RoundCornerTextView.class);
    tvBossLastClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boss_next, "field 'tvBossNext' and method 'onViewClicked'");
    target.tvBossNext = Utils.castView(view, R.id.tv_boss_next, "field 'tvBossNext'", RoundCornerTextView.class);
    tvBossNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three RelativeLayout containers rlBasics, rlBoss and rlBank are bound only as fields;
    // none of them receives a click listener here.
    target.rlBasics = Utils.findRequiredViewAsType(source, R.id.rl_basics, "field 'rlBasics'", RelativeLayout.class);
    target.rlBoss = Utils.findRequiredViewAsType(source, R.id.rl_boss, "field 'rlBoss'", RelativeLayout.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tv_fail_hint, "field 'tvFailHint'", TextView.class);
    // Only llFailHint is clickable in this group; tvFailHint, tvFailReason, umelFail, llFail and
    // ivFailHint around it are bound as fields only.
    view = Utils.findRequiredView(source, R.id.ll_fail_hint, "field 'llFailHint' and method 'onViewClicked'");
    target.llFailHint = Utils.castView(view, R.id.ll_fail_hint, "field 'llFailHint'", LinearLayout.class);
    llFailHintClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    // UMExpandLayout is the app's own view class; the cast only checks that the view with id
    // umel_fail is that class or a subclass.
    target.umelFail = Utils.findRequiredViewAsType(source, R.id.umel_fail, "field 'umelFail'", UMExpandLayout.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.ivFailHint = Utils.findRequiredViewAsType(source, R.id.iv_fail_hint, "field 'ivFailHint'", ImageView.class);
    // These are the delete views for the two card images bound above. From
    // iv_cooperation_agreement on, each image view is followed directly by its own ...Delete view,
    // and every one of them gets a separate listener.
    view = Utils.findRequiredView(source, R.id.iv_front_delete, "field 'ivFrontDelete' and method 'onViewClicked'");
    target.ivFrontDelete = Utils.castView(view, R.id.iv_front_delete, "field 'ivFrontDelete'", ImageView.class);
    ivFrontDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verso_delete, "field 'ivVersoDelete' and method 'onViewClicked'");
    target.ivVersoDelete = Utils.castView(view, R.id.iv_verso_delete, "field 'ivVersoDelete'", ImageView.class);
    ivVersoDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cooperation_agreement, "field 'ivCooperationAgreement' and method 'onViewClicked'");
    target.ivCooperationAgreement = Utils.castView(view, R.id.iv_cooperation_agreement, "field 'ivCooperationAgreement'", ImageView.class);
    ivCooperationAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cooperation_agreement_delete, "field 'ivCooperationAgreementDelete' and method 'onViewClicked'");
    target.ivCooperationAgreementDelete = Utils.castView(view, R.id.iv_cooperation_agreement_delete, "field 'ivCooperationAgreementDelete'", ImageView.class);
    ivCooperationAgreementDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prove_file, "field 'ivProveFile' and method 'onViewClicked'");
    target.ivProveFile = Utils.castView(view, R.id.iv_prove_file, "field 'ivProveFile'", ImageView.class);
    ivProveFileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prove_file_delete, "field 'ivProveFileDelete' and method 'onViewClicked'");
    target.ivProveFileDelete = Utils.castView(view, R.id.iv_prove_file_delete, "field 'ivProveFileDelete'", ImageView.class);
    ivProveFileDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scene_environmentt, "field 'ivSceneEnvironmentt' and method 'onViewClicked'");
    target.ivSceneEnvironmentt = Utils.castView(view, R.id.iv_scene_environmentt, "field 'ivSceneEnvironmentt'", ImageView.class);
    ivSceneEnvironmenttClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scene_environment_delete, "field 'ivSceneEnvironmentDelete' and method 'onViewClicked'");
    target.ivSceneEnvironmentDelete = Utils.castView(view, R.id.iv_scene_environment_delete, "field 'ivSceneEnvironmentDelete'", ImageView.class);
    ivSceneEnvironmentDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_photo, "field 'ivGroupPhoto' and method 'onViewClicked'");
    target.ivGroupPhoto = Utils.castView(view, R.id.iv_group_photo, "field 'ivGroupPhoto'", ImageView.class);
    ivGroupPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_photo_delete, "field 'ivGroupPhotoDelete' and method 'onViewClicked'");
    target.ivGroupPhotoDelete = Utils.castView(view, R.id.iv_group_photo_delete, "field 'ivGroupPhotoDelete'", ImageView.class);
    ivGroupPhotoDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_operator_photo, "field 'ivOperatorPhoto' and method 'onViewClicked'");
    target.ivOperatorPhoto = Utils.castView(view, R.id.iv_operator_photo, "field 'ivOperatorPhoto'", ImageView.class);
    ivOperatorPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_operator_photo_delete, "field 'ivOperatorPhotoDelete' and method 'onViewClicked'");
    target.ivOperatorPhotoDelete = Utils.castView(view, R.id.iv_operator_photo_delete, "field 'ivOperatorPhotoDelete'", ImageView.class);
    ivOperatorPhotoDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_last, "field 'tvBankLast' and method 'onViewClicked'");
    target.tvBankLast = Utils.castView(view, R.id.tv_bank_last, "field 'tvBankLast'", RoundCornerTextView.class);
    tvBankLastClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBankAut, like the other RoundCornerTextView buttons, must be that library class or a
    // subclass, or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_bank_aut, "field 'tvBankAut' and method 'onViewClicked'");
    target.tvBankAut = Utils.castView(view, R.id.tv_bank_aut, "field 'tvBankAut'", RoundCornerTextView.class);
    tvBankAutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    // ll_switch is bound for its click only. No activity field is assigned, so llSwitchClick is
    // the sole reference to it and the only way unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_switch, "method 'onViewClicked'");
    llSwitchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up, in two passes: first the activity's view fields,
   * then the listeners this object installed. Afterwards, clicks on those views do nothing and the
   * activity no longer references the layout.
   */
  @Override
  public void unbind() {
    AutPersonalActivity target = this.target;
    // Because the first call clears target, a second call fails here with IllegalStateException
    // instead of reaching the already-nulled ...Click fields and throwing a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard holds for later calls even if a step below
    // throws.
    this.target = null;

    // Every activity field assigned in the constructor is reset here, including ll_layout, which
    // was bound without a type. ll_switch has no field, so only its listener is cleared below.
    target.ll_layout = null;
    target.tvNavTitle = null;
    target.etStoreName = null;
    target.etStoreType = null;
    target.etBusinessHours = null;
    target.etStoreFeature = null;
    target.etStoreSite = null;
    target.llLocation = null;
    target.etDetailSite = null;
    target.tvBasicsNext = null;
    target.etBossName = null;
    target.etBossPhone = null;
    target.etBossCard = null;
    target.ivCardFront = null;
    target.ivCardVerso = null;
    target.tvBossLast = null;
    target.tvBossNext = null;
    target.rlBasics = null;
    target.rlBoss = null;
    target.tvSwitch = null;
    target.tvFailHint = null;
    target.llFailHint = null;
    target.tvFailReason = null;
    target.umelFail = null;
    target.llFail = null;
    target.ivFailHint = null;
    target.ivFrontDelete = null;
    target.ivVersoDelete = null;
    target.ivCooperationAgreement = null;
    target.ivCooperationAgreementDelete = null;
    target.ivProveFile = null;
    target.ivProveFileDelete = null;
    target.ivSceneEnvironmentt = null;
    target.ivSceneEnvironmentDelete = null;
    target.ivGroupPhoto = null;
    target.ivGroupPhotoDelete = null;
    target.ivOperatorPhoto = null;
    target.ivOperatorPhotoDelete = null;
    target.tvBankLast = null;
    target.tvBankAut = null;
    target.rlBank = null;

    // Listeners are removed through the stored references rather than through the activity fields,
    // which were just nulled. Removing a listener also drops that anonymous listener's hold on the
    // activity.
    etStoreTypeClick.setOnClickListener(null);
    etStoreTypeClick = null;
    etBusinessHoursClick.setOnClickListener(null);
    etBusinessHoursClick = null;
    etStoreFeatureClick.setOnClickListener(null);
    etStoreFeatureClick = null;
    etStoreSiteClick.setOnClickListener(null);
    etStoreSiteClick = null;
    llLocationClick.setOnClickListener(null);
    llLocationClick = null;
    tvBasicsNextClick.setOnClickListener(null);
    tvBasicsNextClick = null;
    ivCardFrontClick.setOnClickListener(null);
    ivCardFrontClick = null;
    ivCardVersoClick.setOnClickListener(null);
    ivCardVersoClick = null;
    tvBossLastClick.setOnClickListener(null);
    tvBossLastClick = null;
    tvBossNextClick.setOnClickListener(null);
    tvBossNextClick = null;
    llFailHintClick.setOnClickListener(null);
    llFailHintClick = null;
    ivFrontDeleteClick.setOnClickListener(null);
    ivFrontDeleteClick = null;
    ivVersoDeleteClick.setOnClickListener(null);
    ivVersoDeleteClick = null;
    ivCooperationAgreementClick.setOnClickListener(null);
    ivCooperationAgreementClick = null;
    ivCooperationAgreementDeleteClick.setOnClickListener(null);
    ivCooperationAgreementDeleteClick = null;
    ivProveFileClick.setOnClickListener(null);
    ivProveFileClick = null;
    ivProveFileDeleteClick.setOnClickListener(null);
    ivProveFileDeleteClick = null;
    ivSceneEnvironmenttClick.setOnClickListener(null);
    ivSceneEnvironmenttClick = null;
    ivSceneEnvironmentDeleteClick.setOnClickListener(null);
    ivSceneEnvironmentDeleteClick = null;
    ivGroupPhotoClick.setOnClickListener(null);
    ivGroupPhotoClick = null;
    ivGroupPhotoDeleteClick.setOnClickListener(null);
    ivGroupPhotoDeleteClick = null;
    ivOperatorPhotoClick.setOnClickListener(null);
    ivOperatorPhotoClick = null;
    ivOperatorPhotoDeleteClick.setOnClickListener(null);
    ivOperatorPhotoDeleteClick = null;
    tvBankLastClick.setOnClickListener(null);
    tvBankLastClick = null;
    tvBankAutClick.setOnClickListener(null);
    tvBankAutClick = null;
    // After the last listener is removed, this object holds no views and no activity, and it
    // cannot be bound again.
    llSwitchClick.setOnClickListener(null);
    llSwitchClick = null;
  }
}
