/*
 * Shows a dialog that introduces VIP privileges and shows either a VIP or a non-VIP view group
 * depending on the VIP level. onCreateView first sizes and styles the dialog window, then inflates
 * the data-bound layout and calls setupGradient, which in turn calls setupBenefitList. The confirm
 * button notifies the optional listener and then dismisses the dialog. The level survives
 * recreation through the saved-instance bundle under the key "vipLevel".
 */
package app.dialog2;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fragment2.ImmersiveUi;
import app.library.VipPrivilegeAdapter;
import app.databinding.DialogVipEnterBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.VipPrivilege;

import java.util.ArrayList;

public class VipEnterDialog extends DialogFragment {
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Zero means non-VIP; any other value selects the VIP group in onCreateView.
     */
    private int vipLevel;
    private DialogVipEnterBinding binding;
    private ConfirmListener listener;

    /**
     * On recreation the framework uses this constructor, so vipLevel starts at 0 until onCreate
     * restores it.
     */
    public VipEnterDialog() {
    }

    public VipEnterDialog(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this restore, a recreated dialog would always show the non-VIP group.
        if (savedInstanceState != null) {
            vipLevel = savedInstanceState.getInt("vipLevel");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("vipLevel", vipLevel);
    }

    private void setupBenefitList() {
        // The order here is the order the privileges appear in the horizontal list.
        ArrayList<VipPrivilege> tmpData = new ArrayList<>();
        tmpData.add(VipPrivilege.NO_LIMIT_SONG);
        tmpData.add(VipPrivilege.VIP_LIBRARY);
        tmpData.add(VipPrivilege.SYNC);
        tmpData.add(VipPrivilege.EQ);
        tmpData.add(VipPrivilege.TRACK);
        tmpData.add(VipPrivilege.SPEED);
        tmpData.add(VipPrivilege.VIP_LOGO);
        tmpData.add(VipPrivilege.BARRAGE);

        VipPrivilegeAdapter vipInfo = new VipPrivilegeAdapter(tmpData);
        binding.setVipInfo(vipInfo);
        binding.benefitList.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));

        // The listener is not saved in the bundle, so after recreation it stays null until set
        // again and the click only dismisses.
        binding.confirmButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    private void setupGradient() {
        int colors[] = {0xFF00A0FF, 0xFFFF00FF, 0xFFFFAA44};
        float positions[] = {0.0f, 0.5f, 1.0f};
        // The gradient end is estimated as text size times character count, e.g. 40 px times 5
        // characters gives 200 px, and text past that point is clamped to the last color.
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                binding.titleText.getPaint().getTextSize() * binding.titleText.getText().length(), 0,
                colors, positions, Shader.TileMode.CLAMP);

        binding.titleText.getPaint().setShader(linearGradient);

        setupBenefitList();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }

        dismiss();
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
        // Before onCreateView the binding is null, and onCreateView pushes the stored field
        // itself.
        if (binding != null) { // 没有则不需要强制刷新
            binding.setVipLevel(vipLevel);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        //将该窗口设置为透明
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            // A color value of 0 is fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setPadding(0, 0, 0, 0);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            //设置自定义dialog大小
            int contHeight = dm.heightPixels;
            int contWidth = dm.widthPixels;
            // In landscape at 1920x1080, the dialog becomes 768x972. In portrait at 1080x1920, it
            // becomes 864x960.
            if (contWidth > contHeight) {
                contHeight = (int) (dm.heightPixels * 0.9);
                contWidth = (int) (dm.widthPixels * 0.4);
            } else {
                contHeight = (int) (dm.heightPixels * 0.5);
                contWidth = (int) (dm.widthPixels * 0.8);
            }
            window.setLayout(contWidth, contHeight);
            ImmersiveUi.setImmersiveFullscreen(window);
            WindowManager.LayoutParams params = window.getAttributes();
            // The area behind the dialog is dimmed to half strength.
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }


        binding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_vip_enter, container, false);
        binding.setVipLevel(vipLevel);
        // INVISIBLE keeps the hidden group's layout space, so the dialog's size does not change
        // between the two states.
        if (vipLevel == 0) {
            binding.nonVipGroup.setVisibility(View.VISIBLE);
            binding.vipGroup.setVisibility(View.INVISIBLE);
        } else {
            binding.nonVipGroup.setVisibility(View.INVISIBLE);
            binding.vipGroup.setVisibility(View.VISIBLE);
        }
        setupGradient();
        return binding.getRoot();
    }
}
