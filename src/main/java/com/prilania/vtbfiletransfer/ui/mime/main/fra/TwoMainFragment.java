/*
 * Displays the fra_main_two layout and nothing else: initView and bindEvent do nothing, and
 * onClick's switch has no cases, so any click is ignored.
 */
package com.prilania.vtbfiletransfer.ui.mime.main.fra;

import android.view.View;

import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.vtbfiletransfer.R;

public class TwoMainFragment extends BaseFragment {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
