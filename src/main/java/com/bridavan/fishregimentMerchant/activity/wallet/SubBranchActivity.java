/*
 * A screen for searching bank sub-branches by keyword and by a province/city pair. It shows paged
 * results in a pull-to-refresh list and, when a row is tapped, posts that branch on EventBus and
 * closes. On creation it asks mHandler to start a worker thread that parses city.json into the two
 * picker lists, and it fires the first search at once. Refreshing, editing the keyword or picking
 * a region resets to page 1 and replaces the list, while load-more appends the next page. Each
 * request captures its mode, its page and a sequence number, so only the newest reply changes the
 * list; older replies just close the refresh indicator.
 */
package com.bridavan.fishregimentMerchant.activity.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.BaseBackList;
import com.bridavan.fishregimentMerchant.bean.CityBean;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.bean.SubBranch;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.GsonUtil;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.bridavan.fishregimentMerchant.view.SingleCityOptionsPicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

//开户支行
public class SubBranchActivity extends BaseActivity {
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.iv_up_down)
    ImageView ivUpDown;
    @BindView(R.id.tv_open_region)
    TextView tvOpenRegion;
    @BindView(R.id.ll_open_region)
    LinearLayout llOpenRegion;
    @BindView(R.id.rv_sub_branch)
    RecyclerView rvSubBranch;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.sr_sub_branch)
    SmartRefreshLayout srSubBranch;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    /**
     * Returned by getTitleView() as the title area handed to BaseActivity.
     */
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Created lazily on the first non-empty reply and reused afterwards, so the layout manager and
     * adapter are set only once.
     */
    private CommonRecycleAdapter commonRecycleAdapter;

    /**
     * Codes handled by mHandler. Only MSG_LOAD_DATA does work; the success and failure codes just
     * log.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * The activity itself serves as the context for api calls, the adapter and the input method
     * service.
     */
    private Context mContext = this;
    /**
     * Non-null after the first MSG_LOAD_DATA, which keeps a repeated message from starting a
     * second parse.
     */
    private Thread thread;
    //选项1
    private ArrayList<CityBean> options1Items = new ArrayList<>();
    //选项2
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Both strings are empty until a region is picked, then they are replaced together and sent
     * with every request.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String keyword = "";

    /**
     * Indices of the last picked province and city, handed back to the picker as its starting
     * selection; both start at 0.
     */
    private int citySelect1;
    private int citySelect2;

    /**
     * 0 means the reply replaces the list and ends a refresh; 1 means the reply is appended and
     * ends a load-more.
     */
    private int refreshOrUpload = 0;
    /**
     * Page numbers start at 1. The page is raised before a load-more and lowered again when the
     * newest load-more fails.
     */
    private int page = 1;

    /**
     * The same list instance backs the adapter, so clearing it and refilling it changes what is
     * shown after updateData.
     */
    private List<SubBranch> subBranches = new ArrayList<>();

    /**
     * Incremented once per request. A reply whose captured id no longer equals this value is
     * stale.
     */
    private int requestCount = 0;

    /**
     * A no-argument Handler binds to the thread that creates it. The activity is built on the main
     * thread, so the messages and posted runnables run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        Log.i("addr", "地址数据开始解析");
                        // The worker runs initJsonData once; its results return through mHandler
                        // rather than being touched from the worker.
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                // The picker lists are not set here; initJsonData posts a separate runnable before
                // sending this message.
                case MSG_LOAD_SUCCESS:
                    Log.i("addr", "地址数据获取成功");
                    break;

                case MSG_LOAD_FAILED:
                    Log.i("addr", "地址数据获取失败");
                    break;
            }
        }
    };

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
        // initView runs before bindView, so the first search is sent before the refresh, load-more
        // and keyword listeners are attached.
        initView();
        bindView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_branch;
    }

    private void initView() {
        // Parsing is asynchronous, so the first request goes out with empty province and city
        // strings.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        getSubBranchData();
    }

    private void bindView() {
        srSubBranch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshOrUpload = 0;
                page = 1;
                getSubBranchData();
            }
        });
        srSubBranch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onRequestError lowers it again if this
                // turns out to be the newest request and it fails.
                refreshOrUpload = 1;
                page++;
                getSubBranchData();
            }
        });
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts a new page-1 search. Fast typing sends several requests, and
                // the requestCount check keeps only the last reply.
                keyword = editable.toString();
                refreshOrUpload = 0;
                page = 1;
                getSubBranchData();
            }
        });
    }

    @OnClick({R.id.iv_nav_back, R.id.ll_open_region})
    public void onViewClicked(View view) {
        // Clicks that TimeUtil.isFastClick() flags are dropped before any action runs.
        if (TimeUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.ll_open_region:
                selectOpenRegion();
                break;
        }
    }

    //地址选择
    private void selectOpenRegion() {
        // Hides the soft keyboard first, so it does not cover the picker.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) mContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    0);
        }

        // The up arrow marks the picker as open; the selection callback sets it back to down.
        ivUpDown.setImageResource(R.mipmap.img_sub_branch_up);
        //条件选择器初始化
        SingleCityOptionsPicker pvOptions = new SingleCityOptionsPicker(this, citySelect1, citySelect2, options1Items, options2Items, new SingleCityOptionsPicker.OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ivUpDown.setImageResource(R.mipmap.img_sub_branch_down);
                // options1 indexes the province list and option2 indexes that province's city
                // list. For example, options1=2 and option2=0 give the third province and its
                // first city, shown as "province/city"; options3 is ignored.
                provinceStr = options1Items.get(options1).getPickerViewText();
                cityStr = options2Items.get(options1).get(option2);
                tvOpenRegion.setText(provinceStr + "/" + cityStr);

                // Stored so the next opening of the picker starts on this selection.
                citySelect1 = options1;
                citySelect2 = option2;

                // A new region resets to page 1 and replaces the list.
                refreshOrUpload = 0;
                page = 1;
                getSubBranchData();
            }
        });
        pvOptions.show();
    }

    /**
     * 异步解析数据
     */
    private void initJsonData() {//解析数据

        // Runs on the worker thread, reading the bundled city.json through GsonUtil.
        String JsonData = GsonUtil.getJson(this, "city.json");//获取json文件数据

        // If parsing fails, this is an empty or partly filled list instead of an exception.
        final ArrayList<CityBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        final ArrayList<ArrayList<String>> cityItems = new ArrayList<>();

        // Builds a list parallel to jsonBean: cityItems.get(i) holds the city names of
        // jsonBean.get(i), so a province index picks its cities in both pickers.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCity_list().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCity_list().get(c);
                CityList.add(CityName);//添加城市
            }
            /**
             * 添加城市数据
             */
            cityItems.add(CityList);
        }

        // The fields are assigned on the handler's thread, where the picker reads them. They are
        // replaced rather than changed in place, so a picker opened before this keeps the earlier
        // empty lists.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                options1Items = jsonBean;
                options2Items = cityItems;
            }
        });
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each element of the JSON array into a CityBean with Gson. On any exception it sends
     * MSG_LOAD_FAILED and returns what it parsed so far; if the third element fails, for example,
     * the first two are returned.
     */
    public ArrayList<CityBean> parseData(String result) {//Gson 解析
        ArrayList<CityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * 开户网点数据
     */
    private void getSubBranchData(){
        // Mode and page are copied now, because the refresh, keyword and picker handlers can
        // change the fields before the reply arrives.
        final int requestMode = refreshOrUpload;
        final int requestPage = page;
        // Tags this request as the newest one; any later call raises requestCount and makes this
        // reply stale.
        final int requestId = ++requestCount;
        api.select_bin(mContext, provinceStr, cityStr, keyword, page, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String msg, String data) {
                // A stale reply still closes the indicator for its own mode, but it leaves the
                // list and the views alone.
                if (requestId != requestCount) {
                    if (requestMode == 0) {
                        srSubBranch.finishRefresh();
                    } else {
                        srSubBranch.finishLoadMore();
                    }
                    return;
                }
                // A refresh clears the list before adding the new page, while a load-more keeps
                // what is there.
                if (requestMode == 0) {
                    subBranches.clear();
                    srSubBranch.finishRefresh();
                } else {
                    srSubBranch.finishLoadMore();
                }
                // The reply body is parsed into a BaseBackList of SubBranch entries.
                BaseBackList baseBackList = GsonUtil.GsonToBean(data, new TypeToken<BaseBackList<SubBranch>>() {
                }.getType());
                // Only a non-empty page adds rows. An empty page shows the empty state when it is
                // page 1 and otherwise leaves the list as it is.
                if (baseBackList.getData() != null && baseBackList.getData().size() > 0) {
                    subBranches.addAll(baseBackList.getData());

                    // Switches from the empty view back to the list once data arrives after an
                    // empty result.
                    if (rvSubBranch.getVisibility() == View.GONE){
                        llNot.setVisibility(View.GONE);
                        rvSubBranch.setVisibility(View.VISIBLE);
                    }
                    if (commonRecycleAdapter == null) {
                        // The adapter wraps subBranches itself, so later replies only need
                        // updateData.
                        commonRecycleAdapter = new CommonRecycleAdapter<SubBranch>(mContext,R.layout.item_sub_branch, subBranches) {
                            @Override
                            public void convert(RecycleViewHolder holder, SubBranch subBranch, int position) {
                                holder.setText(R.id.tv_sub_branch_name, subBranch.getBankname());
                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Posts the chosen branch under Event.SUB_BRANCH and
                                        // closes the screen, returning the selection to whoever is
                                        // listening.
                                        EventBus.getDefault().post(new MessageEvent(Event.SUB_BRANCH, subBranch));
                                        finish();
                                    }
                                });
                            }
                        };
                        rvSubBranch.setLayoutManager(new LinearLayoutManager(mContext));
                        rvSubBranch.setAdapter(commonRecycleAdapter);
                    }else {
                        commonRecycleAdapter.updateData(subBranches);
                    }
                }else {
                    if (requestPage == 1){
                        rvSubBranch.setVisibility(View.GONE);
                        llNot.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                // Runs the base error handling before the refresh-specific cleanup.
                super.onRequestError(code, msg);
                if (requestMode == 0) {
                    // Passing false closes the indicator and marks the attempt as failed.
                    srSubBranch.finishRefresh(false);
                } else {
                    srSubBranch.finishLoadMore(false);
                    // For example, a failed load of page 3 sets page back to 2, so the next
                    // load-more asks for page 3 again. A stale failure leaves page alone, because
                    // newer requests own it.
                    if (requestId == requestCount) {
                        page--;
                    }
                }
            }
        });
    }

    /**
     * Starts the screen with no extras; the result comes back through EventBus, not through an
     * activity result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SubBranchActivity.class);
        context.startActivity(intent);
    }
}
