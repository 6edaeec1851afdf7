/*
 * Receives the ShenShiXian that the city dialog's confirm button reports.
 */
package com.norvivex.kjdr.listener;

import com.norvivex.kjdr.entity.ShenShiXian;

public interface CitySelectListener {
    public void selecte(ShenShiXian city);
}
