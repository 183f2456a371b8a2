/*
 * Lists the journal entries saved for the day picked on a calendar, and routes to the add, search
 * and detail screens. The calendar's selection is the key: showList builds a "year-month-day"
 * string from it, asks the dao for matching rows and refills the list that the adapter shares. The
 * list reloads on resume, on every calendar selection and after a confirmed delete, so entries
 * added on the edit screen show when the user returns. Ads are loaded in initView and released by
 * tag in onDestroy.
 */
package com.prilania.vtbfiletransfer.ui.mime.journal;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.commonlibrary.widget.dialog.ConfirmDialog;
import com.prilania.commonlibrary.widget.dialog.DialogUtil;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.common.App;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.JournalDaoUtil;
import com.prilania.vtbfiletransfer.ui.adapter.JournalAdapter;
import com.prilania.vtbfiletransfer.ui.mime.details.JournalDetailsActivity;
import com.prilania.vtbfiletransfer.ui.mime.search.SearchActivity;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AddJournalActivity extends WrapperBaseActivity implements BaseAdapterOnClick {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.constraintLayout)
    ConstraintLayout conSearch;
    /**
     * Backing list shared with the adapter; showList clears and refills it in place so the
     * adapter's reference stays valid.
     */
    private List<JournalEntity> list;
    private JournalAdapter adapter;
    private JournalDaoUtil dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_add);
    }

    @Override
    public void initView() {
        // The dao must exist before showList runs from onResume or from the calendar listener.
        dao = new JournalDaoUtil(this);
        initToolBar("日志");

        // The header starts at the current month; the calendar listener overwrites it with the
        // selected year and month.
        tvTime.setText(VTBTimeUtils.getCurrentDateOnPattern("yyyy年MM月"));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_add);

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter = new JournalAdapter(mContext, list, R.layout.item_journal, this);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(manager);
        // The banner is skipped when the shared flag is set, and the Chapin ad loads only when
        // showAllAD is true and the app-level check is false; each uses a tag that onDestroy
        // passes back.
        if (!Share.getInstance().isReview) {
            AdShowUtils.getInstance().loadBannerAd(this, "AddJournalActivityBanner", layout_ad);
        }
        if (Share.getInstance().showAllAD() && !App.getInstance().showChapinAD()) {
            AdShowUtils.getInstance().loadChapinAD(this, "AddJournalActivity");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("AddJournalActivityBanner");
        AdShowUtils.getInstance().destoryChapinAd("AddJournalActivity");
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        conSearch.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);


        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The month comes straight from the calendar, without the zero padding of the
                // pattern used in initView.
                tvTime.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                // Every selection, a click or a month scroll, reloads the list for the new day.
                showList();
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the shared list, which matches the rows on screen because the
                // adapter holds the same list.
                JournalDetailsActivity.start(mContext, list.get(position));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.constraintLayout:
                skipAct(SearchActivity.class);
                break;
            case R.id.iv_left:
                // The arrows only scroll the calendar; any list reload comes through the selection
                // listener.
                calendarView.scrollToPre();
                break;
            case R.id.iv_right:
                calendarView.scrollToNext();
                break;
            case R.id.iv_title_right:
                // The add button hands the selected day to the editor as the same unpadded
                // "year-month-day" key that showList queries. For example, day 5 of month 3 ends
                // in "-3-5", so new entries land under that day.
                Calendar calendar = calendarView.getSelectedCalendar();
                Bundle bundle = new Bundle();
                bundle.putString("data", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                skipAct(EditJournalActivity.class, bundle);
                break;
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object object) {
        switch (view.getId()) {
            case R.id.iv_delete:
                DialogUtil.showConfirmRreceiptDialog(mContext, "是否确认删除当前日志", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // position is captured when the dialog opens; the row is deleted from
                        // storage and the list is reloaded, not removed locally.
                        dao.delete(list.get(position));
                        ToastUtils.showShort("删除成功");
                        showList();
                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        showList();
    }

    /**
     * Rebuilds the shown entries for the selected day and toggles the empty-state text: zero rows
     * show it, and any rows hide it.
     */
    private void showList() {
        Calendar calendar = calendarView.getSelectedCalendar();

        list.clear();
        list.addAll(dao.getAll(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()));
        adapter.notifyDataSetChanged();
        if (list.size() > 0) {
            tvWarn.setVisibility(View.GONE);
        } else {
            tvWarn.setVisibility(View.VISIBLE);
        }
    }
}
