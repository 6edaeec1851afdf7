/*
 * Runs a home screen that shows a banner carousel, two pages of shortcut tiles, and two horizontal
 * lists: healthcare resources and elderly-care institutions for one region. The region is held in
 * the province, city and area fields. They are filled in one of two ways: after location
 * permission, by geocoding the last known position on a worker thread and handing the result to
 * mHandler; or by the region picker that selecteLocation builds from the city tree fetched in
 * getCity(). After geocoding, getProvinceDict, getCity and getArea walk the district endpoint
 * level by level to store matching region codes, while refreshData reloads both lists by region
 * name. Both list requests are skipped while area is null, so the lists stay empty until a region
 * is known. One shared loading dialog is opened before each batch of requests and closed by
 * whichever callback ends it.
 */
package com.norvivex.kjdr.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.activity.CultureActivity;
import com.norvivex.kjdr.activity.CustomizedElderlyActivity;
import com.norvivex.kjdr.activity.DichanElderlyActivity;
import com.norvivex.kjdr.activity.DoorServiceActivity;
import com.norvivex.kjdr.activity.ElderlyInformationActivity;
import com.norvivex.kjdr.activity.ElderlyInstitutionActivity;
import com.norvivex.kjdr.activity.ElderlyInstitutionInfoActivity;
import com.norvivex.kjdr.activity.FitmentActivity;
import com.norvivex.kjdr.activity.HealthActivity;
import com.norvivex.kjdr.activity.LegalAdviceActivity;
import com.norvivex.kjdr.activity.LoginActivity;
import com.norvivex.kjdr.activity.MedicalInfoActivity;
import com.norvivex.kjdr.activity.NewFitmentActivity;
import com.norvivex.kjdr.activity.NewSojournActivity;
import com.norvivex.kjdr.activity.NewWellnessActivity;
import com.norvivex.kjdr.activity.NewsActivity;
import com.norvivex.kjdr.activity.SojournActivity;
import com.norvivex.kjdr.activity.SoulActivity;
import com.norvivex.kjdr.activity.SpecialActivity;
import com.norvivex.kjdr.adapter.ApplyAdapter;
import com.norvivex.kjdr.adapter.MedicalAdapter;
import com.norvivex.kjdr.adapter.OldRecAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseFragment;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.FragmentHomeBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.City;
import com.norvivex.kjdr.entity.Districts;
import com.norvivex.kjdr.entity.HealthcareListEntity;
import com.norvivex.kjdr.entity.InstitutionsListEntity;
import com.norvivex.kjdr.entity.OpenDistrictEntity;
import com.norvivex.kjdr.entity.Province;
import com.norvivex.kjdr.entity.ShenShiXian;
import com.norvivex.kjdr.listener.CitySelectListener;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.listener.OnItemClickListener;
import com.norvivex.kjdr.listener.RefreshListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.SPUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the pull-to-refresh target through refresh() and as the single click handler for the
 * five views wired in initEvent.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements RefreshListener, View.OnClickListener {
    private static final String TAG = "HomeFragment";


    /**
     * Both lists are cleared and refilled in place, never reassigned, and each refill is followed
     * by notifyDataSetChanged on the adapter that was built from that list in initMyApply.
     */
    private List<InstitutionsListEntity.RowsBean> mList = new ArrayList<>();
    private List<HealthcareListEntity.RowsBean> mList2 = new ArrayList<>();


    private OldRecAdapter mOldAdapter;
    private MedicalAdapter mMedicalAdapter;

    /**
     * pageIndex is set only by refreshData, always to 1, and pageSize 999 asks the server for
     * every row in that single page.
     */
    int pageIndex;
    int pageSize = 999;

    /**
     * Stays null until API.OPENCITY answers with code 200; selecteLocation parses it again on
     * every tap of the city label.
     */
    private String mCityJson; //全部城市数据
    /**
     * These three names are written by the geocoding handler and by the region picker, and read by
     * both list requests; area being non-null is what lets those requests run.
     */
    private String province;//本地省
    private String city;//本地市
    private String area;//本地区

    /**
     * Both permissions are checked together; lacksPermission reports true if either one is
     * missing.
     */
    private final String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,//位置权限
            Manifest.permission.ACCESS_COARSE_LOCATION//位置权限
    };
    private static final int LOCATION_CODE = 0;//定位权限请求码

    /**
     * Written by the geocoding thread just before it posts WHAT_LOCATE, then read by mHandler; it
     * holds up to ten addresses, of which only the first is used.
     */
    private List<Address> result;
    private static final int WHAT_LOCATE = 3; //定位
    /**
     * This is the code actually passed to requestPermissions and matched in
     * onRequestPermissionsResult.
     */
    private static final int OPEN_SET_REQUEST_CODE = 100; //打开权限设置界面

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * geocoding thread posts here and the view and network work runs on that thread instead.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case WHAT_LOCATE: //定位
                    // An empty or null geocoder answer changes nothing, so any region chosen
                    // earlier stays in effect.
                    if (result == null || result.size() == 0)
                        return;
                    // Some fields of an Address can be null, in which case area stays null and the
                    // list requests below close the dialog without fetching.
                    area = result.get(0).getSubLocality();//区
                    province = result.get(0).getAdminArea();//省
                    city = result.get(0).getLocality();//市

                    LogUtil.e("TAG1", area);
                    LogUtil.e("TAG2", province);
                    LogUtil.e("TAG3", city);

                    viewBinding.tvCity.setText(area);

                    // The code lookup chain and the list reload start together; the list requests
                    // send names, not codes, so they do not wait for the chain to finish.
                    DialogUtil.showLoadingDialog(getContext());
                    getProvinceDict(province, city, area);

                    refreshData();//定位后刷新本地数据


                    break;

            }
        }
    };


    /**
     * 获取区对应的code
     */
    private void getProvinceDict(String province, String city, String area) {
        // Called with no pid, API.OPENDISTRICT returns the provinces; the matching province's id
        // becomes the pid for getCity, and its code is stored through SPUtil.
        LogUtil.e(TAG, API.OPENDISTRICT);
        OkHttpUtils.get(getActivity(), API.OPENDISTRICT, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "省列表:" + response);
                try {
                    OpenDistrictEntity entity = new Gson().fromJson(response, OpenDistrictEntity.class);
                    if (200 == entity.code) {
                        if (entity.data == null || entity.data.size() == 0) {
                            return;
                        }
                        // Names must match exactly, so a geocoder spelling that differs from the
                        // server's leaves the codes unstored and ends the chain without a message;
                        // if two rows share the name, each starts its own getCity.
                        for (OpenDistrictEntity.RowsBean bean : entity.data) {
                            if (bean.name.equals(province)) {
                                SPUtil.setProvinceCode(getContext(), bean.code);
                                getCity(city, area, bean.id);
                            }
                        }
                    } else {
                        showToast(entity.msg);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    private void getCity(String city, String area, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", id);
        // StringUtil.getUrl appends the map as query parameters, so this asks the same endpoint
        // for the children of the province id.
        String url = StringUtil.getUrl(API.OPENDISTRICT, map);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                // The loading dialog was already closed when the province list arrived, so only
                // onFailure closes it again in this step.
                LogUtil.e(TAG, "市列表:" + response);
                try {
                    OpenDistrictEntity entity = new Gson().fromJson(response, OpenDistrictEntity.class);
                    if (200 == entity.code) {
                        if (entity.data == null || entity.data.size() == 0) {
                            return;
                        }
                        for (OpenDistrictEntity.RowsBean bean : entity.data) {
                            // Works like the province step: an exact name match stores the city
                            // code and passes that city's id down to getArea.
                            if (bean.name.equals(city)) {
                                SPUtil.setCityCode(getContext(), bean.code);
                                getArea(area, bean.id);
                            }
                        }
                    } else {
                        showToast(entity.msg);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    private void getArea(String area, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", id);
        // Last level of the chain: it fetches the districts under the city id and makes no further
        // request.
        String url = StringUtil.getUrl(API.OPENDISTRICT, map);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "区列表:" + response);
                try {
                    OpenDistrictEntity entity = new Gson().fromJson(response, OpenDistrictEntity.class);
                    if (200 == entity.code) {
                        if (entity.data == null || entity.data.size() == 0) {
                            return;
                        }
                        for (OpenDistrictEntity.RowsBean bean : entity.data) {
                            // Besides the code, the server's own spelling of the district is
                            // stored as the area name.
                            if (bean.name.equals(area)) {
                                SPUtil.setAreaCode(getContext(), bean.code);
                                SPUtil.setAreaName(getContext(), bean.name);
                            }
                        }
                    } else {
                        showToast(entity.msg);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The adapters are attached before locating starts, so they already exist when the list
        // callbacks triggered by mHandler call notifyDataSetChanged.
        initMyApply();
        initPermissions();
        initViewPager();
    }

    private void initViewPager() {
        // Both pages inflate the same vp_item layout, each with its own GridView; the first holds
        // eight tiles, the second one.
        View view = View.inflate(getContext(), R.layout.vp_item, null);
        GridView gridView = view.findViewById(R.id.gv_apply);
        // Names and icons are added in pairs, so index i of each list describes the same tile and
        // both lists must stay the same length.
        List<String> applyNames = new ArrayList<>();
        List<Integer> iconIds = new ArrayList<>();
        //准备数据
        applyNames.add("养老资讯");
        iconIds.add(R.mipmap.yanglaozixun);
        applyNames.add("养老指南");
        iconIds.add(R.mipmap.yanglaozhinan);
        applyNames.add("康养俱乐部");
        iconIds.add(R.mipmap.icon_smfu);
        applyNames.add("定制养老");
        iconIds.add(R.mipmap.dingzhiyanglao);
        applyNames.add("居家保健品");
        iconIds.add(R.mipmap.icon_jjbjp);
        applyNames.add("土特产品");
        iconIds.add(R.mipmap.icon_ttcp);
        applyNames.add("养老地产");
        iconIds.add(R.mipmap.yanglaodichan);
        applyNames.add("康养装修");
        iconIds.add(R.mipmap.kangyangzhuangxiu);
        gridView.setAdapter(new ApplyAdapter(applyNames, iconIds));
        //给每一个选项设置条目的点击监听
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch goes by label text rather than position, so reordering tiles needs no
                // change here, and a label with no matching case does nothing when tapped.
                String text = applyNames.get(position);
                switch (text) {
                    case "康养俱乐部":
                        DoorServiceActivity.actionStart(getContext());
                        break;
                    case "居家保健品":
                        HealthActivity.actionStart(getContext());
                        break;
                    case "普法常识":
                        LegalAdviceActivity.actionStart(getContext());
                        break;
                    case "心灵沟通":
                        SoulActivity.actionStart(getContext());
                        break;
                    case "养老指南":
                        CultureActivity.actionStart(getContext());
                        break;
                    case "养生讲堂":
                        NewWellnessActivity.actionStart(getContext());
                        break;
                    case "养老资讯":
                        ElderlyInformationActivity.actionStart(getContext());
                        break;
                    case "养老地产":
                        DichanElderlyActivity.actionStart(getContext());
                        break;
                    case "土特产品":
                        SpecialActivity.actionStart(getContext());
                        break;
                    case "康养装修":
                        NewFitmentActivity.actionStart(getContext());
                        break;
                    case "定制养老":
                        CustomizedElderlyActivity.actionStart(getContext());
                        break;
                }
            }
        });

        View view2 = View.inflate(getContext(), R.layout.vp_item, null);
        GridView gridView2 = view2.findViewById(R.id.gv_apply);
        List<String> applyNames2 = new ArrayList<>();
        List<Integer> iconIds2 = new ArrayList<>();
        //准备数据
        applyNames2.add("养生讲堂");
        iconIds2.add(R.mipmap.icon_ysjt);
        gridView2.setAdapter(new ApplyAdapter(applyNames2, iconIds2));
        //给每一个选项设置条目的点击监听
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = applyNames2.get(position);
                switch (text) {
                    case "养生讲堂":
                        NewWellnessActivity.actionStart(getContext());
                        break;
                }
            }
        });

        // The two page views are created once and reused: instantiateItem adds the same instance
        // back to the container and destroyItem removes it, so it can be added again later.
        List<View> pages = new ArrayList<>();
        pages.add(view);
        pages.add(view2);

        viewBinding.vpShow.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                View view = (View) object;
                container.removeView(view);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Identity comparison is enough because instantiateItem returns the page view
                // itself as its key.
                return view == o;
            }
        });
    }

    /**
     * 申请定位权限
     */
    private void initPermissions() {
        // The prompt appears only while a permission is missing and the stored flag is false; both
        // buttons set the flag, so later launches skip the prompt and go straight to location(),
        // which then toasts if permission is still missing.
        if (lacksPermission(permissions) && !SPUtil.getIsgetquanxian(getContext())) {
            DialogUtil.showHintTwo(getContext(), "温馨提示", "亲爱的用户，我们需要获取您的定位权限。这样能为您推送周边的康养服务点、活动信息、土特等，更好地助力您的健康生活。", new HintTwoSelectListener() {
                @Override
                public void makeSure() {
                    ActivityCompat.requestPermissions(getActivity(), permissions, OPEN_SET_REQUEST_CODE);
                    SPUtil.setIsgetquanxian(getContext(), true);
                }

                @Override
                public void cancel() {
                    SPUtil.setIsgetquanxian(getContext(), true);
                }
            });
        } else {
            location();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            // An empty grantResults, which the platform delivers when the request is interrupted,
            // is also treated as a refusal.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // Any value other than PERMISSION_GRANTED means that permission was refused,
                    // and one refusal is enough to skip locating.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        showToast("未拥有相应权限");
                        return;
                    }
                }
                location();
            } else {
                showToast("未拥有相应权限");
            }
        }
    }

    public boolean lacksPermission(String[] per) {
        // Returns true at the first permission that is not granted; an empty array returns false.
        for (String s : per) {
            if (ContextCompat.checkSelfPermission(getContext(), s) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    /**
     * 定位
     */
    private void location() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW); //低耗电
        criteria.setAccuracy(Criteria.ACCURACY_COARSE); //精准度一般
        // getProviders(true) lists only enabled providers; network is preferred over GPS, and with
        // neither enabled the method returns without a message and area stays null.
        List<String> providers = locationManager.getProviders(true);
        String provider = "";
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            return;
        }

        // Going on needs only one of the two permissions, fine or coarse.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showToast("权限未授权，请先授权定位权限");
            return;
        }
        // Only a cached fix is read and no new update is requested, so with no cached position
        // nothing further happens and no message is shown.
        Location location = locationManager.getLastKnownLocation(provider);  //最后一次已知位置
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            LogUtil.e("TAG", "longitude = " + longitude);
            LogUtil.e("TAG", "latitude = " + latitude);

            // Geocoder lookups block on I/O, so they run on a new thread; if one throws, the trace
            // is printed and no message is posted, so mHandler never runs.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                        result = geocoder.getFromLocation(latitude, longitude, 10);
                        LogUtil.e("Tag", new Gson().toJson(result));
                        mHandler.sendEmptyMessage(WHAT_LOCATE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

        }

    }

    private void initMyApply() {
        // Each list's click handler reads the row at the tapped position from the same list its
        // adapter was built with.
        mMedicalAdapter = new MedicalAdapter(mList2);
        mMedicalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                HealthcareListEntity.RowsBean bean = mList2.get(position);
                MedicalInfoActivity.actionStart(getContext(), bean);
            }
        });
        // With horizontal orientation, a span count of 3 means three rows, and items fill column
        // by column while scrolling sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.recyclerview.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerview.setAdapter(mMedicalAdapter);

        mOldAdapter = new OldRecAdapter(mList);
        mOldAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                InstitutionsListEntity.RowsBean bean = mList.get(position);
                ElderlyInstitutionInfoActivity.actionStart(getContext(), bean);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.recyclerview2.setLayoutManager(layoutManager);
        viewBinding.recyclerview2.setAdapter(mOldAdapter);
    }


    @Override
    protected void initData() {
        // One dialog covers all three calls: the city tree never closes it, while the banner and
        // list callbacks do; when area is still null, the list methods close it at once, before
        // any response.
        DialogUtil.showLoadingDialog(getContext());
        // This no-argument overload fetches the full region tree for the picker and is separate
        // from the three-argument step of the code lookup chain.
        getCity();
        getBanner();
        refreshData();
    }

    private void refreshData() {
        // Resets paging and fires both list requests independently; callers open the loading
        // dialog first.
        pageIndex = 1;
        getInstitutionsList();
        getHealthcareList();
    }

    private void getCity() {

        OkHttpUtils.get(getActivity(), API.OPENCITY, token, new MyCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = StringUtil.toJsonObject(response);
                    // If code is not an Integer, the cast throws and is caught as a parse failure;
                    // on network failure or a non-200 code, mCityJson is left as it was.
                    if ((int) jsonObject.get("code") == 200) {
                        mCityJson = jsonObject.get("data").toString();
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }

            @Override
            public void onFailure(IOException e) {

            }
        });
    }

    /**
     * Holds the image URLs of the latest banner response and is cleared before each parse.
     */
    List<String> mBannerList = new ArrayList<>();

    private  void  getBanner(){
        Map<String, Object> map = new HashMap<>();
        // The category is sent as a fixed query parameter, and the URL is built by
        // StringUtil.getUrl.
        map.put("categoryId", 4);

        String url = StringUtil.getUrl(API.COMMONCAROUSEL, map);
        OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);

                mBannerList.clear();
                try {
                    BannerEntity entity = new Gson().fromJson(response, BannerEntity.class);
                    if (200 == entity.code) {
                        if (entity.data == null || entity.data.size() == 0) {
                            // With no rows, the method returns before a new adapter is set, so the
                            // banner keeps whatever adapter it had.
                            return;
                        }
                        for (BannerEntity.DataBean bean : entity.data) {
                            mBannerList.add(bean.image);
                        }

                        //图片加载自己实现
                        BannerImageAdapter mAdapter = new BannerImageAdapter<String>(mBannerList) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                GlideUtil.withBanner(holder.itemView, holder.imageView, data);
                            }
                        };

                        viewBinding.banner.setAdapter(mAdapter)
                                .addBannerLifecycleObserver(HomeFragment.this)//添加生命周期观察者
                                .setIndicator(new CircleIndicator(getContext()));

                        viewBinding.banner.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                // The outline is computed from the view's current size, so the
                                // corners, with a radius of 50 pixels, follow size changes.
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50f);
                            }
                        });
                        // Without this, the outline would only shape the shadow; clipping is what
                        // actually rounds the banner content.
                        viewBinding.banner.setClipToOutline(true);
                    } else {
                        showToast(entity.msg);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
            }

            @Override
            public void onFailure(IOException e) {

            }

        });
    }

    private void getHealthcareList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // Only area is checked; province and city are sent as they are. For example, after
        // locating, the request carries pageNum=1, pageSize=999 and the three region names.
        if (area != null) {
            map.put("area", area);
            map.put("province", province);
            map.put("city", city);
            String url = StringUtil.getUrl(API.HEALTHCARELIST, map);

            LogUtil.e(TAG, "本地医疗资源上送:" + url);

            OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
                @Override
                public void onFailure(IOException e) {
                    DialogUtil.closeLoadingDialog();
                    // The rows are not cleared on failure, so the previous list stays on screen.
                    showToast("网络连接失败");
                }

                @Override
                public void onResponse(String response) {
                    DialogUtil.closeLoadingDialog();
                    LogUtil.e(TAG, "本地医疗资源列表返回数据" + response);

                    // On any response the list is cleared before parsing, so an error code, a
                    // parse failure or an empty body that Gson reads as null all end with an empty
                    // list after the notify below.
                    mList2.clear();
                    try {
                        HealthcareListEntity entity = new Gson().fromJson(response, HealthcareListEntity.class);
                        if (entity != null) {
                            if (entity.code == 200) {
                                if (entity.rows != null && entity.rows.size() != 0) {
                                    //填充数据
                                    mList2.addAll(entity.rows);
                                }
                            } else if (entity.code == 400) {
                                showToast("登录超时");
                                LoginActivity.actionStart(getContext());
                                getActivity().finish();
                            } else {
                                showToast(entity.msg);
                            }
                        }
                    } catch (Exception e) {
                        showToast("解析失败");
                    }
                    mMedicalAdapter.notifyDataSetChanged();
                }
            });
        } else {
            DialogUtil.closeLoadingDialog();
        }
    }

    private void getInstitutionsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // Mirrors getHealthcareList, but for API.INSTITUTIONSLIST, filling mList and notifying
        // mOldAdapter.
        if (area != null) {
            map.put("area", area);
            map.put("province", province);
            map.put("city", city);
            String url = StringUtil.getUrl(API.INSTITUTIONSLIST, map);
            LogUtil.e(TAG, "本地养老机构上送:" + url);

            OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
                @Override
                public void onFailure(IOException e) {
                    DialogUtil.closeLoadingDialog();
                    showToast("网络连接失败");
                }

                @Override
                public void onResponse(String response) {
                    DialogUtil.closeLoadingDialog();
                    LogUtil.e(TAG, "本地养老机构列表返回数据" + response);

                    // As in the healthcare list, a response of any kind empties the list first,
                    // while a network failure leaves old rows in place.
                    mList.clear();
                    try {
                        InstitutionsListEntity entity = new Gson().fromJson(response, InstitutionsListEntity.class);
                        if (entity != null) {
                            if (entity.code == 200) {
                                if (entity.rows != null && entity.rows.size() != 0) {
                                    //填充数据
                                    mList.addAll(entity.rows);
                                }
                            } else if (entity.code == 400) {
                                showToast("登录超时");
                                LoginActivity.actionStart(getContext());
                                getActivity().finish();
                            } else {
                                showToast(entity.msg);
                            }
                        }
                    } catch (Exception e) {
                        showToast("解析失败");
                    }
                    mOldAdapter.notifyDataSetChanged();
                }
            });
        } else {
            DialogUtil.closeLoadingDialog();
        }
    }

    @Override
    protected void initEvent() {
        // All five views route to onClick, which tells them apart by id.
        viewBinding.elderlyInstitution.setOnClickListener(this);
        viewBinding.llNews.setOnClickListener(this);
        viewBinding.tvCity.setOnClickListener(this);
        viewBinding.kuaisuwenzhen.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        // Reloads both lists for the current region only; it does not locate again or reload the
        // banner.
        DialogUtil.showLoadingDialog(getContext());
        refreshData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.kuaisuwenzhen:
                NewSojournActivity.actionStart(getContext());
                break;
            case R.id.tv_city:
                try {
                    // A JSONException from parsing the region tree is shown in a toast, and no
                    // picker opens.
                    selecteLocation();
                } catch (JSONException e) {
                    showToast("获取失败！" + e.getMessage());
                    e.printStackTrace();
                }
                break;
            case R.id.search:
                String content = viewBinding.sousuo.getText().toString().trim();
                // Each branch matches when the typed text is a substring of the label, so the
                // first label containing it wins. An empty query opens nothing. "养老" opens the
                // institution list, and "康养" opens the club before "康养装修" is tried.
                if (content.isEmpty()) {
                    break;
                }
                // For example, "讲堂" fails the first three labels and matches "养生讲堂", opening the
                // wellness page; text found in no label opens nothing and shows no message.
                if ("康养俱乐部".contains(content)) {
                    DoorServiceActivity.actionStart(getContext());
                } else if ("养老机构".contains(content)) {
                    ElderlyInstitutionActivity.actionStart(getContext());
                } else if ("旅居康养".contains(content)) {
                    SojournActivity.actionStart(getContext());
                } else if ("养生讲堂".contains(content)) {
                    NewWellnessActivity.actionStart(getContext());
                } else if ("心灵沟通".contains(content)) {
                    SoulActivity.actionStart(getContext());
                } else if ("养老指南".contains(content)) {
                    CultureActivity.actionStart(getContext());
                } else if ("普法常识".contains(content)) {
                    LegalAdviceActivity.actionStart(getContext());
                } else if ("居家保健品".contains(content)) {
                    HealthActivity.actionStart(getContext());
                } else if ("土特产品".contains(content)) {
                    SpecialActivity.actionStart(getContext());
                } else if ("康养装修".contains(content)) {
                    FitmentActivity.actionStart(getContext());
                } else if ("养老资讯".contains(content)) {
                    ElderlyInformationActivity.actionStart(getContext());
                } else if ("定制养老".contains(content)) {
                    CustomizedElderlyActivity.actionStart(getContext());
                } else if ("养老地产".contains(content)) {
                    DichanElderlyActivity.actionStart(getContext());
                }
                break;
            case R.id.elderly_institution:    //养老机构
                ElderlyInstitutionActivity.actionStart(getContext());
                break;
            case R.id.ll_news:
                NewsActivity.actionStart(getContext());
                break;
        }
    }

    /**
     * 选择地区
     */
    private void selecteLocation() throws JSONException {
        // The tree is rebuilt on every tap, three levels deep; a province or city object without a
        // children array makes getJSONArray throw, which onClick reports.
        JSONArray array = StringUtil.toJsonArray(mCityJson);
        List<Province> mProvinceList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Province province = new Province();
            // String.valueOf turns a JSON null into the text "null" instead of failing.
            province.setName(String.valueOf(array.getJSONObject(i).get("name")));
            province.setPid(String.valueOf(array.getJSONObject(i).get("pid")));
            province.setId(String.valueOf(array.getJSONObject(i).get("id")));
            province.setCode(String.valueOf(array.getJSONObject(i).get("code")));

            JSONArray children = array.getJSONObject(i).getJSONArray("children");
            List<City> cityList = new ArrayList<>();

            for (int j = 0; j < children.length(); j++) {
                City city = new City();
                city.setName(String.valueOf(children.getJSONObject(j).get("name")));
                city.setPid(String.valueOf(children.getJSONObject(j).get("pid")));
                city.setId(String.valueOf(children.getJSONObject(j).get("id")));
                city.setCode(String.valueOf(children.getJSONObject(j).get("code")));

                JSONArray districts = children.getJSONObject(j).getJSONArray("children");
                List<Districts> districtsList = new ArrayList<>();
                for (int k = 0; k < districts.length(); k++) {
                    Districts districts1 = new Districts();
                    districts1.setName(String.valueOf(districts.getJSONObject(k).get("name")));
                    districts1.setPid(String.valueOf(districts.getJSONObject(k).get("pid")));
                    districts1.setId(String.valueOf(districts.getJSONObject(k).get("id")));
                    districts1.setCode(String.valueOf(districts.getJSONObject(k).get("code")));

                    districtsList.add(districts1);
                }
                city.setDistricts(districtsList);

                cityList.add(city);
            }
            province.setCities(cityList);

            mProvinceList.add(province);
        }
        // A picked region stores its names and codes directly, without the OPENDISTRICT lookup
        // used after geocoding, and then reloads the lists.
        DialogUtil.showCity(getContext(), mProvinceList, new CitySelectListener() {
            @Override
            public void selecte(ShenShiXian shenShiXian) {
                // Here province and city refer to the fields; the loop variables of the same names
                // are out of scope inside this listener.
                province = shenShiXian.Shenname;
                city = shenShiXian.Shiname;
                area = shenShiXian.Xianname;
                viewBinding.tvCity.setText(area);
                SPUtil.setProvinceCode(getContext(), shenShiXian.Shencode);
                SPUtil.setCityCode(getContext(), shenShiXian.Shicode);
                SPUtil.setAreaCode(getContext(), shenShiXian.Xiancode);
                SPUtil.setAreaName(getContext(), shenShiXian.Xianname);
                DialogUtil.showLoadingDialog(getContext());
                refreshData();
            }
        });
    }

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the root is not added to container here; container only supplies
        // layout parameters.
        return FragmentHomeBinding.inflate(inflater, container, false);
    }
}
