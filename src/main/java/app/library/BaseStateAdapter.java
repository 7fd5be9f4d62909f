/*
 * A RecyclerView list adapter base that wraps a diffed item list with an optional header row and
 * an optional status footer row. getItemCount adds one footer slot when a footer is enabled and
 * the load state is set but not SUCCESS, and drops one slot once the header is hidden.
 * getItemViewType maps each position to the header, a footer kind or a plain item, and
 * onCreateViewHolder and onBindViewHolder inflate and fill the matching layout. Subclasses supply
 * the layout ids and the header and item binding. setLoadState compares counts before and after a
 * state change to pick the insert, remove or change notification.
 */
package app.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.BottomLoadingBinding;
import app.databinding.ItemBaseListAdapterBottomBinding;
import common.adapter.BindingViewHolder;

import com.dorratec.dj.R;
import com.dorratec.dj.network.factor.DataRequestState;

/**
 * 列表适配器(支持头布局，脚布局)
 */
public abstract class BaseStateAdapter<T> extends ListAdapter<T, BindingViewHolder> {

    /**
     * Each row kind has its own distinct type, so RecyclerView only recycles a holder into a row
     * of the same layout.
     */
    private static final int TYPE_HEADER = 1000; // 头部布局
    private static final int TYPE_ITEM = 1001; // 列表项目中的数据布局
    private static final int TYPE_FOOTER_LOADING = 1002; // 脚部布局 正在加载数据...
    private static final int TYPE_FOOTER_COMPLETE = 1003; // 脚部布局 已经到底部...
    private static final int TYPE_FOOTER_NO_DATA = 1004; // 脚部布局 无任何数据..
    private static final int TYPE_FOOTER_ERROR = 1005; // 脚部布局 加载出错...
    private static final int TYPE_FOOTER_NO_NETWORK = 1006; // 脚部布局 无网络...

    /**
     * Null means no load state has been set yet, which, like SUCCESS, shows no footer row.
     */
    @Nullable
    private DataRequestState loadState;

    /**
     * Fixed at construction; header and footer rows can be switched off only through these flags
     * and hideHeader.
     */
    private final boolean hasHeader;
    private final boolean hasFooter;
    private boolean isHeaderHidden;


    public BaseStateAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback, boolean hasHeader, boolean hasFooter) {
        super(diffCallback);
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
    }



    /**
     * Builds a layout manager with the given orientation and leaves the adapter's state unchanged.
     */
    public LinearLayoutManager createLinearLayoutManager(Context context, int orientation) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(orientation);
        return layoutManager;
    }


    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int itemPosition) {
        // With the header hidden, the adapter's row 0 is logical position 1, so bindItem receives
        // the shifted index, for example row 3 is bound as position 4.
        int position = isHeaderHidden ? itemPosition + 1 : itemPosition;
        int viewType = getItemViewType(itemPosition);

        // Footer types are checked before the header test, and footer text is chosen from the view
        // type rather than re-read from loadState.
        if (hasFooter && viewType == TYPE_FOOTER_LOADING) {
            BottomLoadingBinding binding = (BottomLoadingBinding)holder.binding;
        }else if(hasFooter && viewType == TYPE_FOOTER_COMPLETE){
            ItemBaseListAdapterBottomBinding binding = (ItemBaseListAdapterBottomBinding)holder.binding;
            // 显示已经到底部文本
            binding.bottomText.setText(binding.getRoot().getContext().getString(R.string.tip_loading_finished));
        }else if(hasFooter && viewType == TYPE_FOOTER_ERROR){
            ItemBaseListAdapterBottomBinding binding = (ItemBaseListAdapterBottomBinding)holder.binding;
            // 显示加载出错文本
            binding.bottomText.setText(binding.getRoot().getContext().getString(R.string.tip_load_error));
        }else if(hasFooter && viewType == TYPE_FOOTER_NO_NETWORK){
            ItemBaseListAdapterBottomBinding binding = (ItemBaseListAdapterBottomBinding)holder.binding;
            // 显示无网络文本
            binding.bottomText.setText(binding.getRoot().getContext().getString(R.string.tip_no_network));
        }else if(hasFooter && viewType == TYPE_FOOTER_NO_DATA){
            ItemBaseListAdapterBottomBinding binding = (ItemBaseListAdapterBottomBinding)holder.binding;
            // 显示无数据文本
            binding.bottomText.setText(binding.getRoot().getContext().getString(R.string.tip_no_data));
        } else if (hasHeader && position == 0) {
            bindHeader(holder);
        } else if (viewType == TYPE_ITEM) {
            bindItem(holder, position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // getHeaderLayoutId always receives TYPE_HEADER here.
            return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getHeaderLayoutId(viewType), parent, false));
        } else if (hasFooter && (viewType == TYPE_FOOTER_COMPLETE || viewType == TYPE_FOOTER_ERROR || viewType == TYPE_FOOTER_NO_NETWORK || viewType == TYPE_FOOTER_NO_DATA)) {
            ItemBaseListAdapterBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_base_list_adapter_bottom, parent, false);
            return new BindingViewHolder(binding);
        } else if (hasFooter && (viewType == TYPE_FOOTER_LOADING)) {
            BottomLoadingBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_base_list_adapter_bottom_loading, parent, false);
            return new BindingViewHolder(binding);
        }  else {
            // Because getItemViewType is final and only yields header, footer or item types,
            // getItemLayoutId only ever receives TYPE_ITEM.
            return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false));
        }
    }

    /**
     * 设置列表的项目数(即列表中的项目个数)
     *
     * @return 返回列表的项目数(即列表中的项目个数)
     */
    @Override
    public int getItemCount() {
        int itemCount;
        if (hasFooter) {
            // 脚部布局加载运行状态
            if (loadState != null && loadState != DataRequestState.SUCCESS) {
                // 列表项目数(默认列表的项目数为列表中的项目个数) + 1(添加脚部布局所占位置)
                itemCount = super.getItemCount() + 1;
            } else {
                // 列表项目数
                itemCount = super.getItemCount();
            }
        } else {
            //列表项目数
            itemCount = super.getItemCount();
        }

        // hideHeader removes one slot from the total regardless of whether a footer was counted.
        return isHeaderHidden ? itemCount - 1 : itemCount;
    }

    /**
     * 重写设置列表中每个项目的类别
     *
     * @param itemPosition 项目位置
     * @return 返回列表中每个项目的类别 -> 用于分辨不同的类别
     */
    @Override
    public final int getItemViewType(int itemPosition) {
        // Header detection uses the shifted position, but the footer test below compares the raw
        // adapter position with the last index.
        int position = isHeaderHidden ? itemPosition + 1 : itemPosition;

        if (hasHeader && position == 0) {
            return TYPE_HEADER;
        } else if (hasFooter) {
            // Only the last row can be a footer. With 10 list items and loadState LOADING, the
            // count is 11 and row 10 gets TYPE_FOOTER_LOADING. With SUCCESS the count is 10, none
            // of these states match, and row 9 stays an item.
            if (itemPosition == getItemCount() - 1 && loadState == DataRequestState.LOADING) {
                return TYPE_FOOTER_LOADING;
            } else if (itemPosition == getItemCount() - 1 && loadState == DataRequestState.COMPLETE) {
                return TYPE_FOOTER_COMPLETE;
            }else if (itemPosition == getItemCount() - 1 && loadState == DataRequestState.NO_DATA) {
                return TYPE_FOOTER_NO_DATA;
            }else if (itemPosition == getItemCount() - 1 && loadState == DataRequestState.FAIL_OTHER) {
                return TYPE_FOOTER_ERROR;
            }else if (itemPosition == getItemCount() - 1 && loadState == DataRequestState.FAIL_NET) {
                return TYPE_FOOTER_NO_NETWORK;
            }
        }

        return TYPE_ITEM;
    }

    public abstract void bindItem(BindingViewHolder holder, int itemPosition);

    /**
     * 获取列表中每个项目的布局
     *
     * @param viewType 列表中每个项目的布局类别
     * @return 返回布局文件ID
     */
    public abstract int getItemLayoutId(int viewType);

    /**
     * 获取列表中每个项目的布局的头布局
     *
     * @param viewType 列表中每个项目的布局类别
     * @return 返回头布局文件ID
     */
    public abstract int getHeaderLayoutId(int viewType);

    /**
     * 绑定头布局中的值
     *
     * @param holder 列表中每个项目的布局类别ViewHolder
     */
    public abstract void bindHeader(BindingViewHolder holder);

    /**
     * 设置是否隐藏头布局
     */
    public void hideHeader(){
        // Sets the flag that getItemCount, getItemViewType and onBindViewHolder read to shift
        // positions by one, and nothing in this class sets it back to false.
        isHeaderHidden = true;
    }

    /**
     * 设置脚部布局状态
     * @param loadState 加载状态
     */
    public void setLoadState(DataRequestState loadState) {
        // The old count must be read before assigning, because getItemCount depends on loadState.
        // With a footer and 10 items, null to LOADING goes from 10 to 11 and inserts row 10.
        // LOADING to COMPLETE keeps 11 and changes row 10. COMPLETE to SUCCESS drops to 10 and
        // removes row 10.
        int oldCount = getItemCount();
        this.loadState = loadState;
        int newCount = getItemCount();
        if (newCount > oldCount) {
            notifyItemInserted(oldCount); //添加脚部布局
        } else if (newCount < oldCount) {
            notifyItemRemoved(newCount); //移除脚部布局
        } else if (hasFooter && newCount > 0) {
            notifyItemChanged(newCount - 1); //刷新脚部布局
        }
    }


    /**
     * Click callback carrying the clicked view, its position and the row's data item, which may be
     * null.
     */
    public interface OnItemClickListener<T> {
        void onItemAction(View v, int position, @Nullable T data);
    }
}
