/*
 * Dialog fragment that shows a list of ItemInfo rows either as a centered card or as a bottom
 * sheet, chosen once by screen size. newInstance stores the size flag in the arguments.
 * onCreateView reads it and binds the matching layout, then onActivityCreated styles the window
 * and inflates one row per item. setItems and the listener setters must run before
 * onActivityCreated, because rows are built only then. A row tap calls the select listener with
 * the row index, the cancel button calls the dismiss listener, and both close the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.BottomListDialogBinding;
import app.databinding.FragmentBottomListDialogLargeBinding;
import app.databinding.ItemBottomListBinding;
import app.fragment2.DeviceUtil;
import app.image.DensityUtils;
import app.ui.appbar.ItemInfo;

import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.dj.R;

import java.util.List;

public class BottomListDialog extends DialogFragment {
    /**
     * Argument key for the layout mode, written in newInstance and read back in onCreateView, so a
     * recreated fragment keeps its mode.
     */
    private static final String ARG_IS_LARGE = "is_large";
    
    /**
     * Only the binding that matches isLarge is set and the other stays null, so every use checks
     * isLarge first.
     */
    private BottomListDialogBinding smallBinding;
    private FragmentBottomListDialogLargeBinding largeBinding;
    private ItemClickHandler clickHandler;
    
    private List<ItemInfo> items;
    private SelectListener selectListener;
    private DismissListener dismissListener;
    /**
     * Defaults to the large layout when the fragment was built without arguments.
     */
    private boolean isLarge = true;
    
    /**
     * 列表项点击事件处理器
     */
    public class ItemClickHandler {
        /**
         * 处理列表项点击
         * @param index 点击项的索引
         */
        public void onItemClick(int index) {
            // A row tap reports the index to the select listener but does not call the dismiss
            // listener; only cancel does that.
            if (selectListener != null) {
                selectListener.onSelect(index);
            }
            dismiss();
        }
        
        /**
         * 处理取消按钮点击
         */
        public void onCancelClick() {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismiss();
        }
    }
    
    /**
     * 列表项选择监听器
     */
    public interface SelectListener {
        void onSelect(int index);
    }
    
    /**
     * 对话框消失监听器
     */
    public interface DismissListener {
        void onDismiss();
    }
    
    /**
     * 工厂方法创建对话框实例
     */
    public static BottomListDialog newInstance(Context context) {
        BottomListDialog dialog = new BottomListDialog();
        Bundle args = new Bundle();
        // 根据设备类型设置布局模式
        boolean isLargeDevice = DeviceUtil.isLargeScreen(context);
        // The mode is fixed when the instance is created, so a recreated dialog keeps the layout
        // it started with.
        args.putBoolean(ARG_IS_LARGE, isLargeDevice);
        dialog.setArguments(args);
        return dialog;
    }
    
    /**
     * 配置对话框窗口属性
     */
    private void configureWindow(Dialog dialog) {
        // Returns early when the dialog or its window is absent, which leaves the default window
        // styling in place.
        if (dialog == null || dialog.getWindow() == null) return;
        
        Window window = dialog.getWindow();
        
        // 设置动画
        if (!isLarge) {
            // The bottom slide animation applies only in the small mode; the centered card keeps
            // the default window animation.
            window.getAttributes().windowAnimations = R.style.dialogBottomAnim;
        }
        
        // 设置窗口布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        // Large mode is centered with a fixed 360dp width; small mode is anchored to the bottom at
        // full width.
        params.gravity = isLarge ? Gravity.CENTER : Gravity.BOTTOM;
        params.width = isLarge ? DensityUtils.dpToPx(360.0F) : ViewGroup.LayoutParams.MATCH_PARENT;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        
        // 设置背景透明
        window.setBackgroundDrawableResource(R.color.com_color_transparent);
        
        // 设置边距（仅小屏设备）
        if (!isLarge) {
            // Padding on the decor view keeps the sheet 20dp from each side edge and 32dp above
            // the bottom.
            View decorView = window.getDecorView();
            decorView.setPadding(
                DensityUtils.dpToPx(20.0F), 
                0, 
                DensityUtils.dpToPx(20.0F), 
                DensityUtils.dpToPx(32.0F)
            );
            decorView.requestLayout();
        }
        
        // 设置状态栏透明
        StatusBarUtil.setTransparent(window);
    }
    
    /**
     * 设置弹窗数据源
     * 
     * @param items 列表项数据
     * @return 当前实例，支持链式调用
     */
    public BottomListDialog setItems(List<ItemInfo> items) {
        this.items = items;
        return this;
    }

    /**
     * 设置弹窗消失监听
     * 
     * @param listener 消失监听器
     * @return 当前实例，支持链式调用
     */
    public BottomListDialog setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /**
     * 设置选中项监听
     * 
     * @param listener 选择监听器
     * @return 当前实例，支持链式调用
     */
    public BottomListDialog setSelectListener(SelectListener listener) {
        this.selectListener = listener;
        return this;
    }
    
    /**
     * 动态生成列表项视图
     */
    private void populateItems() {
        // When setItems was never called this returns before clearing, so the container keeps
        // whatever children its layout declares.
        if (items == null) return;
        
        // 清空现有视图
        if (isLarge) {
            // Clearing first makes a second call rebuild the rows instead of adding a duplicate
            // set.
            largeBinding.rootLayout.removeAllViews();
        } else {
            smallBinding.listContainer.removeAllViews();
        }
        
        // 生成列表项
        for (int i = 0; i < items.size(); i++) {
            // The container is passed only to resolve the row's XML layout attributes and is not
            // attached here; addView below attaches the row with its own params.
            ItemBottomListBinding itemBinding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.item_bottom_list,
                isLarge ? largeBinding.rootLayout : smallBinding.listContainer,
                false
            );
            
            // 设置数据绑定
            itemBinding.setLifecycleOwner(this);
            itemBinding.setItem(items.get(i));
            // Presenter and position are set per row, so one shared ItemClickHandler serves every
            // row.
            itemBinding.setListPresenter(clickHandler);
            itemBinding.setPosition(i);
            
            // 设置布局参数
            LinearLayout.LayoutParams params;
            // Small rows wrap their content height, while large rows are fixed at 52dp tall.
            if (!isLarge) {
                params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f
                );
            } else {
                params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(52.0F),
                    1.0f
                );
            }
            params.gravity = Gravity.CENTER;
            
            if (isLarge) {
                largeBinding.rootLayout.addView(itemBinding.getRoot(), params);
            } else {
                smallBinding.listContainer.addView(itemBinding.getRoot(), params);
            }
        }
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bindings and clickHandler used here already exist
        // and the dialog window is available.
        configureWindow(getDialog());
        populateItems();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 获取参数
        Bundle args = getArguments();
        if (args != null) {
            // The flag is read before inflating because the layout choice and every later isLarge
            // branch depend on it.
            isLarge = args.getBoolean(ARG_IS_LARGE, true);
        }
        
        // 选择布局文件
        int layoutId = isLarge ? R.layout.fragment_bottom_list_dialog_large : R.layout.fragment_bottom_list_dialog;
        View view = inflater.inflate(layoutId, container, false);
        
        // 初始化点击处理器
        clickHandler = new ItemClickHandler();
        
        // 初始化数据绑定
        if (isLarge) {
            largeBinding = FragmentBottomListDialogLargeBinding.bind(view);
            largeBinding.setLifecycleOwner(this);
            // The two layouts expose the handler under different binding variables, selectedItem
            // and listItemModel.
            largeBinding.setSelectedItem(clickHandler);
        } else {
            smallBinding = BottomListDialogBinding.bind(view);
            smallBinding.setLifecycleOwner(this);
            smallBinding.setListItemModel(clickHandler);
        }
        
        return view;
    }
}
