/*
 * Carries a feedback submission from the Presenter to the Model and back to View.onFeedback, with
 * the plain code-and-message BaseEntity as the reply.
 */
package app.utils.mvp.contract;

import android.content.Context;

import app.utils.mvp.base.BaseView;
import app.utils.mvp.bean.BaseEntity;

import io.reactivex.Flowable;

import java.util.Map;

public interface FeedBackContract {

    interface Model {
        Flowable<BaseEntity> submitFeedback(Map<String, String> params);
    }

    interface View extends BaseView {
        void onFeedback(BaseEntity entity);
    }

    interface Presenter {
        void submitFeedback(Map<String, String> params, Context mContext);
    }
}
