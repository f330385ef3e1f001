/*
 * Drives the coupon screen against the server that StubServerTest starts anew for each test, so
 * every test begins with the same four coupons: ids 1 and 2 usable, 3 and 4 not. Each test opens
 * the screen from the launcher and waits for the list to load. It then switches tabs, long-presses
 * rows to delete coupons through the server, or taps rows to pick one. The rows are read back from
 * the adapter as "name  amount" strings.
 */
package berkas.bantu.and.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import berkas.bantu.and.R;
import berkas.bantu.and.StubServerTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelectCouponActivityBantuTest extends StubServerTest {

    private static SelectCouponActivityBantu openCoupons() throws InterruptedException {
        HomeActivityBantu home = launch();
        click(home.findViewById(R.id.home_coupon));
        SelectCouponActivityBantu coupons = openNext(home, SelectCouponActivityBantu.class);
        // The adapter is set only after the coupon list reply has come back, so the main looper is
        // run until it appears.
        idleUntil(() -> coupons.selectcouponLv.getAdapter() != null);
        return coupons;
    }

    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    private static void longPress(ListView list, int position) {
        // Calls the listener directly with a null view and the position as the id, so this works
        // only while the listener does not read the view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    @Test
    public void tabsShowTheirCouponsAndTheEmptyStateAndBackCloses() throws Exception {
        SelectCouponActivityBantu coupons = openCoupons();
        ListView list = coupons.selectcouponLv;

        // The usable tab is shown first, and its rows follow the server's seed order: coupon 1,
        // then coupon 2.
        assertEquals(List.of("Diskon bunga  Rp 20.000", "Potongan biaya  Rp 10.000"), rows(list));
        assertEquals(View.VISIBLE, coupons.couponCanLine.getVisibility());
        assertEquals(View.INVISIBLE, coupons.couponUncanLine.getVisibility());
        assertEquals(View.GONE, coupons.couponEmpty.getVisibility());

        click(coupons.couponUncan);
        assertEquals(List.of("Diskon pertama  Rp 50.000", "Cashback  Rp 5.000"), rows(list));
        assertEquals(View.INVISIBLE, coupons.couponCanLine.getVisibility());
        assertEquals(View.VISIBLE, coupons.couponUncanLine.getVisibility());

        // A long press asks the server to delete that coupon, and the row goes away only after the
        // reply, so each delete is followed by waiting.
        longPress(list, 0);
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("Cashback  Rp 5.000"), rows(list));
        longPress(list, 0);
        // Once the tab's last coupon is deleted, the empty view replaces the list.
        idleUntil(() -> coupons.couponEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // Going back to the usable tab shows both usable coupons again, so deleting on one tab
        // leaves the other tab's coupons in place.
        click(coupons.couponCan);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        click(coupons.commonBackLayout);
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void tappingAUsableCouponReturnsItToTheOpener() throws Exception {
        SelectCouponActivityBantu coupons = openCoupons();

        click(coupons.couponUncan);
        // Tapping a coupon on the unusable tab returns nothing and leaves the screen open.
        coupons.selectcouponLv.performItemClick(null, 0, 0);
        assertFalse(coupons.isFinishing());

        click(coupons.couponCan);
        // Position 1 on the usable tab is coupon id 2, which comes back to the opener as the
        // couponId extra "2".
        coupons.selectcouponLv.performItemClick(null, 1, 1);
        assertTrue(coupons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(coupons).getResultCode());
        assertEquals("2", shadowOf(coupons).getResultIntent().getStringExtra("couponId"));
    }

    @Test
    public void deletingACouponTwiceShowsTheServerMessage() throws Exception {
        SelectCouponActivityBantu coupons = openCoupons();

        // Both presses run before either reply arrives, so both ask the server to delete coupon 1;
        // the second one finds it gone and gets code 0.
        longPress(coupons.selectcouponLv, 0);
        longPress(coupons.selectcouponLv, 0);
        // Waiting on the toast alone could stop before the first delete has removed its row, so
        // the row count is checked as well.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && coupons.selectcouponLv.getAdapter().getCount() == 1);
        assertEquals("Kupon tidak ditemukan", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Potongan biaya  Rp 10.000"), rows(coupons.selectcouponLv));
    }
}
