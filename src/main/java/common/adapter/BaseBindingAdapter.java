package common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据 + 数据绑定的 RecyclerView 适配器
 *
 * @param <T> 数据类型
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    private final List<T> data = new ArrayList<>();

    /**
     * 替换数据并刷新
     */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 某种视图类型对应的布局
     */
    @LayoutRes
    public abstract int getLayoutResource(int viewType);

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutResource(viewType), parent, false));
    }
}
