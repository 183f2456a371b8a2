/*
 * Page with four rows that open the about screen, the feedback screen, and the user agreement or
 * privacy policy, plus an optional banner ad. The ad is loaded in initView unless the shared
 * review flag is set, and it is released by key in onDestroy, so the two calls must use the same
 * key string. bindEvent registers this fragment as the click listener on each row, and onClick
 * picks the target screen by view id.
 */
package com.prilania.vtbfiletransfer.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.vtbfiletransfer.R;

public class MineMainFragment extends BaseFragment {
    @BindView(R.id.ll_mine_about_us) LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi) LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan) LinearLayout llTiaokuan;
    @BindView(R.id.ll_mine_message) LinearLayout llMessage;
    @BindView(R.id.layout_ad) FrameLayout layout_ad;

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public void initView() {
        // When isReview is true no banner is requested, so layout_ad stays empty.
        if (!Share.getInstance().isReview){
            AdShowUtils.getInstance().loadBannerAd(getActivity(), "MineMainFragmentBanner", layout_ad);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This fragment keeps no reference to the banner; it is released through the same key used
        // when it was loaded, whether or not one was loaded.
        AdShowUtils.getInstance().destroyBanner("MineMainFragmentBanner");
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void bindEvent() {
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // Both policy rows open the same activity. The type extra selects agreement or
                // privacy by the enum constant's name, and the two other extras pass names to that
                // page.
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "示例公司");
                agreementIntent.putExtra("replayAppName", "快捷文件传输");
                startActivity(agreementIntent);

                break;
            case R.id.ll_mine_yinsi:
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "示例公司");
                privacyIntent.putExtra("replayAppName", "快捷文件传输");
                startActivity(privacyIntent);
                break;
        }
    }
}
