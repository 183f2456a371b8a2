/*
 * Robolectric tests that start MainActivity and check its three top pages, the home page's inner
 * tab bar and pager staying in step, and how screens register and release ads by key in the
 * AdShowUtils singleton. That singleton's banners and chapinAds maps and the Share review flag are
 * shared across tests. Each test therefore checks a key only after its own launches, and tearDown
 * clears the flag.
 */
package com.prilania.vtbfiletransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbfiletransfer.ui.mime.arrangement.FileClassificationActivity;
import com.prilania.vtbfiletransfer.ui.mime.main.MainActivity;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.FileFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.JournalFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.TwoMainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() {
        // One test turns review mode on, and resetting it here keeps later tests, which expect
        // banners, from inheriting it.
        Share.getInstance().isReview = false;
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Work posted to the main looper, such as fragment commits, runs only when the looper is
        // idled, so this comes before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsHomeTwoAndMinePages() {
        MainActivity activity = start();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof OneMainFragment);
        assertTrue(pages.get(1) instanceof TwoMainFragment);
        assertTrue(pages.get(2) instanceof MineMainFragment);
        // vp_main is the activity's outer pager, not the home page's inner main_page pager used in
        // the next test.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vp_main)).getCurrentItem());
    }

    @Test
    public void homeTabsAndPagerStayInStep() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.main_page);
        RadioButton rbOne = activity.findViewById(R.id.rb_one);
        RadioButton rbTwo = activity.findViewById(R.id.rb_two);
        // The inner tabs live in the child fragment manager of the first top page, not in the
        // activity's manager.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof FileFragment);
        assertTrue(pages.get(1) instanceof JournalFragment);
        // Both directions are checked: a radio click moves the pager to page 1, then a pager move
        // back to page 0 flips the radio buttons.
        rbTwo.setChecked(true);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(rbOne.isChecked());
        assertFalse(rbTwo.isChecked());
    }

    @Test
    public void bannersReachTheStandInByKeyAndStayOffInReview() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AdShowUtils ads = AdShowUtils.getInstance();
        // assertSame proves that the screen registered its own layout_ad container under this key.
        assertSame(controller.get().findViewById(R.id.layout_ad), ads.banners.get("OneMainFragmentBanner"));
        assertNotNull(ads.banners.get("MineMainFragmentBanner"));
        controller.destroy();
        // Destroying the activity must release the key, so the key starts absent for the
        // review-mode check below.
        assertFalse(ads.banners.containsKey("OneMainFragmentBanner"));

        Share.getInstance().isReview = true;
        start();
        assertFalse(ads.banners.containsKey("OneMainFragmentBanner"));
    }

    @Test
    public void foldersScreenLoadsItsInterstitialOncePerRun() {
        AdShowUtils ads = AdShowUtils.getInstance();
        ActivityController<FileClassificationActivity> first = Robolectric.buildActivity(FileClassificationActivity.class).setup();
        assertTrue(ads.chapinAds.containsKey("FileClassificationActivity"));
        first.destroy();
        // After destroy the key is gone, and a second launch in the same run does not add it back,
        // so only the first launch loads the interstitial.
        assertFalse(ads.chapinAds.containsKey("FileClassificationActivity"));
        Robolectric.setupActivity(FileClassificationActivity.class);
        assertFalse(ads.chapinAds.containsKey("FileClassificationActivity"));
    }
}
