/*
 * Searches stored journal entries by the text typed into a field and shows the matches in a
 * vertical list. Pressing the keyboard's search action runs the query through the journal DAO and
 * refills the list. Tapping a row opens that entry's details screen. Tapping a row's delete icon
 * asks for confirmation, deletes the entry and re-runs the same search. initView must run before
 * bindEvent, because bindEvent attaches listeners to the adapter that initView creates.
 */
package com.prilania.vtbfiletransfer.ui.mime.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.commonlibrary.widget.dialog.ConfirmDialog;
import com.prilania.commonlibrary.widget.dialog.DialogUtil;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.JournalDaoUtil;
import com.prilania.vtbfiletransfer.ui.adapter.JournalAdapter;
import com.prilania.vtbfiletransfer.ui.mime.details.JournalDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends WrapperBaseActivity implements BaseAdapterOnClick {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_warn)
    TextView tvWarn;

    /**
     * Holds the current search results; row positions reported by the adapter are used as indexes
     * into this list.
     */
    private List<JournalEntity> list;
    private JournalAdapter adapter;
    private JournalDaoUtil dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public void initView() {
        initToolBar("搜索");
        dao = new JournalDaoUtil(this);
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.addItemDecoration(new ItemDecorationPading(2));
        // The adapter gets this activity as its click callback, which routes row child-view taps
        // to baseOnClick.
        adapter = new JournalAdapter(mContext, list, R.layout.item_journal,this);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(manager);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void bindEvent() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the key action; any other action returns false and is
                // left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) {
                    search();
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks the entry up by position in the result list, so the list must not change
                // between binding and the tap.
                JournalDetailsActivity.start(mContext,list.get(position));
            }
        });
    }

    /**
     * Blank or whitespace-only input shows a toast and returns early, leaving the previous results
     * on screen.
     */
    private void search() {
        String content = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入需要搜索的内容");
            return;
        }
        // Clears the result list and refills it in place rather than replacing it, then notifies
        // the adapter of the change.
        list.clear();
        list.addAll(dao.getAllOnSearch(content));
        adapter.notifyDataSetChanged();
        // Shows the warning text only when the query matched nothing, for example zero results
        // from the DAO.
        if(list.size()>0){
            tvWarn.setVisibility(View.GONE);
        }else {
            tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object data) {
        // Only the delete icon is handled; taps on other child views do nothing.
        if(view.getId() == R.id.iv_delete){
            DialogUtil.showConfirmRreceiptDialog(mContext, "是否确认删除当前日志", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    dao.delete(list.get(position));
                    ToastUtils.showShort("删除成功");
                    // Re-reads the field and queries again so the deleted entry drops out of the
                    // displayed results.
                    search();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

}
