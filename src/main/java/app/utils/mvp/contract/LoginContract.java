/*
 * Pairs the logout request across layers: the Model sends the params and returns the BaseEntity
 * reply, the Presenter starts it with a Context, and the View gets the result in onLoginOut.
 */
package app.utils.mvp.contract;

import android.content.Context;

import app.utils.mvp.base.BaseView;
import app.utils.mvp.bean.BaseEntity;

import io.reactivex.Flowable;

import java.util.Map;

public interface LoginContract {

    interface Model {
        Flowable<BaseEntity> loginOut(Map<String, String> params);
    }

    interface View extends BaseView {
        void onGetImageCode(BaseEntity codeEntity);

        void onSendCode(BaseEntity sendCodeEntity);

        void onSendLogin(BaseEntity loginEntity);

        void onLoginOut(BaseEntity loginOutEntity);
    }

    interface Presenter {
        void loginOut(Map<String, String> params, Context mContext);
    }
}
