/*
 * Shows one order's details for a merchant and lets staff verify (核销) that order, either manually
 * or by scanning its QR code, or open a cancel dialog for it. The store type read from UserStore
 * picks the path: "1" uses order_details and OrderDetail, "2" uses black_order_details and
 * BlackOrderDetail, and any other value loads nothing. onBaseCreate reads the order code and input
 * type from the intent and calls initView, whose request callback fills every view and stores the
 * parsed bean in a field. The click handlers and the scan result read that bean later, so they do
 * nothing until a response has arrived. cancelCode sends the verify request; when the server's
 * success message comes back it posts EventBus events, calls initView again to reload the page,
 * and shows a success dialog.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.activity.PhotosActivity;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.bean.BlackOrderDetail;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.OrderDetail;
import com.bridavan.fishregimentMerchant.bean.UserStore;
import com.bridavan.fishregimentMerchant.dialog.CancelSuccessDialog;
import com.bridavan.fishregimentMerchant.dialog.CodeHintDialog;
import com.bridavan.fishregimentMerchant.dialog.OrderCancelDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.BigDecimalUtil;
import com.bridavan.fishregimentMerchant.utils.DateUtil;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class MyOrderActivity extends BaseActivity {
    /**
     * Kept as this activity; it is the context for every API call, dialog and toast below,
     * including those made from inside request callbacks.
     */
    private Context mContext = this;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_fish_type)
    TextView tvFishType;
    @BindView(R.id.tv_product_money)
    TextView tvProductMoney;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_card)
    TextView tvOrderCard;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_insurance_money)
    TextView tvInsuranceMoney;
    @BindView(R.id.tv_discounts_money)
    TextView tvDiscountsMoney;
    @BindView(R.id.tv_integral_money)
    TextView tvIntegralMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_position_num)
    TextView tvPositionNum;
    @BindView(R.id.tv_balck_result)
    TextView tvBalckResult;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_back_type)
    TextView tvBackType;
    @BindView(R.id.tv_back_price)
    TextView tvBackPrice;
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.tv_cancel_code)
    TextView tvCancelCode;
    @BindView(R.id.tv_cancel_staff)
    TextView tvCancelStaff;
    @BindView(R.id.ll_cancel_button)
    LinearLayout llCancelButton;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.tv_scan)
    RoundCornerTextView tvScan;
    @BindView(R.id.tv_affirm)
    RoundCornerTextView tvAffirm;
    @BindView(R.id.ll_affirm_button)
    LinearLayout llAffirmButton;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.view_transfer)
    View viewTransfer;
    @BindView(R.id.tv_transfer_name_hint)
    TextView tvTransferNameHint;
    @BindView(R.id.tv_transfer_name)
    TextView tvTransferName;
    @BindView(R.id.tv_transfer_transfer_time)
    TextView tvTransferTransferTime;
    @BindView(R.id.tv_transfer_accept_time)
    TextView tvTransferAcceptTime;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.ll_accept)
    LinearLayout llAccept;
    @BindView(R.id.ll_insurance_money)
    LinearLayout llInsuranceMoney;

    /**
     * Created in onBaseCreate before any request is sent, so the cancelCode callbacks can show it
     * without a null check.
     */
    private CancelSuccessDialog cancelSuccessDialog;
    /**
     * Created only when the 取消核销 button is tapped after details have loaded, so it can still be
     * null when a verify callback runs; those callbacks check for null before dismissing it.
     */
    private OrderCancelDialog orderCancelDialog;
    /**
     * Order code from the "CODE" extra. It is sent to the detail request and to manual
     * verification. The "" default is overwritten in onBaseCreate, and getStringExtra returns null
     * when the extra is absent.
     */
    private String code = "";
    /**
     * Value of the "INPUTTYPE" extra. Only "1" changes anything: for an order in status "2" it
     * hides the cancel button row and shows the confirm row instead. It may be null, so the code
     * checks it before comparing.
     */
    private String inputType = "";
    /**
     * Filled only by the store type "1" request. It stays null until that response is parsed, and
     * click handling and the scan check test for null first.
     */
    private OrderDetail orderDetail;
    /**
     * Filled only by the store type "2" request. The image viewer click and the scan check for
     * that store type read it, so both wait for the response.
     */
    private BlackOrderDetail blackOrderDetail;
    /**
     * Tags the scanner launch, so onActivityResult can tell the scanner's result apart from any
     * other result.
     */
    private int REQUEST_CODE = 11;

    /**
     * The extras must be read before initView, because initView sends code to the server. initView
     * also writes to bound views, so the views must already be bound when this runs.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        cancelSuccessDialog = new CancelSuccessDialog(this);
        code = getIntent().getStringExtra("CODE");
        inputType = getIntent().getStringExtra("INPUTTYPE");
        initView();
        bindView();
    }

    private void bindView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }


    /**
     * One handler serves five views. Back closes the page, scan opens the scanner for a result,
     * confirm verifies manually, rest opens the cancel dialog, and the image row opens the photo
     * viewer.
     */
    @OnClick({R.id.iv_nav_back, R.id.tv_scan, R.id.tv_affirm, R.id.tv_rest, R.id.ll_img})
    public void onViewClicked(View view) {
        // Drops taps that come too fast, so a double tap cannot send two verify requests or open
        // two scanners or dialogs.
        if (TimeUtil.isFastClick()) return;//连续点击
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_scan:
                // The scanner's result comes back through onActivityResult with REQUEST_CODE,
                // where the scanned code is checked against this order.
                Intent intent = new Intent(this, ScanCodeActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            // Manual verify uses the code from the intent, not the loaded bean, so it works even
            // before the detail response arrives.
            case R.id.tv_affirm:
                //手动核销
                cancelCode(code, "1");
                break;
            // The dialog needs the order's qrno from the loaded bean, so a tap before the response
            // arrives does nothing. A store type other than "1" or "2" also does nothing.
            case R.id.tv_rest:
                //取消核销
                if (UserStore.getInstance().getStore_type().equals("1")) {
                    if (orderDetail != null) {
                        orderCancelDialog = new OrderCancelDialog(mContext, orderDetail.getQrno());
                        orderCancelDialog.show();
                    }
                } else if (UserStore.getInstance().getStore_type().equals("2")) {
                    if (blackOrderDetail != null) {
                        orderCancelDialog = new OrderCancelDialog(mContext, blackOrderDetail.getQrno());
                        orderCancelDialog.show();
                    }
                }
                break;
            // Only the store type "2" branch fills blackOrderDetail, so this row only responds for
            // that store type, and only when at least one harvest image exists.
            case R.id.ll_img:
                if (blackOrderDetail != null) {
                    if (blackOrderDetail.getHarvest_img() != null && blackOrderDetail.getHarvest_img().size() > 0) {
                        Intent intent1 = new Intent(this, PhotosActivity.class);
                        // The extra has to be Serializable, so the cast succeeds only if the list
                        // object implements it. The viewer opens at the first image, index 0.
                        intent1.putExtra("IMAGES", (Serializable) blackOrderDetail.getHarvest_img());
                        intent1.putExtra("CURRENTPOSITION", 0);
                        startActivity(intent1);
                    }
                }
                break;

        }
    }

    /**
     * Loads the order for the current store type and fills the page inside the success callback.
     * Everything in a callback runs in a try block: a parse failure, or a null status string
     * reaching a switch (which throws in Java), shows 订单信息出错 and closes the page. Calling it
     * again, as cancelCode does, re-requests the order and overwrites the stored bean.
     */
    private void initView() {
        if (UserStore.getInstance().getStore_type().equals("1")) {
            // The insurance row is shown only for store type "1"; the other branch hides it.
            llInsuranceMoney.setVisibility(View.VISIBLE);
            api.order_details(mContext, code, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String response) {
                    try {
                        // Kept in the field so the click handlers and the scan check can read the
                        // qrno and the code later.
                        orderDetail = GsonUtil.GsonToBean(response, OrderDetail.class);
                        if (orderDetail != null) {
                            tvOrderNum.setText(orderDetail.getCode());
                            tvOrderTime.setText("出行时间：" + orderDetail.getBegin_time() + " 至 " + orderDetail.getEnd_time());
                            // The product type string doubles as a comma-separated tag list drawn
                            // as badges after the name. tvProductType is then filled but hidden,
                            // so the type is visible only as badges.
                            setTextStyle(orderDetail.getOrder_product_name(), orderDetail.getOrder_product_type(), tvProductName);
                            tvProductType.setText(orderDetail.getOrder_product_type());
                            tvProductType.setVisibility(View.GONE);
                            tvFishType.setText("目标鱼：" + orderDetail.getOrder_product_label());
                            // The same product price appears twice: once formatted by
                            // BigDecimalUtil, and once as the raw value with 元 in the amount
                            // breakdown.
                            tvProductMoney.setText(BigDecimalUtil.formatDouble(orderDetail.getProduct_price()));
                            tvAddTime.setText(orderDetail.getAdd_time());
                            tvOrderId.setText("下单时间：" + orderDetail.getAdd_time());
                            tvOrderName.setText(orderDetail.getName());
                            tvOrderCard.setText(orderDetail.getIdcard());
                            tvOrderPhone.setText(orderDetail.getMobile());
                            tvOrderMoney.setText(orderDetail.getProduct_price() + "元");
                            tvInsuranceMoney.setText(orderDetail.getInsurance_price() + "元");
                            tvDiscountsMoney.setText("-" + orderDetail.getDiscounts_price() + "元");
                            tvIntegralMoney.setText("-" + orderDetail.getUse_integral_money() + "元");
                            tvPayMoney.setText(orderDetail.getPay_money() + "元");
                            // A null pay type is shown as 微信支付. A code other than "1" or "2"
                            // leaves the label as the layout set it.
                            if (orderDetail.getPay_type() != null) {
                                switch (orderDetail.getPay_type()) {
                                    case "1":
                                        tvPayType.setText("余额支付");
                                        break;
                                    case "2":
                                        tvPayType.setText("微信支付");
                                        break;
                                }
                            } else {
                                tvPayType.setText("微信支付");
                            }

                            tvPayTime.setText(orderDetail.getPay_time());
                            // Maps the status code to a label and an icon. Status "2" shows the
                            // cancel button row, or the confirm row when inputType is "1". Status
                            // "5" and "6" show the verification block and hide both button rows.
                            // Status "7" and "8" leave the icon unchanged, "9" hides it, and codes
                            // outside 1–9 change nothing.
                            switch (orderDetail.getOrder_status()) {
                                //1待支付 2待核销 3转单待确认 4已转单  5待评价 6已完成 7取消订单  8超时未支付  9已过期
                                case "1":
                                    //待支付
                                    tvOrderStatus.setText("待支付");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_orange);
                                    break;
                                case "2":
                                    tvOrderStatus.setText("待核销");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_orange);
                                    llCancelButton.setVisibility(View.VISIBLE);
                                    llCancel.setVisibility(View.GONE);
                                    // A null inputType keeps the cancel button row. Only "1" swaps
                                    // it for the confirm row.
                                    if (inputType != null) {
                                        if (inputType.equals("1")) {
                                            //待确认
                                            llCancelButton.setVisibility(View.GONE);
                                            llAffirmButton.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                case "3":
                                    tvOrderStatus.setText("转单待确认");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_orange);
                                    break;
                                case "4":
                                    tvOrderStatus.setText("已转单");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_orange);
                                    break;
                                case "5":
                                    tvOrderStatus.setText("待评价");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_green);
                                    llCancel.setVisibility(View.VISIBLE);
                                    llCancelButton.setVisibility(View.GONE);
                                    llAffirmButton.setVisibility(View.GONE);
                                    // Verification time, QR number and the cancel_user_id value
                                    // fill the block shown for finished orders. The type "2"
                                    // branch reads getCancel_staff here instead.
                                    tvCancelTime.setText(orderDetail.getCancel_time());
                                    tvCancelCode.setText(orderDetail.getQrno());
                                    tvCancelStaff.setText(orderDetail.getCancel_user_id());
                                    break;
                                case "6":
                                    tvOrderStatus.setText("已完成");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_green);
                                    llCancel.setVisibility(View.VISIBLE);
                                    llCancelButton.setVisibility(View.GONE);
                                    llAffirmButton.setVisibility(View.GONE);
                                    tvCancelTime.setText(orderDetail.getCancel_time());
                                    tvCancelCode.setText(orderDetail.getQrno());
                                    tvCancelStaff.setText(orderDetail.getCancel_user_id());
                                    break;
                                case "7":
                                    tvOrderStatus.setText("取消订单");
                                    break;
                                case "8":
                                    tvOrderStatus.setText("超时未支付");
                                    break;
                                case "9":
                                    tvOrderStatus.setText("已过期");
                                    ivOrderStatus.setVisibility(View.GONE);
                                    break;

                            }
                            // Shows the transfer block for status "3", or for status "2" with a
                            // non-empty transfer_code. For example, status "3" shows the hint 接收渔友
                            // with no accept row, status "2" with code "T1" shows 转让渔友 plus the
                            // accept time, and status "2" with "" or null hides the block.
                            if (orderDetail.getOrder_status().equals("3") || (orderDetail.getOrder_status().equals("2") && (orderDetail.getTransfer_code() != null) && (!orderDetail.getTransfer_code().equals("")))) {
                                //转单
                                viewTransfer.setVisibility(View.VISIBLE);
                                llTransfer.setVisibility(View.VISIBLE);
                                tvTransferTransferTime.setText(orderDetail.getTransfer_transfer_time());
                                if (orderDetail.getOrder_status().equals("3")) {
                                    tvTransferNameHint.setText("接收渔友");
                                    llAccept.setVisibility(View.GONE);
                                } else {
                                    tvTransferNameHint.setText("转让渔友");
                                    llAccept.setVisibility(View.VISIBLE);
                                    tvTransferAcceptTime.setText(orderDetail.getTransfer_accept_time());
                                }
                                tvTransferName.setText(orderDetail.getTransfer_name());
                            } else {
                                viewTransfer.setVisibility(View.GONE);
                                llTransfer.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in parsing or filling ends here, so a response that cannot
                        // be read closes the page instead of showing half-filled fields.
                        ToastUtil.showShort(mContext, "订单信息出错");
                        finish();
                    }

                }
            });
        } else if (UserStore.getInstance().getStore_type().equals("2")) {
            //黑坑
            llInsuranceMoney.setVisibility(View.GONE);
            // Same layout as the type "1" branch, but fed by BlackOrderDetail. Travel time comes
            // from the event date and time range, the amount from money, and the transfer check
            // from parent_order_id.
            api.black_order_details(mContext, code, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String response) {
                    try {
                        blackOrderDetail = GsonUtil.GsonToBean(response, BlackOrderDetail.class);
                        if (blackOrderDetail != null) {
                            tvOrderNum.setText(blackOrderDetail.getCode());
                            if (blackOrderDetail.getOrder_product_event_time() != null) {
                                // The time range must use the em dash "—" as separator. For
                                // "18:00—06:00", data is ["18:00","06:00"]. When
                                // formastTimeDivision returns true, the text reads "date 18:00 -
                                // 次日 06:00". Without the separator, or with fewer than two parts,
                                // tvOrderTime keeps its layout text.
                                if (blackOrderDetail.getOrder_product_event_time().contains("—")) {
                                    String[] data = blackOrderDetail.getOrder_product_event_time().split("—");
                                    if (data.length >= 2) {
                                        if (DateUtil.formastTimeDivision(data[0], data[1])) {
                                            tvOrderTime.setText("出行时间：" + blackOrderDetail.getOrder_product_event_date() + " " + data[0] + " - 次日 " + data[1]);
                                        } else {
                                            tvOrderTime.setText("出行时间：" + blackOrderDetail.getOrder_product_event_date() + " " + data[0] + " - " + data[1]);
                                        }
                                    }
                                }

                            }
                            setTextStyle(blackOrderDetail.getOrder_product_name(), blackOrderDetail.getOrder_product_type(), tvProductName);
                            tvProductType.setText(blackOrderDetail.getOrder_product_type());
                            tvProductType.setVisibility(View.GONE);
                            tvFishType.setText("目标鱼：" + blackOrderDetail.getOrder_product_label());
                            tvProductMoney.setText(BigDecimalUtil.formatDouble(blackOrderDetail.getMoney()));
                            tvAddTime.setText(blackOrderDetail.getAdd_time());
                            tvOrderId.setText("下单时间：" + blackOrderDetail.getAdd_time());
                            tvOrderName.setText(blackOrderDetail.getName());
                            tvOrderCard.setText(blackOrderDetail.getIdcard());
                            tvOrderPhone.setText(blackOrderDetail.getMobile());
                            tvOrderMoney.setText(blackOrderDetail.getMoney() + "元");
                            // Insurance is fixed at "0元" in this branch, although its row was
                            // hidden above.
                            tvInsuranceMoney.setText("0元");
                            tvDiscountsMoney.setText("-" + blackOrderDetail.getDiscounts_price() + "元");
                            tvIntegralMoney.setText("-" + blackOrderDetail.getUse_integral_money() + "元");
                            tvPayMoney.setText(blackOrderDetail.getPay_money() + "元");
                            // Unlike the normal branch, a null pay type here leaves the label as
                            // it was.
                            if (blackOrderDetail.getPay_type() != null) {
                                switch (blackOrderDetail.getPay_type()) {
                                    case "1":
                                        tvPayType.setText("余额支付");
                                        break;
                                    case "2":
                                        tvPayType.setText("微信支付");
                                        break;
                                }
                            }
                            tvPayTime.setText(blackOrderDetail.getPay_time());
                            // Same status mapping as the type "1" branch, so a change to one
                            // switch usually has to be made in the other as well. The verification
                            // staff here comes from getCancel_staff.
                            switch (blackOrderDetail.getOrder_status()) {
                                //1待支付 2待核销 3转单待确认 4已转单  5待评价 6已完成 7取消订单  8超时未支付  9已过期
                                case "1":
                                    //待支付
                                    tvOrderStatus.setText("待支付");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_orange);
                                    break;
                                case "2":
                                    tvOrderStatus.setText("待核销");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_orange);
                                    llCancelButton.setVisibility(View.VISIBLE);
                                    llCancel.setVisibility(View.GONE);
                                    if (inputType != null) {
                                        if (inputType.equals("1")) {
                                            //待确认
                                            llCancelButton.setVisibility(View.GONE);
                                            llAffirmButton.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                case "3":
                                    tvOrderStatus.setText("转单待确认");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_orange);
                                    break;
                                case "4":
                                    tvOrderStatus.setText("已转单");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_orange);
                                    break;
                                case "5":
                                    tvOrderStatus.setText("待评价");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_green);
                                    llCancel.setVisibility(View.VISIBLE);
                                    llCancelButton.setVisibility(View.GONE);
                                    llAffirmButton.setVisibility(View.GONE);
                                    tvCancelTime.setText(blackOrderDetail.getCancel_time());
                                    tvCancelCode.setText(blackOrderDetail.getQrno());
                                    tvCancelStaff.setText(blackOrderDetail.getCancel_staff());
                                    break;
                                case "6":
                                    tvOrderStatus.setText("已完成");
                                    ivOrderStatus.setImageResource(R.mipmap.img_order_status_green);
                                    llCancel.setVisibility(View.VISIBLE);
                                    llCancelButton.setVisibility(View.GONE);
                                    llAffirmButton.setVisibility(View.GONE);
                                    tvCancelTime.setText(blackOrderDetail.getCancel_time());
                                    tvCancelCode.setText(blackOrderDetail.getQrno());
                                    tvCancelStaff.setText(blackOrderDetail.getCancel_staff());
                                    break;
                                case "7":
                                    tvOrderStatus.setText("取消订单");
                                    break;
                                case "8":
                                    tvOrderStatus.setText("超时未支付");
                                    break;
                                case "9":
                                    tvOrderStatus.setText("已过期");
                                    ivOrderStatus.setVisibility(View.GONE);
                                    break;

                            }
                            // The harvest section appears only when at least one image exists.
                            // With a null or empty list, llBack keeps its layout visibility and
                            // none of its fields are set.
                            if (blackOrderDetail.getHarvest_img() != null) {
                                if (blackOrderDetail.getHarvest_img().size() > 0) {
                                    llBack.setVisibility(View.VISIBLE);
                                    tvPositionNum.setText(blackOrderDetail.getBlack_num());
                                    tvBalckResult.setText(blackOrderDetail.getHarvest() + "斤");
                                    tvImageCount.setText("共" + blackOrderDetail.getHarvest_img().size() + "张");
                                    tvUploadTime.setText(blackOrderDetail.getPk_time());
                                    // Back way "0" leaves the label blank, "1" means 线上回鱼 and "2"
                                    // means 线下回鱼. A null value throws in the switch and ends in
                                    // the catch below, closing the page.
                                    switch (blackOrderDetail.getBack_way()) {
                                        case "0":
                                            break;
                                        case "1":
                                            tvBackType.setText("线上回鱼");
                                            break;
                                        case "2":
                                            tvBackType.setText("线下回鱼");
                                            break;
                                    }
                                    tvBackPrice.setText(blackOrderDetail.getBack_amount() + "元");
                                    // The back time is set only when it is non-empty, so an order
                                    // not yet returned keeps the layout's placeholder text.
                                    if (blackOrderDetail.getBack_time() != null) {
                                        if (!blackOrderDetail.getBack_time().equals("")) {
                                            tvBackTime.setText(blackOrderDetail.getBack_time());
                                        }
                                    }
                                }
                            }
                            // Same rule as the type "1" transfer check, but keyed on
                            // parent_order_id instead of transfer_code. The transfer and accept
                            // times also come from differently named fields.
                            if (blackOrderDetail.getOrder_status().equals("3") || (blackOrderDetail.getOrder_status().equals("2") && (blackOrderDetail.getParent_order_id() != null) && (!blackOrderDetail.getParent_order_id().equals("")))) {
                                //转单
                                viewTransfer.setVisibility(View.VISIBLE);
                                llTransfer.setVisibility(View.VISIBLE);
                                tvTransferTransferTime.setText(blackOrderDetail.getTransfer_time());
                                if (blackOrderDetail.getOrder_status().equals("3")) {
                                    tvTransferNameHint.setText("接收渔友");
                                    llAccept.setVisibility(View.GONE);
                                } else {
                                    tvTransferNameHint.setText("转让渔友");
                                    llAccept.setVisibility(View.VISIBLE);
                                    tvTransferAcceptTime.setText(blackOrderDetail.getAccept_time());
                                }
                                tvTransferName.setText(blackOrderDetail.getTransfer_name());
                            } else {
                                viewTransfer.setVisibility(View.GONE);
                                llTransfer.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        ToastUtil.showShort(mContext, "订单信息出错");
                        finish();
                    }
                }
            });
        }

    }

    /**
     * 取消核销
     *
     * @param code 核销代码
     * @param type 核销类型
     */
    public void cancelCode(String code, String type) {
        // Store type "1" sends order_cancel with both code and type, and counts success only when
        // the message equals "核销成功". Any other store type goes to the else branch, which calls
        // black_qrcode_cancel when type is "1" and black_order_cancel otherwise, and expects
        // "请求成功". A different message changes nothing on screen.
        if (UserStore.getInstance().getStore_type().equals("1")) {
            //核销
            api.order_cancel(mContext, code, type, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String response) {
                    // Success is decided by comparing the message text exactly, so a change in the
                    // server's wording silently skips the refresh and the dialog.
                    if (msg.equals("核销成功")) {
                        // ORDER_CANCEL and MAIN are posted so other EventBus subscribers can
                        // refresh. The type "2" paths below post only ORDER_CANCEL.
                        EventBus.getDefault().post(new MessageEvent<>(Event.ORDER_CANCEL, null));
                        EventBus.getDefault().post(new MessageEvent<>(Event.MAIN, null));
                        // Reloads the order so the status switch redraws the page in its verified
                        // state and the stored bean gets the new values.
                        initView();
                        if (orderCancelDialog != null) {
                            if (orderCancelDialog.isShowing()) {
                                orderCancelDialog.dismiss();
                            }
                        }
                        // Never null here, because onBaseCreate creates it before any request can
                        // be sent.
                        cancelSuccessDialog.show();
                    }
                }
            });
        } else {
            // Both in-page callers, the confirm button and the scan result, pass "1". Any other
            // type value is sent to black_order_cancel instead.
            if (type.equals("1")) {
                //核销
                api.black_qrcode_cancel(mContext, code, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String response) {
                        if (msg.equals("请求成功")) {
                            EventBus.getDefault().post(new MessageEvent<>(Event.ORDER_CANCEL, null));
                            initView();
                            if (orderCancelDialog != null) {
                                if (orderCancelDialog.isShowing()) {
                                    orderCancelDialog.dismiss();
                                }
                            }
                            cancelSuccessDialog.show();
                        }
                    }
                });
            } else {
                //取消核销
                api.black_order_cancel(mContext, code, new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String msg, String response) {
                        if (msg.equals("请求成功")) {
                            EventBus.getDefault().post(new MessageEvent<>(Event.ORDER_CANCEL, null));
                            initView();
                            if (orderCancelDialog != null) {
                                if (orderCancelDialog.isShowing()) {
                                    orderCancelDialog.dismiss();
                                }
                            }
                            cancelSuccessDialog.show();
                        }
                    }
                });
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the scanner launched with REQUEST_CODE are handled, and only when they
        // carry an intent with extras.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            //获取此次扫码的结果类型
            //ResultType=1，为成功的文本
            if (extras.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                //扫码成功，获取结果
                String scanned = extras.getString(CodeUtils.RESULT_STRING);
                // The scan must contain "order_code="; replace removes every copy of it.
                // "order_code=A123" becomes "A123", which must equal the loaded order's code. Any
                // text before the marker is kept, so that string then fails the comparison.
                if (scanned.contains("order_code=")) {
                    String codeStr = scanned.replace("order_code=", "");
                    if (codeStr != null) {
                        // An empty code, from a scan of just "order_code=", is ignored without any
                        // message.
                        if (!codeStr.equals("")) {
                            if (UserStore.getInstance().getStore_type().equals("1")) {
                                // A match triggers the same verify call as the confirm button. A
                                // mismatch, or details not loaded yet, shows 非此订单的二维码. A store
                                // type other than "1" or "2" does nothing.
                                if (orderDetail != null && orderDetail.getCode().equals(codeStr)) {
                                    cancelCode(codeStr, "1");
                                } else {
                                    ToastUtil.showShort(mContext, "非此订单的二维码");
                                }
                            } else if (UserStore.getInstance().getStore_type().equals("2")) {
                                if (blackOrderDetail != null && blackOrderDetail.getCode().equals(codeStr)) {
                                    cancelCode(codeStr, "1");
                                } else {
                                    ToastUtil.showShort(mContext, "非此订单的二维码");
                                }
                            }
                        }
                    }
                } else {
                    // Text without the order_code marker is treated as a wrong QR code, the same
                    // as a failed scan.
                    CodeHintDialog codeHintDialog = new CodeHintDialog(mContext, "二维码错误");
                    codeHintDialog.show();
                }
            } else if (extras.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                //扫码失败
                CodeHintDialog codeHintDialog = new CodeHintDialog(mContext, "二维码错误");
                codeHintDialog.show();
            }
        }
        // Passed on to the superclass after local handling, so results from other request codes
        // still reach it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Draws the title followed by each comma-separated tag as a rounded badge. Each tag takes two
     * characters after the title, a space and a "1" placeholder, and the badge image replaces the
     * "1". Empty or null tags leave just the title.
     */
    public void setTextStyle(String title, String tags, TextView textView) {
        // The plain title is set first. This is all that shows when there are no tags, and it is
        // also the text measured below.
        textView.setText(title);
        String[] tagArray = null;
        if (!TextUtils.isEmpty(tags)) {
            tagArray = tags.split(",");
        }
        if (tagArray == null) {
            //无标签，只显示标题
            return;
        }
        // Usable line width is taken as the screen width minus 48dp. Wrapping is decided against
        // this estimate, not against the view's measured width.
        int maxLineWidth = mContext.getResources().getDisplayMetrics().widthPixels - CommonUtils.dp2px(mContext, 48);
        TextPaint paint = textView.getPaint();
        // The title is measured with the view's own paint, so font size and style match what is
        // drawn.
        int titleWidth = (int) paint.measureText(textView.getText().toString().trim());
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(title);
        String tagSpaces = "";
        int badgesWidth = 0;
        // Each tag adds " 1" to the text, one space to the measured spacing, and 34dp of badge
        // width. For title "ABC" and tags "A,B", the text becomes "ABC 1 1" and badgesWidth is
        // 68dp.
        for (int i = 0; i < tagArray.length; i++) {
            stringBuffer.append(" 1");
            tagSpaces = tagSpaces + " ";
            badgesWidth = badgesWidth + (CommonUtils.dp2px(mContext, 34));
        }
        int totalWidth = (int) paint.measureText(tagSpaces) + titleWidth + badgesWidth;
        // Breaks the line only when title plus badges overflow but the title alone fits. "\n" goes
        // in right after the space that follows the title, so "ABC 1 1" becomes "ABC \n1 1" and
        // all badges move to the second line.
        if (maxLineWidth < totalWidth && titleWidth < maxLineWidth) {
            //换行
            stringBuffer.insert(title.length() + 1, "\n");
        }
        SpannableString spannable = new SpannableString(stringBuffer.toString());
        for (int i = 0; i < tagArray.length; i++) {
            int spanStart;
            int spanEnd;
            // The condition must stay identical to the one above, or the spans land on the wrong
            // characters. Wrapped "ABC": start is 4+2i+1, giving 5 and 7. Unwrapped: start is
            // 2i+4, giving 4 and 6. Both point at each "1" placeholder.
            if (maxLineWidth < totalWidth && titleWidth < maxLineWidth) {
                //换行
                spanStart = (title + "\n").length() + i + i + 1;
                spanEnd = spanStart + 1;
            } else {
                spanStart = i + (title.length()) + 1 + i;
                spanEnd = spanStart + 1;

            }
            // Badge width here must match the 34dp per tag counted in badgesWidth, or the wrap
            // decision no longer fits what is drawn. The corner radius passed is 8.
            TextDrawable badge = TextDrawable.builder()
                    .beginConfig()
                    .width(CommonUtils.dp2px(mContext, 34))  // width in px
                    .height(CommonUtils.dp2px(mContext, 17)) // height in px
                    .textColor(Color.parseColor("#FF8F1F"))
                    .fontSize(CommonUtils.dp2px(mContext, 10)) /* size in px */
                    .endConfig()
                    .buildRoundRect(tagArray[i], Color.parseColor("#1AFF8F1F"), 8);
            // ImageSpan draws the drawable within its bounds, so the bounds are set to the badge's
            // minimum size before the span is created.
            badge.setBounds(0, 0, badge.getMinimumWidth(), badge.getMinimumHeight());
            if (badge != null) {
                ImageSpan badgeSpan = new ImageSpan(badge);
                spannable.setSpan(badgeSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan("", spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Setting the text on every pass leaves the view, after the last pass, showing a
            // spannable that holds every badge.
            textView.setText(spannable);

        }

    }

    /**
     * Launch helper that uses the same "CODE" and "INPUTTYPE" keys onBaseCreate reads. Passing "1"
     * as type makes an order in status "2" show the confirm row instead of the cancel row.
     */
    public static void start(Context context, String code, String type) {
        Intent starter = new Intent(context, MyOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        bundle.putString("INPUTTYPE", type);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
}
