/*
 * Connects SelectCouponActivityBantu's view fields to views in a layout tree and sends clicks on
 * the back layout and both coupon tabs to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor finds each
 * required view by id, casts it to its field's type and stores it in the activity. unbind undoes
 * this once: it clears the activity's fields and removes the three click listeners, and a second
 * call throws IllegalStateException.
 */
package berkas.bantu.and.window;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import berkas.bantu.and.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectCouponActivityBantu_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private SelectCouponActivityBantu target;

  /**
   * These views are kept here, apart from the activity's fields, so unbind can still remove their
   * listeners after it has nulled those fields.
   */
  private View commonBackLayoutView;
  private View couponCanView;
  private View couponUncanView;

  @UiThread
  public SelectCouponActivityBantu_ViewBinding(SelectCouponActivityBantu target) {
    // The decor view is used as the root so ids anywhere in the window resolve, which needs the
    // activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivityBantu_ViewBinding(final SelectCouponActivityBantu target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.common_back_layout, "field 'commonBackLayout' and method 'onViewClicked'");
    target.commonBackLayout = Utils.castView(view, R.id.common_back_layout, "field 'commonBackLayout'", RelativeLayout.class);
    commonBackLayoutView = view;
    // With the debouncing listener, a quick double tap does not reach onViewClicked twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.common_back_img = Utils.findRequiredViewAsType(source, R.id.common_back_img, "field 'common_back_img'", ImageView.class);
    target.commonTitleLin = Utils.findRequiredViewAsType(source, R.id.common_title_lin, "field 'commonTitleLin'", LinearLayout.class);
    target.couponEmpty = Utils.findRequiredViewAsType(source, R.id.coupon_empty, "field 'couponEmpty'", LinearLayout.class);
    // All three clickable views share one handler, and the activity tells them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.coupon_can, "field 'couponCan' and method 'onViewClicked'");
    target.couponCan = Utils.castView(view, R.id.coupon_can, "field 'couponCan'", TextView.class);
    couponCanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.couponCanLine = Utils.findRequiredViewAsType(source, R.id.coupon_can_line, "field 'couponCanLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coupon_uncan, "field 'couponUncan' and method 'onViewClicked'");
    target.couponUncan = Utils.castView(view, R.id.coupon_uncan, "field 'couponUncan'", TextView.class);
    couponUncanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.couponUncanLine = Utils.findRequiredViewAsType(source, R.id.coupon_uncan_line, "field 'couponUncanLine'", ImageView.class);
    target.selectcouponLv = Utils.findRequiredViewAsType(source, R.id.selectcoupon_lv, "field 'selectcouponLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivityBantu target = this.target;
    // This guard makes unbind one-shot, because a second call would otherwise dereference already
    // nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLayout = null;
    target.commonTitle = null;
    target.common_back_img = null;
    target.commonTitleLin = null;
    target.couponEmpty = null;
    target.couponCan = null;
    target.couponCanLine = null;
    target.couponUncan = null;
    target.couponUncanLine = null;
    target.selectcouponLv = null;

    // The stored views are used here because the matching target fields were cleared just above.
    commonBackLayoutView.setOnClickListener(null);
    commonBackLayoutView = null;
    couponCanView.setOnClickListener(null);
    couponCanView = null;
    couponUncanView.setOnClickListener(null);
    couponUncanView = null;
  }
}
