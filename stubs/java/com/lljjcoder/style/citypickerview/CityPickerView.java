// Stand-in for the com.lljjcoder city picker: one list dialog per level (province, city, district)
// over a small bundled list; a choice at the last level calls onSelected, backing out calls onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {

    // province|city:district,district|city:district,...
    private static final String[] AREAS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区",
            "上海市|上海市:黄浦区,徐汇区,静安区,浦东新区",
            "广东省|广州市:天河区,越秀区,海珠区|深圳市:福田区,罗湖区,南山区",
            "浙江省|杭州市:上城区,拱墅区,西湖区|宁波市:海曙区,江北区,鄞州区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区|苏州市:姑苏区,吴中区,虎丘区",
    };

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        // The config is stored but never read, so every picker looks the same here; the library's
        // picker takes its title, wheel levels and style from this config.
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] provinces = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) {
            provinces[i] = AREAS[i].split("\\|")[0];
        }
        show("选择省份", provinces, p -> {
            String[] parts = AREAS[p].split("\\|");
            String[] cities = new String[parts.length - 1];
            for (int i = 1; i < parts.length; i++) {
                cities[i - 1] = parts[i].split(":")[0];
            }
            show("选择城市", cities, c -> {
                String[] districts = parts[c + 1].split(":")[1].split(",");
                show("选择区县", districts, d -> listener.onSelected(new ProvinceBean(provinces[p]),
                        new CityBean(cities[c]), new DistrictBean(districts[d])));
            });
        });
    }

    private interface Choice {
        void chosen(int which);
    }

    private void show(String title, String[] items, Choice choice) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (dialog, which) -> choice.chosen(which))
                .setNegativeButton("取消", (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }
}
