/*
 * Fills a journal row with its title, text and day key, and reports delete-icon clicks with the
 * bound position and the entity.
 */
package com.prilania.vtbfiletransfer.ui.adapter;

import android.content.Context;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.commonlibrary.baseUi.baseAdapter.BaseAdapterOnClick;
import com.prilania.vtbfiletransfer.R;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;

import java.util.List;

public class JournalAdapter extends BaseRecylerAdapter<JournalEntity> {
    private final BaseAdapterOnClick onClick;

    public JournalAdapter(Context context, List<JournalEntity> list, int layoutId, BaseAdapterOnClick onClick) {
        super(context, list, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(ViewHolder holder, int position) {
        JournalEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title_name, entity.getTitle());
        holder.setText(R.id.tv_con, entity.getText());
        // Shows the stored date text as it is, with no further formatting.
        holder.setText(R.id.tv_time, entity.getDate());
        // The listener is replaced on every bind, so a recycled row reports the entity it now
        // shows.
        holder.getView(R.id.iv_delete).setOnClickListener(v -> onClick.baseOnClick(v, position, entity));
    }
}
