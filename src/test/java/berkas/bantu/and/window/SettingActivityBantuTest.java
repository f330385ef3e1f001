/*
 * Drives the settings screen and the screens it opens against the per-test server: its title and
 * version, the about page, feedback, and three outcomes of logout. Logout is tested when it
 * succeeds, when the server refuses it, and when the server cannot be reached. For the successful
 * case, the test seeds the "share_data" preferences and the files folder beforehand and checks
 * afterwards that they were cleared. While that click runs, the test itself is registered on the
 * default EventBus to record the login messages that are posted.
 */
package berkas.bantu.and.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import berkas.bantu.and.R;
import berkas.bantu.and.StubServerTest;
import berkas.bantu.and.utils.FixedUtilsBantu;

import com.example.mylibrary.entity.loginMessageEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityBantuTest extends StubServerTest {

    /**
     * Filled by onLoginMessage only while the logout test has this object registered on the bus.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onLoginMessage(loginMessageEvent event) {
        events.add(event.message);
    }

    /**
     * commit writes synchronously, so the value is stored before the screens that read it are
     * opened.
     */
    private static void save(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private static SettingActivityBantu openSettings(HomeActivityBantu home) {
        click(home.findViewById(R.id.home_setting));
        return openNext(home, SettingActivityBantu.class);
    }

    @Test
    public void settingsShowTitleAndVersionAndBackCloses() {
        SettingActivityBantu setting = openSettings(launch());

        assertEquals("Setel", setting.commonTitle.getText().toString());
        assertEquals("V1.0.0", setting.settingVersionCode.getText().toString());
        click(setting.commonBackLayout);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aboutUsLoadsTheAboutPage() {
        SettingActivityBantu setting = openSettings(launch());

        click(setting.settingAblutUs);
        WebActivityBantu web = openNext(setting, WebActivityBantu.class);
        assertEquals("Belajar tentang kami", ((TextView) web.findViewById(R.id.common_title)).getText().toString());
        assertEquals(FixedUtilsBantu.ABOUT_US_URL, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(web.findViewById(R.id.common_back_layout));
        assertTrue(web.isFinishing());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsCaught() throws Exception {
        SettingActivityBantu setting = openSettings(launch());

        click(setting.settingYjfk);
        // Opening feedback writes exactly one log line under the UserBehavior tag.
        assertEquals(1, ShadowLog.getLogsForTag("UserBehavior").size());
        FeedbackActivityBantu feedback = openNext(setting, FeedbackActivityBantu.class);
        // With no text, the screen shows the feedback_empty toast and stays open, so nothing is
        // checked by the server here.
        click(feedback.findViewById(R.id.feedback_submit));
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("Aplikasinya bagus");
        click(feedback.findViewById(R.id.feedback_submit));
        // The screen closes only after the server has accepted the feedback, and the toast shows
        // the message from the server's reply.
        idleUntil(feedback::isFinishing);
        assertEquals("Terima kasih atas masukan Anda", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheUserAndReturnsHome() throws Exception {
        // The server accepts logout only for a non-empty token that has not logged out before, so
        // a token must be saved first.
        save("token", "token-1");
        save("UserInfo", "{}");
        save("whatlogin", "firebase");
        Context app = RuntimeEnvironment.getApplication();
        // The file is there so that the test can check afterwards that logout empties the files
        // folder.
        assertTrue(new File(app.getFilesDir(), "user.json").createNewFile());
        HomeActivityBantu home = launch();
        SettingActivityBantu setting = openSettings(home);
        // The test is registered only after the screens have opened, so the list records only what
        // logout posts. Unregistering in finally keeps a failed run from leaving this object on
        // the default bus, which outlives the test.
        EventBus.getDefault().register(this);
        try {
            click(setting.settingLoginoutBtn);
            idleUntil(setting::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // Sign-out is called exactly once; the FirebaseAuth class used here only logs under this
        // tag.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAuth").size());
        assertEquals(app.getString(R.string.loginoutsuccess), ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.getFilesDir().list().length);
        // Logout also finishes the launcher that opened settings, and the next check shows it
        // starts a new HomeActivityBantu.
        assertTrue(home.isFinishing());
        assertNull(app.getSharedPreferences("share_data", Context.MODE_PRIVATE).getString("token", null));
        assertNull(app.getSharedPreferences("share_data", Context.MODE_PRIVATE).getString("UserInfo", null));
        assertEquals(List.of("loginOut"), events);
        openNext(setting, HomeActivityBantu.class);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(setting);
    }

    @Test
    public void logoutRefusedShowsTheServerMessage() throws Exception {
        SettingActivityBantu setting = openSettings(launch());

        // No token was saved, so the server's logout handler answers code 0 with "Token tidak
        // valid".
        click(setting.settingLoginoutBtn);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Token tidak valid", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
        // The one dialog the click opened is closed again once the refusal has come back.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A refused logout never reaches sign-out.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").isEmpty());
    }

    @Test
    public void logoutThatCannotReachTheServerShowsAFailure() throws Exception {
        SettingActivityBantu setting = openSettings(launch());
        // With the server stopped before the click, the request fails instead of getting a reply,
        // and the screen shows request_failed rather than a server message.
        server.stop();

        click(setting.settingLoginoutBtn);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(setting.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
    }
}
