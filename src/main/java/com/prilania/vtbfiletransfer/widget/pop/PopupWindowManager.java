/*
 * Builds popups on top of the base popup class. showCreateFile inflates a name form, checks the
 * typed name and reports it to the listener before closing.
 */
package com.prilania.vtbfiletransfer.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.commonlibrary.widget.pop.PopupWindowBase;
import com.prilania.vtbfiletransfer.R;

public class PopupWindowManager extends PopupWindowBase {
    public PopupWindowManager(Activity activity) {
        super(activity);
    }

    /** Asks for a folder name; a confirmed, non-empty name goes to the listener. */
    public void showCreateFile(View view, OnClickListener listener) {
        View root = mActivity.getLayoutInflater().inflate(R.layout.pop_create_file, null);
        // The popup is focusable so the name field can take typing.
        PopupWindow popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        EditText etName = root.findViewById(R.id.et_name);
        root.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimming makes an all-space name count as empty, which shows the prompt toast and
            // leaves the popup open.
            String name = etName.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入文件夹名称");
                return;
            }
            // The listener runs before dismiss, so the popup is still showing while the listener
            // handles the name.
            listener.onClick(name);
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
