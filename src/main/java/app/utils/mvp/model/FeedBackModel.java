/*
 * Sends the feedback params unchanged through APIService.submitFeedback and returns the server's
 * code-and-message reply as a Flowable.
 */
package app.utils.mvp.model;

import app.utils.mvp.bean.BaseEntity;
import app.utils.mvp.contract.FeedBackContract;
import app.utils.mvp.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.Map;

public class FeedBackModel implements FeedBackContract.Model {

    @Override
    public Flowable<BaseEntity> submitFeedback(Map<String, String> params) {
        return RetrofitClient.getApi().submitFeedback(params);
    }
}
