/*
 * Shows journal entries from JournalDaoUtil in a vertical RecyclerView, reusing the fra_file
 * layout with its list and empty-state warning. initView must run before the first onResume, since
 * showList writes to the list and adapter that initView creates. A delete starts at the adapter's
 * click on the delete icon and goes to a confirm dialog, after which the whole list is reloaded
 * from storage.
 */
package com.prilania.vtbfiletransfer.ui.mime.main.fra;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.commonlibrary.widget.dialog.ConfirmDialog;
import com.prilania.commonlibrary.widget.dialog.DialogUtil;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.JournalDaoUtil;
import com.prilania.vtbfiletransfer.ui.adapter.JournalAdapter;

import java.util.ArrayList;
import java.util.List;

public class JournalFragment extends BaseFragment implements BaseAdapterOnClick {
    @BindView(R.id.recycler)    RecyclerView recycler;
    @BindView(R.id.tv_warn)    TextView tvWarn;
    private JournalAdapter adapter;
    private JournalDaoUtil dao;
    private List<JournalEntity> list;

    public static JournalFragment newInstance() {
        return new JournalFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_file;
    }

    @Override
    public void initView() {
        dao = new JournalDaoUtil(mContext);
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter = new JournalAdapter(mContext, list, R.layout.item_journal, this);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(manager);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void baseOnClick(View clickView, int position, Object data) {
        switch (clickView.getId()) {
            case R.id.iv_delete:
                DialogUtil.showConfirmRreceiptDialog(
                        mContext,
                        "是否确认删除当前日志",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // After the storage delete, the list is rebuilt from dao.getAll
                                // instead of removing one element, so both the rows and the
                                // warning visibility follow what storage now holds.
                                dao.delete(list.get(position));
                                ToastUtils.showShort("删除成功");
                                showList();
                            }

                            @Override
                            public void cancel() {

                            }
                        }
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
    }

    /**
     * Clears and refills the same list instance the adapter was built with; an empty result shows
     * the warning and a non-empty one hides it.
     */
    private void showList() {
        list.clear();
        list.addAll(dao.getAll());
        adapter.notifyDataSetChanged();
        if (list.size()>0){
            tvWarn.setVisibility(View.GONE);
        }else {
            tvWarn.setVisibility(View.VISIBLE);
        }
    }
}
