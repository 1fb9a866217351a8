/*
 * Lets the user pick a place on a Baidu map and returns it to the caller as lat, lng, name and
 * address extras. Setup runs through getLayoutId, which starts the SDK with BD09LL coordinates,
 * then initData, which reads an optional starting point, then initView. Once the map has loaded,
 * the geocoder is created and, after the location permissions, the map centres on the passed point
 * or on a fresh device fix. Whenever a camera move ends, the centre is reverse-geocoded and nearby
 * places fill the list, enabling the confirm button only if there are any. The isRvClick and
 * isSearchCome flags keep list taps and search results from being overwritten by that reverse
 * geocoding.
 */
package com.sj33333.gridmemberassistant.baidu.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.baidu.adapter.MapAdapter;
import com.sj33333.gridmemberassistant.baidu.bean.PoiBean;
import com.sj33333.gridmemberassistant.baidu.utils.MapPositioning;
import com.sj33333.gridmemberassistant.databinding.ActivityBaiduMapBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapActivity extends BaseActivity implements View.OnClickListener {
  private ActivityBaiduMapBinding binding;
  private BaiduMap mBaiduMap;
  /**
   * Request code for BaiduMapSearchActivity; onActivityResult ignores results that carry any other
   * code.
   */
  private int SearchRequestCode = 878;
  /**
   * Zoom level for every animated move made by setNewLatLngZoom; it sits inside the 10 to 21 range
   * set in setMap.
   */
  private float mapZoom = 19;
  private MapAdapter mMapAdapter;
  private ProgressDialog mProgressDialog;
  private GeoCoder mGeoCoder;
  private PoiSearch mPoiSearch;
  /**
   * Set by searchStr just before it asks for a reverse geocode, and cleared by the geocoder
   * callback whether that succeeds or fails, so only that one result keeps the searched place as
   * the selected entry.
   */
  private boolean isSearchCome;//是否是搜索回调过来的
  /**
   * The same list instance is given to MapAdapter; item clicks and doSubmit index into it with
   * adapter positions.
   */
  private List<PoiBean> list;
  /**
   * True while the camera moves because a list item was tapped or a searched place was shown, so
   * that move does not reverse-geocode and replace the list. A touch-down on the map or a new
   * location request clears it.
   */
  private boolean isRvClick = false;//recyclerView是否有item被点击

  /**
   * Starting point from the caller's extras. A 0 in either coordinate means none was given, and
   * requestPermission then locates the device instead.
   */
  private double lat = 0;
  private double lng = 0;
  private String address = "";
  private String name = "";

  /**
   * SDK setup lives here so that it has run before the layout holding the map view is inflated
   * from the returned id; the Baidu SDK needs initialize before any map view is created.
   */
  @Override
  protected int getLayoutId() {
    //在使用SDK各组件之前初始化context信息,传入ApplicationContext
    SDKInitializer.initialize(MyApp.getAppContext());
    //设置坐标类型为百度坐标
    SDKInitializer.setCoordType(CoordType.BD09LL);
    return R.layout.activity_baidu_map;
  }

  @Override
  protected void initData(Intent intent) {
    // The base activity's view is cast to this layout's binding. The extras below fall back to 0
    // and empty strings when they are absent.
    binding = (ActivityBaiduMapBinding) view;
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      lat = extras.getDouble("lat", 0);
      lng = extras.getDouble("lng", 0);
      address = extras.getString("address", "");
      name = extras.getString("name", "");
    }
  }

  @Override
  protected void initView() {
    // Order matters here. mBaiduMap must exist before setMap and initListener use it, and
    // initAdapter must create mMapAdapter before any location callback calls setPoiBean.
    mBaiduMap = binding.myMap.getMap();//获取地图控制器
    setMap();//设置地图
    initAdapter(null);
    initListener();//设置监听
  }

  @Override
  protected void initClick() {
    binding.amSearch.setOnClickListener(this);
    binding.amLocation.setOnClickListener(this);
    binding.tvHeaderLeft.setOnClickListener(this);
    binding.tvHeaderRight.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_header_left:
        finish();
        break;
      case R.id.tv_header_right:
        // The button stays inert until a reverse geocode returns at least one nearby place. A tap
        // then asks for confirmation, and doSubmit runs only on the positive button.
        if (enableOkBtn) {
          AlertDialogUtils getInstance = AlertDialogUtils.getInstance();
          getInstance.showConfirmDialog(context, "是否确认地址信息？", "确定", true);

          getInstance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
              alertDialog.dismiss();
              doSubmit();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
              alertDialog.dismiss();
            }
          });
        }
        break;
      case R.id.am_location:
        initUserLocation();
        break;
      case R.id.am_search:
        Intent in = new Intent(context, BaiduMapSearchActivity.class);
        startActivityForResult(in, SearchRequestCode);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        break;
    }
  }

  private boolean enableOkBtn = false;

  /**
   * Keeps the gate flag and the button's look in step: white text on map_button_shape when
   * enabled, grey text on map_button_shape_n when not.
   */
  private void setEnableOkBtn(boolean sure) {
    enableOkBtn = sure;
    if (enableOkBtn) {
      binding.tvHeaderRight.setTextColor(Color.parseColor("#FFFFFF"));
      binding.tvHeaderRight.setBackground(getResources().getDrawable(R.drawable.map_button_shape));
    } else {
      binding.tvHeaderRight.setTextColor(Color.parseColor("#858687"));
      binding.tvHeaderRight.setBackground(getResources().getDrawable(R.drawable.map_button_shape_n));
    }
  }

  /**
   * Locks the map to flat, north-up panning with zoom between levels 10 and 21. It also turns on
   * the my-location layer that setCenter feeds.
   */
  private void setMap() {
    UiSettings mUiSettings = mBaiduMap.getUiSettings();
    mUiSettings.setRotateGesturesEnabled(false);
    mUiSettings.setCompassEnabled(false);
    mUiSettings.setOverlookingGesturesEnabled(false);
    binding.myMap.showZoomControls(false);//设置是否显示缩放控件
    binding.myMap.showScaleControl(false);//设置是否显示比例尺控件
    mBaiduMap.setMyLocationEnabled(true);
    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    mBaiduMap.setBuildingsEnabled(true);
    mBaiduMap.setMaxAndMinZoomLevel(21, 10);//设置可缩放放大级别
  }

  private LatLng setLatLng(double lat, double lng) {
    return new LatLng(lat, lng);
  }

  private void setNewLatLngZoom(LatLng latLng) {
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, mapZoom));
  }

  /**
   * Draws the user marker at the location in FOLLOWING mode, animates there, and passes a selected
   * entry built from the location's address and description to the adapter through setPoiBean.
   * With isRvClick false, the end of this animation triggers a reverse geocode, and because
   * isSearchCome is false that result replaces this entry.
   */
  private void setCenter(BDLocation location) {
    MyLocationData locData = new MyLocationData.Builder().accuracy(0)
      .direction(0).latitude(location.getLatitude())
      .longitude(location.getLongitude()).build();
    mBaiduMap.setMyLocationData(locData);
    BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_user_mark);
    MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,
      true, mCurrentMarker);
    mBaiduMap.setMyLocationConfiguration(config);
    LatLng latLng = setLatLng(location.getLatitude(), location.getLongitude());
    setNewLatLngZoom(latLng);
    PoiBean poiBean = new PoiBean();
    poiBean.setSelect(true);
    poiBean.setLatLng(latLng);
    poiBean.setAddress(location.getAddrStr());
    poiBean.setName(location.getLocationDescribe());
    mMapAdapter.setPoiBean(poiBean);
  }

  /**
   * Clears isRvClick so the move to the new fix gets reverse-geocoded. The progress dialog is
   * dismissed on both success and failure, and a failure only shows its message as a toast.
   */
  public void initUserLocation() {
    isRvClick = false;
    mProgressDialog = ProgressDialog.show(this, null, "正在定位,请稍后");
    MapPositioning mapPositioning = new MapPositioning(this);
    mapPositioning.setmLocation(new MapPositioning.XbdLocation() {
      @Override
      public void locSuccess(BDLocation bdLocation) {
        mProgressDialog.dismiss();
        setCenter(bdLocation);
      }

      @Override
      public void locFailure(int code, String message) {
        mProgressDialog.dismiss();
        AppUtil.toast(message, context);
      }
    });
    mapPositioning.start();
  }

  /**
   * The parameters come as lng then lat, matching the call in onActivityResult. Only positive
   * latitude and longitude are used, so the 0.0 defaults from a result without coordinates do
   * nothing. isSearchCome is set before the reverse geocode so its callback keeps this searched
   * entry, and isRvClick is set before the camera moves so the end of the move does not start a
   * second geocode.
   */
  public void searchStr(String name, String address, double lng, double lat) {
    LatLng sptLatLng = new LatLng(lat, lng);
    if (lat > 0 && lng > 0) {
      isSearchCome = true;
      PoiBean poiBean = new PoiBean();
      poiBean.setLatLng(sptLatLng);
      poiBean.setAddress(address);
      poiBean.setName(name);
      poiBean.setSelect(true);
      mMapAdapter.setPoiBean(poiBean);
      mGeoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(sptLatLng));
      isRvClick = true;
      setNewLatLngZoom(sptLatLng);
    }
  }

  /**
   * Runs at most once, because the mGeoCoder check returns early after the first call. That first
   * call comes from onMapLoaded or from onMapStatusChangeFinish, whichever happens first.
   */
  private void createSearch() {
    Log.i("AAAAA", "createSearch: ");
    if (mGeoCoder != null) {
      return;
    }
    //创建PoiSearch实例
    mPoiSearch = PoiSearch.newInstance();
    //设置poi监听事件(获取兴趣点)
    mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
      @Override
      public void onGetPoiResult(PoiResult poiResult) {
        Log.i("AAAAA", "onGetPoiResult: " + poiResult);
        // Each POI search result becomes unselected PoiBeans that replace the adapter's data.
        List<PoiInfo> poiInfos = poiResult.getAllPoi();
        List<PoiBean> poiBeans = new ArrayList<>();
        for (int i = 0; i < poiInfos.size(); i++) {
          PoiInfo poiInfo = poiInfos.get(i);
          PoiBean bean = new PoiBean();
          bean.setName(poiInfo.name);
          bean.setLatLng(poiInfo.location);
          bean.setAddress(poiInfo.address);
          poiBeans.add(bean);
        }
        mMapAdapter.setDatas(poiBeans);
      }

      @Override
      public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
      }

      @Override
      public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
      }

      @Override
      public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
      }
    });
    //逆地理编码
    mGeoCoder = GeoCoder.newInstance();
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
      //地理编码回调
      @Override
      public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
        }
      }

      //反地理编码回调
      @Override
      public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed or missing result still clears isSearchCome, so the next camera move is handled
        // as an ordinary one.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
          isSearchCome = false;
          return;
        }
        Log.i("AAAAA", "onGetReverseGeoCodeResult: " + result);

        // After a plain map move the geocoded centre becomes the selected entry; after a search,
        // the entry from searchStr is kept.
        if (!isSearchCome) {
          PoiBean poiBean = new PoiBean();
          poiBean.setLatLng(result.getLocation());
          poiBean.setAddress(result.getAddress());
          poiBean.setName(result.getSematicDescription());
          poiBean.setSelect(true);
          mMapAdapter.setPoiBean(poiBean);
        }
        isSearchCome = false;

        List<PoiInfo> poiList = result.getPoiList();
        // Nearby places enable the confirm button and replace the list, scrolled back to the first
        // row. An empty result disables the button and leaves the old list in place.
        if (poiList != null && poiList.size() > 0) {
          setEnableOkBtn(true);
          List<PoiBean> poiBeans = new ArrayList<>();
          for (int i = 0; i < poiList.size(); i++) {
            PoiInfo poiInfo = poiList.get(i);
            PoiBean bean = new PoiBean();
            bean.setName(poiInfo.name);
            bean.setLatLng(poiInfo.location);
            bean.setAddress(poiInfo.address);
            poiBeans.add(bean);
          }
          mMapAdapter.setDatas(poiBeans);
          binding.myRy.scrollToPosition(0);
        } else {
          setEnableOkBtn(false);
        }
      }
    };
    mGeoCoder.setOnGetGeoCodeResultListener(listener);
  }

  private void initListener() {
    //加载地图成功事件
    mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
      @Override
      public void onMapLoaded() {
        Log.i("AAAAA", "onMapLoaded: ");
        createSearch();
        binding.amLocation.setVisibility(View.VISIBLE);
        binding.amSearch.setVisibility(View.VISIBLE);
        requestPermission();
      }
    });

    mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
      /**
       * 地图单击事件回调函数
       *
       * @param point 点击的地理坐标
       */
      @Override
      public void onMapClick(LatLng point) {
      }

      /**
       * 地图内 Poi 单击事件回调函数
       *
       * @param mapPoi 点击的 poi 信息
       */
      @Override
      public void onMapPoiClick(MapPoi mapPoi) {

      }
    });

    //地图滑动事件
    mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
      /**
       * 地图状态发生变化时的回调函数
       *
       * @param mapStatus 地图状态改变开始时的地图状
       */
      @Override
      public void onMapStatusChangeStart(MapStatus mapStatus) {
      }

      @Override
      public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
      }

      /**
       * 地图状态变化中
       *
       * @param mapStatus 当前地图状态
       */
      @Override
      public void onMapStatusChange(MapStatus mapStatus) {
      }

      /**
       * 地图状态变化结束
       *
       * @param mapStatus 地图状态改变结束后的地图状态
       */
      @Override
      public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Moves started by a list tap or a search are skipped; any other finished move
        // reverse-geocodes the new centre. For example, dragging the map clears isRvClick on
        // touch-down, so the drop point is geocoded and the list refills.
        if (!isRvClick) {
          LatLng mapTarget = mapStatus.target;
          Log.i("AAAAA", "onMapStatusChangeFinish: " + mapStatus.target);
          // Covers a move that ends before onMapLoaded has created the geocoder.
          if (mGeoCoder == null) {
            createSearch();
          }
          mGeoCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(mapTarget));
        }
      }
    });

    mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
      @Override
      public void onTouch(MotionEvent motionEvent) {
        // Only the press clears the flag, so a user drag after a list tap is geocoded again.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
          isRvClick = false;
        }
      }
    });
  }

  private void requestPermission() {
    // The callback ignores its argument. Non-zero lat and lng from the caller centre the map there
    // without a device fix; otherwise the device is located.
    requestPermissons(b -> {
      if (lat != 0 && lng != 0) {
        BDLocation bdLocation = new BDLocation();
        bdLocation.setLatitude(lat);
        bdLocation.setLongitude(lng);
        setCenter(bdLocation);
      } else {
        initUserLocation();
      }
    }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  private void initAdapter(List<PoiInfo> infos) {
    if (list == null) {
      list = new ArrayList<>();

    }
    if (mMapAdapter == null) {
      // Created once; later calls keep the existing adapter and list.
      mMapAdapter = new MapAdapter(list, R.layout.item_map, 37);
      binding.myRy.setLayoutManager(new LinearLayoutManager(this));
      binding.myRy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
      mMapAdapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(ViewDataBinding binding, int position) {
          // The flag is set before the camera moves so the end of the move does not re-geocode and
          // replace the list the user is picking from. The tapped position becomes the one
          // doSubmit reads.
          isRvClick = true;
          mMapAdapter.setPosition(position);
          PoiBean poiBean = list.get(position);
          setNewLatLngZoom(poiBean.getLatLng());
        }

        @Override
        public void onLongItemClick(ViewDataBinding binding, int position) {
        }
      });
      binding.myRy.setAdapter(mMapAdapter);
    }
  }

  /**
   * Returns the entry at the adapter's current position only if that entry is selected. For
   * example, a geocoded centre at lat 23.1, lng 113.3 goes back as those two doubles plus its name
   * and address, with RESULT_OK. An empty list or an unselected entry only shows a toast and keeps
   * the activity open.
   */
  public void doSubmit() {
    if (list != null && list.size() > 0) {
      int position = mMapAdapter.getPosition();
      PoiBean poiBean = list.get(position);
      if (poiBean.isSelect()) {
        LatLng latLng = poiBean.getLatLng();
        Intent intent = new Intent();
        intent.putExtra("lat", latLng.latitude);
        intent.putExtra("lng", latLng.longitude);
        intent.putExtra("name", poiBean.getName());
        intent.putExtra("address", poiBean.getAddress());
        setResult(Activity.RESULT_OK, intent);
        finish();
      } else {
        AppUtil.toast("数据出现未知错误，请重新选取地址。", context);
      }
    } else {
      AppUtil.toast("数据出现未知错误，请重新选取地址。", context);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent in) {
    super.onActivityResult(requestCode, resultCode, in);
    // Only results from the search screen that have RESULT_OK and extras are used. The coordinates
    // default to 0.0 when absent, which searchStr then ignores.
    if (requestCode == SearchRequestCode) {
      if (resultCode == Activity.RESULT_OK) {
        if (in.getExtras()!=null){
          double lat = in.getDoubleExtra("lat", 0.0);
          double lng = in.getDoubleExtra("lng", 0.0);
          String stringName = in.getStringExtra("name");
          String stringExtra = in.getStringExtra("address");
          searchStr(stringName, stringExtra, lng, lat);
        }
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The map view follows the activity's pause and resume.
    binding.myMap.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    binding.myMap.onResume();
  }

  @Override
  protected void onDestroy() {
    // Releases the geocoder and the POI search, which exist only once the map has loaded or a
    // camera move has ended, and then destroys the map view.
    super.onDestroy();
    mBaiduMap = null;
    if (mGeoCoder != null) {
      mGeoCoder.destroy();
    }
    if (mPoiSearch != null) {
      mPoiSearch.destroy();
    }
    binding.myMap.onDestroy();
  }
}
