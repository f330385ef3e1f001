/*
 * Implements the bank-card Model by handing each params map straight to the matching APIService
 * call. Every call builds a fresh client through RetrofitClient.getApi, so a changed base URL
 * property applies to the next request. Nothing is sent until the returned Flowable is subscribed.
 */
package app.utils.mvp.model;

import app.utils.mvp.bean.AuthenticationEntity;
import app.utils.mvp.bean.KoinCommonEntity;
import app.utils.mvp.bean.OptionBean;
import app.utils.mvp.contract.BankInfoContract;
import app.utils.mvp.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class BankInfoModel implements BankInfoContract.Model {

    @Override
    public Flowable<AuthenticationEntity> getAuthenticationInfo(Map<String, String> params) {
        // The names differ here: getAuthenticationInfo is served by getAuthBankInfo.
        return RetrofitClient.getApi().getAuthBankInfo(params);
    }

    @Override
    public Flowable<OptionBean> getOptionInfo(Map<String, String> params) {
        return RetrofitClient.getApi().getOptionInfo(params);
    }

    @Override
    public Flowable<KoinCommonEntity> uploadBankcard(Map<String, String> params) {
        return RetrofitClient.getApi().uploadBankcard(params);
    }

    @Override
    public Flowable<KoinCommonEntity> updateBankcard(Map<String, String> params) {
        return RetrofitClient.getApi().updateBankcard(params);
    }
}
