/*
 * Holds the view a presenter reports to; isViewAttached only tests that attachView set a non-null
 * view.
 */
package app.utils.mvp.base;

import android.content.Context;

public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public boolean isViewAttached(Context mContext) {
        return mView != null;
    }
}
