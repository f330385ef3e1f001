/*
 * Fetches the area list by passing the params straight to APIService.getCityList, on a client
 * built anew for each call.
 */
package app.utils.mvp.model;

import app.utils.mvp.bean.CityListBean;
import app.utils.mvp.contract.CityListContract;
import app.utils.mvp.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class CityListModel implements CityListContract.Model {

    @Override
    public Flowable<CityListBean> getCityList(Map<String, String> params) {
        return RetrofitClient.getApi().getCityList(params);
    }
}
