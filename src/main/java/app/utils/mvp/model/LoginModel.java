/*
 * Sends logout params through APIService.loginOut on a newly built client and returns the plain
 * BaseEntity reply as a Flowable.
 */
package app.utils.mvp.model;

import app.utils.mvp.bean.BaseEntity;
import app.utils.mvp.contract.LoginContract;
import app.utils.mvp.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class LoginModel implements LoginContract.Model {

    @Override
    public Flowable<BaseEntity> loginOut(Map<String, String> params) {
        return RetrofitClient.getApi().loginOut(params);
    }
}
