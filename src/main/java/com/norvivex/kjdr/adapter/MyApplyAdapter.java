package com.norvivex.kjdr.adapter;

/**
 * 我的申请
 */
public class MyApplyAdapter {

}
