/*
 * Shows a two-column grid of file folders and lets the user open, add or delete them. showList
 * builds the grid from fixed DataProvider entries placed around the user folders stored through
 * FileClassDaoUtil. It reruns after every insert or delete, so the shared list matches storage
 * again. Tapping the last tile opens a name popup that stores a new folder, and tapping any other
 * tile passes that folder on to OrganizeDocumentsActivity. The delete icon reaches baseOnClick,
 * which also removes the folder's files through FileDetailsDaoUtil.
 */
package com.prilania.vtbfiletransfer.ui.mime.arrangement;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenghuajueli.lib_ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.commonlibrary.utils.Share;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.commonlibrary.widget.dialog.ConfirmDialog;
import com.prilania.commonlibrary.widget.dialog.DialogUtil;
import com.prilania.commonlibrary.widget.pop.PopupWindowBase;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.common.App;
import com.prilania.vtbfiletransfer.common.DataProvider;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.FileClassDaoUtil;
import com.prilania.vtbfiletransfer.greendao.daoUtils.FileDetailsDaoUtil;
import com.prilania.vtbfiletransfer.ui.adapter.FileClassAdapter;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;
import com.prilania.vtbfiletransfer.widget.pop.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;

public class FileClassificationActivity extends WrapperBaseActivity implements BaseAdapterOnClick {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Shared with the adapter by reference, so showList clears and refills this same instance
     * instead of replacing it.
     */
    private List<FileClassEntity> list;
    private FileClassAdapter adapter;
    private PopupWindowManager pop;
    private FileClassDaoUtil dao;
    private FileDetailsDaoUtil daoDetails;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_classification);
    }

    @Override
    public void initView() {
        initToolBar("文件整理");
        list = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(1));
        // The activity is passed as the BaseAdapterOnClick callback, which routes delete-icon taps
        // to baseOnClick.
        adapter = new FileClassAdapter(mContext,list,R.layout.item_file_class,this);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        pop = new PopupWindowManager(this);
        dao = new FileClassDaoUtil(this);
        daoDetails = new FileDetailsDaoUtil(this);
        // The banner loads only when the Share flag is off. Its key string must match the one
        // given to destroyBanner in onDestroy.
        if (!Share.getInstance().isReview){
            AdShowUtils.getInstance().loadBannerAd(FileClassificationActivity.this,"FileClassificationActivityBanner",layout_ad);
        }
        if(Share.getInstance().showAllAD()){
            // The App flag is set before loading, so the interstitial is requested at most once
            // while that flag stays set, even if this screen is opened again.
            if(!App.getInstance().showChapinAD()){
                App.getInstance().showChapinAD(true);
                AdShowUtils.getInstance().loadChapinAD(FileClassificationActivity.this,"FileClassificationActivity");
            }

        }
        showList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both keys repeat the ones used in initView, so the same ad instances are released.
        AdShowUtils.getInstance().destoryChapinAd("FileClassificationActivity");
        AdShowUtils.getInstance().destroyBanner("FileClassificationActivityBanner");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindEvent() {
        // The listener is set on the adapter that initView creates, so initView's setup must exist
        // before this runs.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The last position is treated as the create-folder tile. showList appends
                // DataProvider.getListTwo last, so that tile comes from that list and never from
                // stored folders.
                if(position == list.size() -1){
                    pop.showCreateFile(recycler, new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object obj) {
                            // The popup hands back the typed name as obj, and a stored folder is
                            // built from it with fixed styling.
                            FileClassEntity entity = new FileClassEntity();
                            entity.setName(obj.toString());
                            entity.setNameTwo("");
                            // The creation time later keys this folder's files:
                            // OrganizeDocumentsActivity queries and inserts by it, and baseOnClick
                            // deletes files by it.
                            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            entity.setBgId(R.mipmap.bg_file_seven);
                            entity.setCorlorId(R.color.colorYellowFEB);
                            // Stored folders start with the delete icon hidden.
                            entity.setShowDelete(false);
                            dao.insert(entity);
                            // Reloading from storage places the new folder after the getListOne
                            // entries and before the getListTwo entries.
                            showList();
                        }
                    });
                }else {
                    Bundle bundle = new Bundle();
                    // The whole entity is serialised under "fileClass", the key that
                    // OrganizeDocumentsActivity reads in initView.
                    bundle.putSerializable("fileClass",list.get(position));
                    skipAct(OrganizeDocumentsActivity.class,bundle);
                }
            }
        });
    }
    private void showList(){
        // The order is fixed entries first, then stored folders in the order dao.getAll returns
        // them, then the trailing fixed entries.
        list.clear();
        list.addAll(DataProvider.getListOne());
        list.addAll(dao.getAll());
        list.addAll(DataProvider.getListTwo());
        adapter.notifyDataSetChanged();
    }
    @Override
    public void baseOnClick(View view, int position, Object obj) {
        if(view.getId() == R.id.iv_delete){
            DialogUtil.showConfirmRreceiptDialog(mContext, "是否确认删除当前文件夹", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    //删除文件夹同时将该文件夹及路径下文件删除
                    daoDetails.deleteAll(list.get(position).getCreateTime());
                    // The folder row is removed after its files, and the list is then rebuilt, so
                    // later positions shift down by one.
                    dao.delete(list.get(position));
                    ToastUtils.showShort("删除成功");
                    showList();
                }
                @Override
                public void cancel() {

                }
            });
        }
    }
}
