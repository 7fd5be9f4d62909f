/*
 * Shows a grouped list of dialing region codes read from a JSON asset and returns the tapped one
 * to the caller. The asset is parsed with Gson into a RegionCode, whose groups feed a
 * RegionAdapter that draws a title row per group and a row per region. Each region row carries its
 * group and child indexes packed into one long tag; a tap decodes them, the adapter passes them to
 * the listener, and onRegionSelected returns that region's code under "region_code" and finishes.
 */
package com.dorratec.dj.me.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.SelectRegionBinding;
import app.fragment2.ImmersiveUi;
import app.widget.recycler.GroupDividerDecoration;

import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.google.gson.GsonBuilder;
import com.dorratec.dj.R;
import com.dorratec.dj.bean.RegionCode;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class SelectRegionActivity extends BaseActivity {
    private static final String TAG = SelectRegionActivity.class.getSimpleName();

    private SelectRegionBinding binding;
    /**
     * Parsed asset contents; stays null when reading or parsing fails, and onRegionSelected reads
     * from it only through rows built from it.
     */
    private RegionCode regionCode = null;
    private RegionAdapter regionAdapter;

    /**
     * Any exception while opening or parsing is printed and leaves regionCode null; the method
     * then logs and returns before any adapter is set, so the list stays empty.
     */
    private void loadRegionCodes() {
        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        try {
            InputStream is = getAssets().open("region_code/region_code_sc.json");
            InputStreamReader istream = new InputStreamReader(is);
            regionCode = new GsonBuilder().create().fromJson(istream, RegionCode.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (regionCode == null) {
            Log.e(TAG, "Can't init region code");
            return;
        }
        regionAdapter = new RegionAdapter(regionCode.groups);
        regionAdapter.setRegionClickListener((int group, int child) -> onRegionSelected(group, child));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(regionAdapter);
        GroupDividerDecoration itemDecoration = new GroupDividerDecoration(regionAdapter);
        itemDecoration.setDivider(getDrawable(R.drawable.item_decoration_member));
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * The indexes come from the row tag, e.g. group 2, child 5 picks the sixth region of the third
     * group; only its code string is returned, with RESULT_OK.
     */
    private void onRegionSelected(int groupIndex, int childIndex) {
        RegionCode.Region region = regionCode.groups.get(groupIndex).regions.get(childIndex);
        Intent data = new Intent();
        data.putExtra("region_code", region.code);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_region);
        ImmersiveUi.setTransparentStatusBar(
                binding.getRoot(), getWindow(), getApplicationContext());

        loadRegionCodes();
    }

    /**
     * Callback for a tap on a region row, given the group index and the index inside that group.
     */
    public interface OnRegionClickListener {
        void onRegionClick(int groupIndex, int childIndex);
    }

    public class RegionAdapter extends GroupRecyclerAdapter<RegionCode.Group, GroupViewHolder, RegionViewHolder> {

        /**
         * Created lazily from the first parent's context and reused for both row kinds.
         */
        private LayoutInflater inflater = null;
        private List<RegionCode.Group> groups;
        /**
         * One listener serves every region row and relies on the Long tag set in
         * onBindChildViewHolder; group 2 and child 5 give 8589934597, which splits back into 2 and
         * 5.
         */
        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the group index in the high 32 bits and the child index in the low 32 bits.
                long tag = (long) view.getTag();
                int g = (int) ((tag >>> 32) & 0xFFFFFFFFL);
                int c = (int) (tag&0xFFFFFFFF);
                dispatchClick(RegionAdapter.this, g, c);
            }
        };

        private OnRegionClickListener regionClickListener = null;

        public RegionAdapter(List<RegionCode.Group> groups) {
            super(groups);
            this.groups = groups;
        }

        /**
         * Routes a decoded tap to the given adapter's listener.
         */
        public static void dispatchClick(RegionAdapter adapter, int groupIndex, int childIndex) {
            adapter.notifyRegionClick(groupIndex, childIndex);
        }

        private void notifyRegionClick(int groupIndex, int childIndex) {
            // A tap with no listener set is dropped.
            if (regionClickListener!= null) {
                regionClickListener.onRegionClick(groupIndex, childIndex);
            }
        }

        public void clearRegionClickListener() {
            regionClickListener = null;
        }

        /**
         * Stores the new list in this field and asks the RecyclerView to rebind every row.
         */
        public void setGroups(List<RegionCode.Group> groups) {
            this.groups = groups;
            notifyDataSetChanged();
        }

        public void setRegionClickListener(OnRegionClickListener listener) {
            regionClickListener = listener;
        }

        //=============================
        // implementations

        @Override
        public int getChildCount(RegionCode.Group group) {
            // A group whose regions list is null shows only its title row.
            return group.regions == null ? 0 : group.regions.size();
        }

        @Override
        public void onBindChildViewHolder(RegionViewHolder holder, int gp, int ch) {
            RegionCode.Group group = getGroup(gp);
            RegionCode.Region region = group.regions.get(ch);
            holder.name.setText(region.name);
            holder.code.setText(region.code);
            // Packs gp into the high 32 bits and ch into the low 32; both are non-negative
            // positions, so the OR leaves the high half intact.
            long tag = ((long) gp) << 32 | (long) ch;
            holder.itemView.setTag(tag);
        }

        @Override
        public void onBindGroupViewHolder(GroupViewHolder holder, int gp) {
            RegionCode.Group group = getGroup(gp);
            holder.title.setText(group.name);
        }

        @Override
        public RegionViewHolder onCreateChildViewHolder(ViewGroup parent) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View item = inflater.inflate(R.layout.item_region_code, parent, false);
            RegionViewHolder holder = new RegionViewHolder(item);
            // Only region rows get the click listener; group title rows are created without one.
            holder.itemView.setOnClickListener(itemClickListener);
            holder.itemView.setClickable(true);
            return holder;
        }

        @Override
        public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View item = inflater.inflate(R.layout.item_region_code_group_title, parent, false);
            GroupViewHolder holder = new GroupViewHolder(item);
            return holder;
        }
    }

    public class RegionViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView code;

        public RegionViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_region_name);
            code = itemView.findViewById(R.id.tv_region_code);
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_group_title);
        }
    }
}
