/*
 * Drives the bank-card screen: it fetches authentication info and select options, and submits a
 * new or changed bank card. Each method returns early unless isViewAttached accepts the context,
 * passes the params through KoinFixedUtils.sign, asks the model for a Flowable, applies
 * RxScheduler.Flo_io_main, binds it with bindAutoDispose, then hands the reply or error to a view
 * callback.
 */
package app.utils.mvp.presenter;

import android.content.Context;

import app.utils.mvp.KoinFixedUtils;
import app.utils.mvp.base.BasePresenter;
import app.utils.mvp.bean.AuthenticationEntity;
import app.utils.mvp.bean.KoinCommonEntity;
import app.utils.mvp.bean.OptionBean;
import app.utils.mvp.contract.BankInfoContract;
import app.utils.mvp.model.BankInfoModel;
import app.utils.mvp.net.RxScheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class BankInfoPresenter extends BasePresenter<BankInfoContract.View>
        implements BankInfoContract.Presenter {

    /**
     * Set once in the constructor and held as the contract interface, so BankInfoModel is chosen
     * only there.
     */
    private BankInfoContract.Model model;

    public BankInfoPresenter() {
        model = new BankInfoModel();
    }

    @Override
    public void getAuthenticationInfo(Map<String, String> params, Context mContext) {

        // The guard comes before showLoading, so for a detached view no indicator appears and the
        // request is dropped rather than queued.
        if (!isViewAttached(mContext)) {
            return;
        }
        mView.showLoading();
        // The model receives the map returned by KoinFixedUtils.sign, not the caller's map
        // directly.
        model.getAuthenticationInfo(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuthenticationEntity>() {
                    @Override
                    public void accept(@NonNull AuthenticationEntity response) throws Exception {
                        // The reply reaches the view before hideLoading, so the indicator is still
                        // up while onGetAuthenticationInfo runs.
                        mView.onGetAuthenticationInfo(response);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        // The tag names the failing request so the view's single onError can tell
                        // the four calls apart; hideLoading follows so the indicator is cleared on
                        // failure too.
                        mView.onError(e, "getAuthenticationInfo" );
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getOptionInfo(Map<String, String> params, Context mContext) {

        if (!isViewAttached(mContext)) {
            return;
        }
        // Unlike the other three methods, this one never calls showLoading or hideLoading, so the
        // option request leaves the loading indicator untouched.
        model.getOptionInfo(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OptionBean>() {
                    @Override
                    public void accept(@NonNull OptionBean response) throws Exception {
                        mView.onGetOptionInfo(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        mView.onError(e, "getOptionInfo" );
                    }
                });
    }

    @Override
    public void uploadBankcard(Map<String, String> params, Context mContext) {

        if (!isViewAttached(mContext)) {
            return;
        }
        mView.showLoading();
        model.uploadBankcard(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<KoinCommonEntity>() {
                    @Override
                    public void accept(@NonNull KoinCommonEntity response) throws Exception {
                        mView.onUploadBankcard(response);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        mView.onError(e, "uploadBankcard" );
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void updateBankcard(Map<String, String> params, Context mContext) {

        if (!isViewAttached(mContext)) {
            return;
        }
        mView.showLoading();
        // This follows the same flow as uploadBankcard, but it uses its own model call, routes the
        // reply to onUpdateBankcard, and tags failures "updateBankcard".
        model.updateBankcard(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<KoinCommonEntity>() {
                    @Override
                    public void accept(@NonNull KoinCommonEntity response) throws Exception {
                        mView.onUpdateBankcard(response);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        mView.onError(e, "updateBankcard" );
                        mView.hideLoading();
                    }
                });
    }
}
