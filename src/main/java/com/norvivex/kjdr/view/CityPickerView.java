/*
 * Keeps three wheel views in step as a province, city and district picker over one province list.
 * Each wheel gets a fresh adapter that shows item names. Choosing a province rebuilds the city
 * wheel and then the districts of its first city, while choosing a city rebuilds only the
 * districts. The constructor starts all three wheels at position zero. getSelectedCity later reads
 * the three wheel positions back and copies the matching codes, ids, names and pids into a
 * ShenShiXian.
 */
package com.norvivex.kjdr.view;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.norvivex.kjdr.entity.City;
import com.norvivex.kjdr.entity.Districts;
import com.norvivex.kjdr.entity.Province;
import com.norvivex.kjdr.entity.ShenShiXian;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private Context context;
    private List<Province> provinces;
    private WheelView wheelProvince;
    private WheelView wheelCity;
    private WheelView wheelDistrict;

    public CityPickerView(Context context, List<Province> provinces, WheelView wheelProvince, WheelView wheelCity, WheelView wheelDistrict) {
        this.context = context;
        this.provinces = provinces;
        this.wheelProvince = wheelProvince;
        this.wheelCity = wheelCity;
        this.wheelDistrict = wheelDistrict;
        // init runs last because its adapters, listeners and first updates read the fields set
        // above.
        init();
    }

    private void init() {
        wheelProvince.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return provinces.size();
            }

            @Override
            public Object getItem(int index) {
                return provinces.get(index).getName();
            }

            // Returns the first index whose name equals o, so later entries that share a name are
            // never found; returns -1 when none match.
            @Override
            public int indexOf(Object o) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (provinces.get(i).getName().equals(o)) {
                        return i;
                    }
                }
                return -1;
            }
        });

        // Cities are rebuilt first, which puts the city wheel back at 0, so loading districts for
        // index 0 keeps the district wheel matching the city now shown.
        wheelProvince.setOnItemSelectedListener(index -> {
            updateCities(index);
            updateDistricts(0);
        });

        wheelCity.setOnItemSelectedListener(index -> updateDistricts(index));

        // The province wheel is placed at 0 before the updates because updateDistricts reads this
        // wheel's position to find the province.
        wheelProvince.setCurrentItem(0);
        updateCities(0);
        updateDistricts(0);
    }

    private void updateCities(int provinceIndex) {
        Province province = provinces.get(provinceIndex);
        // A null province or city list gives an empty city wheel instead of failing in the adapter.
        List<City> cities = province == null || province.getCities() == null ? new ArrayList<>() : province.getCities();
        // Each call installs a new adapter over the list taken just above, so the city wheel shows
        // only the chosen province's cities.
        wheelCity.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return cities.size();
            }

            @Override
            public Object getItem(int index) {
                return cities.get(index).getName();
            }

            @Override
            public int indexOf(Object o) {
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).getName().equals(o)) {
                        return i;
                    }
                }
                return -1;
            }
        });
        // Resets to the first city so the city position stays in range for the new, possibly
        // shorter list.
        wheelCity.setCurrentItem(0);
    }

    /**
     * Uses the province wheel's current position, so call this only after that wheel has settled.
     * A null province, a null or empty city list, a null city or a null district list gives an
     * empty district wheel.
     */
    private void updateDistricts(int cityIndex) {
        int provinceIndex = wheelProvince.getCurrentItem();
        // The checks run left to right, so each later getter is only reached once the earlier
        // values are non-null. Example: for a province with three cities and cityIndex 1, this
        // yields the second city's district list, or an empty list if that city is null or has
        // none.
        List<Districts> districts = provinces.get(provinceIndex) == null ? new ArrayList<>() : (provinces.get(provinceIndex).getCities() == null
                || provinces.get(provinceIndex).getCities().size() == 0
                || provinces.get(provinceIndex).getCities().get(cityIndex) == null
                || provinces.get(provinceIndex).getCities().get(cityIndex).getDistricts() == null ? new ArrayList<>()
                : provinces.get(provinceIndex).getCities().get(cityIndex).getDistricts());
        wheelDistrict.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return districts.size();
            }

            @Override
            public Object getItem(int index) {
                return districts.get(index).getName();
            }

            @Override
            public int indexOf(Object o) {
                for (int i = 0; i < districts.size(); i++) {
                    if (districts.get(i).getName().equals(o)) {
                        return i;
                    }
                }
                return -1;
            }
        });
        wheelDistrict.setCurrentItem(0);
    }

    /**
     * cityIndex and districtIndex are used directly against the current province's lists, so this
     * relies on the listeners having kept the three wheels in step.
     */
    public ShenShiXian getSelectedCity() {
        int provinceIndex = wheelProvince.getCurrentItem();
        int cityIndex = wheelCity.getCurrentItem();
        int districtIndex = wheelDistrict.getCurrentItem();
        ShenShiXian shengShiXian = new ShenShiXian();
        shengShiXian.Shencode = provinces.get(provinceIndex).getCode();
        shengShiXian.Shenid = provinces.get(provinceIndex).getId();
        shengShiXian.Shenname = provinces.get(provinceIndex).getName();
        shengShiXian.Shenpid = provinces.get(provinceIndex).getPid();
        if (provinces.get(provinceIndex) == null
                || provinces.get(provinceIndex).getCities() == null
                || provinces.get(provinceIndex).getCities().size() == 0) {
            // With no cities, the city name falls back to the province name, and the city code, id
            // and pid are left unset on the result.
            shengShiXian.Shiname = provinces.get(provinceIndex).getName();
        } else {
            shengShiXian.Shicode = provinces.get(provinceIndex).getCities().get(cityIndex).getCode();
            shengShiXian.Shiid = provinces.get(provinceIndex).getCities().get(cityIndex).getId();
            shengShiXian.Shiname = provinces.get(provinceIndex).getCities().get(cityIndex).getName();
            shengShiXian.Shipid = provinces.get(provinceIndex).getCities().get(cityIndex).getPid();
        }
        if (provinces.get(provinceIndex) == null
                || provinces.get(provinceIndex).getCities() == null
                || provinces.get(provinceIndex).getCities().size() == 0
                || provinces.get(provinceIndex).getCities().get(cityIndex).getDistricts() == null
                || provinces.get(provinceIndex).getCities().get(cityIndex).getDistricts().size() == 0){
            // Likewise, when the chosen city has a null or empty district list, the district name
            // becomes the province name and the other district fields stay unset.
            shengShiXian.Xianname = provinces.get(provinceIndex).getName();
        } else {
            shengShiXian.Xiancode = provinces.get(provinceIndex).getCities().get(cityIndex).getDistricts().get(districtIndex).getCode();
            shengShiXian.Xianid = provinces.get(provinceIndex).getCities().get(cityIndex).getDistricts().get(districtIndex).getId();
            shengShiXian.Xianname = provinces.get(provinceIndex).getCities().get(cityIndex).getDistricts().get(districtIndex).getName();
            shengShiXian.Xianpid = provinces.get(provinceIndex).getCities().get(cityIndex).getDistricts().get(districtIndex).getPid();
        }
        return shengShiXian;
    }
}
