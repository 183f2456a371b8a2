/*
 * Shows an about screen. It titles the bar, then fills the shared text layout with the app name
 * and, on a second line, the installed version name. Nothing on the screen is clickable, so
 * bindEvent and onClick are empty.
 */
package com.prilania.commonlibrary.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.vtbfiletransfer.R;

public class AboutActivity extends WrapperBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
    }

    @Override
    public void initView() {
        initToolBar("关于我们");
        // Stays empty when the package lookup fails, which leaves the version label with no number
        // after it.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.app_name) + "\n版本 " + version);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
