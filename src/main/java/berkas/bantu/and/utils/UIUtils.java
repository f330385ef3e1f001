/*
 * Gives static access to string resources through the application context and shows a short toast
 * when a request fails.
 */
package berkas.bantu.and.utils;

import android.content.Context;
import android.widget.Toast;

import berkas.bantu.and.BantuApplication;
import berkas.bantu.and.R;

public class UIUtils {

    public static String getString(int resId) {
        // Needs BantuApplication.onCreate to have run first.
        return BantuApplication.getContext().getString(resId);
    }

    /**
     * Tells the user that a request failed.
     */
    public static void handleFailure(Context context) {
        Toast.makeText(context, R.string.request_failed, Toast.LENGTH_SHORT).show();
    }
}
