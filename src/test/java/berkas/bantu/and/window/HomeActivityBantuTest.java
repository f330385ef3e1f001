/*
 * Checks that the launcher opens and that its settings and coupon rows each start the matching
 * screen, whose title is then read.
 */
package berkas.bantu.and.window;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import berkas.bantu.and.R;
import berkas.bantu.and.StubServerTest;

import org.junit.Test;

public class HomeActivityBantuTest extends StubServerTest {

    @Test
    public void launcherOpensAndItsRowsOpenSettingsAndCoupons() {
        HomeActivityBantu home = launch();

        click(home.findViewById(R.id.home_setting));
        SettingActivityBantu setting = openNext(home, SettingActivityBantu.class);
        assertEquals("Setel", ((TextView) setting.findViewById(R.id.common_title)).getText().toString());

        // getNextStartedActivity takes intents off a queue, so once the settings intent has been
        // taken, the next one here is the coupon screen's.
        click(home.findViewById(R.id.home_coupon));
        SelectCouponActivityBantu coupon = openNext(home, SelectCouponActivityBantu.class);
        assertEquals("Kupon", coupon.commonTitle.getText().toString());
    }
}
