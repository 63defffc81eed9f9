/*
 * Connects an AutBasicsActivity to the views of its layout. The constructor looks up each view by
 * id under a source view, casts it to the expected widget class and stores it in a field of the
 * activity. For each clickable view it also installs a debouncing listener that forwards to the
 * activity's onViewClicked, and keeps that view in a field of its own so unbind can later detach
 * the listener. Calls must go constructor first, then unbind exactly once: unbind nulls the
 * activity's view fields, removes the listeners and drops its references, and a second call
 * throws.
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
 * Implemented as an Unbinder so the owner can release every view reference through one call; the
 * binding holds the activity from construction until unbind.
 */
public class AutBasicsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * were already cleared.
   */
  private AutBasicsActivity target;

  /**
   * Each of the 23 view fields holds one view that was given a click listener, so unbind can call
   * setOnClickListener(null) on that same instance; views bound without a listener get no such
   * field.
   */
  private View view7f0801e1;

  private View view7f0801b4;

  private View view7f0800e9;

  private View view7f0800ce;

  private View view7f0800e6;

  private View view7f0800e8;

  private View view7f0801c5;

  private View view7f080158;

  private View view7f08014e;

  private View view7f080328;

  private View view7f080145;

  private View view7f080152;

  private View view7f080146;

  private View view7f080178;

  private View view7f08032c;

  private View view7f08032e;

  private View view7f080395;

  private View view7f08013f;

  private View view7f080140;

  private View view7f080142;

  private View view7f080143;

  private View view7f080324;

  private View view7f080321;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set. Otherwise the required lookups below fail and throw.
   */
  public AutBasicsActivity_ViewBinding(AutBasicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. If any required view is absent or has the wrong class, construction
   * stops with an exception, and the activity fields and listeners set before that point stay in
   * place.
   */
  public AutBasicsActivity_ViewBinding(final AutBasicsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: found once, cast into the activity field,
    // kept in a binding field and given a listener.
    View view;
    // Finds and casts in one step; a missing id or a widget of another class throws
    // IllegalStateException, and the quoted text names the field in that message.
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    // Found as a plain View rather than through findRequiredViewAsType because the raw reference
    // is also needed for the listener and for unbind; the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onViewClicked'");
    target.llSwitch = Utils.castView(view, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    // Kept so unbind can remove this listener; every clickable view below repeats the same find,
    // cast, store and listen steps.
    view7f0801e1 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // doClick, which guards against double taps starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked with the clicked view, so the activity
        // must tell the views apart, for example by getId(). This captures the final constructor
        // parameter, not this.target, so it still reaches the activity after unbind clears that
        // field.
        target.onViewClicked(v);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tv_fail_hint, "field 'tvFailHint'", TextView.class);
    target.ivFailHint = Utils.findRequiredViewAsType(source, R.id.iv_fail_hint, "field 'ivFailHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fail_hint, "field 'llFailHint' and method 'onViewClicked'");
    target.llFailHint = Utils.castView(view, R.id.ll_fail_hint, "field 'llFailHint'", LinearLayout.class);
    view7f0801b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    // Checked against UMExpandLayout, so the layout must declare this exact class, or a subclass
    // of it, under umel_fail.
    target.umelFail = Utils.findRequiredViewAsType(source, R.id.umel_fail, "field 'umelFail'", UMExpandLayout.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    // Although an EditText, this field is also wired for clicks, so tapping it reaches
    // onViewClicked like the buttons do. The same holds for the business hours, feature and site
    // fields below.
    view = Utils.findRequiredView(source, R.id.et_store_type, "field 'etStoreType' and method 'onViewClicked'");
    target.etStoreType = Utils.castView(view, R.id.et_store_type, "field 'etStoreType'", EditText.class);
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_business_hours, "field 'etBusinessHours' and method 'onViewClicked'");
    target.etBusinessHours = Utils.castView(view, R.id.et_business_hours, "field 'etBusinessHours'", EditText.class);
    view7f0800ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_store_feature, "field 'etStoreFeature' and method 'onViewClicked'");
    target.etStoreFeature = Utils.castView(view, R.id.et_store_feature, "field 'etStoreFeature'", EditText.class);
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_store_site, "field 'etStoreSite' and method 'onViewClicked'");
    target.etStoreSite = Utils.castView(view, R.id.et_store_site, "field 'etStoreSite'", EditText.class);
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain input fields get no listener, so the binding keeps no reference of its own to them and
    // unbind only nulls the activity field.
    target.etDetailSite = Utils.findRequiredViewAsType(source, R.id.et_detail_site, "field 'etDetailSite'", EditText.class);
    target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
    target.tvLicenseHint = Utils.findRequiredViewAsType(source, R.id.tv_license_hint, "field 'tvLicenseHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    view7f080158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f08014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basics_next, "field 'tvBasicsNext' and method 'onViewClicked'");
    // Cast to the RoundCornerTextView from lib_base; if the layout's tv_basics_next is a plain
    // TextView, this cast throws.
    target.tvBasicsNext = Utils.castView(view, R.id.tv_basics_next, "field 'tvBasicsNext'", RoundCornerTextView.class);
    view7f080328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container of the store section, bound with no listener, like rlBoss and rlBank that close
    // the next two sections.
    target.rlBasics = Utils.findRequiredViewAsType(source, R.id.rl_basics, "field 'rlBasics'", RelativeLayout.class);
    target.etBossName = Utils.findRequiredViewAsType(source, R.id.et_boss_name, "field 'etBossName'", EditText.class);
    target.etBossPhone = Utils.findRequiredViewAsType(source, R.id.et_boss_phone, "field 'etBossPhone'", EditText.class);
    target.etBossCard = Utils.findRequiredViewAsType(source, R.id.et_boss_card, "field 'etBossCard'", EditText.class);
    // The owner's card images and their delete icons each get their own listener, so onViewClicked
    // receives four distinct views for the front and back picture and removal actions.
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    view7f080145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_delete, "field 'ivFrontDelete' and method 'onViewClicked'");
    target.ivFrontDelete = Utils.castView(view, R.id.iv_front_delete, "field 'ivFrontDelete'", ImageView.class);
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_verso, "field 'ivCardVerso' and method 'onViewClicked'");
    target.ivCardVerso = Utils.castView(view, R.id.iv_card_verso, "field 'ivCardVerso'", ImageView.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verso_delete, "field 'ivVersoDelete' and method 'onViewClicked'");
    target.ivVersoDelete = Utils.castView(view, R.id.iv_verso_delete, "field 'ivVersoDelete'", ImageView.class);
    view7f080178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back and forward buttons of the owner section; both route to onViewClicked like every other
    // clickable view here.
    view = Utils.findRequiredView(source, R.id.tv_boss_last, "field 'tvBossLast' and method 'onViewClicked'");
    target.tvBossLast = Utils.castView(view, R.id.tv_boss_last, "field 'tvBossLast'", RoundCornerTextView.class);
    view7f08032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boss_next, "field 'tvBossNext' and method 'onViewClicked'");
    target.tvBossNext = Utils.castView(view, R.id.tv_boss_next, "field 'tvBossNext'", RoundCornerTextView.class);
    view7f08032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBoss = Utils.findRequiredViewAsType(source, R.id.rl_boss, "field 'rlBoss'", RelativeLayout.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    // A TextView that acts as a clickable field; its clicks go to onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.tv_open_sub_branch, "field 'tvOpenSubBranch' and method 'onViewClicked'");
    target.tvOpenSubBranch = Utils.castView(view, R.id.tv_open_sub_branch, "field 'tvOpenSubBranch'", TextView.class);
    view7f080395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bank section repeats the image and delete pattern of the owner section: four clickable
    // views with four listeners, each stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_bank_front, "field 'ivBankFront' and method 'onViewClicked'");
    target.ivBankFront = Utils.castView(view, R.id.iv_bank_front, "field 'ivBankFront'", ImageView.class);
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_front_delete, "field 'ivBankFrontDelete' and method 'onViewClicked'");
    target.ivBankFrontDelete = Utils.castView(view, R.id.iv_bank_front_delete, "field 'ivBankFrontDelete'", ImageView.class);
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_verso, "field 'ivBankVerso' and method 'onViewClicked'");
    target.ivBankVerso = Utils.castView(view, R.id.iv_bank_verso, "field 'ivBankVerso'", ImageView.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_verso_delete, "field 'ivBankVersoDelete' and method 'onViewClicked'");
    target.ivBankVersoDelete = Utils.castView(view, R.id.iv_bank_verso_delete, "field 'ivBankVersoDelete'", ImageView.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_last, "field 'tvBankLast' and method 'onViewClicked'");
    target.tvBankLast = Utils.castView(view, R.id.tv_bank_last, "field 'tvBankLast'", RoundCornerTextView.class);
    view7f080324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view; the binding field set here is the final one that unbind detaches.
    view = Utils.findRequiredView(source, R.id.tv_bank_aut, "field 'tvBankAut' and method 'onViewClicked'");
    target.tvBankAut = Utils.castView(view, R.id.tv_bank_aut, "field 'tvBankAut'", RoundCornerTextView.class);
    view7f080321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last. A missing rl_bank still throws after all 23 listeners above are attached,
    // leaving them in place with no binding returned to clear them.
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the activity fields are nulled
    // through that local.
    AutBasicsActivity target = this.target;
    // A second unbind, or unbind after a failed clear, finds null here and throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call is still
    // rejected.
    this.target = null;

    // Nulls all 42 activity fields set in the constructor; code in the activity that reads them
    // after unbind gets a NullPointerException. A field added to the constructor needs a matching
    // line here.
    target.tvNavTitle = null;
    target.tvSwitch = null;
    target.llSwitch = null;
    target.llLayout = null;
    target.tvFailHint = null;
    target.ivFailHint = null;
    target.llFailHint = null;
    target.tvFailReason = null;
    target.umelFail = null;
    target.llFail = null;
    target.etStoreName = null;
    target.etStoreType = null;
    target.etBusinessHours = null;
    target.etStoreFeature = null;
    target.etStoreSite = null;
    target.llLocation = null;
    target.etDetailSite = null;
    target.etCreditCode = null;
    target.tvLicenseHint = null;
    target.ivLicense = null;
    target.ivDelete = null;
    target.tvBasicsNext = null;
    target.rlBasics = null;
    target.etBossName = null;
    target.etBossPhone = null;
    target.etBossCard = null;
    target.ivCardFront = null;
    target.ivFrontDelete = null;
    target.ivCardVerso = null;
    target.ivVersoDelete = null;
    target.tvBossLast = null;
    target.tvBossNext = null;
    target.rlBoss = null;
    target.etBankAccount = null;
    target.tvOpenSubBranch = null;
    target.ivBankFront = null;
    target.ivBankFrontDelete = null;
    target.ivBankVerso = null;
    target.ivBankVersoDelete = null;
    target.tvBankLast = null;
    target.tvBankAut = null;
    target.rlBank = null;

    // Each listener captures the activity, so it is removed from its view before the binding drops
    // its own reference. Doing it in the other order would leave no handle to the view and keep
    // the view pointing at the activity.
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
    view7f080328.setOnClickListener(null);
    view7f080328 = null;
    view7f080145.setOnClickListener(null);
    view7f080145 = null;
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f080178.setOnClickListener(null);
    view7f080178 = null;
    view7f08032c.setOnClickListener(null);
    view7f08032c = null;
    view7f08032e.setOnClickListener(null);
    view7f08032e = null;
    view7f080395.setOnClickListener(null);
    view7f080395 = null;
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f080324.setOnClickListener(null);
    view7f080324 = null;
    view7f080321.setOnClickListener(null);
    // After this the binding holds no views and no activity; it cannot be bound again, so a fresh
    // binding is needed for new views.
    view7f080321 = null;
  }
}
