package berkas.bantu.and.utils;

import android.content.Context;

/**
 * The app's one loading dialog: a show while it is showing keeps the one dialog.
 */
public class ProgressDialog {

    private static final ProgressDialog INSTANCE = new ProgressDialog();

    private android.app.ProgressDialog dialog;

    public static ProgressDialog getInstance() {
        return INSTANCE;
    }

    public void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new android.app.ProgressDialog(context);
        dialog.setMessage("Memuat...");
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
