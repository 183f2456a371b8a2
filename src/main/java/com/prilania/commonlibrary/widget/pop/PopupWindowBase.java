/*
 * Holds the activity for popup subclasses, plus a click callback that passes an untyped object.
 */
package com.prilania.commonlibrary.widget.pop;

import android.app.Activity;

public class PopupWindowBase {
    protected Activity mActivity;

    public PopupWindowBase(Activity activity) {
        this.mActivity = activity;
    }

    public interface OnClickListener {
        void onClick(Object obj);
    }
}
