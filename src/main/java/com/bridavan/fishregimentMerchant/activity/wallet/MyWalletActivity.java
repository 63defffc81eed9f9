/*
 * Shows the merchant wallet screen: balance, earnings, withdrawable amount and the bound bank
 * card. On create it registers with EventBus, then initView sends a wallet request and a bank-card
 * request, whose callbacks fill the views and cache the results in wallter and bankCard. The click
 * handler reads those cached objects and the password label to decide which screen to open, or
 * shows a toast explaining why it won't. A SET_PASSWORD event reruns both requests; leaving the
 * screen posts a MAIN event, and onDestroy unregisters from EventBus.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.password.ModifyPayPasswordSelectActivity;
import com.bridavan.fishregimentMerchant.activity.wallet.password.SetPayPasswordActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.BankCard;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.bean.Wallet;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.ImageLoadUtils;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 我的钱包
 */
public class MyWalletActivity extends BaseActivity {

	@BindView(R.id.iv_nav_back)
	ImageView ivNavBack;
	@BindView(R.id.tv_nav_title)
	TextView tvNavTitle;
	@BindView(R.id.tv_balance_hint)
	TextView tvBalanceHint;
	@BindView(R.id.tv_balance)
	TextView tvBalance;
	@BindView(R.id.tv_total_earnings)
	TextView tvTotalEarnings;
	@BindView(R.id.tv_withdraw_money)
	TextView tvWithdrawMoney;
	@BindView(R.id.tv_withdraw)
	TextView tvWithdraw;
	@BindView(R.id.tv_set_pwd)
	TextView tvSetPwd;
	@BindView(R.id.tv_update_code)
	TextView tvUpdateCode;
	@BindView(R.id.tv_add_card)
	RoundCornerTextView tvAddCard;
	@BindView(R.id.ll_bank_card)
	LinearLayout llBankCard;
	@BindView(R.id.ll_not_bank_card)
	LinearLayout llNotBankCard;
	@BindView(R.id.cv_bankcard)
	CardView cvBankcard;
	@BindView(R.id.iv_bank_logo)
	ImageView ivBankLogo;
	@BindView(R.id.tv_bank_name)
	TextView tvBankName;
	@BindView(R.id.tv_bank_type)
	TextView tvBankType;
	@BindView(R.id.tv_bank_code)
	TextView tvBankCode;
	@BindView(R.id.iv_logo)
	ImageView ivLogo;
	@BindView(R.id.tv_code)
	TextView tvCode;
	@BindView(R.id.ll_recorded)
	LinearLayout llRecorded;
	@BindView(R.id.ll_layout)
	LinearLayout llLayout;
	@BindView(R.id.ll_chargeoff)
	LinearLayout llChargeoff;

	/**
	 * Stays null until the wallet request succeeds and parses; until then, the add-card,
	 * change-card and withdraw actions return without doing anything.
	 */
	private Wallet wallter;
	private Context mContext = this;
	/**
	 * Stays null until the bank-card request parses; a card with an empty bank code counts as no
	 * card.
	 */
	private BankCard bankCard;


	public static void start(Context context) {
		Intent intent = new Intent(context, MyWalletActivity.class);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_wallet;
	}

	@Override
	public void onBaseCreate(Bundle savedInstanceState) {
		// Registration must come before any SET_PASSWORD event can arrive and is paired with the
		// unregister call in onDestroy.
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

	private void bindView() {

	}

	private void initView() {
		// User type "2" is the one the toasts below call staff (员工). It hides the password button
		// here and blocks adding a card, changing a card and withdrawing.
		if (UserStore.getInstance().getUser_type().equals("2")) {
			tvSetPwd.setVisibility(View.GONE);
		}
		// Each success callback only updates its own views and cached field, so the two responses
		// can arrive in either order.
		api.wallter(mContext, UserStore.getInstance().getStore_id(), new IBaseRequestImp<String>() {
			@Override
			public void onRequestSuccess(String msg, String response) {
				wallter = GsonUtil.GsonToBean(response, Wallet.class);
				if (wallter != null) {
					// An is_password of 0 labels the button "set password" (设置密码); any other value
					// labels it "change password" (更改密码). onViewClicked later reads this label to
					// choose the screen.
					if (wallter.getIs_password() == 0) {
						tvSetPwd.setText("设置密码");
					} else {
						tvSetPwd.setText("更改密码");
					}
					tvBalance.setText(wallter.getBalance());
					tvTotalEarnings.setText("累计收入：" + wallter.getTotal_earnings() + "元");
					tvWithdrawMoney.setText("可提现金额：" + wallter.getCan_withdraw_money() + "元");
					// The same isEditbankcode flag is also passed on to ChangeBankActivity from
					// the add-card and change-card clicks.
					if (wallter.getIsEditbankcode() == 1) {
						tvUpdateCode.setVisibility(View.VISIBLE);
					} else {
						tvUpdateCode.setVisibility(View.GONE);
					}
				}
			}
		});

		api.bankcard(mContext, UserStore.getInstance().getStore_id(), new IBaseRequestImp<String>() {
			@Override
			public void onRequestSuccess(String msg, String response) {
				bankCard = GsonUtil.GsonToBean(response, BankCard.class);
				// The card panel appears only when the bank code is non-empty; otherwise the
				// no-card panel is shown.
				if (bankCard != null && !TextUtils.isEmpty(bankCard.getBank_code())) {
					llNotBankCard.setVisibility(View.GONE);
					llBankCard.setVisibility(View.VISIBLE);

					ImageLoadUtils.INSTANCE.loadImageView(ivBankLogo, bankCard.getBank_logo());
					ImageLoadUtils.INSTANCE.loadImageView(ivLogo, bankCard.getBank_logo());
					tvBankName.setText(bankCard.getBank_name());
					// Maps type codes to labels: DC to debit card, CC to credit card, SCC to
					// quasi-credit card, PC to prepaid card. Any other text gets "卡" appended
					// unless it already contains it, so "储蓄" becomes "储蓄卡".
					if (bankCard.getBankcard_type().equals("DC")) {
						tvBankType.setText("借记卡");
					} else if (bankCard.getBankcard_type().equals("CC")) {
						tvBankType.setText("信用卡");
					} else if (bankCard.getBankcard_type().equals("SCC")) {
						tvBankType.setText("准贷记卡");
					} else if (bankCard.getBankcard_type().equals("PC")) {
						tvBankType.setText("预付费卡");
					} else {
						if (!bankCard.getBankcard_type().contains("卡")) {
							tvBankType.setText(bankCard.getBankcard_type() + "卡");
						} else {
							tvBankType.setText(bankCard.getBankcard_type());
						}
					}
					// Color.parseColor expects a "#RRGGBB" or "#AARRGGBB" string from the server's
					// color value.
					cvBankcard.setCardBackgroundColor(Color.parseColor(bankCard.getColor_value()));
					if (!TextUtils.isEmpty(bankCard.getBank_code()) && bankCard.getBank_code().length() >= 4) {
						// Shows only the last four characters: "6222021234567890" gives "7890". A
						// code shorter than four characters leaves both views unchanged.
						tvBankCode.setText(bankCard.getBank_code().substring(bankCard.getBank_code().length() - 4, bankCard.getBank_code().length()));
						tvCode.setText(bankCard.getBank_code().substring(bankCard.getBank_code().length() - 4, bankCard.getBank_code().length()));
					}
				} else {
					llBankCard.setVisibility(View.GONE);
					llNotBankCard.setVisibility(View.VISIBLE);
				}
			}
		});
	}


	@OnClick({R.id.iv_nav_back, R.id.ll_chargeoff, R.id.ll_recorded, R.id.tv_add_card, R.id.tv_set_pwd, R.id.tv_update_code, R.id.tv_withdraw})
	public void onViewClicked(View view) {
		if (TimeUtil.isFastClick())
			return;
		// One handler covers every id listed in @OnClick; any new clickable id must be added both
		// there and here.
		switch (view.getId()) {
			case R.id.iv_nav_back:
				// Posts MAIN before finishing, the same as onBackPressed, so both ways of leaving
				// send the same event.
				EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
				finish();
				break;
			case R.id.tv_add_card:
				if (UserStore.getInstance().getUser_type().equals("2")) {
					ToastUtil.showShort(mContext,"员工不能添加银行卡");
					return;
				}
				// wallet data not loaded yet
				if (wallter == null) {
					return;
				}
				ChangeBankActivity.start(mContext, "添加银行卡", wallter.getIsEditbankcode());
				break;
			case R.id.ll_chargeoff:
				WithdrawRecordActivity.start(mContext);
				break;
			case R.id.ll_recorded:
				IncomeListActivity.start(mContext);
				break;
			case R.id.tv_set_pwd:
				// The choice depends on the label that initView set. Before the wallet response
				// arrives, the label is whatever the layout holds, so the set-password screen
				// opens.
				if (tvSetPwd.getText().toString().equals("更改密码")) {
					ModifyPayPasswordSelectActivity.start(mContext);
				} else {
					SetPayPasswordActivity.start(mContext);
				}
				break;
			case R.id.tv_update_code:
				if (UserStore.getInstance().getUser_type().equals("2")) {
					ToastUtil.showShort(mContext,"员工不能更换卡片");
					return;
				}
				// wallet data not loaded yet
				if (wallter == null) {
					return;
				}
				ChangeBankActivity.start(mContext, "更换卡片", wallter.getIsEditbankcode());
				break;
			case R.id.tv_withdraw:
				if (UserStore.getInstance().getUser_type().equals("2")) {
					ToastUtil.showShort(mContext,"员工不能提现");
					return;
				}
				// Store types "1" and "2" run the same checks, in order: wallet loaded, card
				// present, is_password equal to 1, withdrawable amount above zero. Any other store
				// type does nothing.
				if (UserStore.getInstance().getStore_type().equals("1")) {
					if (wallter == null) {
						return;
					}
					if (bankCard == null || TextUtils.isEmpty(bankCard.getBank_code())) {
						ToastUtil.showShort(mContext,"请先添加银行卡");
						return;
					}

					if (wallter.getIs_password() == 1) {
						// The amount arrives as a string and is parsed here: "0.00" gives 0.0 and
						// the "insufficient withdrawable amount" toast, while "12.5" opens the
						// withdraw screen.
						if (Double.valueOf(wallter.getCan_withdraw_money()) > 0) {
							WithdrawActivity.start(mContext);
						} else {
							ToastUtil.showShort(mContext,"可提现金额不足");
						}
					} else {
						ToastUtil.showShort(mContext,"请先设置支付密码");
					}
				} else if (UserStore.getInstance().getStore_type().equals("2")) {
					if (wallter == null) {
						return;
					}
					if (bankCard == null || TextUtils.isEmpty(bankCard.getBank_code())) {
						ToastUtil.showShort(mContext,"请先添加银行卡");
						return;
					}

					if (wallter.getIs_password() == 1) {
						if (Double.valueOf(wallter.getCan_withdraw_money()) > 0) {
							WithdrawActivity.start(mContext);
						} else {
							ToastUtil.showShort(mContext,"可提现金额不足");
						}
					} else {
						ToastUtil.showShort(mContext,"请先设置支付密码");
					}
				}

				break;

		}
	}


	/**
	 * Runs on the main thread, so initView can update views directly. Only SET_PASSWORD reloads
	 * the data, which refreshes the password label and is_password after a password is set on
	 * another screen.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void walletEventBus(MessageEvent event) {
		if (event.getEVENT_TYPE() == Event.SET_PASSWORD) {
			initView();
		}
	}

	@Override
	public void onBackPressed() {
		// The event is posted before super.onBackPressed finishes the activity.
		EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy so EventBus delivers no more events to this destroyed
		// activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
