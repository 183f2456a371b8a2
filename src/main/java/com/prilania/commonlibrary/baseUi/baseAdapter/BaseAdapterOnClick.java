/*
 * Callback for a click on a row's sub-view, with the row position and its entity.
 */
package com.prilania.commonlibrary.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object data);
}
