/*
 * Shows a list of Barrage groups, one row per group, through item_barrage_list data binding.
 * setGroups installs the list and addGroup inserts into it. onBindViewHolder reads a group by
 * position, loads the first entry's avatar itself and hands entries 1 to 9 to bindAvatars. In both
 * methods, whether an entry's uid equals the signed-in user's id picks the backgrounds.
 * barrageGroups holds no list until setGroups runs, so getItemCount and addGroup need that call
 * first.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import account.repository.AccountRepositoryImpl;
import app.core.AppContextHolder;
import app.databinding.ItemBarrageListBinding;
import app.fragment2.ImageLoader;
import app.image.ResourceUtils;
import common.adapter.BindingViewHolder;

import com.dorratec.dj.R;
import com.dorratec.dj.model.Barrage;

import java.util.ArrayList;
import java.util.List;

public class BarrageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Each inner list is one row: its first Barrage drives the row's own avatar and background,
     * and the rest fill the extra image slots.
     */
    private List<ArrayList<Barrage>> barrageGroups;

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBarrageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_barrage_list, parent, false);
        return new BindingViewHolder(binding);
    }

    /**
     * Maps group entries to fixed slots: entry 1 goes to vipImage and barrageTitleLayout, entry 2
     * to levelImage and barrageContentLayout, and so on up to entry 9 with shareImage and
     * barrageBadgeLayout. Each check is on the size, so a group of 4 fills three slots and leaves
     * the others untouched, and entries past index 9 are never shown. A slot's layout gets
     * barrage_bg_dialog only when that entry's uid matches the current user.
     */
    private void bindAvatars(ArrayList<Barrage> bs, ItemBarrageListBinding binding) {
        int avatarCount = bs.size();
        if (avatarCount > 1) {
            ImageLoader.loadImage(binding.vipImage, bs.get(1).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(1).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageTitleLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
        if (avatarCount > 2) {
            ImageLoader.loadImage(binding.levelImage, bs.get(2).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(2).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageContentLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
        if (avatarCount > 3) {
            ImageLoader.loadImage(binding.genderImage, bs.get(3).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(3).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageFooterLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
        if (avatarCount > 4) {
            ImageLoader.loadImage(binding.pictureImage, bs.get(4).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(4).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageAvatarLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
        if (avatarCount > 5) {
            ImageLoader.loadImage(binding.iconImage, bs.get(5).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(5).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageBubbleLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
        if (avatarCount > 6) {
            ImageLoader.loadImage(binding.arrowImage, bs.get(6).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(6).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageTimeLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
        if (avatarCount > 7) {
            ImageLoader.loadImage(binding.closeImage, bs.get(7).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(7).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageStatusLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
        if (avatarCount > 8) {
            ImageLoader.loadImage(binding.likeImage, bs.get(8).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(8).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageActionLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
        if (avatarCount > 9) {
            ImageLoader.loadImage(binding.shareImage, bs.get(9).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            if (bs.get(9).getUid() == AccountRepositoryImpl.getInstance().getUserId()){
                binding.barrageBadgeLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.barrage_bg_dialog));
            }
        }
    }

    /**
     * Inserts a group, then marks every row from 1 to the end as changed, because moreImage and
     * its drawable depend on whether a row sits at position 0. Example: with three groups, adding
     * at 0 notifies an insert at 0 and then changes at 1, 2 and 3, so the row pushed from 0 to 1
     * is rebound and hides its moreImage.
     */
    public void addGroup(ArrayList<Barrage> t, int position) {
        barrageGroups.add(position, t);
        notifyItemInserted(position);
        for (int i = 1; i < barrageGroups.size(); i++) {
            notifyItemChanged(i);
        }
    }

    public ArrayList<Barrage> getGroup(int position) {
        return barrageGroups.get(position);
    }

    /**
     * Needs a non-empty group, since entry 0 is read for the main avatar and for the ownership
     * check.
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ItemBarrageListBinding binding = (ItemBarrageListBinding) holder.binding;
        ArrayList<Barrage> bs = getGroup(position);
        binding.setBarrages(bs);
        ImageLoader.loadImage(binding.avatarImage, bs.get(0).getAvatar(), R.drawable.shape_circle_avatar_placeholder);
        bindAvatars(bs, binding);
        // A tap reveals barrageExtraLayout and resets the root background by ownership, replacing
        // the bg drawable that groups of several entries get below.
        binding.barrageRootLayout.setOnClickListener(view -> {
            binding.barrageExtraLayout.setVisibility(View.VISIBLE);
            binding.barrageRootLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), bs.get(0).getUid() == AccountRepositoryImpl.getInstance().getUserId() ? R.drawable.shape_own_barrage_bg : R.drawable.shape_rectangle_white_10_8_corner));
        });
        // Own groups get shape_own_barrage_bg, others get the white rounded shape.
        binding.barrageRootLayout.setBackground(bs.get(0).getUid() == AccountRepositoryImpl.getInstance().getUserId() ? ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.shape_own_barrage_bg) : ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.shape_rectangle_white_10_8_corner));
        // Only the top row shows the more arrow, and it is purple only for the current user's
        // group at position 0.
        binding.moreImage.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        binding.moreImage.setImageDrawable(position == 0 && bs.get(0).getUid() == AccountRepositoryImpl.getInstance().getUserId() ? ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.triangle_purple) : ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.triangle_white));
        // Groups of several entries override both choices made above: the root takes bg and the
        // arrow turns white whatever the ownership. Example: an own group of 3 at position 0 first
        // gets the own background and a purple arrow, then ends with bg and a white arrow.
        if (bs.size() > 1) {
            binding.barrageRootLayout.setBackground(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.bg));
            binding.moreImage.setImageDrawable(ResourceUtils.getDrawable(AppContextHolder.getInstance().getContext(), R.drawable.triangle_white));
        }
    }

    @Override
    public int getItemCount() {
        return barrageGroups.size();
    }

    /**
     * Stores the given list reference itself, so later addGroup calls also change the caller's
     * list; notifyDataSetChanged makes every row rebind.
     */
    public void setGroups(List<ArrayList<Barrage>> value) {
        barrageGroups = value;
        notifyDataSetChanged();
    }
}
