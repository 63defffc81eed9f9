/*
 * Keyword search for a store location inside the city handed over by start. Each text change
 * starts a new POI search limited to that city. Replies to an outdated query are dropped; the
 * others either fill the result list or show the empty-state layout. Tapping a result posts it on
 * EventBus under Event.AUT_LOCATION, with the same event and payload type that
 * StoreLocationActivity uses, then closes the screen.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能 门店位置搜索
 */

public class StoreSearchActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.et_location_search)
    EditText etLocationSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.tv_not)
    TextView tvNot;
    @BindView(R.id.ll_not)
    LinearLayout llNot;
    @BindView(R.id.rv_search_site)
    RecyclerView rvSearchSite;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    private Context mContext =this;
    private CommonRecycleAdapter commonRecycleAdapter;
    private PoiSearch poiSearch;
    /**
     * Most recent query; onPoiSearched compares each reply's query with it so only the reply to
     * the latest keystroke updates the list.
     */
    private PoiSearch.Query query;
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Read from the CITY extra written by start; every query uses it as the search region.
     */
    private String city;

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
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

    private void initView(){
        // The city is read before bindView attaches the watcher, because every query built
        // afterwards depends on it.
        city = getIntent().getStringExtra("CITY");

        // Row styling matches the map screen: the first row is highlighted and the last row has no
        // divider, with the last-row test using the current poiItems size.
        commonRecycleAdapter = new CommonRecycleAdapter<PoiItem>(mContext,R.layout.item_location_site,poiItems) {
            @Override
            public void convert(RecycleViewHolder holder, final PoiItem poiItem, int position) {
                if(position == 0){
                    holder.setImageResource(R.id.iv_site_icon,R.mipmap.img_location_site_yes);
                    holder.setTextColor(R.id.tv_site_name,mContext.getResources().getColor(R.color.color_FBC92E));
                    holder.setVisible(R.id.view_line,true);
                }else if(position == poiItems.size()-1){
                    holder.setImageResource(R.id.iv_site_icon,R.mipmap.img_location_site_no);
                    holder.setTextColor(R.id.tv_site_name,mContext.getResources().getColor(R.color.color_333333));
                    holder.setVisible(R.id.view_line,false);
                }else {
                    holder.setImageResource(R.id.iv_site_icon,R.mipmap.img_location_site_no);
                    holder.setTextColor(R.id.tv_site_name,mContext.getResources().getColor(R.color.color_333333));
                    holder.setVisible(R.id.view_line,true);
                }

                holder.setText(R.id.tv_site_name,poiItem.getTitle());
                holder.setText(R.id.tv_site_detail,poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the chosen item to EventBus subscribers and closes this screen.
                        EventBus.getDefault().post(new MessageEvent<>(Event.AUT_LOCATION, poiItem));
                        finish();
                    }
                });
            }
        };
        rvSearchSite.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchSite.setAdapter(commonRecycleAdapter);
    }

    private void bindView() {
        // Every edit, including clearing the field, starts a new search with no delay, so fast
        // typing issues one request per keystroke and only the reply matching the newest query is
        // kept.
        etLocationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                doSearchQuery(editable.toString());
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        // Taps that TimeUtil.isFastClick reports as too quick are ignored.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_search;
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(String keywords) {
        // Unlike the map screen's search, this one has no distance bound: it matches the keywords
        // in the given city, setCityLimit keeps results inside that city, and only the first page
        // of up to ten items is requested.
        query = new PoiSearch.Query(keywords, "", city); // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setCityLimit(true); // 设置是否只返回指定城市数据
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        poiSearch = new PoiSearch(this, query);

        poiSearch.setOnPoiSearchListener(this);// 设置异步数据监听
        poiSearch.searchPOIAsyn();// 开始异步搜索

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 changes the screen; any other code leaves the current list or
        // empty state as it is.
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Replies to a superseded query are ignored.
                if (poiResult.getQuery().equals(query)) { // 是否是同一条
                    // The field is replaced before the check, so after an empty reply the
                    // adapter's last-row test sees the new, possibly null, list while the list
                    // view is hidden.
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    if (poiItems != null && poiItems.size() > 0) {
                        llNot.setVisibility(View.GONE);
                        rvSearchSite.setVisibility(View.VISIBLE);
                        commonRecycleAdapter.updateData(poiItems);
                    } else {
                        rvSearchSite.setVisibility(View.GONE);
                        llNot.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // A null result or a result without a query shows the empty-state layout.
                rvSearchSite.setVisibility(View.GONE);
                llNot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Passes the city as the CITY extra, which initView reads back.
     */
    public static void start(Context context,String city){
        Intent intent = new Intent(context,StoreSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("CITY",city);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
