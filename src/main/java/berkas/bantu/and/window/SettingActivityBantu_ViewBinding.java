/*
 * Connects SettingActivityBantu's eight view fields to views in a layout tree and sends clicks on
 * the back layout, about-us, feedback and logout views to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * finds each view by id, casts it and assigns it. The four clickable views are also kept here so
 * unbind can detach their listeners after it has cleared the activity's fields. unbind works once,
 * and a second call throws IllegalStateException.
 */
package berkas.bantu.and.window;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import berkas.bantu.and.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivityBantu_ViewBinding implements Unbinder {
  /**
   * unbind nulls this, and that null is what the repeat-call check in unbind tests.
   */
  private SettingActivityBantu target;

  /**
   * These references outlive the activity's fields, which unbind clears first, so the listeners
   * can still be removed.
   */
  private View commonBackLayoutView;
  private View settingAblutUsView;
  private View settingYjfkView;
  private View settingLoginoutBtnView;

  @UiThread
  public SettingActivityBantu_ViewBinding(SettingActivityBantu target) {
    // Using the decor view as the root requires the activity's content view to be set already, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivityBantu_ViewBinding(final SettingActivityBantu target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in one call, and a missing id or a wrong type throws with this
    // description in the message.
    target.commonBackImg = Utils.findRequiredViewAsType(source, R.id.common_back_img, "field 'commonBackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_back_layout, "field 'commonBackLayout' and method 'onViewClicked'");
    target.commonBackLayout = Utils.castView(view, R.id.common_back_layout, "field 'commonBackLayout'", RelativeLayout.class);
    commonBackLayoutView = view;
    // The debouncing listener keeps a fast double tap from calling onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonTitleLin = Utils.findRequiredViewAsType(source, R.id.common_title_lin, "field 'commonTitleLin'", LinearLayout.class);
    // The about-us, feedback and logout views all route to the same onViewClicked, which branches
    // on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.setting_ablut_us, "field 'settingAblutUs' and method 'onViewClicked'");
    target.settingAblutUs = Utils.castView(view, R.id.setting_ablut_us, "field 'settingAblutUs'", LinearLayout.class);
    settingAblutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.settingVersionCode = Utils.findRequiredViewAsType(source, R.id.setting_versionCode, "field 'settingVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_yjfk, "field 'settingYjfk' and method 'onViewClicked'");
    target.settingYjfk = Utils.castView(view, R.id.setting_yjfk, "field 'settingYjfk'", LinearLayout.class);
    settingYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The logout view is bound last, and a click on it leads to the activity's logout request.
    view = Utils.findRequiredView(source, R.id.setting_loginout_btn, "field 'settingLoginoutBtn' and method 'onViewClicked'");
    target.settingLoginoutBtn = Utils.castView(view, R.id.setting_loginout_btn, "field 'settingLoginoutBtn'", TextView.class);
    settingLoginoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivityBantu target = this.target;
    // This guard makes unbind one-shot, because a repeat call would hit the already nulled
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the guard instead of
    // partway through.
    this.target = null;

    target.commonBackImg = null;
    target.commonBackLayout = null;
    target.commonTitle = null;
    target.commonTitleLin = null;
    target.settingAblutUs = null;
    target.settingVersionCode = null;
    target.settingYjfk = null;
    target.settingLoginoutBtn = null;

    // Removing the listeners drops the anonymous handlers, which hold references to the activity.
    commonBackLayoutView.setOnClickListener(null);
    commonBackLayoutView = null;
    settingAblutUsView.setOnClickListener(null);
    settingAblutUsView = null;
    settingYjfkView.setOnClickListener(null);
    settingYjfkView = null;
    settingLoginoutBtnView.setOnClickListener(null);
    settingLoginoutBtnView = null;
  }
}
