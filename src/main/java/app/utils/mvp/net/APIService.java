package app.utils.mvp.net;

import app.utils.mvp.bean.AuthInfoEntity;
import app.utils.mvp.bean.AuthenticationEntity;
import app.utils.mvp.bean.BaseEntity;
import app.utils.mvp.bean.CardEntityResponse;
import app.utils.mvp.bean.CityListBean;
import app.utils.mvp.bean.GMsgEntity;
import app.utils.mvp.bean.HomeBannerEntity;
import app.utils.mvp.bean.KoinAuthenticationEntity;
import app.utils.mvp.bean.KoinBorrowListEntity;
import app.utils.mvp.bean.KoinCommonEntity;
import app.utils.mvp.bean.KoinCouponEntity;
import app.utils.mvp.bean.KoinDeferEntity;
import app.utils.mvp.bean.KoinLoanBannerEntity;
import app.utils.mvp.bean.KoinLoanListEntity;
import app.utils.mvp.bean.KoinUserInfoEntity;
import app.utils.mvp.bean.OptionBean;
import app.utils.mvp.bean.SwapTokenEntity;
import app.utils.mvp.bean.UploadIdCardBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the app's server. Every call is a form-encoded POST whose fields come
 * only from the given map. Paths have no leading slash, so they resolve under the base URL's path;
 * updateBankcard is the one path under gateway/ rather than v1/. Retrofit rejects a null key or
 * value in a field map, so callers must drop or replace nulls before calling. Each returned
 * Flowable sends its request when subscribed, once per subscription, not when the method is
 * called. Several methods share one path and differ only in the bean the reply is parsed into.
 * v1/order/couponList backs both getCoupon and getCouponList. v1/user/upload/add backs
 * uploadUserInfo, addAppList and addPhoneList. A server change to one of these paths therefore
 * affects every method that uses it.
 */
public interface APIService {

    /**
     * 发送验证码
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/verify/sms/send")
    Flowable<BaseEntity> sendCode(@FieldMap Map<String, String> map);

    /**
     * 登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/login")
    Flowable<BaseEntity> sendLogin(@FieldMap Map<String, String> map);

    /**
     * 获取图片验证码
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/verify/captcha/info")
    Flowable<BaseEntity> getImageCode(@FieldMap Map<String, String> map);

    /**
     * 获取用户信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/info")
    Flowable<KoinUserInfoEntity> getUserInfo(@FieldMap Map<String, String> map);
    /**
     * 获取延期信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/repay/check")
    Flowable<KoinDeferEntity> getDeferStatus(@FieldMap Map<String, String> map);
    /**
     * 上传个人信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/auth/userInfoV2")
    Flowable<KoinCommonEntity> uploadDetails(@FieldMap Map<String, String> map);
    /**
     * 获取图片上传密匙
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/uploan/key")
    Flowable<CardEntityResponse.UploadKeys> getImageParams(@FieldMap Map<String, String> map);
    /**
     * 上传OCR 证件照
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/advance/ocrIdentity")
    Flowable<UploadIdCardBean> uploadIdCard(@FieldMap Map<String, String> map);
    /**
     * 上传视频
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/auth/videoInfo")
    Flowable<KoinCommonEntity> uploadVideo(@FieldMap Map<String, String> map);
    /**
     * 上传银行卡信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/auth/bankCardInfo")
    Flowable<KoinCommonEntity> uploadBankcard(@FieldMap Map<String, String> map);
    /**
     * 获取选项信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/auth/selectInfo")
    Flowable<OptionBean> getOptionInfo(@FieldMap Map<String, String> map);
    /**
     * 获取城市信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/auth/areaInfo")
    Flowable<CityListBean> getCityList(@FieldMap Map<String, String> map);
    /**
     * 获取首页banner
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/operate/banner")
    Flowable<HomeBannerEntity> getBanner(@FieldMap Map<String, String> map);
    /**
     * 获取贷款首页banner
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/market/banner/list")
    Flowable<KoinLoanBannerEntity> getLoanPageBanner(@FieldMap Map<String, String> map);
    /**
     * 获取公告信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/loan/notice/newInfo")
    Flowable<BaseEntity> getNotice(@FieldMap Map<String, String> map);
    /**
     * 获取消息信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/push/list")
    Flowable<GMsgEntity> getMessageList(@FieldMap Map<String, String> map);
    /**
     * 获取贷款记录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/order/orderList")
    Flowable<KoinBorrowListEntity> getLoanOrderList(@FieldMap Map<String, String> map);
    /**
     * 获取贷款列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/market/loan/list")
    Flowable<KoinLoanListEntity> getLoanList(@FieldMap Map<String, String> map);

    /**
     * 获取还款列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/order/billList")
    Flowable<KoinBorrowListEntity> getRepayList(@FieldMap Map<String, String> map);

    /**
     * 获取优惠券
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/order/couponList")
    Flowable<KoinCouponEntity> getCoupon(@FieldMap Map<String, String> map);

    /**
     * 获取优惠券列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/order/couponList")
    Flowable<KoinCouponEntity> getCouponList(@FieldMap Map<String, String> map);

    /**
     * 删除优惠券
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/order/couponDel")
    Flowable<KoinCouponEntity> getCouponDelete(@FieldMap Map<String, String> map);

    /**
     * 上传手持身份证
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/advance/idCheck")
    Flowable<KoinCommonEntity> uploadHandIdCard(@FieldMap Map<String, String> map);

    /**
     * 上传用户信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/upload/add")
    Flowable<KoinCommonEntity> uploadUserInfo(@FieldMap Map<String, String> map);

    /**
     * 保存活体检测结果
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/advance/saveResult")
    Flowable<KoinCommonEntity> uploadLiveInfo(@FieldMap Map<String, String> map);

    /**
     * add/写入
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/upload/add")
    Flowable<BaseEntity> addAppList(@FieldMap Map<String, String> map);

    /**
     * add/写入
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/upload/add")
    Flowable<BaseEntity> addPhoneList(@FieldMap Map<String, String> map);

    /**
     * 上传生活信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/auth/lifeInfo")
    Flowable<KoinCommonEntity> uploadLife(@FieldMap Map<String, String> map);

    /**
     * v1/user/auth/authInfo is declared three times. getAuthIDInfo, getAuthPersonInfo and
     * getAuthBankInfo send the same request and differ only in the bean the reply body is parsed
     * into. This one reads it as KoinAuthenticationEntity.
     */
    @FormUrlEncoded
    @POST("v1/user/auth/authInfo")
    Flowable<KoinAuthenticationEntity> getAuthIDInfo(@FieldMap Map<String, String> map);

    /**
     * Same authInfo request as getAuthIDInfo, with the body parsed as AuthInfoEntity. A change to
     * this reply's fields has to be checked against all three beans.
     */
    @FormUrlEncoded
    @POST("v1/user/auth/authInfo")
    Flowable<AuthInfoEntity> getAuthPersonInfo(@FieldMap Map<String, String> map);

    /**
     * Same authInfo request again, parsed as AuthenticationEntity. This is the type BankInfoPresenter
     * hands to onGetAuthenticationInfo.
     */
    @FormUrlEncoded
    @POST("v1/user/auth/authInfo")
    Flowable<AuthenticationEntity> getAuthBankInfo(@FieldMap Map<String, String> map);

    /**
     * 添加意见反馈
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/feedback/add")
    Flowable<BaseEntity> submitFeedback(@FieldMap Map<String, String> map);

    /**
     * 修改银行卡信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("gateway/user/modifyBankcard")
    Flowable<KoinCommonEntity> updateBankcard(@FieldMap Map<String, String> map);

    /**
     * swapToken
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/swapToken")
    Flowable<SwapTokenEntity> changeToken(@FieldMap Map<String, String> map);

    /**
     * 获取用户登录方式
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/loginGateWay")
    Flowable<BaseEntity> getLoginType(@FieldMap Map<String, String> map);

    /**
     * 退出登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/logout")
    Flowable<BaseEntity> loginOut(@FieldMap Map<String, String> map);

    /**
     * 添加记录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/market/record/add")
    Flowable<KoinLoanBannerEntity> addRecord(@FieldMap Map<String, String> map);

    /**
     * 上传推送 token
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/fcmToken")
    Flowable<GMsgEntity> pushToken(@FieldMap Map<String, String> map);

    /**
     * 创建订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("v1/order/add")
    Flowable<BaseEntity> addOrder(@FieldMap Map<String, String> map);

}
