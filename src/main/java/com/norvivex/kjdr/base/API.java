/*
 * Server endpoint addresses, each built as URL plus a fixed path. All are static strings computed
 * once when the class first initializes, in declaration order. Because the derived fields copy
 * URL's value at that moment, assigning a new URL later leaves every endpoint unchanged. Each
 * field must be reassigned on its own to move it. The fields are not final, so any code can
 * reassign one and every later reader sees the change.
 */
package com.norvivex.kjdr.base;

public class API {
    /**
     * Must stay first: static initializers run top to bottom, so every field below reads URL after
     * it is set.
     */
    public static String URL = "http://api.sample.example";

    /**
     * Both SMS endpoints share the /open/common/sms prefix.
     */
    public static String SMSCAPTCHA = URL + "/open/common/sms/captcha";

    public static String LOGIN = URL + "/open/common/sms/login";

    //机构列表
    public static String INSTITUTIONSLIST = URL + "/open/institutions/list";

    //机构列表
    public static String INSTITUTIONSLIST2 = URL + "/open/institutions/list/v2";

    //服务项目
    public static String SERVICELIST = URL + "/open/service/list";

    //健康视频类型
    public static String HEALTHVIDEOCATEGORY = URL + "/open/healthVideo/category";

    //健康视频列表
    public static String HEALTHVIDEOCATEGORYLIST = URL + "/open/healthVideo/category/list";

    //资讯列表
    public static String COMMUNICATIONLIST = URL + "/open/communication/list";

    //首页轮播图
    public static String COMMONCAROUSEL = URL + "/open/common/carousel";

    //文娱视频列表
    public static String ENTERTAINMENTVIDEOLIST = URL + "/open/entertainmentVideo/list";

    //建议列表
    public static String ADVICELIST = URL + "/open/advice/list";

    //商品列表
    public static String COMMODITYLIST = URL + "/open/commodity/list";

    //收货地址列表
    public static String ADDRESSLIST = URL + "/open/address/list";

    //添加收货地址
    public static String ADDRESS = URL + "/open/address";

    //设置默认收货地址
    public static String ADDRESSDEFAULT = URL + "/open/address/default";

    //合伙人申请
    public static String PARTNERAPPLY = URL + "/open/partner/apply";

    //我的
    public static String MYINFO = URL + "/open/myinfo";

    //订单列表
    public static String ORDERLIST = URL + "/open/commodity/order/list";

    //上传返回资源路径
    public static String RESOURCESSTATIC = URL + "/open/resources/static";

    //会员升级
    public static String MYINFOUPGRADE = URL + "/open/myinfo/upgrade";

    /**
     * Fields from here on have no label; their purpose follows only from their paths.
     */
    public static String HEALTHCARELIST = URL + "/open/healthcare/list";

    /**
     * OPENCART is the bare cart path; OPENCARTALL and OPENCARTLIST add one more segment each.
     */
    public static String OPENCART = URL + "/open/cart";

    public static String OPENCARTALL = URL + "/open/cart/all";

    public static String OPENCARTLIST = URL + "/open/cart/list";

    /**
     * Pay, order and repay share the /open/commodity prefix, as do the list and order list paths
     * above.
     */
    public static String COMMODITYPAY = URL + "/open/commodity/pay";

    public static String COMMODITYORDER = URL + "/open/commodity/order";

    public static String COMMODITYREPAY = URL + "/open/commodity/repay";

    public static String COMMONUPLOAD = URL + "/open/common/upload";

    public static String PHYSICALPACKAGEPAY = URL + "/open/physicalPackage/pay";

    //注销
    public static String SIGNOUT = URL + "/open/common/account/cancel";

    //广告
    public static String longImglist = URL + "/open/common/longImg/list";

    /**
     * The three dictionary endpoints end in /dict, and each sits under a different parent path.
     */
    public static String PROVINCEDICT = URL + "/open/province/dict";

    public static String CITYDICT = URL + "/open/city/dict";

    public static String OTHERDICT = URL + "/open/other/dict";

    public static String INFORMATIONLIST = URL + "/open/information/list";

    public static String PENSIONTAILOR = URL + "/open/pension/tailor";

    public static String CARELIST = URL + "/open/care/list";

    public static String DECORATIONLIST = URL + "/open/decoration/list";

    public static String PROPERTYLIST = URL + "/open/property/list";

    public static String COOPERATIONAPPLY = URL + "/open/cooperation/apply";

    public static String COMMUNITYINFOLIST = URL + "/open/communityInfo/list";

    public static String COMMUNITYINFOVOTE = URL + "/open/communityInfo/vote";

    public static String RANKINGLIST = URL + "/open/ranking/list";

    /**
     * The bare communityInfo path; the list, vote and myself list paths all extend it.
     */
    public static String COMMUNITYINFO = URL + "/open/communityInfo";

    public static String COMMUNITYINFOMYSELFLIST = URL + "/open/communityInfo/myself/list";

    /**
     * OPENCITY and OPENDISTRICT have no /dict suffix, unlike CITYDICT above.
     */
    public static String OPENCITY = URL + "/open/city";

    public static String OPENDISTRICT = URL + "/open/district";
}
