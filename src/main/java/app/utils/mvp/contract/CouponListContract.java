/*
 * Links the coupon screen's two requests, listing and deleting, across Model, Presenter and View.
 * Both replies use KoinCouponEntity, and the coupon screen reads only the code and message of a
 * delete reply.
 */
package app.utils.mvp.contract;

import android.content.Context;

import app.utils.mvp.base.BaseView;
import app.utils.mvp.bean.KoinCouponEntity;

import io.reactivex.Flowable;

import java.util.Map;

public interface CouponListContract {

    interface Model {
        Flowable<KoinCouponEntity> getCouponList(Map<String, String> params);

        Flowable<KoinCouponEntity> getCouponDelete(Map<String, String> params);
    }

    interface View extends BaseView {
        void onGetCouponList(KoinCouponEntity entity);

        void onGetCouponDelete(KoinCouponEntity entity);
    }

    interface Presenter {
        void getCouponList(Map<String, String> params, Context mContext);

        void getCouponDelete(Map<String, String> params, Context mContext);
    }
}
