/*
 * Shows a monthly vote ranking: a three-slot header for the top entries and a list of all rows
 * below it. selectedMonth starts at the current month. initData and each pick in the month popup
 * show a loading dialog and call refreshData, which requests the ranking for that month of the
 * current year. The response handler refills mList, the header slots and the no-data view, then
 * notifies RankingAdapter, which renders each row of the same mList with a medal or a number.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvivex.kjdr.R;
import com.norvivex.kjdr.base.API;
import com.norvivex.kjdr.base.BaseActivity;
import com.norvivex.kjdr.callback.MyCallback;
import com.norvivex.kjdr.databinding.ActivityRankingBinding;
import com.norvivex.kjdr.entity.RankingListEntity;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述：排名
 */

public class RankingActivity extends BaseActivity<ActivityRankingBinding> implements View.OnClickListener {
    String TAG = "RankingActivity";
    int pageIndex;
    /**
     * With pageIndex set to 1 by refreshData, this size lets one request carry up to 999 ranked
     * rows.
     */
    int pageSize = 999;
    private List<RankingListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * Labels for the month popup: index i stands for month i + 1, the mapping the popup click
     * relies on.
     */
    private final String[] months = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
    /**
     * Holds the current month as 1 to 12, since Calendar.MONTH counts from 0; e.g. a June start
     * gives 5 + 1 = 6.
     */
    int selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new RankingAdapter();
        viewBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    private void refreshData() {
        pageIndex = 1;
        getRankingList();
    }

    private void getRankingList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        // The year and day come from now and only the month is replaced, so the request always
        // targets the current year.
        Calendar calendar = Calendar.getInstance();
        // 先设为1号，避免切换到天数较少的月份时日期溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // selectedMonth is 1-based while Calendar.MONTH is 0-based, so picking 3 sets 2, which is
        // March.
        calendar.set(Calendar.MONTH, selectedMonth - 1);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
        // yyyyMM gives six digits; e.g. month 3 formats as the current year followed by 03.
        String formattedMonth = dateFormat.format(calendar.getTime()); // 根据选择的月份获取对应的年月
        // dateid carries that year-month to the server, and there is no separate choice of year.
        map.put("dateid", formattedMonth);
        String url = StringUtil.getUrl(API.RANKINGLIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                // Shows the no-data view over whatever rows and header entries remain from the
                // last load, since this path clears nothing.
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String s) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + s);
                // The list is cleared before parsing, so a bad response shows the no-data view
                // with an empty list. onFailure leaves the previous rows in place. The three header
                // slots are emptied with it, so they show no holder of the month shown before.
                mList.clear();
                Glide.with(RankingActivity.this).clear(viewBinding.cover1);
                Glide.with(RankingActivity.this).clear(viewBinding.cover2);
                Glide.with(RankingActivity.this).clear(viewBinding.cover3);
                viewBinding.nickName1.setText("");
                viewBinding.nickName2.setText("");
                viewBinding.nickName3.setText("");
                try {
                    RankingListEntity rankingListEntity = new Gson().fromJson(s, RankingListEntity.class);
                    if (rankingListEntity != null) {
                        if (rankingListEntity.code == 200) {
                            if (rankingListEntity.rows != null && rankingListEntity.rows.size() != 0) {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(rankingListEntity.rows);
                                // Only as many header slots are written as there are rows. With
                                // fewer than three rows, the remaining slots stay empty.
                                if (mList.size() > 0) {
                                    // Header slot 1 mirrors row 0, which the list below shows
                                    // again with its medal.
                                    GlideUtil.withUrl(viewBinding.cover1, mList.get(0).avatar);
                                    viewBinding.nickName1.setText("昵称：" + mList.get(0).nickName);
                                }
                                if (mList.size() > 1) {
                                    GlideUtil.withUrl(viewBinding.cover2, mList.get(1).avatar);
                                    viewBinding.nickName2.setText("昵称：" + mList.get(1).nickName);
                                }
                                if (mList.size() > 2) {
                                    GlideUtil.withUrl(viewBinding.cover3, mList.get(2).avatar);
                                    viewBinding.nickName3.setText("昵称：" + mList.get(2).nickName);
                                }
                            } else {
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(rankingListEntity.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.history.setOnClickListener(this);
    }

    @Override
    protected ActivityRankingBinding getViewBinding() {
        return ActivityRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.history) {
            showCustomMonthPickerDialog();
        }
    }

    //时间选择
    private void showCustomMonthPickerDialog() {
        // A new popup is built on every tap of the history button, and no reference to an earlier
        // one is kept.
        View popupView = LayoutInflater.from(this).inflate(R.layout.yuefen_layout, null);
        // The last argument makes the popup focusable, so it takes touch and back-key input while
        // it is shown.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Together with the background set above, touches outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        GridView gridView = popupView.findViewById(R.id.gridViewMonths);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, months);
        gridView.setAdapter(adapter);
        // Grid positions 0 to 11 map to months 1 to 12; e.g. tapping the fourth label, 4月, at
        // position 3 sets selectedMonth to 4 and reloads that month.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            selectedMonth = position + 1;
            DialogUtil.showLoadingDialog(this);
            refreshData();
            // The popup is dismissed after the request has started, and the loading dialog covers
            // the wait.
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(viewBinding.history);
    }

    /**
     * Created in initView and notified by the response handler after mList changes.
     */
    RankingAdapter mAdapter;

    /**
     * An inner class, so it reads mList from the enclosing activity; its count and items follow
     * that list's current contents.
     */
    public class RankingAdapter extends BaseAdapter {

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
            // The row position doubles as the id, since rows carry no id of their own here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView != null) {
                vh = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            }
            setItem(vh, position);
            return convertView;
        }

        private void setItem(ViewHolder vh, int position) {
            RankingListEntity.RowsBean rowsBean = mList.get(position);
            // Each branch sets both text and background because rows are recycled: a row that
            // showed a medal must lose its image and gain a number; e.g. position 3 shows 4 on
            // bg_paiming.
            if (position == 0) {
                vh.position.setText("");
                vh.position.setBackgroundResource(R.mipmap.pai1);
            } else if (position == 1) {
                vh.position.setText("");
                vh.position.setBackgroundResource(R.mipmap.pai2);
            } else if (position == 2) {
                vh.position.setText("");
                vh.position.setBackgroundResource(R.mipmap.pai3);
            } else {
                vh.position.setBackgroundResource(R.drawable.bg_paiming);
                vh.position.setText(String.valueOf(position + 1));
            }
            // A null or empty nickname shows a dash instead.
            if (!TextUtils.isEmpty(rowsBean.nickName)) {
                vh.nickName.setText("昵称：" + rowsBean.nickName);
            } else {
                vh.nickName.setText("昵称：——");
            }
            // voteCount is text with the vote unit appended; e.g. 12 shows 12票, and an empty value
            // shows a dash.
            if (!TextUtils.isEmpty(rowsBean.voteCount)) {
                vh.voteCount.setText(rowsBean.voteCount + "票");
            } else {
                vh.voteCount.setText("——票");
            }
            // Called on every bind, including for recycled rows.
            GlideUtil.withUrl(vh.cover, rowsBean.avatar);
        }

        /**
         * Holds the four views of item_ranking, looked up once per inflated row.
         */
        class ViewHolder {
            private final TextView position;
            private final ImageView cover;
            private final TextView nickName;
            private final TextView voteCount;

            public ViewHolder(View view) {
                position = view.findViewById(R.id.position);
                cover = view.findViewById(R.id.cover);
                nickName = view.findViewById(R.id.nickName);
                voteCount = view.findViewById(R.id.voteCount);
            }
        }
    }
}
