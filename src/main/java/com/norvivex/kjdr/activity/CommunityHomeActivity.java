/*
 * Lists community entries fetched from the server, filtered by the nickname of a row handed in
 * through the intent, and lets the user play an entry's video or vote for it. actionStart puts the
 * row in the intent, initView reads it back and attaches the adapter, and initData shows a loading
 * dialog before refreshData fetches page 1. Each list response replaces mList, which is the single
 * store read by the adapter, the item-click handler and setItem. A vote tap sends a PUT, and
 * confirming the success dialog reloads the whole list.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityCommunityHomeBinding;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.entity.CommunityInfoListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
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

public class CommunityHomeActivity extends BaseActivity<ActivityCommunityHomeBinding> implements View.OnClickListener{
    private static final String TAG="CommunityHomeActivity";
    /**
     * Bundle key shared by actionStart and initView, so both sides must use this same string for
     * the row to arrive.
     */
    static String KEY="InstitutionsListEntity.RowsBean";
    private List<CommunityInfoListEntity.RowsBean>mList=new ArrayList<>();
    private CommunityInfoListEntity.RowsBean mBean;
    /**
     * A page size of 999 asks for everything in one request; pageIndex is only ever set to 1 by
     * refreshData, so no further pages are fetched.
     */
    int pageSize = 999;
    CommunityAdapter mAdapter;
    int pageIndex;

    public static void actionStart(Context context,CommunityInfoListEntity.RowsBean bean) {
        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable(KEY,bean);
        intent.putExtras(bundle);
        intent.setClass(context, CommunityHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes mList directly because getCount and getItem read the
                // same list.
                CommunityInfoListEntity.RowsBean bean = mList.get(position);
                DialogUtil.showVideoDialog(CommunityHomeActivity.this,bean.video);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBean = (CommunityInfoListEntity.RowsBean) getIntent().getSerializableExtra(KEY);
        // A missing or wrong extra only shows a toast and stops here, so the adapter is not
        // attached.
        if(mBean==null){
            showToast("传参错误！");
            return;
        }
        mAdapter=new CommunityAdapter();
        viewBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }


    private void refreshData() {
        pageIndex = 1;
        getCommunityInfoList();
    }
    private void getCommunityInfoList() {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // The server filters the list by the nickname of the row passed to this screen.
        map.put("nickName", mBean.nickName);

        // StringUtil.getUrl turns the query map into the GET URL; the token field comes from
        // BaseActivity.
        String url = StringUtil.getUrl(API.COMMUNITYINFOLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
              // Both callbacks close the loading dialog opened by initData or by the vote
              // confirmation.
              DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
             DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
           // Clearing before parsing means a parse error or non-200 code leaves an empty list
           // rather than stale rows.
           mList.clear();
                try {

                    CommunityInfoListEntity info = new Gson().fromJson(response, CommunityInfoListEntity.class);
                    if (info != null) {
                        if (info.code == 200) {
                            // Null or empty rows simply leave the list empty; this screen has no
                            // separate empty-state view.
                            if (info.rows != null && info.rows.size() != 0) {
                                mList.addAll(info.rows);
                            }

                        } else {
                            showToast(info.msg);
                        }
                    }


                } catch (Exception e) {
                    showToast("解析失败");

                }

                // Runs after every response, including error codes and parse failures, so the list
                // always reflects the cleared or refilled mList.
                mAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Reads mList of the enclosing activity directly; item ids are just the positions.
     */
    private class CommunityAdapter extends BaseAdapter  {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries the ViewHolder stored in its tag when it was first
            // inflated, so the view lookups run once per row view.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            setItem(holder, position, parent.getContext());
            return convertView;
        }


    }

    /**
     * Caches the child views of one item_community row so binding does not repeat findViewById.
     */
    class ViewHolder {
        private final ImageView cover,avatar;

        private final TextView nickName,depict,bt_toupiao;


        public ViewHolder(View view) {
            cover = view.findViewById(R.id.cover);
            avatar=view.findViewById(R.id.avatar);
            nickName=view.findViewById(R.id.nickName);
            depict=view.findViewById(R.id.depict);
            bt_toupiao=view.findViewById(R.id.bt_toupiao);

        }
    }



    /**
     * Binds one row; empty nickname or description shows the "——" placeholder instead.
     */
    private void setItem(ViewHolder holder, int position, Context context) {
        CommunityInfoListEntity.RowsBean rowsBean = mList.get(position);

        if(!TextUtils.isEmpty(rowsBean.nickName)){
            holder.nickName.setText(rowsBean.nickName);
        }else{
            holder.nickName.setText("——");
        }
        if(!TextUtils.isEmpty(rowsBean.depict)){
            holder.depict.setText(rowsBean.depict);
        }else{
            holder.depict.setText("——");
        }
           // isVote 0 shows the white "投票" vote button; any other value shows the vote count in
           // black on the count background.
           if(rowsBean.isVote==0){
               holder.bt_toupiao.setText("投票");
               holder.bt_toupiao.setBackgroundResource(R.mipmap.bg_toupiao);
               holder.bt_toupiao.setTextColor(Color.WHITE);
           }else{
               holder.bt_toupiao.setText(rowsBean.voteCount);
               holder.bt_toupiao.setTextColor(Color.BLACK);
               holder.bt_toupiao.setBackgroundResource(R.mipmap.piaoshu);
           }
     GlideUtil.withUrl(holder.cover,rowsBean.cover);
        GlideUtil.withUrl(holder.avatar,rowsBean.avatar);
        // The listener is replaced on every bind, so a recycled row always captures its current
        // rowsBean; taps on a row already voted for do nothing.
        holder.bt_toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rowsBean.isVote==0) {
                    toupiao(rowsBean.id);
                }
            }
        });

    }

    /**
     * Sends the row id as a JSON body, e.g. id 7 becomes {"id":7}, with a PUT to the vote
     * endpoint.
     */
    private void toupiao(int id ) {

        DialogUtil.showLoadingDialog(this);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String json = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + json);
        OkHttpUtils.JsonPut(this, API.COMMUNITYINFOVOTE, token, json, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
      DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
         DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "返回数据" + response);
                try {
                    BaseEntity base = new Gson().fromJson(response, BaseEntity.class);
                    if (base != null) {
                        if (base.code == 200) {
                          // Only after the user confirms the success hint is the list refetched,
                          // which brings back the new isVote and voteCount for the row.
                          DialogUtil.showHintOne(CommunityHomeActivity.this, "", "投票成功", new OneSelectListener() {
                              @Override
                              public void makeSure() {
                                  DialogUtil.showLoadingDialog(CommunityHomeActivity.this);
                                  refreshData();

                              }


                          });
                        } else {

                            // Non-200 codes show the server's message and leave the list
                            // unchanged.
                            showToast(base.msg);

                        }
                    }


                } catch (Exception e) {
                    showToast("解析失败");

                }

            }
        });


    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        if(v.getId()==R.id.back){
            finish();
        }
    }

    @Override
    protected ActivityCommunityHomeBinding getViewBinding() {
        return ActivityCommunityHomeBinding.inflate(getLayoutInflater());
    }
}
