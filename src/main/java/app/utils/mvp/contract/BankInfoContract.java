/*
 * Groups the bank-card interfaces by layer. Each Presenter request takes a parameter map and a
 * Context, and the Model method of the same name returns the server reply as a Flowable. The View
 * receives that reply through the matching on callback. Uploading and updating a card both answer
 * with only a code and a message, while the info call returns the saved card.
 */
package app.utils.mvp.contract;

import android.content.Context;

import app.utils.mvp.base.BaseView;
import app.utils.mvp.bean.AuthenticationEntity;
import app.utils.mvp.bean.KoinCommonEntity;
import app.utils.mvp.bean.OptionBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface BankInfoContract {

    interface Model {
        Flowable<AuthenticationEntity> getAuthenticationInfo(Map<String, String> params);

        /**
         * The request test passes type=bank here to get the list of bank names.
         */
        Flowable<OptionBean> getOptionInfo(Map<String, String> params);

        Flowable<KoinCommonEntity> uploadBankcard(Map<String, String> params);

        Flowable<KoinCommonEntity> updateBankcard(Map<String, String> params);
    }

    interface View extends BaseView {
        void onGetAuthenticationInfo(AuthenticationEntity entity);

        void onGetOptionInfo(OptionBean bean);

        void onUploadBankcard(KoinCommonEntity entity);

        void onUpdateBankcard(KoinCommonEntity entity);
    }

    interface Presenter {
        void getAuthenticationInfo(Map<String, String> params, Context mContext);

        void getOptionInfo(Map<String, String> params, Context mContext);

        void uploadBankcard(Map<String, String> params, Context mContext);

        void updateBankcard(Map<String, String> params, Context mContext);
    }
}
