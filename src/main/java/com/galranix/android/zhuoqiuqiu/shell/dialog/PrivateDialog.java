/*
 * One shared instance builds the consent dialog on a given activity and forwards its four taps to
 * one listener. Each showPrivacyDialog call makes a new Dialog and keeps only the latest one,
 * which dismiss closes. Calling dismiss before any show does nothing.
 */
package com.galranix.android.zhuoqiuqiu.shell.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.galranix.android.zhuoqiuqiu.shell.R;

/** The first-launch consent dialog; it can only be left through its buttons. */
public class PrivateDialog {
    /**
     * Created eagerly, so getInstance returns the same object every time, and every caller shares
     * the dialog and listener fields.
     */
    private static final PrivateDialog instance = new PrivateDialog();
    private Dialog dialog;
    /**
     * Must be set before any button is tapped, since a tap with no listener throws
     * NullPointerException.
     */
    private OnTipItemClickListener listener;

    public interface OnTipItemClickListener {
        void cancelClick();

        void sureClick();

        void privacyClick();

        void termsClick();
    }

    public static PrivateDialog getInstance() {
        return instance;
    }

    public void setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
    }

    public void showPrivacyDialog(Activity activity) {
        // Overwrites the field, so dismiss reaches only the dialog from the most recent call.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zqds_dialog_private);
        dialog.setCancelable(false);
        // The listener is read at click time: the caller sets it after showing the dialog.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> listener.cancelClick());
        dialog.findViewById(R.id.tv_sure).setOnClickListener(v -> listener.sureClick());
        dialog.findViewById(R.id.tv_privacy).setOnClickListener(v -> listener.privacyClick());
        dialog.findViewById(R.id.tv_terms).setOnClickListener(v -> listener.termsClick());
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
