/*
 * Shows a list of advice entries fetched from the server and opens a detail screen for a tapped
 * entry. initView gives LegalAdviceAdapter the same mList object the activity fills, so a fetch
 * only has to clear and refill mList and then call notifyDataSetChanged. initData and a tap on
 * search both show the loading dialog and go through refreshData, which resets pageIndex before
 * getAdviceList sends the GET request. Each response handler closes the dialog and sets rlNodata:
 * it is hidden only when a 200 response carries rows, and shown on network failure, parse failure,
 * a non-200 code or an empty result.
 */
package com.norvivex.kjdr.activity;

import android.content.Context;
import android.content.Intent;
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
import com.norvivex.kjdr.databinding.ActivityLegalAdviceBinding;
import com.norvivex.kjdr.entity.AdviceListEntity;
import com.norvivex.kjdr.listener.OneSelectListener;
import com.norvivex.kjdr.okhttp.OkHttpUtils;
import com.norvivex.kjdr.utils.DialogUtil;
import com.norvivex.kjdr.utils.GlideUtil;
import com.norvivex.kjdr.utils.LogUtil;
import com.norvivex.kjdr.utils.StringUtil;
import com.norvivex.kjdr.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegalAdviceActivity extends BaseActivity<ActivityLegalAdviceBinding> implements View.OnClickListener {

    private static final String TAG = "LegalAdviceActivity";
    LegalAdviceAdapter mAdapter;
    /**
     * The adapter holds this same list object, so it must be changed in place with clear and
     * addAll, not reassigned, or the list view would stop following it.
     */
    private List<AdviceListEntity.RowsBean> mList = new ArrayList<>();
    /**
     * pageIndex is only set to 1 in this class, and with pageSize 999 each request asks for one
     * page of up to 999 rows, so the whole list arrives in a single call.
     */
    int pageIndex, pageSize = 999;

    /**
     * Starts the screen with no extras, since nothing is read back from the intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LegalAdviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new LegalAdviceAdapter(mList);
        viewBinding.listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        DialogUtil.showLoadingDialog(this);
        refreshData();
    }

    /**
     * Resetting to the first page, together with the clear in onResponse, makes each search
     * replace what is shown instead of appending to it.
     */
    private void refreshData() {
        pageIndex = 1;
        getAdviceList();
    }

    /**
     * The query holds pageNum, pageSize and, only when the trimmed search text is non-empty, name;
     * typing "  tax " sends name=tax, while blank text leaves the filter off. The request carries
     * the token inherited from the base activity.
     */
    private void getAdviceList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        String keyword = viewBinding.sousuo.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        }
        String url = StringUtil.getUrl(API.ADVICELIST, map);
        LogUtil.e(TAG, "上送:" + url);
        OkHttpUtils.get(this, url, token, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // On failure mList is neither cleared nor re-notified, so earlier rows stay in the
                // adapter even though rlNodata is shown.
                DialogUtil.closeLoadingDialog();
                showToast("网络连接失败");
                viewBinding.rlNodata.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(final String response) {
                DialogUtil.closeLoadingDialog();
                LogUtil.e(TAG, "列表返回数据" + response);
                // The list is cleared before parsing, so a parse error or bad code still leaves it
                // empty once the adapter is notified at the end.
                mList.clear();
                try {
                    Gson gson = new Gson();
                    AdviceListEntity mEntity = gson.fromJson(response, AdviceListEntity.class);
                    if (mEntity != null) {
                        if (mEntity.code == 200) {
                            if (mEntity.rows != null && mEntity.rows.size() != 0) {
                                viewBinding.rlNodata.setVisibility(View.GONE);
                                mList.addAll(mEntity.rows);
                            } else {//没有数据
                                viewBinding.rlNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(mEntity.msg);
                            viewBinding.rlNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewBinding.rlNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    showToast("解析失败");
                    viewBinding.rlNodata.setVisibility(View.VISIBLE);
                }
                // Runs after every branch, including the catch, so the adapter always matches the
                // cleared or refilled mList.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEvent() {
        viewBinding.back.setOnClickListener(this);
        viewBinding.search.setOnClickListener(this);
        viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly, which lines up with the adapter because both
                // hold the same list.
                AdviceListEntity.RowsBean mBean = mList.get(position);
                LegalAdviceInfoActivity.actionStart(LegalAdviceActivity.this, mBean);
            }
        });
    }

    @Override
    protected ActivityLegalAdviceBinding getViewBinding() {
        return ActivityLegalAdviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                DialogUtil.showLoadingDialog(this);
                refreshData();
                break;
        }
    }


    /**
     * Keeps the list passed in, not a copy, and renders each row from item_legaladvice, reusing
     * rows through a ViewHolder stored in the view tag.
     */
    public class LegalAdviceAdapter extends BaseAdapter {
        private List<AdviceListEntity.RowsBean> mList;

        public LegalAdviceAdapter(List<AdviceListEntity.RowsBean> list) {
            this.mList = list;
        }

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
            // Ids are positions, so they do not stay fixed for an entry across a refresh.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled row already carries its ViewHolder in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legaladvice, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            setItem(viewHolder, position, parent.getContext());
            return convertView;
        }

        /**
         * Every field and a new phone click listener are set on each bind, so a recycled row never
         * keeps the previous entry's text, image or number.
         */
        private void setItem(ViewHolder viewHolder, int position, final Context context) {
            final AdviceListEntity.RowsBean mBean = mList.get(position);
            viewHolder.mTvName.setText(mBean.name);
            viewHolder.jianjie.setText(mBean.description);
            GlideUtil.withUrl(viewHolder.mIvIcon, mBean.cover);

            viewHolder.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null contactNumber stops with a toast; otherwise a bottom dialog
                    // shows the number, and only its confirm action dials through the inherited
                    // call method, so 12345 becomes tel:12345.
                    String phone = mBean.contactNumber;
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToast(context, "暂无联系方式");
                        return;
                    }

                    DialogUtil.showBottomDialog(context, phone, new OneSelectListener() {
                        @Override
                        public void makeSure() {
                            call("tel:" + phone);
                        }
                    });
                }
            });
        }

        class ViewHolder {
            private final TextView mTvName;
            private final TextView jianjie;
            private final ImageView mIvIcon;
            private final ImageView phone;

            public ViewHolder(View itemView) {
                mIvIcon = itemView.findViewById(R.id.iv_icon);
                phone = itemView.findViewById(R.id.phone);
                mTvName = itemView.findViewById(R.id.tv_name);
                jianjie = itemView.findViewById(R.id.jianjie);
            }
        }
    }
}
