/*
 * Subclasses supply layout ids and bindData, and the adapter inflates rows, wires click listeners
 * and decides when the single empty row stands in for data. getItemCount, getItemViewType and
 * onBindViewHolder all go through isEmptyPosition, which reads showEmptyView, mData and
 * getEmptyLayoutId together. A click on the empty row clears showEmptyView, and setData with an
 * empty list sets it again. Listeners are attached in onCreateViewHolder, so a listener set after
 * a row was created does not reach that row.
 */
package com.welnetix.baselibrary.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with one layout per view type. An empty list shows one row of the empty layout
 * while getEmptyLayoutId returns a layout; a 0 there shows no row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Only these two view types are produced, so getItemLayoutId is only ever called with
     * VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public final Context mContext;
    /**
     * Held by reference, not copied, so changes to the caller's list show after the next notify.
     * The constructor and setData swap a null list for a new empty ArrayList.
     */
    protected List<T> mData;
    private final LayoutInflater mInflater;
    /**
     * Starts true. It is cleared only by a click on the empty row, and set again when setData
     * receives an empty list.
     */
    private boolean showEmptyView = true;
    /**
     * Holds the holder most recently created for the empty row. It is null until one is created.
     */
    private RecyclerViewHolder emptyViewHolder;
    private OnItemClickListener mClickListener;
    private OnItemLongClickListener mLongClickListener;
    private OnAgainClickListener mAgainClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        mContext = context;
        mData = list == null ? new ArrayList<>() : list;
        mInflater = LayoutInflater.from(context);
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract int getEmptyLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getEmptyLayoutId receives viewType here, which is always 0 at this point.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = mInflater.inflate(getEmptyLayoutId(viewType), parent, false);
            emptyViewHolder = new RecyclerViewHolder(view);
            if (mAgainClickListener != null) {
                view.setOnClickListener(v -> {
                    // Hides the empty row until the listener supplies data.
                    showEmptyView(false);
                    mAgainClickListener.onAgainListener();
                });
            }
            return emptyViewHolder;
        }
        View view = mInflater.inflate(getItemLayoutId(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        if (mClickListener != null) {
            // The position is read at click time, so it follows later moves.
            view.setOnClickListener(v -> mClickListener.onItemClick(view, holder.getAdapterPosition()));
        }
        if (mLongClickListener != null) {
            view.setOnLongClickListener(v -> {
                mLongClickListener.onItemLongClick(view, holder.getAdapterPosition());
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // The empty row has no item and is never bound. mData.get(0) would throw on the empty
        // list.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            bindData(holder, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example with a nonzero empty layout: if mData is empty and showEmptyView is true, the
        // count is 1. After the empty-row click clears the flag, the count is 0. With 3 items, the
        // count is 3.
        return isEmptyPosition(0) ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyPosition(position) ? VIEW_TYPE_EMPTY : VIEW_TYPE_ITEM;
    }

    private boolean isEmptyPosition(int position) {
        // Only position 0 can be the empty row. It needs all of the following: the flag is set,
        // the list is empty, and getEmptyLayoutId returns a nonzero layout.
        return position == 0 && showEmptyView && mData.isEmpty() && getEmptyLayoutId(VIEW_TYPE_EMPTY) != 0;
    }

    private void showEmptyView(boolean isShow) {
        // Skips notifyDataSetChanged when the flag already has the requested value, so repeated
        // clicks do not rebind the list.
        if (isShow != showEmptyView) {
            showEmptyView = isShow;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the given list itself; a null list is ignored.
     */
    public void setData(List<T> list, boolean isNeedNotifyData) {
        mData = list == null ? new ArrayList<>() : list;
        // Resetting the flag brings the empty row back when a retry delivers no data. A nonempty
        // list leaves the flag as it was.
        if (mData.isEmpty()) {
            showEmptyView = true;
        }
        if (isNeedNotifyData) {
            notifyDataSetChanged();
        }
    }

    /**
     * Does not refresh; the caller notifies.
     */
    public void setData(List<T> list) {
        setData(list, false);
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int pos) {
        return mData.get(pos);
    }

    public RecyclerViewHolder getEmptyViewHolder() {
        return emptyViewHolder;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mLongClickListener = listener;
    }

    public void setOnAgainClickListener(OnAgainClickListener listener) {
        mAgainClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int pos);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View itemView, int pos);
    }

    public interface OnAgainClickListener {
        void onAgainListener();
    }
}
