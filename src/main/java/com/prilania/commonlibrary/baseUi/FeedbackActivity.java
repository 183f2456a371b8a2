/*
 * Screen with one text box and a submit view. initView keeps the box, bindEvent routes submit
 * clicks to onClick, and onClick checks the text and sends it.
 */
package com.prilania.commonlibrary.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.vtbfiletransfer.R;

/**
 * Hands the typed feedback to the system's send chooser.
 */
public class FeedbackActivity extends WrapperBaseActivity {
    private EditText etFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
        etFeedback = findViewById(R.id.et_feedback);
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed, so input made only of spaces counts as empty; it shows a toast and
        // the screen stays open.
        String text = etFeedback.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // Plain-text ACTION_SEND carries the feedback in EXTRA_TEXT, and the chooser lets the user
        // pick the receiving app.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "意见反馈"));
        // Closes right after launching the chooser, whether or not a target is picked.
        finish();
    }
}
