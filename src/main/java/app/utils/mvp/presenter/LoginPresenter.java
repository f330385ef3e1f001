/*
 * Runs the logout request. If a view is attached, it shows loading, signs the params and
 * subscribes through the io-to-main scheduler transformer and the view's auto-dispose binding. The
 * reply and the error path each end by hiding loading.
 */
package app.utils.mvp.presenter;

import android.content.Context;

import app.utils.mvp.KoinFixedUtils;
import app.utils.mvp.base.BasePresenter;
import app.utils.mvp.bean.BaseEntity;
import app.utils.mvp.contract.LoginContract;
import app.utils.mvp.model.LoginModel;
import app.utils.mvp.net.RxScheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Logs the user out and passes the plain BaseEntity reply to the view.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter {

    private LoginContract.Model model;

    public LoginPresenter() {
        model = new LoginModel();
    }

    @Override
    public void loginOut(Map<String, String> params, Context mContext) {

        // With no view, nothing is sent and no callback fires; the Context is not consulted.
        if (!isViewAttached(mContext)) {
            return;
        }
        mView.showLoading();
        // Signing happens here on a copy, so the caller's map never gains sign; {token=t1} goes
        // out as {token=t1, sign=<32 hex digits>}.
        model.loginOut(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(@NonNull BaseEntity response) throws Exception {
                        mView.onLoginOut(response);
                        // Hiding comes after onLoginOut, so the callback runs while the dialog
                        // still shows.
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        // The method name lets the view tell which request failed.
                        mView.onError(e, "loginOut" );
                        mView.hideLoading();
                    }
                });
    }
}
