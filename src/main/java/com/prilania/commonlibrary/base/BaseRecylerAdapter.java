/*
 * Generic RecyclerView adapter that inflates one layout for every row and leaves filling it to
 * convert(). It keeps the very list object passed in, so changes to that list show once the caller
 * notifies the adapter. Row clicks go to an optional listener registered with
 * setOnItemClickLitener.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list and one item layout; subclasses fill each row in convert.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.ViewHolder> {
    protected Context mContext;
    /**
     * getItemCount reads this list's size, so it must not be null.
     */
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public abstract void convert(ViewHolder holder, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener is read at click time, not bind time, so one set after binding still
        // applies. getAdapterPosition gives the row's current position, which can differ from the
        // bound one after moves, or be NO_POSITION (-1) while a layout is pending.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null) mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition());
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The generic return lets callers assign to any View subtype without a cast. A wrong type
         * fails with ClassCastException at the assignment, and a missing id gives null.
         */
        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }

        /**
         * The view with this id must be a TextView or a subclass of it.
         */
        public void setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
        }
    }
}
