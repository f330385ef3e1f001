/*
 * Pairs the area-list request across layers: the Model fetches a CityListBean for the given
 * params, the Presenter starts it with a Context, and View.onGetCityList receives it.
 */
package app.utils.mvp.contract;

import android.content.Context;

import app.utils.mvp.base.BaseView;
import app.utils.mvp.bean.CityListBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface CityListContract {

    interface Model {
        Flowable<CityListBean> getCityList(Map<String, String> params);
    }

    interface View extends BaseView {
        void onGetCityList(CityListBean bean);
    }

    interface Presenter {
        void getCityList(Map<String, String> params, Context mContext);
    }
}
