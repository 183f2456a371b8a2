/*
 * Lists the saved file records from FileDetailsDaoUtil in a vertical RecyclerView and lets the
 * user delete one after a confirm dialog. initView builds the dao, an empty backing list and the
 * adapter that wraps that same list. onResume then fills the list through showList, so it is
 * reloaded from storage each time the fragment resumes. A delete starts at the adapter's item
 * click, goes through baseOnClick to the dialog, and removes the entry from storage and from the
 * shared list.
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
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.FileDetailsDaoUtil;
import com.prilania.vtbfiletransfer.ui.adapter.FileDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseFragment implements BaseAdapterOnClick {
    @BindView(R.id.recycler)    RecyclerView recycler;
    @BindView(R.id.tv_warn)    TextView tvWarn;
    private FileDetailsAdapter adapter;
    private FileDetailsDaoUtil dao;
    /**
     * Backing list owned by this fragment and shared with the adapter; it is only changed in
     * place, so the adapter keeps seeing the same instance.
     */
    private List<FileDetailsEntity> list;

    public static FileFragment newInstance() {
        return new FileFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_file;
    }

    @Override
    public void initView() {
        dao = new FileDetailsDaoUtil(mContext);
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter = new FileDetailsAdapter(mContext, list, R.layout.item_file_details, this);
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
            case R.id.iv_delete_t:
                DialogUtil.showConfirmRreceiptDialog(
                        mContext,
                        "是否确认删除当前收藏",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // The storage delete must come before the in-memory remove. For
                                // [A, B, C] at position 1 it deletes B, and the removal then
                                // leaves [A, C]; swapping the two steps would delete C from
                                // storage.
                                dao.delete(list.get(position));
                                list.remove(position);
                                adapter.notifyDataSetChanged();
                                ToastUtils.showShort("删除成功");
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
     * Refills the shared list from storage rather than replacing it, then shows the warning text
     * only when no records came back.
     */
    private void showList() {
        list.clear();
        list.addAll(dao.getFileAll());
        adapter.notifyDataSetChanged();
        if (list.size()>0){
            tvWarn.setVisibility(View.GONE);
        }else {
            tvWarn.setVisibility(View.VISIBLE);
        }
    }
}
