/*
 * Home page that hosts FileFragment and JournalFragment in a ViewPager, with two radio buttons
 * acting as tabs, plus two shortcut cards and an optional banner ad. The buttons and the pager are
 * kept in step in both directions. Checking a button moves the pager through
 * onCheckedChangeListener. Swiping checks the matching button through the page-change listener,
 * which detaches the check listener first so the two do not trigger each other. Position i in
 * mFragmentList and in radiobuttons refers to the same tab.
 */
package com.prilania.vtbfiletransfer.ui.mime.main.fra;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.ui.adapter.MainAdapter;
import com.prilania.vtbfiletransfer.ui.mime.arrangement.FileClassificationActivity;
import com.prilania.vtbfiletransfer.ui.mime.journal.AddJournalActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment {
    @BindView(R.id.con_one)
    ConstraintLayout conOne;
    @BindView(R.id.con_two)
    ConstraintLayout conTwo;
    @BindView(R.id.main_page)    ViewPager pageView;
    @BindView(R.id.layout_ad) FrameLayout layout_ad;

    @BindView(R.id.rb_one)     RadioButton rb_one;
    @BindView(R.id.rb_two)     RadioButton rb_two;

    /**
     * Indexed by pager position: 0 is rb_one for the file list, and 1 is rb_two for the journal
     * list.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private FileFragment fileFragment;
    private JournalFragment journalFragment;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        fileFragment = FileFragment.newInstance();
        journalFragment = JournalFragment.newInstance();

        mFragmentList.add(fileFragment);
        mFragmentList.add(journalFragment);

        radiobuttons.add(rb_one);
        radiobuttons.add(rb_two);

        MainAdapter adapter = new MainAdapter(getChildFragmentManager(), mFragmentList);
        // A limit of 2 covers both pages, so neither child fragment has its views destroyed when
        // the user swipes away.
        pageView.setOffscreenPageLimit(2);
        pageView.setAdapter(adapter);
        pageView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                //一定要先将On..解除
                radioButton.setOnCheckedChangeListener(null);
                //setChecked改变选中状态,会调用On..监听器的
                radioButton.setChecked(true);
                //完事了，再次设置监听器
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
        // The listener field is already set here even though it is declared below, because field
        // initializers run when the fragment is constructed.
        rb_one.setOnCheckedChangeListener(onCheckedChangeListener);
        rb_two.setOnCheckedChangeListener(onCheckedChangeListener);
        // The banner key must match the one passed to destroyBanner in onDestroy.
        if (!Share.getInstance().isReview){
            AdShowUtils.getInstance().loadBannerAd(getActivity(), "OneMainFragmentBanner", layout_ad);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("OneMainFragmentBanner");
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener   = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts; the callback for a button becoming unchecked
            // passes false and is ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        pageView.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        pageView.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        // The cards send clicks to onClick below, which opens the file classification screen or
        // the add-journal screen.
        conOne.setOnClickListener(this);
        conTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.con_one:
                skipAct(FileClassificationActivity.class);
                break;
            case R.id.con_two:
                skipAct(AddJournalActivity.class);
                break;
        }
    }
}
