/*
 * Shows a paged, filterable list of institutions for the province passed in through actionStart,
 * and opens a detail screen when a row is tapped. On start it asks for the province's cities and
 * the filter dictionaries, then for page 1 of the list; each pull-up on the footer asks for the
 * following page. Each filter picker and the search button store a code in a field and call
 * refreshData, which goes back to page 1 and raises requestRound. getInstitutionsList builds the
 * query from the province code, the page, every non-empty filter and the search text. Its reply
 * replaces mList on page 1 or appends to it on later pages. Choosing a city also reloads the
 * district list that the district picker offers.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.adapter.ElderlyInstitutionListAdapter;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityElderlyInstitutionListBinding;
import com.norvivex.kjdr.entity.InstitutionsListEntity;
import com.norvivex.kjdr.entity.OpenDistrictEntity;
import com.norvivex.kjdr.entity.OtherDictEntity;
import com.norvivex.kjdr.listener.StringIndexSelectionListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List screen whose state lives in the fields below: the current page, the chosen filter codes,
 * and the picker lists filled from the server.
 */
public class ElderlyInstitutionListActivity extends BaseActivity<ActivityElderlyInstitutionListBinding> implements View.OnClickListener {

    private static final String TAG = "ElderlyInstitutionListActivity";
    /**
     * Province the screen was opened for; getCity reads its id and every list request reads its
     * code, so the activity must be started with this extra set.
     */
    private OpenDistrictEntity.RowsBean mBean;
    /**
     * Rows shown so far; cleared only when a page-1 reply arrives, so old rows stay visible while
     * a new search is loading.
     */
    private List<InstitutionsListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * 1-based page number of the last page requested; a failed later page moves it back one.
     */
    int pageIndex;
    /**
     * Raised by refreshData, so that a reply to a request sent before the list was restarted is
     * dropped.
     */
    int requestRound;
    /**
     * Rows asked for per request; after two load-mores pageIndex is 3, so the request carries
     * pageNum=3 and pageSize=12.
     */
    int pageSize = 12;
    ElderlyInstitutionListAdapter mAdapter;

    private List<OtherDictEntity.DataBean.BedTypeBean> mBedType = new ArrayList<>();
    /**
     * Labels for the bed-type picker; when filled, index 0 is "全部" and index i holds
     * mBedType[i-1], so it is always one longer than mBedType.
     */
    private List<String> mBedTypeName = new ArrayList<>();

    private List<OtherDictEntity.DataBean.ChargingStandardBean> mChargingStandard = new ArrayList<>();
    private List<String> mChargingStandardName = new ArrayList<>();

    private List<OtherDictEntity.DataBean.OrgTypeBean> mOrgType = new ArrayList<>();
    private List<String> mOrgTypeName = new ArrayList<>();

    private List<OtherDictEntity.DataBean.ReceptionBean> mReception = new ArrayList<>();
    private List<String> mReceptionName = new ArrayList<>();

    private List<OtherDictEntity.DataBean.FeaturedServiceBean> mFeaturedService = new ArrayList<>();
    private List<String> mFeaturedServiceName = new ArrayList<>();


    /**
     * City entries and their names are filled together, so the same index points to the same city
     * in both lists; there is no "全部" entry here.
     */
    private List<OpenDistrictEntity.RowsBean> mChengshi = new ArrayList<>();
    private List<String> mChengshiName = new ArrayList<>();

    /**
     * District entries for the chosen city, refilled by getArea each time a city is picked.
     */
    private List<OpenDistrictEntity.RowsBean> mChengqu = new ArrayList<>();
    private List<String> mChengquName = new ArrayList<>();


    /**
     * Extra key shared by actionStart, which stores the province, and initView, which reads it
     * back.
     */
    static String KEY = "OpenDistrictEntity.RowsBean";

    //传递参数
    public static void actionStart(Context mContext, OpenDistrictEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(KEY, bean);
        intent.putExtras(mBundle);
        intent.setClass(mContext, ElderlyInstitutionListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Filter codes sent with the list request; null or empty means the filter is left out of the
     * query, and choosing "全部" sets an empty string.
     */
    String bedType; //床位类型
    String orgType; //机构类型
    String reception; //收住对象
    String featuredService; //特色服务
    String chargingStandard; //收费标准
    String areaCode; //区
    String cityCode; //市


    /**
     * 初始化控件
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is missing, which the network calls in
        // initData would then dereference.
        mBean = (OpenDistrictEntity.RowsBean) getIntent().getSerializableExtra(KEY);

        viewBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Lets the footer be dragged up to twice its own height.
        viewBinding.refreshLayout.setFooterMaxDragRate(2f);//显示下拉高度/Footer的高度比
        viewBinding.refreshLayout.autoLoadMore();

        mAdapter = new ElderlyInstitutionListAdapter(mList);
        viewBinding.gvApply.setAdapter(mAdapter);


        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is built so getInstitutionsList asks for the next
                // page, e.g. pageNum=2 after the first 12 rows; the failure branch lowers it
                // again.
                pageIndex++;
                DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                getInstitutionsList();
            }
        });

    }


    /*
    初始化数据
    * */
    @Override
    protected void initData() {
        // One loading dialog covers all three startup requests; each failure callback and each
        // list reply closes it.
        DialogUtil.showLoadingDialog(this);
        getCity();
        // The dictionary lists are only appended to, so they hold a single copy because this runs
        // once, from initData.
        getTiaojian();
        refreshData();
    }

    // 获取筛选数据
    private void getTiaojian() {
        // Dictionary endpoint with no parameters; the reply carries five groups, each with a label
        // to show and a code to send.
        String url = API.OTHERDICT;
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "筛选条件列表:" + response);
                try {
                    OtherDictEntity mOtherDictEntity = new Gson().fromJson(response, OtherDictEntity.class);
                    // Only code 200 counts as success; any other code shows the server's msg and
                    // leaves the pickers empty.
                    if (200 == mOtherDictEntity.code) {
                        if (mOtherDictEntity.data != null) {
                            // "全部" is added only when a group has entries, so an empty group
                            // leaves its picker with no choices at all rather than one lone "全部".
                            if (mOtherDictEntity.data.bedType != null && mOtherDictEntity.data.bedType.size() != 0) {
                                mBedType.addAll(mOtherDictEntity.data.bedType);
                                mBedTypeName.add("全部");
                                for (OtherDictEntity.DataBean.BedTypeBean b : mOtherDictEntity.data.bedType) {
                                    mBedTypeName.add(b.label);
                                }
                            }

                            if (mOtherDictEntity.data.chargingStandard != null && mOtherDictEntity.data.chargingStandard.size() != 0) {
                                mChargingStandard.addAll(mOtherDictEntity.data.chargingStandard);
                                mChargingStandardName.add("全部");
                                for (OtherDictEntity.DataBean.ChargingStandardBean b : mOtherDictEntity.data.chargingStandard) {
                                    mChargingStandardName.add(b.label);
                                }
                            }

                            if (mOtherDictEntity.data.orgType != null && mOtherDictEntity.data.orgType.size() != 0) {
                                mOrgType.addAll(mOtherDictEntity.data.orgType);
                                mOrgTypeName.add("全部");
                                for (OtherDictEntity.DataBean.OrgTypeBean b : mOtherDictEntity.data.orgType) {
                                    mOrgTypeName.add(b.label);
                                }
                            }

                            if (mOtherDictEntity.data.reception != null && mOtherDictEntity.data.reception.size() != 0) {
                                mReception.addAll(mOtherDictEntity.data.reception);
                                mReceptionName.add("全部");
                                for (OtherDictEntity.DataBean.ReceptionBean b : mOtherDictEntity.data.reception) {
                                    mReceptionName.add(b.label);
                                }
                            }

                            if (mOtherDictEntity.data.featuredService != null && mOtherDictEntity.data.featuredService.size() != 0) {
                                mFeaturedService.addAll(mOtherDictEntity.data.featuredService);
                                mFeaturedServiceName.add("全部");
                                for (OtherDictEntity.DataBean.FeaturedServiceBean b : mOtherDictEntity.data.featuredService) {
                                    mFeaturedServiceName.add(b.label);
                                }
                            }

                        }
                    } else {
                        showToast(mOtherDictEntity.msg);
                    }
                } catch (Exception mE) {
                    // A reply that does not parse as OtherDictEntity lands here, and any lists
                    // filled before the failure keep what they got.
                    showToast("解析失败");
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    // 获取城市列表
    private void getCity() {
        Map<String, Object> mHashMap = new HashMap<>();
        // pid is the province's id, so the reply lists the cities under that province.
        mHashMap.put("pid", mBean.id);
        String url = StringUtil.getUrl(API.OPENDISTRICT, mHashMap);
        LogUtil.e(TAG, url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "市列表:" + response);
                try {
                    OpenDistrictEntity mOpenDistrictEntity = new Gson().fromJson(response, OpenDistrictEntity.class);
                    if (200 == mOpenDistrictEntity.code) {
                        // An empty or missing data list leaves the city picker empty without a
                        // message.
                        if (mOpenDistrictEntity.data != null && mOpenDistrictEntity.data.size() != 0) {
                            mChengshi.addAll(mOpenDistrictEntity.data);
                            for (OpenDistrictEntity.RowsBean b : mChengshi) {
                                mChengshiName.add(b.name);
                            }
                        }
                    } else {
                        showToast(mOpenDistrictEntity.msg);
                    }
                } catch (Exception mE) {
                    showToast("解析失败");
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    //刷新
    private void refreshData() {
        // Returning to page 1 makes the reply clear mList before adding rows; raising requestRound
        // makes every reply still on its way be dropped.
        pageIndex = 1;
        requestRound++;
        getInstitutionsList();
    }

    private void getInstitutionsList() {
        // Captured now and compared in both callbacks; e.g. a request sent in round 1 whose reply
        // arrives after a filter change has moved requestRound to 2 returns before touching the
        // dialog, the list or the footer.
        final int round = requestRound;
        Map<String, Object> mHashMap = new HashMap<>();
        // The page and size always go out; the province code below is always sent too, while each
        // other filter is added only when non-empty.
        mHashMap.put("pageNum", pageIndex);
        mHashMap.put("pageSize", pageSize);
        mHashMap.put("provinceCode", mBean.code);


        if (!TextUtils.isEmpty(bedType)) {
            mHashMap.put("bedType", bedType);
        }
        if (!TextUtils.isEmpty(orgType)) {
            mHashMap.put("orgType", orgType);
        }
        if (!TextUtils.isEmpty(reception)) {
            mHashMap.put("reception", reception);
        }
        if (!TextUtils.isEmpty(featuredService)) {
            mHashMap.put("featuredService", featuredService);
        }
        if (!TextUtils.isEmpty(chargingStandard)) {
            mHashMap.put("chargingStandard", chargingStandard);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            mHashMap.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            mHashMap.put("cityCode", cityCode);
        }

        // The search box is read at send time, so load-more pages use whatever text is in the box
        // then.
        String keyword = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            mHashMap.put("title", keyword);
        }

        String url = StringUtil.getUrl(API.INSTITUTIONSLIST2, mHashMap);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {

            @Override
            public void onFailure(IOException e) {
                if (round != requestRound) {
                    return;
                }
                DialogUtil.closeLoadingDialog();

                showToast("网络连接失败");
                // A later page that fails is asked for again by the next load-more, and the rows
                // already shown stay; only a failed first page shows the no-data view.
                if (pageIndex > 1) {
                    pageIndex--;
                } else {
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                viewBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onResponse(String response) {
                // A stale reply returns here, so the newer request's reply is the one that closes
                // the dialog and fills the list.
                if (round != requestRound) {
                    return;
                }
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                // Clearing happens before parsing, so a page-1 reply that fails to parse still
                // leaves the list empty with the no-data view shown.
                if (pageIndex == 1) {
                    mList.clear();
                }
                try {
                    InstitutionsListEntity mEntity = new Gson().fromJson(response, InstitutionsListEntity.class);
                    if (mEntity != null) {
                        if (mEntity.code == 200) {
                            //判断列表是否为空
                            if (mEntity.rows == null || mEntity.rows.size() == 0) {
                                if (pageIndex == 1) {
                                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any page that brings rows hides the no-data view, which a
                                // previous empty search may have shown.
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(mEntity.rows);
                            }
                        } else {
                            showToast(mEntity.msg);
                            if (pageIndex == 1) {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (pageIndex == 1) {
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception mE) {
                    showToast("解析失败");
                    if (pageIndex == 1) {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on every outcome, so the view matches mList even after it was cleared and
                // nothing was added.
                mAdapter.notifyDataSetChanged();
                // Ends the footer's loading state as a success even when the reply held an error
                // code or could not be parsed.
                viewBinding.refreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * 初始化点击事件
     */
    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
        viewBinding.llChuangwei.setOnClickListener(this);
        viewBinding.llShoufeibiaozhun.setOnClickListener(this);
        viewBinding.llJigouleixing.setOnClickListener(this);
        viewBinding.llShouzhuduixiang.setOnClickListener(this);
        viewBinding.llTesefuwu.setOnClickListener(this);
        viewBinding.llChengshi.setOnClickListener(this);
        viewBinding.llChengqu.setOnClickListener(this);
        viewBinding.gvApply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes straight into mList, the same list the adapter was built on at
                // creation.
                InstitutionsListEntity.RowsBean b = mList.get(position);
                ElderlyInstitutionInfoActivity.actionStart(ElderlyInstitutionListActivity.this, b);
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Runs page 1 again with the current keyword and filters.
            case R.id.search: {
                DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                refreshData();
                break;
            }

            case R.id.back: { //退出本页面
                finish();
                break;
            }


            case R.id.ll_chuangwei: {
                // The picker shows the labels and reports the chosen label together with its index
                // in mBedTypeName.
                DialogUtil.listSelector(ElderlyInstitutionListActivity.this, mBedTypeName, new StringIndexSelectionListener() {
                    @Override
                    public void selecte(String string, int n) {
                        // The "全部" row clears this filter; the other rows are offset by one
                        // because of it.
                        if ("全部".equals(string)) {
                            bedType = "";
                        } else {
                            // n counts the "全部" row, so picking the second real label (n=2) reads
                            // mBedType.get(1).
                            bedType = mBedType.get(n - 1).code;
                        }
                        viewBinding.tvChuangwei.setText(string);
                        DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                        refreshData();
                    }
                });
                break;
            }

            case R.id.ll_shoufeibiaozhun: {
                // Same pattern as bed type: index 0 is "全部", so entry n maps to
                // mChargingStandard.get(n - 1).
                DialogUtil.listSelector(ElderlyInstitutionListActivity.this, mChargingStandardName, new StringIndexSelectionListener() {
                    @Override
                    public void selecte(String string, int n) {
                        if ("全部".equals(string)) {
                            chargingStandard = "";
                        } else {
                            chargingStandard = mChargingStandard.get(n - 1).code;
                        }
                        viewBinding.tvShoufeibiaozhun.setText(string);
                        DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                        refreshData();
                    }
                });
                break;
            }
            case R.id.ll_jigouleixing: {
                // Same pattern: the chosen index minus one picks the organisation-type entry.
                DialogUtil.listSelector(ElderlyInstitutionListActivity.this, mOrgTypeName, new StringIndexSelectionListener() {
                    @Override
                    public void selecte(String string, int n) {
                        if ("全部".equals(string)) {
                            orgType = "";
                        } else {
                            orgType = mOrgType.get(n - 1).code;
                        }
                        viewBinding.tvJigouleixing.setText(string);
                        DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                        refreshData();
                    }
                });
                break;
            }
            case R.id.ll_shouzhuduixiang: {
                // Same pattern: the chosen index minus one picks the reception entry.
                DialogUtil.listSelector(ElderlyInstitutionListActivity.this, mReceptionName, new StringIndexSelectionListener() {
                    @Override
                    public void selecte(String string, int n) {
                        if ("全部".equals(string)) {
                            reception = "";
                        } else {
                            reception = mReception.get(n - 1).code;
                        }
                        viewBinding.tvShouzhuduixiang.setText(string);
                        DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                        refreshData();
                    }
                });
                break;
            }
            case R.id.ll_tesefuwu: {
                // Same pattern: the chosen index minus one picks the featured-service entry.
                DialogUtil.listSelector(ElderlyInstitutionListActivity.this, mFeaturedServiceName, new StringIndexSelectionListener() {
                    @Override
                    public void selecte(String string, int n) {
                        if ("全部".equals(string)) {
                            featuredService = "";
                        } else {
                            featuredService = mFeaturedService.get(n - 1).code;
                        }
                        viewBinding.tvTesewufu.setText(string);
                        DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                        refreshData();
                    }
                });
                break;
            }

            case R.id.ll_chengshi: {
                DialogUtil.listSelector(ElderlyInstitutionListActivity.this, mChengshiName, new StringIndexSelectionListener() {
                    @Override
                    public void selecte(String string, int n) {
                        // The city names list has no "全部" row, so n maps straight to
                        // mChengshi.get(n).
                        cityCode = mChengshi.get(n).code;
                        viewBinding.tvChengshi.setText(string);
                        // A new city drops the old district, both its label and, below, its code,
                        // so the list request is sent with the city alone.
                        viewBinding.tvChengqu.setText("城区");
                        //获取城区
                        areaCode = "";
                        // Fetches this city's districts; the list refresh below starts at once and
                        // does not wait for that reply.
                        getArea(mChengshi.get(n).id);
                        DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                        refreshData();
                    }
                });
                break;
            }
            case R.id.ll_chengqu: {
                DialogUtil.listSelector(ElderlyInstitutionListActivity.this, mChengquName, new StringIndexSelectionListener() {
                    @Override
                    public void selecte(String string, int n) {
                        // District names have no "全部" row either, so n maps straight to
                        // mChengqu.get(n); the city code already chosen stays in the query.
                        areaCode = mChengqu.get(n).code;
                        viewBinding.tvChengqu.setText(string);
                        DialogUtil.showLoadingDialog(ElderlyInstitutionListActivity.this);
                        refreshData();
                    }
                });
                break;
            }
        }
    }


    /**
     * Loads the districts under the given city id into mChengqu and mChengquName for the district
     * picker.
     */
    private void getArea(int id) {
        Map<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("pid", id);
        String url = StringUtil.getUrl(API.OPENDISTRICT, mHashMap);
        LogUtil.e(TAG, url);
        // Emptied before the request goes out, so until the reply arrives the district picker
        // offers nothing and no district from the previous city can be picked.
        mChengqu.clear();
        mChengquName.clear();
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e(TAG, "区列表:" + response);
                try {
                    OpenDistrictEntity mOpenDistrictEntity = new Gson().fromJson(response, OpenDistrictEntity.class);
                    if (200 == mOpenDistrictEntity.code) {
                        // An empty reply leaves both district lists empty, and the district picker
                        // then shows no choices.
                        if (mOpenDistrictEntity.data != null && mOpenDistrictEntity.data.size() != 0) {
                            mChengqu.addAll(mOpenDistrictEntity.data);
                            for (OpenDistrictEntity.RowsBean b : mChengqu) {
                                mChengquName.add(b.name);
                            }
                        }
                    } else {
                        showToast(mOpenDistrictEntity.msg);
                    }
                } catch (Exception mE) {
                    showToast("解析失败");
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Supplies the binding for this screen's layout, which the rest of the class reaches through
     * viewBinding.
     */
    @Override
    protected ActivityElderlyInstitutionListBinding getViewBinding() {
        return ActivityElderlyInstitutionListBinding.inflate(getLayoutInflater());
    }
}
