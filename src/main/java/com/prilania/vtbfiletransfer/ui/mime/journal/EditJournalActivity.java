/*
 * Collects a title, a body and an optional picked image for a new journal entry, and saves it for
 * the day passed in the "data" extra. The image button asks for storage and camera permission,
 * then opens a system picker; onActivityResult turns the returned uri into a file path, stores it
 * in path and previews it as a circle. Submit checks both text fields, builds the entity from them
 * plus the day, a creation time and path, inserts it and closes.
 */
package com.prilania.vtbfiletransfer.ui.mime.journal;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prilania.commonlibrary.base.WrapperBaseActivity;
import com.prilania.commonlibrary.utils.PermissionUtil;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.greendao.daoUtils.JournalDaoUtil;
import com.prilania.vtbfiletransfer.utils.FileUtils;
import com.prilania.vtbfiletransfer.utils.VTBStringUtils;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;

public class EditJournalActivity extends WrapperBaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Day key from the launching screen, stored unchanged as the entry's date so the list screen's
     * query for that day finds it.
     */
    private String data;
    private JournalDaoUtil dao;
    /**
     * Image file path; it stays null when no image was picked, and that null is saved with the
     * entry.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_edit);
    }

    @Override
    public void initView() {
        initToolBar("编辑日志");
        data = getIntent().getStringExtra("data");
        dao = new JournalDaoUtil(this);
    }

    @Override
    public void bindEvent() {
        tvSubmit.setOnClickListener(this);
        ivHead.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Text is trimmed before the check, so input made only of whitespace counts as
                // empty and blocks the save.
                String title = etTitle.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }
                String con = etContext.getText().toString().trim();
                if (StringUtils.isEmpty(con)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }

                JournalEntity entity = new JournalEntity();
                entity.setTitle(title);
                entity.setText(con);
                entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                entity.setDate(data);
                entity.setPath(path);
                dao.insert(entity);

                ToastUtils.showShort("保存成功");
                finish();
                break;
            case R.id.iv_head:
                // The picker opens only when both permission helpers return true on this click;
                // otherwise nothing is picked until the next tap.
                if (PermissionUtil.requestStoragePermissions(this) && PermissionUtil.requestCameraPermission(this)) {
                    pickFile();
                }
                break;
        }
    }


    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Request code 1 is what onActivityResult checks to recognise this picker's result.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null result changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                path = FileUtils.getPath(mContext, uri);
                VTBStringUtils.displayCircle(ivHead, "file://" + path, false, mContext);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // With several items, each path overwrites the one before, so only the final
                    // item is kept and previewed.
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        path = FileUtils.getPath(mContext, clipData.getItemAt(i).getUri());
                    }
                    VTBStringUtils.displayCircle(ivHead, "file://" + path, false, mContext);
                }
            }
        }

    }
}
