/*
 * initView reads the intent extras to choose the title and the text resource. It then formats that
 * text with a company name and an app name taken from two more extras.
 */
package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.vtbfiletransfer.R;

/**
 * Shows the user agreement or the privacy policy, chosen by the "type" extra.
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {
    /**
     * Callers pass name() of one of these constants as the "type" extra.
     */
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
    }

    @Override
    public void initView() {
        // Only the exact text "agreement" selects the agreement; any other value, or a missing
        // extra, gives the privacy policy.
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        initToolBar(agreement ? "用户协议" : "隐私政策");
        String company = getIntent().getStringExtra("replayCompanyName");
        // Missing extras are null, and String formatting prints them as "null" wherever the format
        // string uses them.
        String app = getIntent().getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.tv_content)).setText(getString(agreement ? R.string.agreement : R.string.privacy, company, app));
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
