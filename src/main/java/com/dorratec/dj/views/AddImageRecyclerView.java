/*
 * Three-column grid that shows picked media URIs as removable thumbnails followed by an add tile,
 * holding at most three tiles. Tapping the add tile goes through showPicker, which requests
 * storage permission from whichever host was registered with setActivity or setFragment. It then
 * either opens the image picker directly or offers an image/video choice in a bottom dialog. The
 * pick result returns to the host under REQUEST_PICK and must be passed to handleActivityResult,
 * which appends the URI. The images list is the shared state: adds, removals and setImages all
 * update it, refresh the adapter and notify the OnImageChangedListener.
 */
package com.dorratec.dj.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.adapter.BaseBindingAdapter;
import common.adapter.BindingViewHolder;
import app.databinding.FeedbackImageItemBinding;
import app.ui.dialog.AddImageClickListener;
import app.ui.dialog.BottomListDialog;
import app.fragment2.ImageLoader;
import app.ui.appbar.ItemInfo;
import app.permission.PermissionFragment;
import app.listener.SafeClickListener;
import app.image.DensityUtils;
import app.image.ResourceUtils;
import app.image.StringUtils;
import app.parse.IntParser;

import com.dorratec.dj.R;
import com.dorratec.permission.Permission;

import java.util.ArrayList;
import java.util.List;

public class AddImageRecyclerView extends RecyclerView {
    /**
     * Hosts can forward any activity result, because handleActivityResult ignores every other
     * request code.
     */
    public static final int REQUEST_PICK = 10001;
    private ImageAdapter adapter = new ImageAdapter();
    private List<String> images = new ArrayList<>();
    private OnImageChangedListener imageChangedListener;
    private Fragment fragment = null;
    private FragmentActivity activity = null;
    private boolean onlyImageMode;

    /**
     * Item count and view type are derived rather than stored: the add tile is a synthetic last
     * row with no entry in the data list.
     */
    public static class ImageAdapter extends BaseBindingAdapter<String> {
        private View.OnClickListener addClickListener;
        private OnItemActionListener<Integer> removeListener;
        private static final int MAX_COUNT = 3;
        private static final int VIEW_TYPE_ADD = 1;

        private void notifyItemClick(int pos, View view){
            removeListener.onItemAction(view, pos, pos);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            FeedbackImageItemBinding b = (FeedbackImageItemBinding)holder.binding;
            int viewType = getItemViewType(position);
            // Image rows load the URI as a thumbnail rounded to 6 dp and show the delete button;
            // the add row shows a gray placeholder and photoView instead.
            if (VIEW_TYPE_ADD != viewType ){
                String imgUri = getItem(position);
                ImageLoader.loadRoundImage(b.thumbnailView, Uri.parse(imgUri), DensityUtils.dpToPx(6.0f));
                b.deleteButton.setVisibility(View.VISIBLE);
                b.photoView.setVisibility(View.INVISIBLE);
                if (removeListener != null){
                    // The position captured at bind time is what the remove listener receives, as
                    // both position and payload.
                    b.deleteButton.setOnClickListener(view -> removeListener.onItemAction(view, position, position));
                }
            }else{
                b.thumbnailView.setImageResource(R.drawable.shape_rectangle_6_corner_gray);
                b.deleteButton.setVisibility(View.INVISIBLE);
                b.photoView.setVisibility(View.VISIBLE);
                if (addClickListener != null){
                    b.thumbnailView.setOnClickListener((SafeClickListener) view -> addClickListener.onClick(view));
                }
            }
        }

        private void onAddViewClick(View view){
            addClickListener.onClick(view);
        }

        @Override
        public int getItemCount() {
            // This adds one slot for the add tile, capped at three. For example, 0 images give 1
            // (only the add tile), 2 images give 3, and 3 images also give 3, so the add tile
            // disappears.
            return Math.min(super.getItemCount() + 1, MAX_COUNT);
        }

        @Override
        public int getItemViewType(int position) {
            // The add tile exists only while fewer than three entries are stored, and it takes the
            // last counted position; with 2 entries, position 2 is the add tile.
            if (MAX_COUNT > getData().size()){
                if (position == getItemCount() - 1){
                    return VIEW_TYPE_ADD;
                }
            }
            return super.getItemViewType(position);
        }

        public void setOnAddClickListener(View.OnClickListener listener){
            addClickListener = listener;
        }

        public void setOnItemRemoveListener(OnItemActionListener<Integer> listener){
            removeListener = listener;
        }

        @Override
        public int getLayoutResource(int viewType) {
            return R.layout.me_feedback_image_item;
        }
    }

    public interface OnItemActionListener<T> {
        void onItemAction(View view, int position, @Nullable T e);
    }

    /**
     * launchPicker runs only when activity is non-null, and launchFragmentPicker only when
     * activity is null and fragment is set, so each can use its host directly.
     */
    private void launchPicker(){
        if (onlyImageMode){
            pickImageFromActivity(activity);
        }else{
            showOptionsFromActivity(activity);
        }
    }

    private void launchFragmentPicker(){
        if (onlyImageMode){
            pickImageFromFragment(fragment);
        }else{
            showOptionsFromFragment(fragment);
        }
    }

    private void onAddClick(View view){
        showPicker();
    }

    /**
     * This removes by index, so pos must be the adapter position of an image row; that holds
     * because image rows come before the add tile.
     */
    private void onImageRemoved(View view, int pos, Integer val){
        images.remove(IntParser.unboxIntOrZero(Integer.valueOf(pos)));
        adapter.setData(images);
        if (imageChangedListener != null){
            imageChangedListener.onImageChanged();
        }
    }

    public static interface OnImageChangedListener{
        void onImageChanged();
    }

    public AddImageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AddImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Dialog index 0 requests images and 1 requests videos; any other index leaves no MIME type
     * set.
     */
    private void pickFromActivity(FragmentActivity activity, int position){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (position == 0){
            intent.setType("image/*");
        }else if (1 == position){
            intent.setType("video/*");
        }

        // resolveActivity returns null when no app can handle the pick; then nothing is launched
        // and no result arrives.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_PICK);
        }
    }

    private void pickFromFragment(Fragment fragment, int position){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (position == 0){
            intent.setType("image/*");
        }else if (1 == position){
            intent.setType("video/*");
        }

        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, REQUEST_PICK);
        }
    }

    private void showOptionsFromFragment(Fragment fragment){
        ArrayList<ItemInfo> items = new ArrayList<>();
        int menuTextColor = ResourceUtils.getColor(getContext(), R.color.white);
        items.add(new ItemInfo(ResourceUtils.getString(getContext(), R.string.help_photo), menuTextColor));
        items.add(new ItemInfo(ResourceUtils.getString(getContext(), R.string.set_video), menuTextColor));

        BottomListDialog dialog = BottomListDialog.newInstance(fragment.requireContext());
        dialog.setItems(items).setSelectListener((p) -> pickFromFragment(fragment, p)).show(fragment.getChildFragmentManager(), BottomListDialog.class.getName());
    }

    private void showOptionsFromActivity(FragmentActivity activity){
        ArrayList<ItemInfo> items = new ArrayList<>();
        int menuTextColor = ResourceUtils.getColor(getContext(), R.color.white);
        items.add(new ItemInfo(ResourceUtils.getString(getContext(), R.string.help_photo), menuTextColor));
        items.add(new ItemInfo(ResourceUtils.getString(getContext(), R.string.set_video), menuTextColor));

        BottomListDialog dialog = BottomListDialog.newInstance(activity.getApplicationContext());
        dialog.setItems(items).setSelectListener((p) -> pickFromActivity(activity, p)).show(activity.getSupportFragmentManager(), BottomListDialog.class.getName());
    }


    /**
     * Used when onlyImageMode is set, skipping the image/video dialog.
     */
    private void pickImageFromActivity(Activity activity){
        Intent intent = new Intent(Intent.ACTION_PICK);
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        intent.setDataAndType(uri, "image/*");
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_PICK);
        }
    }

    private void pickImageFromFragment(Fragment fragment){
        Intent intent = new Intent(Intent.ACTION_PICK);
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        intent.setDataAndType(uri, "image/*");
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, REQUEST_PICK);
        }
    }

    public void onAddButtonClick(View view){
        showPicker();
    }

    /**
     * The adapter gets the images list before it is attached, and the grid's three spans match the
     * adapter's three-tile cap.
     */
    public AddImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        adapter.setData(images);

        setLayoutManager(new GridLayoutManager(getContext(), 3));
        setAdapter(adapter);
        adapter.setOnAddClickListener(new AddImageClickListener(this));
        adapter.setOnItemRemoveListener((view, pos, val) -> onImageRemoved(view, pos, val));
    }

    public String handleActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        // Any other request code, a cancelled pick or missing data returns null without changing
        // the list.
        if (Activity.RESULT_OK == resultCode && REQUEST_PICK == requestCode && data != null){
            String url = null;
            url = data.getData().toString();
            if (!TextUtils.isEmpty(url)){
                // reject files larger than 50 MB
                if (StringUtils.getFileSize(url) > 52428800L){
                    // 52428800 is 50 × 1024 × 1024 bytes. In that case the error text is returned
                    // for the host to show and the URI is not added.
                    return ResourceUtils.getString(this, R.string.help_commit_failed_over_50_m);
                }
                // A null return signals success; the new URI goes after the existing ones, so it
                // appears just before the add tile.
                images.add(url);
                adapter.setData(images);
                if (imageChangedListener != null){
                    imageChangedListener.onImageChanged();
                }
            }
        }
        return null;
    }

    public void showPicker(){
        // An activity takes priority over a fragment, and with neither set the call does nothing.
        // The picker opens only inside the permission request's callback.
        if (activity != null){
            new PermissionFragment.RequestBuilder(Permission.STORAGE).withCallback(() -> { launchPicker(); }).show(activity.getSupportFragmentManager());
        }else if (fragment != null){
            new PermissionFragment.RequestBuilder(Permission.STORAGE).withCallback(() -> { launchFragmentPicker(); }).show(fragment.getChildFragmentManager());
        }
    }

    public void setActivity(FragmentActivity activity){
        this.activity = activity;
    }

    public void setFragment(Fragment fragment){
        this.fragment = fragment;
    }

    /**
     * The entries are copied into the existing list rather than keeping data, so later changes to
     * data do not affect this view; data must not be null.
     */
    public void setImages(List<String> data){
        images.clear();
        images.addAll(data);
        adapter.setData(images);
        if (imageChangedListener != null){
            imageChangedListener.onImageChanged();
        }
    }

    public void setOnImageChangedListener(OnImageChangedListener listener){
        imageChangedListener = listener;
    }

    /**
     * Must be set before showPicker; true skips the image/video dialog and opens the image picker
     * directly.
     */
    public void setOnlyImage(boolean onlyImage){
        onlyImageMode = onlyImage;
    }

    /**
     * Returns the live internal list, which later adds and removals will change.
     */
    public List<String> getImages(){
        return images;
    }
}
