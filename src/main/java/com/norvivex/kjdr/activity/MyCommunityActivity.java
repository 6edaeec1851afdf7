/*
 * Lists the current user's own community videos as cover images, with the user's avatar and
 * nickname above them. A tap on an item plays its video in a dialog, each item has a delete icon,
 * and a button opens FabuActivity. initData starts two GETs, profile and list, under one loading
 * dialog. The list response replaces mList and notifies MyCommunityAdapter, whose getView binds
 * each row through setItem. Deleting asks for confirmation, sends the id in a JSON DELETE and
 * reloads page 1 on success. mList is shared by the adapter, the item click and setItem.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityMyCommunityBinding;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.entity.CommunityInfoListEntity;
import com.norvivex.kjdr.entity.MyInfoEntity;
import com.norvivex.kjdr.listener.HintTwoSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的社区
 */
public class MyCommunityActivity extends BaseActivity<ActivityMyCommunityBinding> implements View.OnClickListener {
    MyCommunityAdapter mAdapter;
    String TAG = "MyCommunityActivity";
    /**
     * Only refreshData assigns this, always to 1, so together with pageSize 999 one request
     * fetches up to 999 items and no further pages are requested.
     */
    int pageIndex;// 加载的页码值
    int pageSize = 999;// 每页多少数据
    private List<CommunityInfoListEntity.RowsBean> mList = new ArrayList<>();

    @Override
    protected void initData() {
        // One dialog covers both requests; whichever callback returns first closes it.
        DialogUtil.showLoadingDialog(this);
        getMyInfo();
        refreshData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new MyCommunityAdapter();
        viewBinding.zuopin.setAdapter(mAdapter);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyCommunityActivity.class);
        context.startActivity(intent);
    }

    private void refreshData() {
        pageIndex = 1;
        getCommunityInfoList();
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.btFabu.setOnClickListener(this);

        viewBinding.zuopin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mList directly, which matches the row because the adapter's
                // getCount and getItem read the same list.
                CommunityInfoListEntity.RowsBean bean = mList.get(i);
                DialogUtil.showVideoDialog(MyCommunityActivity.this, bean.video);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_fabu:
                FabuActivity.actionStart(this);
                break;
        }
    }

    @Override
    protected ActivityMyCommunityBinding getViewBinding() {
        return ActivityMyCommunityBinding.inflate(getLayoutInflater());
    }


    /**
     * The delete listener is set again on every bind because a recycled view still holds a
     * previous row's listener; it captures this row's bean, so the id deleted is the one
     * displayed.
     */
    private void setItem(ViewHolder holder, int position) {
        CommunityInfoListEntity.RowsBean bean = mList.get(position);
        GlideUtil.withUrl(holder.mIvIcon, bean.cover);
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showHintTwo(MyCommunityActivity.this, "温馨提示", "是否确定删除？", new HintTwoSelectListener() {
                    @Override
                    public void makeSure() {
                        delete(bean.id);
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    private void delete(int id) {
        Map<String, Object> map = new HashMap<>();
        // The request body carries a list of ids even for a single delete, e.g. id 7 gives
        // {"ids":[7]}.
        List<Integer> list = new ArrayList<>();
        list.add(id);
        map.put("ids", list);
        String json = new Gson().toJson(map);
        DialogUtil.showLoadingDialog(this);
        OkHttpUtils.JsonDelete(this, API.COMMUNITYINFO, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("删除失败，请重试");

            }

            @Override
            public void onResponse(String responseData) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + responseData);

                try {
                    BaseEntity entity = new Gson().fromJson(responseData, BaseEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            showToast("删除成功");
                            // The dialog is reopened before reloading because the list callback
                            // closes it again.
                            DialogUtil.showLoadingDialog(MyCommunityActivity.this);
                            refreshData();
                        } else {
                            showToast(entity.msg);
                        }
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }

            }
        });
    }


    /**
     * Loads the profile with the token; avatar and nickname are set only for code 200 with
     * non-null data, and other codes show the server message.
     */
    private void getMyInfo() {
        String url = API.MYINFO;
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");

            }

            @Override
            public void onResponse(String responseData) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + responseData);

                try {
                    MyInfoEntity entity = new Gson().fromJson(responseData, MyInfoEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            if (entity.data != null) {
                                GlideUtil.withUrl(viewBinding.avatar, entity.data.avatar);
                                viewBinding.nickName.setText("昵称：" + entity.data.loginNickname);
                            }
                        } else {
                            showToast(entity.msg);
                        }
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }

            }
        });
    }

    /**
     * 获取视频列表内容
     */
    private void getCommunityInfoList() {

        // pageNum and pageSize go to StringUtil.getUrl, which builds the list URL from
        // API.COMMUNITYINFOMYSELFLIST.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        String url = StringUtil.getUrl(API.COMMUNITYINFOMYSELFLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");

            }

            @Override
            public void onResponse(String responseData) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + responseData);
                // The list is cleared before parsing, so a parse error or non-200 code leaves it
                // empty rather than stale; on onFailure it is not touched and keeps its old rows.
                mList.clear();

                try {
                    CommunityInfoListEntity entity = new Gson().fromJson(responseData, CommunityInfoListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            if (entity.rows != null && entity.rows.size() != 0) {
                                mList.addAll(entity.rows);
                            }
                        } else {
                            showToast(entity.msg);
                        }
                    }

                } catch (Exception e) {
                    showToast("解析失败");
                }

                // Placed after the try/catch so the adapter is notified on every response path,
                // including parse failures.
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    private class MyCommunityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are not stable across reloads.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the holder stored in its tag; item_image is inflated and
            // tagged only when no view is offered.
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            setItem(holder, i);
            return view;
        }
    }

    /**
     * Caches the cover and delete views so findViewById runs once per inflated row rather than on
     * every bind.
     */
    class ViewHolder {
        private final ImageView mIvIcon;
        private final ImageView iv_delete;

        public ViewHolder(View view) {
            mIvIcon = view.findViewById(R.id.iv_icon);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }


}
