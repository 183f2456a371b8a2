/*
 * Builds a ConfirmDialog and shows it at once. The dialog is not returned, so callers cannot
 * dismiss it.
 */
package com.prilania.commonlibrary.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String message, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, message, listener).show();
    }
}
