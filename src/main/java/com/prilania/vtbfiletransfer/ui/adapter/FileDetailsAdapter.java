/*
 * Fills a file row with its name, path and pick time, and passes delete-icon clicks to the
 * BaseAdapterOnClick with the bound position and the entity.
 */
package com.prilania.vtbfiletransfer.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;

import java.util.List;

public class FileDetailsAdapter extends BaseRecylerAdapter<FileDetailsEntity> {
    private final BaseAdapterOnClick onClick;

    public FileDetailsAdapter(Context context, List<FileDetailsEntity> list, int layoutId, BaseAdapterOnClick onClick) {
        super(context, list, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(ViewHolder holder, int position) {
        FileDetailsEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_name, entity.getName());
        holder.setText(R.id.tv_path, entity.getPath());
        // The pattern is 24-hour and goes to the minute, so two in the afternoon shows as 14:00;
        // the device's time zone is used.
        holder.setText(R.id.tv_time, DateFormat.format("yyyy-MM-dd HH:mm", entity.getSelectedTime()));
        holder.getView(R.id.iv_delete_t).setOnClickListener(v -> onClick.baseOnClick(v, position, entity));
    }
}
