/*
 * Shows a rounded image carousel above a list of community entries, where the list can be filtered
 * by nickname and each entry can be voted on. initData, refresh and the search button each show a
 * loading dialog and then call refreshData. refreshData sends the carousel request and the list
 * request one after the other without waiting, and the response of each closes the dialog. The
 * list reply fills mList, which CommunityAdapter reads and setItem binds row by row. A successful
 * vote shows a hint dialog, and confirming it reloads both requests through refresh.
 */
package com.norvivex.kjdr.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.activity.CommunityHomeActivity;
import com.norvivex.kjdr.activity.FabuActivity;
import com.norvivex.kjdr.activity.MyCommunityActivity;
import com.norvivex.kjdr.activity.RankingActivity;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseFragment;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.FragmentMallBinding;
import com.norvivex.kjdr.entity.BannerEntity;
import com.norvivex.kjdr.entity.BaseEntity;
import com.norvivex.kjdr.entity.CommunityInfoListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.listener.RefreshListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallFragment extends BaseFragment<FragmentMallBinding> implements RefreshListener, View.OnClickListener {
    String TAG = "MallFragment";
    CommunityAdapter mAdapter;
    List<String> mBannerList = new ArrayList<>();
    List<String> mBannerList2 = new ArrayList<>();
    /**
     * Page number sent as pageNum; refreshData resets it to 1 before every list request.
     */
    int pageIndex;
    /**
     * With pageIndex always reset to 1, one request returns the whole list, capped at 999 rows.
     */
    int pageSize = 999;

    /**
     * RefreshListener callback: shows the loading dialog itself, because refreshData does not.
     */
    @Override
    public void refresh() {
        DialogUtil.showLoadingDialog(getContext());
        refreshData();
    }

    @Override
    protected void initView() {
        // The adapter holds no rows of its own; it reads mList, so each reply only needs to refill
        // mList and call notifyDataSetChanged.
        mAdapter = new CommunityAdapter();
        viewBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(getContext());
        refreshData();
    }

    /**
     * pageIndex must be set before getCommunityInfoList, which reads it into the query map; the
     * carousel request does not use it.
     */
    private void refreshData() {
        getBanner2();
        pageIndex = 1;
        getCommunityInfoList();
    }

    private void getCommunityInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // Surrounding spaces are trimmed, so " Tom " filters by nickName=Tom, while an empty or
        // all-space box sends no nickName and lists every entry.
        String content = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            map.put("nickName", content);
        }
        // The endpoint and the parameter map are combined by StringUtil.getUrl into the GET
        // address; the token goes separately to OkHttpUtils.get.
        String url = StringUtil.getUrl(API.COMMUNITYINFOLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // On a network failure mList is not touched, so the rows from the previous load
                // stay on screen.
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                // Clearing before parsing means any reply, whether non-200, empty rows or
                // unparseable, ends with an empty list instead of the previous rows.
                mList.clear();
                try {
                    // If Gson returns null the null check skips everything, and the list stays
                    // empty.
                    CommunityInfoListEntity entity = new Gson().fromJson(response, CommunityInfoListEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            if (entity.rows != null && entity.rows.size() != 0)
                                mList.addAll(entity.rows);
                        } else {
                            showToast(entity.msg);
                        }
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                }
                // Runs after success, server error and parse failure alike, so the ListView always
                // matches the cleared or refilled mList.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getBanner2() {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", 10);
        String url = StringUtil.getUrl(API.COMMONCAROUSEL, map);
        OkHttpUtils.get(getActivity(), url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
            }

            @Override
            public void onResponse(String response) {
                // Either reply can close the dialog first, so it may close while the other request
                // is still pending; a network failure here closes nothing and shows nothing.
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "banner列表:" + response);
                // The banner is rebuilt only when the reply has at least one image. A non-200 code
                // or empty data leaves the adapter from the previous load, and the list it holds,
                // in place.
                try {
                    BannerEntity entity = new Gson().fromJson(response, BannerEntity.class);
                    // A null entity throws on entity.code; the catch below turns that into the
                    // parse-failure toast.
                    if (200 == entity.code) {
                        if (entity.data != null && entity.data.size() != 0) {
                            // Cleared only once a non-empty image list has arrived, so a reply
                            // with empty data keeps the old images.
                            mBannerList2.clear();
                            for (BannerEntity.DataBean bean : entity.data) {
                                mBannerList2.add(bean.image);
                            }
                            viewBinding.banner2.setAdapter(new BannerImageAdapter<String>(mBannerList2) {
                                @Override
                                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                    GlideUtil.withBanner(holder.itemView, holder.imageView, data);
                                }
                            }).addBannerLifecycleObserver(MallFragment.this)//添加生命周期观察者
                                    .setIndicator(new CircleIndicator(getContext()));
                            // The outline is a rectangle the size of the view with corners of
                            // radius 50 pixels; it only clips the images because setClipToOutline
                            // is turned on after it.
                            viewBinding.banner2.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 50);  //这里设置上下左右的偏移量
                                }
                            });
                            viewBinding.banner2.setClipToOutline(true);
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
    protected void initEvent() {
        viewBinding.btFabu.setOnClickListener(this);
        viewBinding.llMy.setOnClickListener(this);
        viewBinding.paihangbang.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
    }

    /**
     * Holds the five child views of one item_community row, so findViewById runs once per inflated
     * row instead of on every bind.
     */
    class ViewHolder {
        private final ImageView cover;
        private final ImageView avatar;
        private final TextView nickName;
        private final TextView depict;
        private final TextView bt_toupiao;

        public ViewHolder(View view) {
            cover = view.findViewById(R.id.cover);
            avatar = view.findViewById(R.id.avatar);
            nickName = view.findViewById(R.id.nickName);
            depict = view.findViewById(R.id.depict);
            bt_toupiao = view.findViewById(R.id.bt_toupiao);
        }

    }

    /**
     * Shared by the list reply, which rewrites it, and by CommunityAdapter and setItem, which read
     * it by position.
     */
    private List<CommunityInfoListEntity.RowsBean> mList = new ArrayList<>();

    private class CommunityAdapter extends BaseAdapter {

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
            // A recycled row already carries its holder as a tag; a new row is inflated and tagged
            // so that later recycling finds it.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Every bind resets text, images and all three click listeners, so a recycled row
            // never keeps the data or actions of its previous entry.
            setItem(holder, position, parent.getContext());
            return convertView;
        }
    }

    private void setItem(ViewHolder holder, int position, Context context) {
        CommunityInfoListEntity.RowsBean rowsBean = mList.get(position);
        // A null or empty nickname or description is shown as a dash, so a recycled row never
        // keeps the previous text.
        if (!TextUtils.isEmpty(rowsBean.nickName))
            holder.nickName.setText(rowsBean.nickName);
        else
            holder.nickName.setText("——");
        if (!TextUtils.isEmpty(rowsBean.depict))
            holder.depict.setText(rowsBean.depict);
        else
            holder.depict.setText("——");
        // isVote 0 gives the white-text vote button; any other value gives black text on the count
        // background.
        if (rowsBean.isVote == 0) {
            holder.bt_toupiao.setText("投票");
            holder.bt_toupiao.setBackgroundResource(R.mipmap.bg_toupiao);
            holder.bt_toupiao.setTextColor(Color.WHITE);
        } else {
            holder.bt_toupiao.setText(rowsBean.voteCount);
            holder.bt_toupiao.setTextColor(Color.BLACK);
            holder.bt_toupiao.setBackgroundResource(R.mipmap.piaoshu);
        }
        GlideUtil.withUrl(holder.cover, rowsBean.cover);
        GlideUtil.withUrl(holder.avatar, rowsBean.avatar);
        // Each listener captures this row's rowsBean, so a click acts on the entry bound at that
        // moment.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityHomeActivity.actionStart(getContext(), rowsBean);
            }
        });
        holder.bt_toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on an entry already voted do nothing; the flag only changes after refresh
                // reloads the list.
                if (rowsBean.isVote == 0) {

                    toupiao(rowsBean.id);
                }
            }
        });
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showVideoDialog(getActivity(), rowsBean.video);
            }
        });
    }

    /**
     * Sends a JSON body with the single key id by PUT, for example {"id":7} for entry 7.
     */
    private void toupiao(int id) {
        DialogUtil.showLoadingDialog(getContext());
        Map map = new HashMap<>();
        map.put("id", id);
        String content = new Gson().toJson(map);
        LogUtil.e(TAG, "上送:" + content);
        OkHttpUtils.JsonPut(getActivity(), API.COMMUNITYINFOVOTE, token, content, new MyCallback() {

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
                    BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                    if (entity != null) {
                        if (entity.code == 200) {
                            // Confirming the hint calls refresh, which reloads the carousel and
                            // the list so the row shows its new vote state.
                            DialogUtil.showHintOne(getContext(),"", "投票成功",new OneSelectListener() {
                                @Override
                                public void makeSure() {
                                    refresh();
                                }
                            });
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

    @Override
    public void onClick(View v) {
        // Publishing, personal entries and ranking each open their own screen; search reloads both
        // requests using the current search text.
        switch (v.getId()) {
            case R.id.bt_fabu:
                //发布
                FabuActivity.actionStart(getContext());
                break;
            case R.id.ll_my:
                //我的
                MyCommunityActivity.actionStart(getContext());
                break;
            case R.id.paihangbang:
                //排行榜
                RankingActivity.actionStart(getContext());
                break;
            case R.id.search:
                DialogUtil.showLoadingDialog(getContext());
                refresh();
                break;
            default:
                break;
        }
    }

    /**
     * Inflated without attaching to the container; the fragment machinery adds the returned root
     * view itself.
     */
    @Override
    protected FragmentMallBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMallBinding.inflate(inflater, container, false);
    }

}
