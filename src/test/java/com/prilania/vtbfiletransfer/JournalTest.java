/*
 * Robolectric tests for the journal screens. They cover the calendar page listing the entries for
 * the tapped day, moving between months, the editor's checks and image pick, searching by title or
 * content, the details page and the home page's journal list. Entries are stored under a day key
 * of year, month and day joined by '-' without zero padding. The calendar is driven by calling the
 * platform CalendarView's date listener directly.
 */
package com.prilania.vtbfiletransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.JournalDaoUtil;
import com.prilania.vtbfiletransfer.ui.mime.details.JournalDetailsActivity;
import com.prilania.vtbfiletransfer.ui.mime.journal.AddJournalActivity;
import com.prilania.vtbfiletransfer.ui.mime.journal.EditJournalActivity;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;
import com.prilania.vtbfiletransfer.ui.mime.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class JournalTest {
    /**
     * Seeds entries and checks what the screens saved or deleted.
     */
    private final JournalDaoUtil journals = new JournalDaoUtil(RuntimeEnvironment.getApplication());

    private void journal(String date, String title, String text) {
        JournalEntity entity = new JournalEntity();
        entity.setDate(date);
        entity.setTitle(title);
        entity.setText(text);
        journals.insert(entity);
    }

    private static AddJournalActivity calendar() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Ui.idle();
        // Returns the AddJournalActivity reached through the home page's con_two view.
        return Ui.open(main, main.findViewById(R.id.con_two), AddJournalActivity.class);
    }

    /** Taps a day (month 1 to 12) in the month view. */
    private static void tap(Activity calendar, int year, int month, int day) {
        // The cast shows that the library calendar holds a platform CalendarView as its first
        // child. Its listener is read by reflection from the private mDelegate and
        // mOnDateChangeListener fields.
        CalendarView view = (CalendarView) ((com.haibin.calendarview.CalendarView) calendar.findViewById(R.id.calendarView)).getChildAt(0);
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mDelegate"), "mOnDateChangeListener");
        // The platform listener counts months from 0, so month 3 is passed as 2.
        listener.onSelectedDayChange(view, year, month - 1, day);
    }

    /** The day key that "+" hands to the editor. */
    private static String dayKey(AddJournalActivity calendar) {
        // Opens the editor from the title bar's right button and returns the data extra it was
        // started with, the selected day's key.
        return Ui.open(calendar, calendar.findViewById(R.id.iv_title_right), EditJournalActivity.class).getIntent().getStringExtra("data");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void search(SearchActivity search, String content) {
        ((EditText) search.findViewById(R.id.et_search)).setText(content);
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void calendarListsTappedDayOpensDeletesSearchesAndAdds() {
        // Each seeded day holds one entry, so each tap lists exactly one row.
        journal("2026-3-7", "周一", "晴");
        journal("2026-3-8", "周二", "雨");
        AddJournalActivity calendar = calendar();
        // The header starts on the current month, formatted with the pattern the test builds.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), text(calendar, R.id.tv_time));
        tap(calendar, 2026, 3, 8);
        assertEquals(1, Ui.rows(calendar, R.id.recycler));
        tap(calendar, 2026, 3, 7);
        assertEquals(1, Ui.rows(calendar, R.id.recycler));
        // Opening the row's details shows the entry for the day tapped last.
        JournalDetailsActivity details = Ui.open(calendar, Ui.row(calendar, R.id.recycler, 0), JournalDetailsActivity.class);
        assertEquals("周一", text(details, R.id.tv_title_name));

        // Deleting that entry empties the day's list and shows the warning, leaving only the other
        // day's entry stored.
        Ui.row(calendar, R.id.recycler, 0).findViewById(R.id.iv_delete).performClick();
        Ui.confirm();
        assertEquals(0, Ui.rows(calendar, R.id.recycler));
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.tv_warn).getVisibility());
        assertEquals("周二", journals.getAll().get(0).getTitle());

        // After a trip to SearchActivity, the calendar still hands the last tapped day to the
        // editor.
        Ui.open(calendar, calendar.findViewById(R.id.constraintLayout), SearchActivity.class);
        assertEquals("2026-3-7", dayKey(calendar));
    }

    @Test
    public void previousAndNextMonthMoveLabelListAndDayClampedToMonthLength() {
        journal("2026-2-28", "月末", "晴");
        AddJournalActivity calendar = calendar();
        // Starting on day 31 of month 1 tests the clamp: month 2 of that year has 28 days, so
        // moving forward lands on day 28 and lists the entry stored there.
        tap(calendar, 2026, 1, 31);
        calendar.findViewById(R.id.iv_right).performClick();
        assertEquals("2026年2月", text(calendar, R.id.tv_time));
        assertEquals(1, Ui.rows(calendar, R.id.recycler));
        assertEquals("2026-2-28", dayKey(calendar));
        // Two steps back cross into month 12 of the year before, and the day stays 28 because that
        // month is long enough.
        calendar.findViewById(R.id.iv_left).performClick();
        calendar.findViewById(R.id.iv_left).performClick();
        assertEquals("2025年12月", text(calendar, R.id.tv_time));
        assertEquals("2025-12-28", dayKey(calendar));
    }

    @Test
    public void editorRefusesBlanksShowsImageRoundAndSavesForTheDay() {
        // A controller is used here so the calendar can be paused and resumed later, which reloads
        // its list.
        ActivityController<AddJournalActivity> controller = Robolectric.buildActivity(AddJournalActivity.class).setup();
        AddJournalActivity calendar = controller.get();
        tap(calendar, 2026, 5, 1);
        EditJournalActivity editor = Ui.open(calendar, calendar.findViewById(R.id.iv_title_right), EditJournalActivity.class);
        // An empty title shows the title prompt. A title with content of only spaces shows the
        // content prompt, so content is trimmed as well.
        editor.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入标题", Ui.toast());
        ((EditText) editor.findViewById(R.id.et_title)).setText("劳动节");
        ((EditText) editor.findViewById(R.id.et_context)).setText("  ");
        editor.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入内容", Ui.toast());
        ((EditText) editor.findViewById(R.id.et_context)).setText("休息");

        // All three permissions are granted first so that tapping the image goes straight to the
        // image picker.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        editor.findViewById(R.id.iv_head).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        // Returning a file image makes the editor show it as a circular RoundedBitmapDrawable, the
        // kind displayCircle builds.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        assertTrue(((RoundedBitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_head)).getDrawable()).isCircular());

        // A valid submit finishes the editor and stores the entry under the tapped day's key, with
        // the image path minus its file scheme.
        editor.findViewById(R.id.tv_submit).performClick();
        assertTrue(editor.isFinishing());
        assertEquals("/sdcard/a.jpg", journals.getAll("2026-5-1").get(0).getPath());
        // After a pause and resume, the calendar lists the new entry for that day.
        controller.pause().resume();
        assertEquals(1, Ui.rows(calendar, R.id.recycler));
    }

    @Test
    public void searchFindsTitleOrContentRefusesBlankAndRerunsAfterDelete() {
        journal("2026-1-1", "周末", "买菜");
        journal("2026-1-2", "会议", "写周报");
        journal("2026-1-3", "读书", "小说");
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        // A blank query is refused with a toast.
        search(search, " ");
        assertEquals("请输入需要搜索的内容", Ui.toast());
        // A one-character query matches two entries, one by title and one by content, while the
        // third entry matches neither.
        search(search, "周");
        assertEquals(2, Ui.rows(search, R.id.recycler));
        // After the first result is deleted the search reruns, leaving the entry whose content
        // holds the query.
        Ui.row(search, R.id.recycler, 0).findViewById(R.id.iv_delete).performClick();
        Ui.confirm();
        assertEquals(1, Ui.rows(search, R.id.recycler));
        JournalDetailsActivity details = Ui.open(search, Ui.row(search, R.id.recycler, 0), JournalDetailsActivity.class);
        assertEquals("写周报", text(details, R.id.tv_con));
        // A query with no match empties the list and shows the warning.
        search(search, "旅行");
        assertEquals(0, Ui.rows(search, R.id.recycler));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void detailsShowTitleAndContent() {
        JournalEntity entity = new JournalEntity();
        entity.setTitle("标题");
        entity.setText("内容");
        Activity app = Robolectric.setupActivity(MainActivity.class);
        // start builds the launching Intent, and the test captures it and sets up the details
        // screen with it, so title and text reach that screen through the Intent.
        JournalDetailsActivity.start(app, entity);
        JournalDetailsActivity details = Robolectric.buildActivity(JournalDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("标题", text(details, R.id.tv_title_name));
        assertEquals("内容", text(details, R.id.tv_con));
    }

    @Test
    public void homeJournalListShowsAllHintAndDeletes() {
        journal("2026-1-1", "一", "a");
        journal("2026-2-1", "二", "b");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Ui.idle();
        // The journal list is the second child fragment of the first top-level fragment, so the
        // test walks both fragment managers to reach its view.
        View page = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(1).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.tv_warn).getVisibility());
        // Each pass confirms a delete of the current first row, so two passes remove both entries
        // and the warning shows again.
        for (int i = 0; i < 2; i++) {
            Ui.row(list, 0).findViewById(R.id.iv_delete).performClick();
            Ui.confirm();
        }
        assertTrue(journals.getAll().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_warn).getVisibility());
    }
}
