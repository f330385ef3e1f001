/*
 * Runs the settings screen: a restyled title bar, the app's version label, and click targets for
 * back, logout, feedback and about-us. initView binds the views and then styles the header.
 * initData creates and attaches the LoginPresenter and reads versionName from the package manager.
 * Logging out is a round trip: loginOut shows a progress dialog and sends the request through the
 * presenter. The answer arrives in onLoginOut, which on success clears local login state, notifies
 * other components, opens HomeActivityBantu and finishes. The image-code, send-code and login
 * callbacks of the contract are left empty here.
 */
package berkas.bantu.and.window;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.utils.mvp.bean.BaseEntity;
import app.utils.mvp.contract.LoginContract;
import app.utils.mvp.presenter.LoginPresenter;

import berkas.bantu.and.R;
import berkas.bantu.and.utils.FixedUtilsBantu;
import berkas.bantu.and.utils.ProgressDialog;
import berkas.bantu.and.utils.UIUtils;
import berkas.bantu.and.window.initial.BaseBantuActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mylibrary.entity.loginMessageEvent;
import com.example.mylibrary.utils.FileUtil;
import com.example.mylibrary.utils.Jump;
import com.example.mylibrary.utils.SharedPreferencesUtils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingActivityBantu extends BaseBantuActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.common_back_img)
    ImageView commonBackImg;

    @BindView(R.id.common_back_layout)
    RelativeLayout commonBackLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_title_lin)
    LinearLayout commonTitleLin;
    @BindView(R.id.setting_ablut_us)
    LinearLayout settingAblutUs;
    @BindView(R.id.setting_versionCode)
    TextView settingVersionCode;
    @BindView(R.id.setting_yjfk)
    LinearLayout settingYjfk;

    @BindView(R.id.setting_loginout_btn)
    TextView settingLoginoutBtn;

    /**
     * This screen never requests an image code, a send code or a login, so these contract
     * callbacks do nothing.
     */
    @Override
    public void onGetImageCode(BaseEntity codeEntity) {

    }

    @Override
    public void onSendCode(BaseEntity sendCodeEntity) {

    }

    @Override
    public void onSendLogin(BaseEntity loginEntity) {

    }

    @Override
    public void initView() {
        // Binding must come first, because every following line dereferences a bound field.
        ButterKnife.bind(this);
        commonBackImg.setBackgroundResource(R.drawable.bantu_back_white);
        // Clearing the background lets the white back icon and white title show against the
        // screen's own header.
        commonTitleLin.setBackground(null);
        commonTitle.setText("Setel");
        commonTitle.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        // loginOut uses mPresenter, so this must have run before the logout button can work.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        try {
            PackageManager manager = getApplicationContext().getPackageManager();
            // Flags of 0 request only the basic PackageInfo, which is enough to read versionName.
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            settingVersionCode.setText("V"+info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.common_back_layout, R.id.setting_loginout_btn,R.id.setting_ablut_us,R.id.setting_yjfk})
    public void onViewClicked(View view) {
        // The cases match the ids listed in @OnClick, so each bound view leads to exactly one
        // action.
        switch (view.getId()) {
            case R.id.setting_loginout_btn:
                loginOut();
                break;
            case R.id.common_back_layout:
                finish();
                break;
            case R.id.setting_yjfk:
                // The behaviour event is recorded before the feedback screen is opened.
                pushUserBehavior("log_center_advice", "个人中心意见反馈点击");
                Jump.forward(this, FeedbackActivityBantu.class);
                break;
            case R.id.setting_ablut_us:
                // The web screen receives its title and the about-us URL through this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", "Belajar tentang kami");
                bundle.putString("url", FixedUtilsBantu.ABOUT_US_URL);
                Jump.forward(this, WebActivityBantu.class,bundle);
                break;
            default:
                break;
        }
    }

    private void loginOut() {
        ProgressDialog.getInstance().show(this);
        // The map starts empty, and addCommonParams adds the shared request parameters before the
        // presenter sends it.
        HashMap<String, String> params = new HashMap<>();
        mPresenter.loginOut(FixedUtilsBantu.addCommonParams(params), this);
    }

    @Override
    public void onLoginOut(BaseEntity loginOutEntity) {
        // A null result is ignored without any message.
        if (null != loginOutEntity) {
            // Only code 1 counts as success, and for any other code the server's message is shown
            // as a toast.
            if (1 == loginOutEntity.getCode()) {//退出成功
                // The "" default keeps equals from being called on null when no login type was
                // ever stored.
                if(SharedPreferencesUtils.getString(this,"whatlogin","").equals("firebase")){
                    FirebaseAuth.getInstance().signOut();//sign out firebase用户
                }
                showToast(UIUtils.getString(R.string.loginoutsuccess));
                FileUtil.Logout(this);
                Intent intent = new Intent();
                intent.setAction("app.kamu.hebat");
                sendBroadcast(intent);
                // The stored token and user info are deleted before the EventBus event, so
                // subscribers see the logged-out state.
                SharedPreferencesUtils.delete(this,"token");
                SharedPreferencesUtils.delete(this, "UserInfo");
                EventBus.getDefault().post(new loginMessageEvent("loginOut"));
                // The receiver is unregistered before this activity finishes, so it is not left
                // registered.
                unRegisterBroadcastReceiver(SettingActivityBantu.this);//注销广播
                // Opening home and then finishing keeps the back button from returning to settings
                // after logout.
                Jump.forward(this, HomeActivityBantu.class);
                finish();
            } else {
                showToast(loginOutEntity.getMsg());
            }
        }
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e, String message) {
        // The message argument is ignored, and failures get the same generic handling.
        UIUtils.handleFailure(this);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.bantu_activity_setting;
    }
}
