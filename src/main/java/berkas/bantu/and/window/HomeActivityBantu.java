/*
 * Runs the home screen, which has no presenter and sends no request. initView uses the app name as
 * the title and hides the back area. A tap on settings or coupons starts that screen.
 */
package berkas.bantu.and.window;

import android.view.View;

import berkas.bantu.and.R;
import berkas.bantu.and.window.initial.BaseBantuActivity;

import com.example.mylibrary.utils.Jump;

/**
 * The launcher: leads to the settings and the coupon screens.
 */
public class HomeActivityBantu extends BaseBantuActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.bantu_activity_home;
    }

    @Override
    public void initView() {
        setCommonTitle(getString(R.string.app_name));
        // setCommonTitle has just wired this area to finish, and hiding it leaves the home screen
        // with no back control.
        findViewById(R.id.common_back_layout).setVisibility(View.GONE);
        findViewById(R.id.home_setting).setOnClickListener(v -> Jump.forward(this, SettingActivityBantu.class));
        findViewById(R.id.home_coupon).setOnClickListener(v -> Jump.forward(this, SelectCouponActivityBantu.class));
    }

    @Override
    public void initData() {
    }
}
