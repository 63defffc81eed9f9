/*
 * Lets the user pick a store location from a map, using a list of up to ten points of interest
 * within 1000 metres of a chosen point. Each location fix starts two async requests: a reverse
 * geocode, which fills `result` and `city` for the city label and the picker, and a nearby POI
 * search. Lifting a finger from the map reruns the POI search at the map centre. Picking a city
 * geocodes its name, moves the camera there and searches around it. Each non-empty search result
 * replaces `poiItems` and the adapter data. Tapping a row posts that item on EventBus under
 * Event.AUT_LOCATION and closes the screen, while the search text opens StoreSearchActivity with
 * the current city.
 */
package com.bridavan.fishregimentMerchant.activity.aut;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welrarix.lib_base.utils.ToastUtil;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.BaseActivity;
import com.bridavan.fishregimentMerchant.base.CommonRecycleAdapter;
import com.bridavan.fishregimentMerchant.base.MessageEvent;
import com.bridavan.fishregimentMerchant.base.RecycleViewHolder;
import com.bridavan.fishregimentMerchant.bean.Event;
import com.bridavan.fishregimentMerchant.net.Api;
import com.bridavan.fishregimentMerchant.utils.TimeUtil;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as listener for the nearby POI searches and for the reverse geocoding started by
 * getAddress; the forward geocoding in getLatlon registers its own anonymous listener instead, so
 * onGeocodeSearched here stays empty.
 */
public class StoreLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_location_search)
    TextView tvLocationSearch;
    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.rv_location_site)
    RecyclerView rvLocationSite;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;

    private Context mContext = this;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private PoiSearch poiSearch;
    /**
     * Holds the most recent nearby query; onPoiSearched drops any reply whose query does not equal
     * it, so replies to searches started by earlier touches are ignored.
     */
    private PoiSearch.Query query;
    private LatLonPoint searchLatlonPoint;
    private CommonRecycleAdapter commonRecycleAdapter;
    /**
     * Rows shown by the adapter; replaced by each non-empty result, and its current size decides
     * which row convert draws as the last one.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * City name from the latest reverse geocode or from the city picker; cityShow displays it and
     * the search button passes it on to StoreSearchActivity.
     */
    private String city;

    /**
     * Latest reverse geocode reply, read only when the city picker opens to fill the located city.
     */
    private RegeocodeResult result;

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The map view must receive the activity's lifecycle calls; onCreate is forwarded here
        // before initView asks it for the map, and resume, pause, destroy and state saving are
        // forwarded further down.
        mvMap.onCreate(savedInstanceState);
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

    private void initView() {
        if (aMap == null) {
            aMap = mvMap.getMap();
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        // Rotation and tilt are turned off, so the map stays flat and north-up while the user
        // drags it to choose a point.
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);

        myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.showMyLocation(true); // 设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//只定位一次。
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置显示定位按钮 并且可以点击
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // Every non-null fix starts both the reverse geocode for the city label and the nearby POI
        // search at the same coordinates; the two replies arrive independently.
        aMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location != null) {
                    getAddress(location.getLatitude(), location.getLongitude());
                    doSearchQuery(location.getLatitude(), location.getLongitude());
                }
            }
        });

        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Only the finger-up event triggers a search, so a drag runs one search when the
                // gesture ends instead of one per move event.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {//手势抬起
                    LatLng center = getMapCenterPoint();
                    doSearchQuery(center.latitude, center.longitude);
                }
            }
        });

        // Row 0 gets the selected icon and highlight colour, and the last row hides its divider;
        // with a single result row 0 takes the first branch, so its divider still shows.
        commonRecycleAdapter = new CommonRecycleAdapter<PoiItem>(mContext, R.layout.item_location_site, poiItems) {
            @Override
            public void convert(RecycleViewHolder holder, final PoiItem poiItem, int position) {
                if (position == 0) {
                    holder.setImageResource(R.id.iv_site_icon, R.mipmap.img_location_site_yes);
                    holder.setTextColor(R.id.tv_site_name, mContext.getResources().getColor(R.color.color_FBC92E));
                    holder.setVisible(R.id.view_line, true);
                } else if (position == poiItems.size() - 1) {
                    holder.setImageResource(R.id.iv_site_icon, R.mipmap.img_location_site_no);
                    holder.setTextColor(R.id.tv_site_name, mContext.getResources().getColor(R.color.color_333333));
                    holder.setVisible(R.id.view_line, false);
                } else {
                    holder.setImageResource(R.id.iv_site_icon, R.mipmap.img_location_site_no);
                    holder.setTextColor(R.id.tv_site_name, mContext.getResources().getColor(R.color.color_333333));
                    holder.setVisible(R.id.view_line, true);
                }
                holder.setText(R.id.tv_site_name, poiItem.getTitle());
                // The detail line joins province, city, district and snippet with no separators.
                holder.setText(R.id.tv_site_detail, poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the tapped PoiItem to EventBus subscribers and closes this screen,
                        // so whoever listens for Event.AUT_LOCATION receives the choice.
                        EventBus.getDefault().post(new MessageEvent<>(Event.AUT_LOCATION, poiItem));
                        finish();
                    }
                });
            }
        };
        rvLocationSite.setLayoutManager(new LinearLayoutManager(mContext));
        rvLocationSite.setAdapter(commonRecycleAdapter);
    }

    @OnClick({R.id.iv_nav_back, R.id.ll_city, R.id.tv_location_search})
    public void onViewClicked(View view) {
        // Taps that TimeUtil.isFastClick reports as too quick are dropped before any branch runs.
        if (TimeUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.tv_location_search:
                // Hands the current city to the keyword search screen and closes this one, so a
                // pick made there returns through EventBus, not to this activity.
                StoreSearchActivity.start(mContext, city);
                finish();
                break;
            case R.id.ll_city:
                // Eight fixed hot cities, each given with name, province and code, are offered at
                // the top of the picker.
                List<HotCity> hotCities = new ArrayList<>();
                hotCities.add(new HotCity("北京", "北京", "101010100"));
                hotCities.add(new HotCity("上海", "上海", "101020100"));
                hotCities.add(new HotCity("广州", "广东", "101280101"));
                hotCities.add(new HotCity("深圳", "广东", "101280601"));
                hotCities.add(new HotCity("杭州", "浙江", "101210101"));
                hotCities.add(new HotCity("重庆", "重庆", "101040100"));
                hotCities.add(new HotCity("成都", "四川", "101270101"));
                hotCities.add(new HotCity("西安", "陕西", "101110101"));

                String cityName = "";
                String provName = "";
                String cityCode = "";

                // Until the first reverse geocode reply arrives, the located city is passed with
                // an empty name, province and code.
                if (result != null) {
                    cityName = result.getRegeocodeAddress().getCity();
                    provName = result.getRegeocodeAddress().getProvince();
                    cityCode = result.getRegeocodeAddress().getCityCode();
                }

                CityPicker.from(this) //activity或者fragment
                        .enableAnimation(true)    //启用动画效果，默认无
                        .setLocatedCity(new LocatedCity(cityName, provName, cityCode))  //APP自身已定位的城市，传null会自动定位（默认）
                        .setHotCities(hotCities)    //指定热门城市
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // A picked city updates the label at once; getLatlon then geocodes
                                // the name, and its reply moves the camera and searches there.
                                city = data.getName();
                                cityShow();
                                getLatlon(city);
                            }

                            @Override
                            public void onLocate() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_location;
    }

    private void bindView() {

    }

    @Override
    protected void onDestroy() {
        mvMap.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        mvMap.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mvMap.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mvMap.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds an empty-keyword query for the first page of up to ten items and limits it to a 1000
     * metre circle around the point; the reply arrives in onPoiSearched. The query is kept in the
     * field so stale replies can be recognised.
     */
    private void doSearchQuery(double lat, double lon) {
        query = new PoiSearch.Query("", "", ""); // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setCityLimit(true); // 设置是否只返回指定城市数据
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页

        searchLatlonPoint = new LatLonPoint(lat, lon);
        if (searchLatlonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 1000));
            poiSearch.setOnPoiSearchListener(this);// 设置异步数据监听
            poiSearch.searchPOIAsyn();// 开始异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 is handled; any other code leaves the current list unchanged and
        // shows no message.
        if (i == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // A reply to a superseded query is dropped without any message.
                if (poiResult.getQuery().equals(query)) { // 是否是同一条
                    List<PoiItem> pois = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    if (pois != null && pois.size() > 0) {
                        // The field is replaced rather than filled in place, so convert's last-row
                        // test uses the size of the new list.
                        poiItems = pois;
                        commonRecycleAdapter.updateData(poiItems);
                    } else {
                        Toast.makeText(mContext, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(mContext, "无搜索结果", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Works out the MapView centre in view-local pixels and projects it to LatLng. Example: left 0,
     * right 1080, top 200, bottom 1400 gives the centre (540, 600). Width and
     * height are halved with integer division.
     */
    public LatLng getMapCenterPoint() {
        int left = mvMap.getLeft();
        int top = mvMap.getTop();
        int right = mvMap.getRight();
        int bottom = mvMap.getBottom();

        // 获得中心点的屏幕坐标
        int centerX = (right - left) / 2;
        int centerY = (bottom - top) / 2;

        Point centerPoint = new Point(centerX, centerY);
        // 将屏幕坐标转换成经纬度坐标
        return aMap.getProjection().fromScreenLocation(centerPoint);
    }

    /**
     * Geocodes a city name with its own listener, takes the first address returned, moves the
     * camera there without changing the zoom and runs the nearby POI search; on code 1000 with no
     * addresses it shows an error toast.
     */
    private void getLatlon(final String name) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = address.getLatLonPoint().getLatitude();
                        double longitude = address.getLatLonPoint().getLongitude();
                        String adcode = address.getAdcode();
                        LatLng changeLatLng = new LatLng(latitude, longitude);
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(changeLatLng));
                        doSearchQuery(latitude, longitude);
                    } else {
                        ToastUtil.showShort(mContext, "地址出错");
                    }
                }
            }
        });
        // Surrounding spaces are trimmed from the name before it goes into the query.
        GeocodeQuery query = new GeocodeQuery(name.trim(), "30000");
        geocodeSearch.getFromLocationNameAsyn(query);

    }

    //逆地理编码
    public void getAddress(double lat, double lng) {
        // Reverse geocodes within 200 metres, with this activity as listener, so the reply reaches
        // onRegeocodeSearched.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        //第一个参数表示一个Latlng，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        LatLonPoint lp = new LatLonPoint(lat, lng);
        RegeocodeQuery query = new RegeocodeQuery(lp, 200, "autonavi");
        //异步获取
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any non-null reply is stored whatever its result code, and its city replaces the current
        // city and the label.
        if (regeocodeResult != null) {
            result = regeocodeResult;
            city = result.getRegeocodeAddress().getCity();
            cityShow();
        }
    }

    private void cityShow() {
        // Names longer than four characters are cut to the first three plus "...": a
        // five-character name shows three characters and the dots, and a name of four or fewer
        // shows in full.
        if (city.length() > 4) {
            String str = city.substring(0, 3) + "...";
            tvCity.setText(str);
        } else {
            tvCity.setText(city);
        }
    }

    /**
     * Starts the screen with no extras; the city comes from the location fix instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StoreLocationActivity.class);
        context.startActivity(intent);
    }

}
