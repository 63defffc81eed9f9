/*
 * Runs the merchant withdrawal screen. On creation it fetches the withdrawal page data into
 * fields: balance, withdrawable amount, bank card, contract flag and fee rule. The amount field's
 * watcher reads the fee fields to show a live service charge. Tapping withdraw checks the amount
 * against the loaded limit and a minimum of 1, and shows the signing dialog while the contract
 * flag is 0. Otherwise it calls rule_withdrawal and, only on the exact success message, opens a
 * pay password sheet whose full entry submits withdrawal_add. EventBus stays registered from
 * onBaseCreate to onDestroy so a SIGNING event can refresh the contract flag while the screen is
 * open.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.LoadingProgress;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.login.LinkActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.bean.WithdrawPage;
import com.bridavan.fishregimentMerchant.dialog.SigningDialog;
import com.bridavan.fishregimentMerchant.dialog.WithdrawSuccessDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.CashierInputFilter;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.ImageLoadUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.PayPasswordView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_all_withdraw)
    TextView tvAllWithdraw;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_procedures_hint)
    TextView tvProceduresHint;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;

    private Context mContext = this;
    private LoadingProgress loadingProgress;   //加载进度条
    /**
     * Filled from the page request; canWithdraw stays empty until that request succeeds, and the
     * withdraw click returns silently while it is empty.
     */
    private String balance = "";
    private String canWithdraw = "";
    private String bankCode = "";
    private String bankLogo = "";
    /**
     * Read on the withdraw click and reused by withdrawal_add, so the amount submitted with the
     * password is the one that passed validation.
     */
    private String etMoneyStr;

    /**
     * 0 means no signed contract and routes the withdraw click to SigningDialog. It is set from
     * the page data and can later be raised to 1 by a SIGNING event.
     */
    private int isSignContract = 0;

    /**
     * 1 treats chargeValue as a fixed amount in yuan per withdrawal, 2 as a percentage of the
     * amount; the defaults hold until page data arrives.
     */
    private int chargeType = 1;
    private String chargeValue = "";

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        loadingProgress = new LoadingProgress(this);
        // Not cancelable, so the spinner stays up until a request callback dismisses it.
        loadingProgress.setCancelable(false);
        // Registered before the page request starts and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        bindView();
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }


    @OnClick({R.id.iv_nav_back, R.id.tv_all_withdraw, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        // Returns early when TimeUtil.isFastClick() is true, so none of the actions below run for
        // that click.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_all_withdraw:
                // Setting the text fires the TextWatcher from bindView, which restyles the button
                // and recomputes the fee for the full amount.
                etMoney.setText(canWithdraw);
                break;
            case R.id.tv_withdraw:
                etMoneyStr = etMoney.getText().toString();
                if (TextUtils.isEmpty(etMoneyStr)) {
                    ToastUtil.showShort(mContext, "请输入提现金额");
                    return;
                }
                if (TextUtils.isEmpty(canWithdraw)) {
                    return;
                }
                // Both strings are compared as doubles, so "100" and "100.00" count as equal;
                // amounts above the limit, then amounts below 1, are rejected in that order.
                double available = Double.parseDouble(canWithdraw);
                double amount = Double.parseDouble(etMoneyStr);
                if (amount > available) {
                    ToastUtil.showShort(mContext, "超出可用提现额度");
                    return;
                }
                if (amount < 1) {
                    ToastUtil.showShort(mContext, "提现金额不能小于1元");
                    return;
                }

                // The signing check comes after the amount checks, so an invalid amount is
                // reported before any signing prompt.
                if(isSignContract == 0){
                    new SigningDialog(mContext).show();
                    return;
                }

                loadingProgress.show();
                api.rule_withdrawal(mContext, etMoneyStr, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        loadingProgress.dismiss();
                        // Only this exact message text opens the password sheet; any other success
                        // message is shown as a toast and the flow stops.
                        if(msg.equals("请求成功")){
                            openPayPasswordDialog();
                        }else{
                            ToastUtil.showShort(mContext, msg);
                        }
                    }

                    /**
                     * 重写父类请求失败方法
                     * @param code 接口定义
                     * @param msg 接口失败消息
                     */
                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        loadingProgress.dismiss();
                        // Failure messages are shown here on top of whatever the inherited
                        // onRequestError does.
                        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
                        toast.setText(msg);
                        toast.show();
                    }
                });
                break;
        }
    }

    /**
     * Starts the page data request and installs CashierInputFilter on the amount field. On success
     * it copies the response into the fields that the click handler and the watcher read.
     */
    private void initView() {

        //请求接口
        loadingProgress.show();
        api.apply_withdrawal(mContext, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                loadingProgress.dismiss();
                // A null result from parsing leaves every field and label at its earlier value.
                WithdrawPage withdrawPage = GsonUtil.GsonToBean(data, WithdrawPage.class);
                if (withdrawPage != null) {
                    balance = withdrawPage.getBalance();
                    canWithdraw = withdrawPage.getCan_withdraw_money();
                    bankCode = withdrawPage.getBank_code();
                    bankLogo = withdrawPage.getBank_logo();
                    tvBalance.setText(balance + "元");
                    tvWithdrawMoney.setText("可用提现额度" + canWithdraw + "元");
                    if (bankLogo != null && !bankLogo.equals("")) {
                        ImageLoadUtils.INSTANCE.loadImageView(ivBankLogo, bankLogo);
                    }
                    // Masks the card number to its last four digits, e.g. bank code
                    // "6222020200001234" displays as "**** **** **** 1234"; shorter codes leave
                    // the label unchanged.
                    if (!TextUtils.isEmpty(bankCode) && bankCode.length() >= 4) {
                        tvBankAccount.setText("**** **** **** " + bankCode.substring(bankCode.length() - 4, bankCode.length()));
                    }

                    isSignContract = withdrawPage.getIsSignContract();
                    chargeType = withdrawPage.getCharge_type();
                    chargeValue = withdrawPage.getCharge_value();
                    // Any charge type other than 1 or 2 leaves the fee hint unset.
                    if(chargeType == 1){
                        tvProceduresHint.setText("（每笔收取"+withdrawPage.getCharge_value()+"元手续费）");
                    }else if(chargeType == 2){
                        tvProceduresHint.setText("（每笔收取"+withdrawPage.getCharge_value()+"%手续费）");
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                loadingProgress.dismiss();
            }

        });


        InputFilter[] filters = {new CashierInputFilter()};
        etMoney.setFilters(filters);

    }

    /**
     * Updates the withdraw button style and the service charge line whenever the amount text
     * changes.
     */
    private void bindView() {

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the disabled style and clears the fee. The click handler
                // still checks for empty text on its own.
                if (s.toString().length() > 0) {
                    tvWithdraw.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                    tvWithdraw.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_login));
                    tvWithdraw.setFocusable(true);
                    if(chargeType == 1){
                        tvServiceCharge.setText("手续费："+chargeValue+"元");
                    }else if(chargeType == 2){
                        // The factors of 100 cancel, leaving rate percent times amount. For
                        // example, chargeValue "0.6" and amount "10.5" give 0.006 × 1050 / 100 =
                        // 0.063.
                        double value =(Double.parseDouble(chargeValue)/100.00)*(Double.parseDouble(s.toString())*100.00)/100.00;
                        DecimalFormat df=new DecimalFormat("0.00");
                        // Rounds the fee up, never down, at two decimals, so 0.063 displays as
                        // 0.07.
                        df.setRoundingMode(RoundingMode.UP);
                        String charge = df.format(value);
                        tvServiceCharge.setText("手续费："+charge+"元");
                    }
                } else {
                    tvWithdraw.setTextColor(ContextCompat.getColor(mContext, R.color.color_alpha3333));
                    tvWithdraw.setBackground(ContextCompat.getDrawable(mContext, R.drawable.corner_button_unlogin));
                    tvWithdraw.setFocusable(false);
                    tvServiceCharge.setText("");
                }
            }
        });

    }

    /**
     * Shows a bottom sheet with a PayPasswordView. When the password is complete it submits
     * withdrawal_add with the validated amount. On success the sheet closes and
     * WithdrawSuccessDialog appears; on failure the entered digits are cleared so the user can
     * retype.
     */
    private void openPayPasswordDialog() {
        PayPasswordView payPasswordView = new PayPasswordView(this);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(payPasswordView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        payPasswordView.setOnPasswordFullListener(new PayPasswordView.OnPasswordFullListener() {
            @Override
            public void fullPassword(String password) {
                api.withdrawal_add(mContext, etMoneyStr, password, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String data) {
                        dialog.dismiss();
                        new WithdrawSuccessDialog(WithdrawActivity.this).show();
                    }

                    @Override
                    public void onRequestError(int code, String msg) {
                        super.onRequestError(code, msg);
                        payPasswordView.clearPassword();
                    }

                });

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Posts a SET_PASSWORD event with no payload before closing this screen.
     */
    public void withdrawSuccess(){
        EventBus.getDefault().post(new MessageEvent<>(Event.SET_PASSWORD, null));
        finish();
    }

    /**
     * Opens the merchant agreement page in LinkActivity, with the current user id appended as a
     * query parameter.
     */
    public void signingAgreement(){
        String url = "https://merchant.example/common/yun/signed-agreement?user_id="+ UserStore.getInstance().getUser_id();
        LinkActivity.start(mContext, "商家电子协议", url);
    }

    /**
     * Runs on the main thread. For a SIGNING event it re-requests the page data and updates only
     * the contract flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signingEventBus(MessageEvent event) {
        if (event.getEVENT_TYPE() == Event.SIGNING) {
            api.apply_withdrawal(mContext, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    WithdrawPage withdrawPage = GsonUtil.GsonToBean(data, WithdrawPage.class);
                    if (withdrawPage != null) {
                        // Only moves the flag from unsigned to signed; a response with any other
                        // value leaves the current flag untouched.
                        if (withdrawPage.getIsSignContract() == 1) {
                            isSignContract = 1;
                        }
                    }
                }

                @Override
                public void onRequestError(int code, String msg) {
                    super.onRequestError(code, msg);
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, matching the registration in onBaseCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Launches this screen from any Context with no extras; all data is loaded by the screen
     * itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

}
