package app.lib.account.me.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.CountryHeadItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家/地区列表: 分组标题和国家 (名称 +区号) 两种行
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> {

    public interface OnCountryClickListener {
        void onCountryClick(View view, int position, Region region);
    }

    private final boolean dark;
    private final List<Region> countries = new ArrayList<>();
    private OnCountryClickListener listener;

    public CountryAdapter(boolean dark) {
        this.dark = dark;
    }

    public void setCountries(List<Region> regions) {
        countries.clear();
        if (regions != null) {
            countries.addAll(regions);
        }
        notifyDataSetChanged();
    }

    public List<Region> getCountries() {
        return countries;
    }

    public void setOnCountryClickListener(OnCountryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return countries.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @NonNull
    @Override
    public CountryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CountryHeadItemBinding binding = CountryHeadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CountryHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryHolder holder, int position) {
        Region region = countries.get(position);
        holder.binding.setMode(region.getType());
        holder.binding.setDark(dark);
        if (Region.TYPE_SESSION == region.getType()) {
            holder.binding.setCountryName(region.getSession());
            holder.itemView.setOnClickListener(null);
        } else {
            holder.binding.setCountryName(region.getName() + "  +" + region.getCountryCode());
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onCountryClick(v, adapterPosition, countries.get(adapterPosition));
                }
            });
        }
        holder.binding.executePendingBindings();
    }

    static class CountryHolder extends RecyclerView.ViewHolder {
        final CountryHeadItemBinding binding;

        CountryHolder(CountryHeadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
