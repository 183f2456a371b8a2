/*
 * Robolectric tests for the folder and file screens. They cover building the folder list, refusing
 * a blank folder name, and deleting a folder together with its files. They also cover picking
 * files into a folder after the storage and camera permission requests, skipping a path already
 * stored in the same folder, and the home page's list of all files. Each test starts from
 * MainActivity and checks both the screens and what FileDetailsDaoUtil has stored; file rows are
 * tied to folders through the value passed to setClassCreateTime.
 */
package com.prilania.vtbfiletransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prilania.vtbfiletransfer.common.App;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.FileClassDaoUtil;
import com.prilania.vtbfiletransfer.greendao.daoUtils.FileDetailsDaoUtil;
import com.prilania.vtbfiletransfer.ui.mime.arrangement.FileClassificationActivity;
import com.prilania.vtbfiletransfer.ui.mime.arrangement.OrganizeDocumentsActivity;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Reads and writes stored file rows directly, both to seed data and to check what the screens
     * saved.
     */
    private final FileDetailsDaoUtil files = new FileDetailsDaoUtil(app);

    private FileClassificationActivity folders() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Ui.idle();
        // Starts from a fresh MainActivity and returns the FileClassificationActivity reached
        // through its con_one view.
        return Ui.open(main, main.findViewById(R.id.con_one), FileClassificationActivity.class);
    }

    private static void createFolder(FileClassificationActivity folders, String name) {
        // Clicks the last row, which the first test checks for the create label, and then fills in
        // the PopupWindow that Robolectric recorded most recently.
        Ui.row(folders, R.id.recycler, Ui.rows(folders, R.id.recycler) - 1).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_name)).setText(name);
        pop.getContentView().findViewById(R.id.tv_submit).performClick();
    }

    private Intent pick(Activity folder) {
        // Granting storage and camera permissions first lets the add button skip both permission
        // requests and go straight to the picker, whose Intent is captured rather than run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        folder.findViewById(R.id.iv_title_right).performClick();
        return shadowOf(folder).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a file row for a folder key; the name is the path minus its leading '/', so /a.txt is
     * named a.txt.
     */
    private static FileDetailsEntity file(long folder, String path) {
        FileDetailsEntity entity = new FileDetailsEntity();
        entity.setClassCreateTime(folder);
        entity.setName(path.substring(1));
        entity.setPath(path);
        return entity;
    }

    @Test
    public void foldersCreateRefuseEmptyNameDeleteAndOpen() {
        FileClassificationActivity folders = folders();
        // Before any folder is created there are five rows: the last carries the create label and
        // the first has its delete icon hidden.
        assertEquals(5, Ui.rows(folders, R.id.recycler));
        assertEquals("新建文件夹", text(Ui.row(folders, R.id.recycler, 4), R.id.tv_name));
        assertEquals(View.GONE, Ui.row(folders, R.id.recycler, 0).findViewById(R.id.iv_delete).getVisibility());

        // A single space trims to empty and is refused with the prompt toast, so the list stays at
        // five until the real name is submitted.
        createFolder(folders, " ");
        assertEquals("请输入文件夹名称", Ui.toast());
        createFolder(folders, "工作");
        assertEquals(6, Ui.rows(folders, R.id.recycler));
        View stored = Ui.row(folders, R.id.recycler, 3);
        assertEquals("工作", text(stored, R.id.tv_name));

        // File rows reach a folder through its createTime; the first folder class stored is the
        // one just created. Key 1 belongs to the folder at position 0, as the next test shows.
        long key = new FileClassDaoUtil(app).getAll().get(0).getCreateTime();
        files.insert(file(key, "/a.txt"));
        files.insert(file(1, "/b.txt"));
        // Deleting the folder drops it from the list along with its file row, while the row under
        // key 1 survives.
        stored.findViewById(R.id.iv_delete).performClick();
        Ui.confirm();
        assertEquals(5, Ui.rows(folders, R.id.recycler));
        assertTrue(files.getFileAll(key).isEmpty());
        assertEquals(1, files.getFileAll().size());

        // The first folder opens with the title checked here and lists b.txt, the row seeded under
        // key 1.
        OrganizeDocumentsActivity opened = Ui.open(folders, Ui.row(folders, R.id.recycler, 0), OrganizeDocumentsActivity.class);
        assertEquals("我的图片", ((TextView) opened.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("b.txt", text(Ui.row(opened, R.id.recycler, 0), R.id.tv_name));
    }

    @Test
    public void folderAsksPermissionsPicksByTypeStoresOnceEachAndDeletes() {
        FileClassificationActivity folders = folders();
        OrganizeDocumentsActivity pictures = Ui.open(folders, Ui.row(folders, R.id.recycler, 0), OrganizeDocumentsActivity.class);
        // With no files yet, the warning text is visible.
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.tv_warn).getVisibility());
        View add = pictures.findViewById(R.id.iv_title_right);
        // Without permissions, the add button first requests read storage, and the next started
        // activity is not the content picker.
        add.performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(pictures).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(pictures).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.performClick();
        // Once storage is granted, the next click asks for the camera, so the picker needs all
        // three permissions.
        assertEquals(Manifest.permission.CAMERA, shadowOf(pictures).getLastRequestedPermission().requestedPermissions[0]);
        Intent pick = pick(pictures);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri one = Uri.parse("file:///sdcard/DCIM/one.jpg");
        shadowOf(pictures).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(one));
        // A multi-pick arrives as ClipData holding one.jpg again plus two.jpg. one.jpg is already
        // stored, so only two.jpg is added, leaving two rows under key 1.
        ClipData two = ClipData.newRawUri("", one);
        two.addItem(new ClipData.Item(Uri.parse("file:///sdcard/DCIM/two.jpg")));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(pictures).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(2, files.getFileAll(1).size());
        assertEquals(2, Ui.rows(pictures, R.id.recycler));
        // Rows show the name after the last '/' and the path with the file scheme removed.
        assertEquals("one.jpg", text(Ui.row(pictures, R.id.recycler, 0), R.id.tv_name));
        assertEquals("/sdcard/DCIM/two.jpg", text(Ui.row(pictures, R.id.recycler, 1), R.id.tv_path));

        // After confirming, deleting the first row leaves two.jpg on screen and in the database;
        // the warning stays hidden because one row remains.
        Ui.row(pictures, R.id.recycler, 0).findViewById(R.id.iv_delete_t).performClick();
        Ui.confirm();
        assertEquals(1, Ui.rows(pictures, R.id.recycler));
        assertEquals("two.jpg", files.getFileAll(1).get(0).getName());
        assertEquals(View.GONE, pictures.findViewById(R.id.tv_warn).getVisibility());
    }

    @Test
    public void samePathIsSkippedPerFolderOnly() {
        FileClassificationActivity folders = folders();
        Uri song = Uri.parse("file:///sdcard/a.mp3");
        // The same song is picked twice into the folder at position 2 and once into the one at
        // position 3, each time on a newly opened folder screen.
        for (int position : new int[]{2, 2, 3}) {
            OrganizeDocumentsActivity folder = Ui.open(folders, Ui.row(folders, R.id.recycler, position), OrganizeDocumentsActivity.class);
            shadowOf(folder).receiveResult(pick(folder), Activity.RESULT_OK, new Intent().setData(song));
        }
        // The repeat in the first folder is dropped, but the other folder keeps its own copy;
        // those folders use keys 3 and 4.
        assertEquals(1, files.getFileAll(3).size());
        assertEquals(1, files.getFileAll(4).size());
    }

    @Test
    public void homeFileListShowsAllFoldersHintAndDeletes() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_warn).getVisibility());
        files.insert(file(1, "/p.jpg"));
        files.insert(file(2, "/v.mp4"));
        // A new MainActivity is set up so the home list loads the two rows inserted after the
        // first one was built.
        main = Robolectric.setupActivity(MainActivity.class);
        // Files from different folders, keys 1 and 2, appear together, and the second row is
        // /v.mp4.
        assertEquals(2, Ui.rows(main, R.id.recycler));
        assertEquals(View.GONE, main.findViewById(R.id.tv_warn).getVisibility());
        View row = Ui.row(main, R.id.recycler, 1);
        assertEquals("/v.mp4", text(row, R.id.tv_path));
        // After confirmation, deleting that row leaves /p.jpg as the only stored file.
        row.findViewById(R.id.iv_delete_t).performClick();
        Ui.confirm();
        assertEquals(1, Ui.rows(main, R.id.recycler));
        assertEquals("/p.jpg", files.getFileAll().get(0).getPath());
    }
}
