package app.utils.mvp.contract;

import android.content.Context;

import app.utils.mvp.base.BaseView;
import app.utils.mvp.bean.rEntity;

import io.reactivex.Flowable;

import java.util.Map;

public interface LoginContract {

    interface Model {
        Flowable<rEntity> loginOut(Map<String, String> params);
    }

    interface View extends BaseView {
        void onGetImageCode(rEntity codeEntity);

        void onSendCode(rEntity sendCodeEntity);

        void onSendLogin(rEntity loginEntity);

        void onLoginOut(rEntity loginOutEntity);
    }

    interface Presenter {
        void loginOut(Map<String, String> params, Context mContext);
    }
}
