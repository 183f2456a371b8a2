/*
 * Robolectric tests for the mine page's entries. Each test clicks an entry on a fresh
 * MainActivity, follows the started intent into the target screen with Ui.open, and checks the
 * text or intent that screen produces.
 */
package com.prilania.vtbfiletransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * MainActivity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private <T extends Activity> T open(int id, Class<T> screen) {
        // Idling first runs any pending main-looper work before the click.
        Ui.idle();
        return Ui.open(main, main.findViewById(id), screen);
    }

    private static String content(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        String text = content(open(R.id.ll_mine_about_us, AboutActivity.class));
        assertTrue(text.contains("快捷文件传输"));
        assertTrue(text.contains("1.0"));
    }

    @Test
    public void feedbackRefusesBlankAndSendsText() {
        FeedbackActivity feedback = open(R.id.ll_mine_message, FeedbackActivity.class);
        feedback.findViewById(R.id.tv_submit).performClick();
        // A blank submit only shows a toast and leaves the screen open.
        assertEquals("请输入反馈内容", Ui.toast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText(" 很好用 ");
        feedback.findViewById(R.id.tv_submit).performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        // The screen starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The spaces typed around the text above must be trimmed from the sent text.
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void termsAndPrivacyShowTheirTextWithBothNames() {
        String terms = content(open(R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class));
        String privacy = content(open(R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class));
        // Both entries open the same activity class, so the terms text must carry its own title
        // and not the privacy title, which shows that the two intents select different content.
        assertTrue(terms.contains("用户协议") && !terms.contains("隐私政策"));
        assertTrue(privacy.contains("隐私政策"));
        for (String text : new String[]{terms, privacy}) {
            assertTrue(text.contains("示例公司") && text.contains("快捷文件传输"));
        }
    }
}
