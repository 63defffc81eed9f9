/*
 * Shows the staff list as a paged, pull-to-refresh list with add, delete and dial actions.
 * initView creates the delete dialog and loads page 1, and bindView hooks the refresh layout so
 * that pulling down resets to page 1 and pulling up requests the next page, both through
 * getStaffData. getStaffData and the callbacks in addStaff and deleteStaff share the staffs list,
 * the page counter and the refreshOrUpload mode, so each caller sets page and mode before it
 * starts a request. A row's delete button records that row in staff and staffIndex for deleteStaff
 * to act on.
 */
package com.bridavan.fishregimentMerchant.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.Staff;
import com.bridavan.fishregimentMerchant.dialog.AddStaffDialog;
import com.bridavan.fishregimentMerchant.dialog.DeleteStaffDialog;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class StaffActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.rv_staff)
    RecyclerView rvStaff;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.ll_add_staff)
    LinearLayout llAddStaff;
    @BindView(R.id.sr_staff)
    SmartRefreshLayout srStaff;
    private Context mContext = this;
    private AddStaffDialog addStaffDialog;
    /**
     * Built on the first non-empty response and reused after that; it is given the same staffs
     * list that later responses fill.
     */
    private CommonRecycleAdapter commonRecycleAdapter;
    private DeleteStaffDialog deleteStaffDialog;
    /**
     * Row picked by its delete button: deleteStaff sends this staff's id and removes index
     * staffIndex from staffs.
     */
    private Staff staff;
    private int staffIndex;
    /**
     * 刷新或上传
     */
    private int refreshOrUpload = 0;

    /**
     * Page to request, counted from 1. onLoadMore raises it before the request and a failed
     * load-more lowers it again, e.g. 2 becomes 3, then goes back to 2 on error.
     */
    private int page = 1;

    /**
     * Refresh results replace its contents and load-more results are appended to it.
     */
    private List<Staff> staffs = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_staff;
    }

    @Override
    public View getTitleView() {
        return llLayout;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The first load runs with the field defaults, page 1 in refresh mode, before bindView
        // attaches the pull listeners.
        initView();
        bindView();
    }

    @OnClick({R.id.iv_nav_back, R.id.ll_add_staff})
    public void onViewClicked(View view) {
        // Drops the tap when TimeUtil reports it as too fast, on top of the binding's own
        // debouncing.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.ll_add_staff:
                // A new dialog is built on each tap, so addStaff checks the most recent instance.
                addStaffDialog = new AddStaffDialog(mContext);
                addStaffDialog.show();
                break;
        }
    }

    private void initView() {
        deleteStaffDialog = new DeleteStaffDialog(this);
        getStaffData();
    }

    private void bindView() {
        srStaff.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh mode: the next success clears staffs so page 1 replaces the old rows.
                refreshOrUpload = 0;
                page = 1;
                getStaffData();
            }
        });

        srStaff.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshOrUpload = 1;
                page++;
                getStaffData();
            }
        });
    }

    /**
     * A failed load ends its spinner, and a failed load-more steps the page back.
     */
    private void getStaffData() {
        api.staff_index(mContext, page, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                // Stops whichever spinner started this request before the data is parsed.
                if (refreshOrUpload == 0) {
                    staffs.clear();
                    srStaff.finishRefresh();
                } else {
                    srStaff.finishLoadMore();
                }
                // The TypeToken keeps the generic type so Gson can build Staff elements inside
                // BaseBackList.
                BaseBackList<Staff> staffBaseBackList = GsonUtil.GsonToBean(data,
                        new TypeToken<BaseBackList<Staff>>() {
                        }.getType());
                if (staffBaseBackList.getData() != null && staffBaseBackList.getData().size() > 0) {
                    staffs.addAll(staffBaseBackList.getData());
                    // Brings the list back if an earlier empty result had replaced it with the
                    // llNot placeholder.
                    if (rvStaff.getVisibility() == View.GONE) {
                        llNot.setVisibility(View.GONE);
                        rvStaff.setVisibility(View.VISIBLE);
                    }
                    if (commonRecycleAdapter == null) {
                        commonRecycleAdapter = new CommonRecycleAdapter<Staff>(mContext, R.layout.item_staff, staffs) {
                            @Override
                            public void convert(RecycleViewHolder holder, Staff item, final int position) {
                                holder.setText(R.id.tv_staff_name, item.getName());
                                holder.setText(R.id.tv_staff_phone, item.getPhone());
                                holder.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        staff = item;
                                        // position is captured when the row is bound, which is why
                                        // deleteStaff re-notifies the rows that follow a removal.
                                        staffIndex = position;
                                        deleteStaffDialog.show();
                                    }
                                });
                                holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        callPhone(item.getPhone());
                                    }
                                });
                            }
                        };
                        rvStaff.setLayoutManager(new LinearLayoutManager(mContext));
                        rvStaff.setAdapter(commonRecycleAdapter);
                    } else {
                        commonRecycleAdapter.updateData(staffs);
                    }
                } else {
                    // An empty first page shows the placeholder, while an empty later page leaves
                    // the rows already shown.
                    if (page == 1) {
                        rvStaff.setVisibility(View.GONE);
                        llNot.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
                // On failure the spinner ends as unsuccessful, and a load-more also undoes its
                // page increment so the same page is requested next time.
                if (refreshOrUpload == 0) {
                    srStaff.finishRefresh(false);
                } else {
                    srStaff.finishLoadMore(false);
                    page--;
                }
            }
        });
    }

    public void addStaff(String staffName, String staffPhone) {
        api.staff_add(mContext, staffName, staffPhone, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                // Success is recognised by the exact message text. The list reloads only while the
                // add dialog is still open.
                if (msg.equals("请求成功") && addStaffDialog.isShowing()) {
                    ToastUtil.showShort(mContext, "添加成功");
                    addStaffDialog.dismiss();
                    // Reloads from page 1 in refresh mode so the new staff member appears in the
                    // list.
                    refreshOrUpload = 0;
                    page = 1;
                    getStaffData();
                }
            }
        });
    }

    public void deleteStaff(){
        // Does nothing until a row's delete button has set staff.
        if (staff!=null){
            api.staff_del(mContext, staff.getId(), new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String msg, String data) {
                    if (msg.equals("请求成功")) {
                        if (deleteStaffDialog.isShowing()){
                            deleteStaffDialog.dismiss();
                        }
                        ToastUtil.showShort(mContext, "删除成功");
                        // Example with 5 rows and index 2 deleted: 4 rows remain, and because 2
                        // differs from 4, rows 2 and 3 are rebound with their new positions. When
                        // the last row (index 4) is deleted, the size becomes 4, equals the index,
                        // and the rebind is skipped.
                        staffs.remove(staffIndex);
                        commonRecycleAdapter.notifyItemRemoved(staffIndex);
                        if (staffIndex != staffs.size()) { // 如果移除的是最后一个，忽略
                            commonRecycleAdapter.notifyItemRangeChanged(staffIndex, staffs.size() - staffIndex);
                        }
                        // Deleting the last remaining row swaps the list for the placeholder.
                        if (staffs.size()==0){
                            rvStaff.setVisibility(View.GONE);
                            llNot.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * Entry point for other screens; this screen takes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StaffActivity.class));
    }
}
