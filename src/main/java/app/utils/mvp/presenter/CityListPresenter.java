/*
 * Loads the city list: once isViewAttached accepts the context, it shows loading, sends the signed
 * params through CityListModel, and passes either the CityListBean or the error to the view,
 * hiding loading in both cases.
 */
package app.utils.mvp.presenter;

import android.content.Context;

import app.utils.mvp.KoinFixedUtils;
import app.utils.mvp.base.BasePresenter;
import app.utils.mvp.bean.CityListBean;
import app.utils.mvp.contract.CityListContract;
import app.utils.mvp.model.CityListModel;
import app.utils.mvp.net.RxScheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class CityListPresenter extends BasePresenter<CityListContract.View>
        implements CityListContract.Presenter {

    private CityListContract.Model model;

    public CityListPresenter() {
        model = new CityListModel();
    }

    @Override
    public void getCityList(Map<String, String> params, Context mContext) {

        if (!isViewAttached(mContext)) {
            return;
        }
        mView.showLoading();
        model.getCityList(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CityListBean>() {
                    @Override
                    public void accept(@NonNull CityListBean response) throws Exception {
                        // The list is delivered before hideLoading, so the view handles it while
                        // the indicator is still showing.
                        mView.onGetCityList(response);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        // The "getCityList" tag identifies this request in the view's shared
                        // onError handler.
                        mView.onError(e, "getCityList" );
                        mView.hideLoading();
                    }
                });
    }
}
