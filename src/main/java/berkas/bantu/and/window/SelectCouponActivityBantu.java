/*
 * Runs the coupon picker. initData attaches the presenter and asks for the list with the saved
 * token. onGetCouponList keeps the full list and redraws the current tab through showTab, which
 * filters it into shown and builds the rows. Taps and long presses read shown by position, so
 * shown must stay in step with the adapter. A successful delete reloads the whole list rather than
 * removing a row in place.
 */
package berkas.bantu.and.window;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.utils.mvp.bean.KoinCouponEntity;
import app.utils.mvp.contract.CouponListContract;
import app.utils.mvp.presenter.CouponListPresenter;

import berkas.bantu.and.R;
import berkas.bantu.and.utils.FixedUtilsBantu;
import berkas.bantu.and.window.initial.BaseBantuActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's coupons, usable ("can") and not ("uncan") on two tabs. Tapping a usable coupon
 * returns its id to the opener; a long press deletes a coupon.
 */
public class SelectCouponActivityBantu extends BaseBantuActivity<CouponListPresenter> implements CouponListContract.View {

    /**
     * ButterKnife.bind in initView fills these views; they are null before it runs.
     */
    @BindView(R.id.common_back_layout)
    RelativeLayout commonBackLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.common_back_img)
    ImageView common_back_img;
    @BindView(R.id.common_title_lin)
    LinearLayout commonTitleLin;
    @BindView(R.id.coupon_empty)
    LinearLayout couponEmpty;
    @BindView(R.id.coupon_can)
    TextView couponCan;
    @BindView(R.id.coupon_can_line)
    ImageView couponCanLine;
    @BindView(R.id.coupon_uncan)
    TextView couponUncan;
    @BindView(R.id.coupon_uncan_line)
    ImageView couponUncanLine;
    @BindView(R.id.selectcoupon_lv)
    ListView selectcouponLv;

    /**
     * The whole list from the last successful reply; showTab filters it but never changes it.
     */
    private List<KoinCouponEntity.Coupon> coupons = new ArrayList<>();
    /**
     * Holds the rows now in the list view, in the same order, so a clicked position picks the
     * matching coupon.
     */
    private final List<KoinCouponEntity.Coupon> shown = new ArrayList<>();
    /**
     * Remembers the chosen tab, so a reload after a delete redraws the same tab; it starts on
     * usable.
     */
    private boolean canTab = true;

    @Override
    public int getLayoutResId() {
        return R.layout.bantu_activity_select_coupon;
    }

    @Override
    public void initView() {
        // Binding must come first, since the listeners below use the bound list view.
        ButterKnife.bind(this);
        commonTitle.setText("Kupon");
        selectcouponLv.setOnItemClickListener((parent, view, position, id) -> {
            KoinCouponEntity.Coupon coupon = shown.get(position);
            // Only a usable coupon is returned to the opener, under the couponId extra with
            // RESULT_OK; a tap on the unusable tab does nothing.
            if (coupon.isCanUse()) {
                setResult(RESULT_OK, new Intent().putExtra("couponId", coupon.getId()));
                finish();
            }
        });
        selectcouponLv.setOnItemLongClickListener((parent, view, position, id) -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", shown.get(position).getId());
            mPresenter.getCouponDelete(FixedUtilsBantu.addCommonParams(params), this);
            // Returning true consumes the long press so the plain click does not fire as well; the
            // row stays until the reload that follows a successful delete.
            return true;
        });
    }

    @Override
    public void initData() {
        mPresenter = new CouponListPresenter();
        mPresenter.attachView(this);
        // The first load happens here, after the presenter exists.
        loadCoupons();
    }

    private void loadCoupons() {
        // A new empty map carries only the saved token.
        mPresenter.getCouponList(FixedUtilsBantu.addCommonParams(new HashMap<>()), this);
    }

    @OnClick({R.id.common_back_layout, R.id.coupon_can, R.id.coupon_uncan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_layout:
                finish();
                break;
            case R.id.coupon_can:
                // Switching tabs redraws from the stored list without a new request.
                showTab(true);
                break;
            case R.id.coupon_uncan:
                showTab(false);
                break;
            default:
                break;
        }
    }

    private void showTab(boolean can) {
        canTab = can;
        couponCanLine.setVisibility(can ? View.VISIBLE : View.INVISIBLE);
        couponUncanLine.setVisibility(can ? View.INVISIBLE : View.VISIBLE);
        // shown and rows are rebuilt together so their positions match; coupons [A usable, B not,
        // C usable] with can true give shown [A, C] and rows "A's name  A's amount", "C's name
        // C's amount".
        shown.clear();
        List<String> rows = new ArrayList<>();
        for (KoinCouponEntity.Coupon coupon : coupons) {
            if (coupon.isCanUse() == can) {
                shown.add(coupon);
                rows.add(coupon.getName() + "  " + coupon.getAmount());
            }
        }
        // A fresh adapter on every call replaces the old rows.
        selectcouponLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // Exactly one of the empty view and the list is visible.
        couponEmpty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        selectcouponLv.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGetCouponList(KoinCouponEntity entity) {
        if (1 == entity.getCode()) {
            coupons = entity.getData();
            // Redraws with canTab rather than a fixed tab, so the user's tab survives reloads.
            showTab(canTab);
        } else {
            // On failure coupons and shown keep their old contents, so the screen keeps its last
            // rows.
            showToast(entity.getMsg());
        }
    }

    @Override
    public void onGetCouponDelete(KoinCouponEntity entity) {
        if (1 == entity.getCode()) {
            // The reload redraws the current tab through onGetCouponList.
            loadCoupons();
        } else {
            showToast(entity.getMsg());
        }
    }
}
