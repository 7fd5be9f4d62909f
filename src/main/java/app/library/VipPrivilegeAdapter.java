/*
 * Shows an ArrayList of VipPrivilege through item_vip_privilege data binding, one row per entry.
 * onCreateViewHolder wraps each inflated binding in a VipPrivilegeHolder, and onBindViewHolder
 * hands the entry at that position to the binding. The list is read directly and nothing here
 * notifies on changes, so edits to it appear only after the caller notifies.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemVipPrivilegeBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.VipPrivilege;

import java.util.ArrayList;

public class VipPrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<VipPrivilege> privileges;

    public VipPrivilegeAdapter(ArrayList<VipPrivilege> privileges) {
        this.privileges = privileges;
    }

    @Override
    public int getItemCount() {
        return privileges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The later cast holds because onCreateViewHolder creates no holder but
        // VipPrivilegeHolder.
        VipPrivilege privilege = privileges.get(position);
        ((VipPrivilegeHolder) holder).getBinding().setVipPrivilege(privilege);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVipPrivilegeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_vip_privilege, parent, false);
        return new VipPrivilegeHolder(binding);
    }
    /**
     * Keeps the binding next to its root view, so onBindViewHolder can set data on it without any
     * lookup.
     */
    public static class VipPrivilegeHolder extends RecyclerView.ViewHolder {

        private final ItemVipPrivilegeBinding binding;


        public VipPrivilegeHolder(ItemVipPrivilegeBinding dataBinding) {
            super(dataBinding.getRoot());
            binding = dataBinding;
        }
        public ItemVipPrivilegeBinding getBinding () {
            return binding;
        }
    }
}
