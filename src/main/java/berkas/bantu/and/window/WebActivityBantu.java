/*
 * Loads a page into the WebView at creation. The caller must pass extras holding title and url,
 * since getExtras returns null when none were set.
 */
package berkas.bantu.and.window;

import android.os.Bundle;
import android.webkit.WebView;

import berkas.bantu.and.R;
import berkas.bantu.and.window.initial.BaseBantuActivity;

/**
 * Shows the bundle's "url" under the bundle's "title".
 */
public class WebActivityBantu extends BaseBantuActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.bantu_activity_web;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        setCommonTitle(bundle.getString("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(bundle.getString("url"));
    }

    @Override
    public void initData() {
    }
}
