/*
 * Forwards the coupon list and delete requests to APIService with the caller's params as they are.
 * Both return KoinCouponEntity, and each goes through a newly built client.
 */
package app.utils.mvp.model;

import app.utils.mvp.bean.KoinCouponEntity;
import app.utils.mvp.contract.CouponListContract;
import app.utils.mvp.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class CouponListModel implements CouponListContract.Model {

    @Override
    public Flowable<KoinCouponEntity> getCouponList(Map<String, String> params) {
        return RetrofitClient.getApi().getCouponList(params);
    }

    @Override
    public Flowable<KoinCouponEntity> getCouponDelete(Map<String, String> params) {
        return RetrofitClient.getApi().getCouponDelete(params);
    }
}
