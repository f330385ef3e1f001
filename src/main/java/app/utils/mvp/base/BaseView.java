package app.utils.mvp.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every presenter calls on its view.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable e, String method);

    /**
     * Stops delivering a request's result once the view's lifecycle has ended.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
