/*
 * Stand-in for GroupRecyclerAdapter (com.githang.groundrecycleradapter), which no registry serves.
 * A RecyclerView adapter over a list of groups: each group shows its header row followed by its child rows.
 */
package com.githang.groundrecycleradapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class GroupRecyclerAdapter<G, GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final List<G> mGroups;

    public GroupRecyclerAdapter(List<G> groups) {
        mGroups = groups;
    }

    public G getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    public abstract int getChildCount(G group);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent);

    public abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

    public abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += 1 + getChildCount(getGroup(i));
        }
        return count;
    }

    // {group, child} of an adapter position; child is -1 for the group's header row.
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int end = start + 1 + getChildCount(getGroup(i));
            if (position < end) {
                return new int[]{i, position - start - 1};
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("position " + position + ", count " + start);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, at[0]);
        } else {
            onBindChildViewHolder((CVH) holder, at[0], at[1]);
        }
    }
}
