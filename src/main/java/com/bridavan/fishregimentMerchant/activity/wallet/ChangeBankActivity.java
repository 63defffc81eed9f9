/*
 * Lets a merchant add or replace the bank card linked to the store, switching between an add
 * request and an edit request based on a mode flag in the launch Intent. On creation it sends an
 * empty-action request to load any saved card details into the form, and typing a card number of
 * 15 or more characters triggers a lookup that fills in the bank name and card type. The branch is
 * picked in another screen, and its details come back through an EventBus event. Binding takes two
 * steps: request a verification code, which stores a transaction number and starts a 60-second
 * countdown, then submit the code together with that number.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.BankCardInfo;
import com.bridavan.fishregimentMerchant.bean.BankCardInfoProsonal;
import com.bridavan.fishregimentMerchant.bean.BankName;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.SubBranch;
import com.bridavan.fishregimentMerchant.bean.TranceNum;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.IDCard;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseActivity supplies the layout id, view binding, the Api instance used as api, and the title
 * view through the overridden hooks below.
 */
public class ChangeBankActivity extends BaseActivity {
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_open_sub_branch)
    TextView tvOpenSubBranch;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_binding)
    RoundCornerTextView tvBinding;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_boss_card)
    TextView tvBossCard;
    @BindView(R.id.tv_boss_name)
    TextView tvBossName;
    @BindView(R.id.tv_change_bank_hint)
    TextView tvChangeBankHint;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Set when the field is initialised, so it is the activity itself; callbacks use it to reach
     * the activity for toasts and requests.
     */
    private Context mContext = this;
    /**
     * Read from the Intent in onBaseCreate; after a successful submit it chooses between the
     * "added" and "changed" toast by comparing it with the add-card title text.
     */
    private String title;

    /**
     * Passes the screen title and the mode flag as extras. The flag is read back with a default of
     * 0, so a caller that leaves it out gets add mode.
     */
    public static void start(Context context, String title, int ISEDITBANKCODE) {    //1.修改银行卡code
        Intent intent = new Intent(context, ChangeBankActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putInt("ISEDITBANKCODE", ISEDITBANKCODE);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bank;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("TITLE");
        tvNavTitle.setText(title);
        // Read before initView runs, because the first postBankCard call picks the bankadd or
        // bank_edit endpoint from this value.
        ISEDITBANKCODE = getIntent().getIntExtra("ISEDITBANKCODE", 0);
        // Needed so mainEventBus receives the branch chosen in SubBranchActivity; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        initView();
        bindView();
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @OnClick({R.id.tv_get_code, R.id.iv_nav_back, R.id.tv_binding, R.id.tv_open_sub_branch, R.id.tv_bank_name})
    public void onViewClicked(View view) {
        // Drops taps that TimeUtil treats as too close together, so a double tap cannot send two
        // requests or start the timer twice.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_open_sub_branch:
                SubBranchActivity.start(mContext);
                break;
            case R.id.tv_binding:
                //绑定银行卡
                bossName = tvBossName.getText().toString();
                if (TextUtils.isEmpty(bossName)) {
                    ToastUtil.showShort(this, "请输入持卡人姓名");
                    return;
                }
                bossCard = tvBossCard.getText().toString();
                try {
                    boolean validate = IDCard.IDCardValidate(bossCard);
                    if (!validate) {
                        ToastUtil.showShort(mContext, "请输入正确的身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "请输入正确的身份证号");
                    return;
                }
                bankAccount = etBankAccount.getText().toString();
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtil.showShort(this, "请输入银行卡号");
                    return;
                }
                // Only the submit path needs a bank name. It is filled in by the card-number
                // lookup or by the saved card data, and tapping the bank-name view alone only
                // shows a hint.
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.showShort(this, "请选择开户银行");
                    return;
                }
                // An empty card type skips this check. Otherwise any type string containing the
                // credit-card term is refused.
                if (!TextUtils.isEmpty(bankType)) {
                    if (bankType.contains("贷记卡")) {
                        ToastUtil.showShort(this, "不能绑定信用卡");
                        return;
                    }
                }
                bossPhone = etPhone.getText().toString();
                // A valid input must be exactly 11 characters and match REGEX_PHONE. For example,
                // 13812345678 passes. A form with a leading 0 would be 12 characters long and fail
                // the length check even though the pattern allows it.
                if (!TextUtils.isEmpty(bossPhone)) {
                    if (bossPhone.length() != 11 || !bossPhone.matches(REGEX_PHONE)) {
                        ToastUtil.showShort(this, "请输入正确手机号");
                        return;
                    }
                } else {
                    ToastUtil.showShort(this, "请输入正确手机号");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(this, "请输入验证码");
                    return;
                }
                // The transaction number comes only from a successful verification-code request,
                // so the user must tap get-code before binding.
                if (TextUtils.isEmpty(tranceNum)) {
                    ToastUtil.showShort(this, "请先获取验证码");
                    return;
                }
                // A non-empty action tells the server to commit the card, and the success handler
                // then reports the result and closes the screen.
                postBankCard("act", code);
                break;
            case R.id.tv_get_code:
                //绑定银行卡
                bossName = tvBossName.getText().toString();
                if (TextUtils.isEmpty(bossName)) {
                    ToastUtil.showShort(this, "请输入持卡人姓名");
                    return;
                }
                bossCard = tvBossCard.getText().toString();
                try {
                    boolean validate = IDCard.IDCardValidate(bossCard);
                    if (!validate) {
                        ToastUtil.showShort(mContext, "请输入正确的身份证号");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtil.showShort(mContext, "请输入正确的身份证号");
                    return;
                }
                bankAccount = etBankAccount.getText().toString();
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtil.showShort(this, "请输入银行卡号");
                    return;
                }
                if (!TextUtils.isEmpty(bankType)) {
                    if (bankType.contains("贷记卡")) {
                        ToastUtil.showShort(this, "不能绑定信用卡");
                        return;
                    }
                }
                bossPhone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(bossPhone)) {
                    if (bossPhone.length() != 11 || !bossPhone.matches(REGEX_PHONE)) {
                        ToastUtil.showShort(this, "请输入正确手机号");
                        return;
                    }
                } else {
                    ToastUtil.showShort(this, "请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(openSubBranchId)) {
                    ToastUtil.showShort(this, "请选择开户支行");
                    return;
                }
                // On success the response JSON is parsed for a transaction number, which the later
                // submit must send back along with the code the user entered.
                api.bind_bank_card(mContext, bossName, bossCard, bankAccount, bossPhone, openSubBranchId, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String resultCode, String data) {
                        TranceNum tranceNum = GsonUtil.GsonToBean(data, TranceNum.class);
                        // A missing or unparsable value leaves any earlier transaction number in
                        // place.
                        if (tranceNum != null && tranceNum.getTranceNum() != null) {
                            ChangeBankActivity.this.tranceNum = tranceNum.getTranceNum();
                        }
                        // The countdown starts after any successful response, even one that
                        // carried no transaction number.
                        timer.start();
                    }

                    @Override
                    public void onRequestError(int errCode, String msg) {
                        super.onRequestError(errCode, msg);
                        // Errors are shown in a hand-built toast, a rounded, semi-transparent dark
                        // text view with white centred text, instead of the plain toast used
                        // elsewhere.
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        RoundCornerTextView textView = new RoundCornerTextView(mContext);
                        textView.setText(msg);
                        textView.setTextColor(Color.WHITE);
                        textView.setTextSize(16f);
                        textView.setGravity(Gravity.CENTER);
                        textView.setCorner(10);
                        textView.setPadding(20, 20, 20, 20);
                        textView.setSolidColor(Color.parseColor("#a0000000"));
                        toast.setView(textView);
                        toast.show();
                    }
                });
                break;
            // The bank name cannot be typed here; this tap only tells the user that entering the
            // card number looks the bank up automatically.
            case R.id.tv_bank_name:
                ToastUtil.showShort(mContext, "请先输入银行卡号，可自动查询银行");
                break;
            default:
                break;
        }
    }

    /**
     * 0 selects the bankadd endpoint and 1 selects bank_edit. postBankCard sends no request for
     * any other value.
     */
    private int ISEDITBANKCODE = 0;

    private void initView() {
        // Empty action and code make the request a fetch of the saved card, whose response fills
        // the form fields and the matching instance fields.
        postBankCard("", "");
        // The change-card hint is shown only in add mode.
        if (ISEDITBANKCODE == 0) {
            tvChangeBankHint.setVisibility(View.VISIBLE);
        } else {
            tvChangeBankHint.setVisibility(View.GONE);
        }
    }

    private void bindView() {
        // The text watcher is attached each time the card-number field gains focus.
        etBankAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etBankAccount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String strNum = s.toString();
                            // Lookups start once the number reaches 15 characters and run again on
                            // every later edit, so each keystroke past that point sends a new
                            // select_bank_name request.
                            if (strNum.length() >= 15) {//输入正确的银行卡位数
                                api.select_bank_name(mContext, strNum, new IBaseRequestImp<String>() {
                                    @Override
                                    public void onRequestSuccess(String resultCode, String data) {
                                        BankName bankName = GsonUtil.GsonToBean(data, BankName.class);
                                        if (bankName != null) {
                                            // Both the bank name and the card type are replaced
                                            // from the lookup result. The card type is what the
                                            // credit-card check in onViewClicked later reads.
                                            ChangeBankActivity.this.bankName = bankName.getBank_name();
                                            ChangeBankActivity.this.bankType = bankName.getBank_type();
                                            tvBankName.setText(ChangeBankActivity.this.bankName);
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Form state sent by postBankCard. It is filled from user input when a button is tapped, from
     * the saved-card response, from the bank-name lookup and from the branch event. It starts as
     * empty strings, so the checks in onViewClicked see empty rather than null values until data
     * arrives.
     */
    private String bossName = "";
    private String bossPhone = "";
    private String bossCard = "";
    private String bankAccount = "";
    private String bankName = "";
    private String bankType = "";
    private String province = "";
    private String city = "";
    private String openSubBranch = "";    //支行名字
    private String openSubBranchId = "";  //支行id
    /**
     * Returned by bind_bank_card and sent with every postBankCard call; it is empty on the first
     * fetch.
     */
    private String tranceNum = "";
    private LoadingProgress loadingProgress;
    /**
     * An optional leading 0, one of the listed two-digit prefixes, then nine more digits.
     * String.matches requires the whole input to match.
     */
    public static final String REGEX_PHONE = "0?(13|14|15|17|18|19)[0-9]{9}"; // 验证手机号

    /**
     * Shared by the initial fetch, where act is empty, and by the final submit, where act is
     * "act". The mode flag picks the endpoint, and both callbacks dismiss the progress dialog
     * before acting on the result.
     */
    private void postBankCard(final String act, String code) {
        // A new non-cancelable dialog is created on each call, and the user can leave it only
        // through a callback dismissing it.
        loadingProgress = new LoadingProgress(this);
        loadingProgress.setCancelable(false);
        loadingProgress.show();
        if (ISEDITBANKCODE == 0) {    //0.添加银行卡
            api.bankadd(mContext, UserStore.getInstance().getStore_id(), act, bossName, bossCard, bankName, bankAccount, code,
                    bossPhone, bankType, openSubBranch, openSubBranchId, province, city, tranceNum, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String resultCode, String data) {
                            if (loadingProgress != null) {
                                loadingProgress.dismiss();
                            }
                            // The add endpoint's reply is handled by showBankInfo, which reads the
                            // BankCardInfo field layout.
                            showBankInfo(act, resultCode, data);
                        }

                        @Override
                        public void onRequestError(int errCode, String msg) {
                            super.onRequestError(errCode, msg);
                            if (loadingProgress != null) {
                                loadingProgress.dismiss();
                            }
                            // The server message is shown as it is, and the screen stays open so
                            // the user can try again.
                            Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                            toast.setText(msg);
                            toast.show();
                        }
                    });
        } else if (ISEDITBANKCODE == 1) {   //1.修改银行卡
            api.bank_edit(mContext, UserStore.getInstance().getStore_id(), act, bossName, bossCard, bankName, bankAccount, code, bossPhone,
                    bankType, openSubBranch, openSubBranchId, province, city, tranceNum, new IBaseRequestImp<String>() {
                        @Override
                        public void onRequestSuccess(String resultCode, String data) {
                            if (loadingProgress != null) {
                                loadingProgress.dismiss();
                            }
                            // An empty act means this reply is the initial fetch, so the data is
                            // shown in the form instead of being treated as a commit result.
                            if (!TextUtils.isEmpty(act)) {
                                // The callback's resultCode is compared with the success text. Any
                                // other value is shown to the user as the failure reason.
                                if (resultCode.equals("请求成功")) {
                                    if (title.equals("添加银行卡")) {
                                        ToastUtil.showShort(mContext, "添加成功");
                                    } else {
                                        ToastUtil.showShort(mContext, "更换成功");
                                    }
                                    // Posts SET_PASSWORD with no data for any subscriber, then
                                    // closes this screen.
                                    EventBus.getDefault().post(new MessageEvent(Event.SET_PASSWORD, null));
                                    finish();
                                } else {
                                    ToastUtil.showShort(mContext, resultCode);
                                }
                            } else {
                                // The edit endpoint returns the personal-card layout, whose field
                                // names differ from those of BankCardInfo.
                                BankCardInfoProsonal bankCardInfo = GsonUtil.GsonToBean(data, BankCardInfoProsonal.class);
                                if (bankCardInfo != null) {
                                    // The card-specific holder name and ID number are used first;
                                    // when they are null or empty, the account's real name and
                                    // identity card are used instead.
                                    if (bankCardInfo.getBank_director() != null && !bankCardInfo.getBank_director().equals("")) {
                                        tvBossName.setText(bankCardInfo.getBank_director());
                                    } else {
                                        tvBossName.setText(bankCardInfo.getRealname());
                                    }
                                    if (bankCardInfo.getBank_identity() != null && !bankCardInfo.getBank_identity().equals("")) {
                                        tvBossCard.setText(bankCardInfo.getBank_identity());
                                    } else {
                                        tvBossCard.setText(bankCardInfo.getIdentity_card());
                                    }
                                    etBankAccount.setText(bankCardInfo.getBank_code());
                                    bankType = bankCardInfo.getBankcard_type();
                                    province = bankCardInfo.getBank_province();
                                    city = bankCardInfo.getBank_city();
                                    bankName = bankCardInfo.getBank_name();
                                    tvBankName.setText(bankName);
                                    openSubBranch = bankCardInfo.getBank_address();
                                    openSubBranchId = bankCardInfo.getBank_address_code();
                                    tvOpenSubBranch.setText(openSubBranch);
                                    // Makes long branch names scroll sideways on one line rather
                                    // than wrap.
                                    tvOpenSubBranch.setMovementMethod(ScrollingMovementMethod.getInstance());
                                    tvOpenSubBranch.setHorizontallyScrolling(true);
                                    tvOpenSubBranch.setFocusable(true);
                                }
                            }
                        }

                        @Override
                        public void onRequestError(int errCode, String msg) {
                            super.onRequestError(errCode, msg);
                            if (loadingProgress != null) {
                                loadingProgress.dismiss();
                            }
                            Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                            toast.setText(msg);
                            toast.show();
                        }
                    });
        }
    }

    /**
     * Runs on the main thread, so it can update the branch view directly; it only reacts to
     * SUB_BRANCH events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if (event.getEVENT_TYPE() == Event.SUB_BRANCH) {
            SubBranch subBranch = (SubBranch) event.getData();
            if (subBranch != null) {
                province = subBranch.getProvince();
                city = subBranch.getCity();
                openSubBranch = subBranch.getBankname();
                openSubBranchId = subBranch.getBankcode();
                tvOpenSubBranch.setText(openSubBranch);
                // Scrolls back to the start so a new, shorter name is not shown from an old
                // horizontal offset.
                tvOpenSubBranch.scrollTo(0, 0);
            }
        }
    }

    /**
     * Handles add-mode replies. With a non-empty act it reports the commit result exactly as the
     * edit branch does; otherwise it fills the form from the saved card.
     */
    private void showBankInfo(final String act, String resultCode, String data) {
        if (!TextUtils.isEmpty(act)) {
            if (resultCode.equals("请求成功")) {
                if (title.equals("添加银行卡")) {
                    ToastUtil.showShort(mContext, "添加成功");
                } else {
                    ToastUtil.showShort(ChangeBankActivity.this, "更换成功");
                }
                EventBus.getDefault().post(new MessageEvent(Event.SET_PASSWORD, null));
                finish();
            } else {
                ToastUtil.showShort(mContext, resultCode);
            }
        } else {
            // Maps the yun-prefixed fields straight into the views and the instance fields, with
            // no fallback for empty values.
            BankCardInfo bankCardInfo = GsonUtil.GsonToBean(data, BankCardInfo.class);
            if (bankCardInfo != null) {
                tvBossName.setText(bankCardInfo.getYun_bankdirector());
                tvBossCard.setText(bankCardInfo.getYun_bankidentity());
                etBankAccount.setText(bankCardInfo.getYun_bankcode());
                bankType = bankCardInfo.getYun_banktype();
                province = bankCardInfo.getYun_bankprovince();
                city = bankCardInfo.getYun_bankcity();
                bankName = bankCardInfo.getYun_bankname();
                tvBankName.setText(bankName);
                openSubBranch = bankCardInfo.getYun_bankaddress();
                openSubBranchId = bankCardInfo.getYun_bankaddresscode();
                tvOpenSubBranch.setText(openSubBranch);
                tvOpenSubBranch.setMovementMethod(ScrollingMovementMethod.getInstance());
                tvOpenSubBranch.setHorizontallyScrolling(true);
                tvOpenSubBranch.setFocusable(true);
            }
        }
    }

    /**
     * Runs for 60 seconds with one tick per second, and the code button stays disabled until
     * onFinish.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            // Integer division drops the fraction, so 42500 ms left shows "42s".
            long i = millisUntilFinished / 1000;
            String timerText = i + "s";
            tvGetCode.setText(timerText);
            tvGetCode.setTextColor(ContextCompat.getColor(ChangeBankActivity.this, R.color.color_999999));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its label and colour so another code can be
            // requested.
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
            tvGetCode.setTextColor(ContextCompat.getColor(ChangeBankActivity.this, R.color.color_FFCD2A));
        }
    };

    /**
     * Cancelling stops ticks from updating views after the activity is gone, and unregistering
     * ends branch-event delivery to this instance.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
