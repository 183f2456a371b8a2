/*
 * Hosts three fragments in a ViewPager and drives it from a radio group at the bottom, with one
 * listener for each direction keeping the two in step. The radio buttons must be direct children
 * of the group, in the same order as the fragment list, because a child index is used as the page
 * position and a page position as the child index.
 */
package com.prilania.vtbfiletransfer.ui.mime.main;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.ui.adapter.MainAdapter;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.MineMainFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.OneMainFragment;
import com.prilania.vtbfiletransfer.ui.mime.main.fra.TwoMainFragment;

import java.util.Arrays;

/** The launcher: home, the second page and mine, chosen from the bottom bar. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.vp_main);
        RadioGroup group = findViewById(R.id.rg_main);
        // With three pages, a limit of two on each side keeps every page alive once it has been
        // created, so switching tabs does not rebuild fragments.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new MainAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(
                OneMainFragment.newInstance(), TwoMainFragment.newInstance(), MineMainFragment.newInstance())));
        // The checked id is turned into a child index; for example, checking the third button
        // selects page 2.
        group.setOnCheckedChangeListener((g, checkedId) -> pager.setCurrentItem(g.indexOfChild(g.findViewById(checkedId))));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) group.getChildAt(position)).setChecked(true);
            }
        });
    }
}
