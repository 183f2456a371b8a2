/*
 * Lists the files filed under one folder and lets the user add them through the system picker or
 * remove them. The folder arrives as a serialised FileClassEntity in the "fileClass" extra. Its
 * creation time is the key for every FileDetailsDaoUtil query here, so each stored row shown
 * belongs to that folder. The title-bar button checks permissions, then pickFile launches
 * ACTION_GET_CONTENT with request code 1. onActivityResult turns each returned Uri into a path,
 * insert stores it unless it is already present, and showList reloads the list and toggles the
 * empty-state text.
 */
package com.prilania.vtbfiletransfer.ui.mime.arrangement;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.commonlibrary.utils.PermissionUtil;
import com.prilania.commonlibrary.utils.ToastUtils;
import com.prilania.commonlibrary.widget.dialog.ConfirmDialog;
import com.prilania.commonlibrary.widget.dialog.DialogUtil;
import com.prilania.commonlibrary.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.FileDetailsDaoUtil;
import com.prilania.vtbfiletransfer.ui.adapter.FileDetailsAdapter;
import com.prilania.vtbfiletransfer.utils.FileUtils;
import com.prilania.vtbfiletransfer.utils.VTBStringUtils;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrganizeDocumentsActivity extends WrapperBaseActivity implements BaseAdapterOnClick {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private FileClassEntity entity;
    private List<FileDetailsEntity> list;
    private FileDetailsAdapter adapter;
    private FileDetailsDaoUtil dao;
    private ArrayList<Uri> photoPaths = new ArrayList<>();
    private ArrayList<Uri> docPaths = new ArrayList<>();
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organize_documents);
    }

    @Override
    public void initView() {
        dao = new FileDetailsDaoUtil(this);

        // FileClassificationActivity puts this entity in the bundle before starting this screen.
        // Its name sets the title and picks the picker filter.
        entity = (FileClassEntity) getIntent().getSerializableExtra("fileClass");
        initToolBar(entity.getName());
        showRightImage();
        // The right title image acts as the add button, and onClick matches its id
        // R.id.iv_title_right.
        getRightImageRight().setImageResource(R.mipmap.ic_add);
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter = new FileDetailsAdapter(mContext,list,R.layout.item_file_details,this);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(manager);
        showList();
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_title_right){
            // The picker opens only when both permission calls return true. Otherwise the tap does
            // nothing further.
            if(PermissionUtil.requestStoragePermissions(this) && PermissionUtil.requestCameraPermission(this)){
                if("我的图片".equals(entity.getName())){
                    pickFile("image/*");
                }else if("我的视频".equals(entity.getName())){
                    pickFile("video/*");
                }else if("我的音乐".equals(entity.getName())){
                    pickFile("audio/*");
                }else {
                    pickFile("*/*");
                }
            }
        }
    }
    public void pickFile(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        // When multiple selection is allowed, results can come back either as a single Uri or as
        // ClipData, so onActivityResult handles both shapes.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A single pick arrives in getData. Several picks arrive in ClipData: for
                    // example, three files give three insert calls followed by one showList.
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        insert(FileUtils.getPath(mContext,uri));
                        showList();
                    } else {
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            for(int i = 0; i < clipData.getItemCount(); i++) {
                                insert(FileUtils.getPath(mContext,clipData.getItemAt(i).getUri()));
                            }
                            showList();
                        }
                    }
                }
                break;
            // For request codes 233 and 234, the selected Uri lists replace any earlier selection
            // rather than adding to it.
            case 233:
                if (resultCode == Activity.RESULT_OK && data != null){
                    photoPaths = new ArrayList<>();
                    photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));
                }
                break;
            case 234:
                if (resultCode == Activity.RESULT_OK && data != null){
                    docPaths = new ArrayList<>();
                    docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));
                }
                break;
        }
    }
    private void insert(String path){
       // Duplicates are checked per folder, so the same path may be stored under different folders
       // but only once under each.
       if(dao.getFile(path,entity.getCreateTime()) == null){
           // The local variable shadows the field, so the folder is reached as this.entity.
           FileDetailsEntity entity = new FileDetailsEntity();
           // Linking the file to the folder's creation time is what lets showList and
           // FileClassificationActivity's folder delete find it.
           entity.setClassCreateTime(this.entity.getCreateTime());
           entity.setName(VTBStringUtils.splitName(path));
           entity.setPath(path);
           // The selection time is the moment of insertion, not the file's own date.
           entity.setSelectedTime(VTBTimeUtils.currentDateParserLong());
           dao.insert(entity);
       }
    }
    private void showList(){
        list.clear();
        // The list is rebuilt from storage for this folder's key, so repeated or ignored inserts
        // never duplicate rows on screen.
        list.addAll(dao.getFileAll(entity.getCreateTime()));
        adapter.notifyDataSetChanged();
        // tvWarn is the empty-state text. It is hidden as soon as at least one file is listed.
        if(list.size() >0){
            tvWarn.setVisibility(View.GONE);
        }else {
            tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void baseOnClick(View view, int position, Object obj) {
        if(view.getId() == R.id.iv_delete_t){
            DialogUtil.showConfirmRreceiptDialog(mContext, "是否确认删除当前收藏", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The row is deleted from storage and removed from the in-memory list at the
                    // same position without a reload, so list order must still match the adapter's
                    // positions.
                    dao.delete(list.get(position));
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShort("删除成功");
                }
                @Override
                public void cancel() {

                }
            });
        }
    }
}
