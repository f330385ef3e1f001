/*
 * Submits one feedback form. When isViewAttached accepts the context, it shows loading and sends
 * the params, signed by KoinFixedUtils, through FeedBackModel. The reply goes to onFeedback and
 * the error to onError tagged "submitFeedback", with loading hidden afterwards in both branches.
 */
package app.utils.mvp.presenter;

import android.content.Context;

import app.utils.mvp.KoinFixedUtils;
import app.utils.mvp.base.BasePresenter;
import app.utils.mvp.bean.BaseEntity;
import app.utils.mvp.contract.FeedBackContract;
import app.utils.mvp.model.FeedBackModel;
import app.utils.mvp.net.RxScheduler;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Sends user feedback and passes the plain BaseEntity reply to the view.
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.View>
        implements FeedBackContract.Presenter {

    /**
     * Created once in the constructor and held as the contract interface, so FeedBackModel is
     * chosen only there.
     */
    private FeedBackContract.Model model;

    public FeedBackPresenter() {
        model = new FeedBackModel();
    }

    @Override
    public void submitFeedback(Map<String, String> params, Context mContext) {

        if (!isViewAttached(mContext)) {
            return;
        }
        mView.showLoading();
        model.submitFeedback(KoinFixedUtils.sign(params))
                .compose(RxScheduler.Flo_io_main())
                // 绑定生命周期，自动解除订阅
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(@NonNull BaseEntity response) throws Exception {
                        // onFeedback runs before hideLoading, so the indicator is still visible
                        // while the view handles the reply.
                        mView.onFeedback(response);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {

                        mView.onError(e, "submitFeedback" );
                        mView.hideLoading();
                    }
                });
    }
}
