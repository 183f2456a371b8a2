/*
 * Draws each folder cell from its entity: two labels in the folder's color, the cell background
 * and a delete icon. Clicks on that icon go to the BaseAdapterOnClick with the bound position and
 * the entity. Clicks on the whole cell still come through the base adapter's item listener.
 */
package com.prilania.vtbfiletransfer.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;

import java.util.List;

/** A folder cell; only stored folders (those with a database id) can be deleted. */
public class FileClassAdapter extends BaseRecylerAdapter<FileClassEntity> {
    private final BaseAdapterOnClick onClick;

    public FileClassAdapter(Context context, List<FileClassEntity> list, int layoutId, BaseAdapterOnClick onClick) {
        super(context, list, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(ViewHolder holder, int position) {
        FileClassEntity entity = mDatas.get(position);
        // corlorId is a resource id, so the actual color is resolved through the context.
        int color = ContextCompat.getColor(mContext, entity.getCorlorId());
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvNameTwo = holder.getView(R.id.tv_name_two);
        tvName.setText(entity.getName());
        tvName.setTextColor(color);
        tvNameTwo.setText(entity.getNameTwo());
        tvNameTwo.setTextColor(color);
        holder.itemView.setBackgroundResource(entity.getBgId());
        View delete = holder.getView(R.id.iv_delete);
        // The fixed folders built by DataProvider carry no id, so they never show the icon.
        delete.setVisibility(entity.getId() == null ? View.GONE : View.VISIBLE);
        // Passes the position captured at bind time, not one read at click time.
        delete.setOnClickListener(v -> onClick.baseOnClick(v, position, entity));
    }
}
