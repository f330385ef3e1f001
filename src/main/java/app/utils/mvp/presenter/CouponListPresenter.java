/*
 * Fetches and deletes coupons through CouponListModel. Both methods check isViewAttached first,
 * show loading, sign the params with KoinFixedUtils, and bind the Flowable to the view with
 * bindAutoDispose. They then pass the KoinCouponEntity or the error to the view, hiding loading
 * either way.
 */
package app.utils.mvp.presenter;

import android.content.Context;

import app.utils.mvp.KoinFixedUtils;
import app.utils.mvp.base.BasePresenter;
import app.utils.mvp.bean.KoinCouponEntity;
import app.utils.mvp.contract.CouponListContract;
import app.utils.mvp.model.CouponListModel;
import app.utils.mvp.net.RxScheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class CouponListPresenter extends BasePresenter<CouponListContract.View>
        implements CouponListContract.Presenter {

    private CouponListContract.Model model;

    public CouponListPresenter() {
        model = new CouponListModel();
    }

    @Override
    public void getCouponList(Map<String, String> params, Context mContext) {

        if (!isViewAttached(mContext)) {
            return;
        }
        mView.showLoading();
        model.getCouponList(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<KoinCouponEntity>() {
                    @Override
                    public void accept(@NonNull KoinCouponEntity response) throws Exception {
                        mView.onGetCouponList(response);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        // The method name is passed as a tag so the view's single onError can tell
                        // which coupon request failed.
                        mView.onError(e, "getCouponList" );
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getCouponDelete(Map<String, String> params, Context mContext) {

        // A detached view drops the delete request entirely; nothing is queued or retried.
        if (!isViewAttached(mContext)) {
            return;
        }
        mView.showLoading();
        model.getCouponDelete(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<KoinCouponEntity>() {
                    @Override
                    public void accept(@NonNull KoinCouponEntity response) throws Exception {
                        // The delete reply has the same KoinCouponEntity type as the list, but it
                        // goes to onGetCouponDelete, which keeps delete results apart from list
                        // results in the view.
                        mView.onGetCouponDelete(response);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        mView.onError(e, "getCouponDelete" );
                        mView.hideLoading();
                    }
                });
    }
}
