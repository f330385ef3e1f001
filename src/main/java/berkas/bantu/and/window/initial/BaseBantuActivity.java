/*
 * onCreate sets the order: layout, exit receiver, initView, then initData, so subclasses find
 * views in initView and start requests in initData. showLoading, hideLoading, onError and
 * bindAutoDispose match BaseView, so a subclass implementing a contract View gets them from here.
 * onDestroy unregisters the receiver and completes the lifecycle subject.
 */
package berkas.bantu.and.window.initial;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import app.utils.mvp.base.BasePresenter;

import berkas.bantu.and.R;
import berkas.bantu.and.utils.ProgressDialog;
import berkas.bantu.and.utils.UIUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * Base of the app's screens: sets the layout, then runs initView and initData. Every screen
 * finishes when the "app.kamu.hebat" broadcast (sent on logout) arrives. A screen's requests show
 * the loading dialog, and a failed one tells the user.
 */
public abstract class BaseBantuActivity<P extends BasePresenter> extends Activity {

    /**
     * Subclasses set it in initData, so it is still null during initView.
     */
    protected P mPresenter;

    /**
     * Completes only in onDestroy; bindAutoDispose uses it as the scope, so bound subscriptions
     * are disposed then.
     */
    private final CompletableSubject destroyed = CompletableSubject.create();
    /**
     * Keeps the receiver from being unregistered twice, which Android rejects with an
     * IllegalArgumentException.
     */
    private boolean receiverRegistered;
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        registerReceiver(exitReceiver, new IntentFilter("app.kamu.hebat"));
        receiverRegistered = true;
        initView();
        initData();
    }

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Fills the common title bar of a screen that is not bound by ButterKnife; back closes it.
     */
    protected void setCommonTitle(String title) {
        ((TextView) findViewById(R.id.common_title)).setText(title);
        findViewById(R.id.common_back_layout).setOnClickListener(v -> finish());
    }

    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    /**
     * The method name is ignored; every failure gets the same toast.
     */
    public void onError(Throwable e, String message) {
        UIUtils.handleFailure(this);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void pushUserBehavior(String event, String description) {
        Log.i("UserBehavior", event + ": " + description);
    }

    /**
     * Works only with the context that registered the receiver, which is this activity; after the
     * first call the flag makes later calls do nothing.
     */
    public void unRegisterBroadcastReceiver(Context context) {
        if (receiverRegistered) {
            receiverRegistered = false;
            context.unregisterReceiver(exitReceiver);
        }
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Every subscription bound here shares the one subject, so all of them end together when
        // the screen is destroyed.
        return AutoDispose.autoDisposable(() -> destroyed);
    }

    @Override
    protected void onDestroy() {
        unRegisterBroadcastReceiver(this);
        // Completing before super.onDestroy ends bound requests, so no reply callback reaches the
        // destroyed screen.
        destroyed.onComplete();
        super.onDestroy();
    }
}
