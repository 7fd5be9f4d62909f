/*
 * Shows details for one track in one of two layouts, chosen by whether the track is local. Local
 * tracks get a layout with a collect checkbox only. Other tracks get the full layout with like,
 * collect and delete actions. Each action notifies MusicInfoListener, if one is set, and then
 * dismisses the popup; showAt places the popup at the bottom of the window.
 */
package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import app.databinding.PlayerItemBindingBase;
import app.databinding.PopuMusicInfoBinding;
import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

/**
 * 音乐详情
 */
public class MusicInfoPopup extends PopupWindow {
    private PopuMusicInfoBinding binding;
    /**
     * Exactly one of binding and localBinding is non-null, and isLocal records which; each later
     * method branches on that flag.
     */
    private PlayerItemBindingBase localBinding;
    private MusicInfoListener listener;
    private boolean isLocal;

    public MusicInfoPopup(Context context, MusicData music, Integer position) {
        if (music.isLocal()) {
            isLocal = true;
            localBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_music_info_local, null, false);
            setContentView(localBinding.getRoot());
            setBackgroundDrawable(null);
            setOutsideTouchable(true);
            setFocusable(true);
            setClippingEnabled(false);
            setAnimationStyle(R.style.music_info_pop_anim_style);
            localBinding.setMusic(music);
            localBinding.setPlayIndex(position);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popu_music_info, null, false);
            setContentView(binding.getRoot());
            setBackgroundDrawable(null);
            setOutsideTouchable(true);
            setFocusable(true);
            setClippingEnabled(false);
            setAnimationStyle(R.style.music_info_pop_anim_style);
            binding.setMusic(music);
            binding.setPosition(position);
            // Delete exists only in the non-local layout. It notifies the listener, if any, and
            // then dismisses the popup.
            binding.setClickHandler(new DebouncedClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (listener != null) listener.onDelete();
                    MusicInfoPopup.this.dismiss();
                }
            });
        }
    }

    /**
     * Does nothing for local tracks, which have no like control. The checkbox state is set before
     * the listener is bound.
     */
    public void setLiked(boolean isLiked) {
        if (!isLocal) {
            binding.cbAgree.setChecked(isLiked);
            binding.setAgreeListener((buttonView, isChecked) -> {
                if (listener != null) listener.onLikeChanged(isChecked);
                MusicInfoPopup.this.dismiss();
            });
        }
    }

    /**
     * Unlike setLiked, this works in both layouts, writing to cbProtocol or to the local checkBox.
     */
    public void setCollected(boolean isCollected) {
        if (!isLocal) {
            binding.cbProtocol.setChecked(isCollected);
            binding.setProtocolListener((buttonView, isChecked) -> {
                if (listener != null) listener.onCollectChanged(isChecked);
                MusicInfoPopup.this.dismiss();
            });
        } else {
            localBinding.checkBox.setChecked(isCollected);
            localBinding.setCheckedListener((buttonView, isChecked) -> {
                if (listener != null) listener.onCollectChanged(isChecked);
                MusicInfoPopup.this.dismiss();
            });
        }
    }

    public interface MusicInfoListener {
        void onLikeChanged(boolean isLike);

        void onCollectChanged(boolean isCollect);

        void onDelete();
    }

    public void setListener(MusicInfoListener listener) {
        this.listener = listener;
    }

    public void setSize(int width, int height) {
        setHeight(height);
        setWidth(width);
    }

    /**
     * xoff is OR-ed into the gravity together with BOTTOM, not used as an offset, so it must be a
     * horizontal gravity constant such as Gravity.START. The x and y offsets are both 0.
     */
    public void showAt(int xoff) {
        if (isLocal) {
            showAtLocation(localBinding.getRoot().getRootView(), Gravity.BOTTOM | xoff, 0, 0);
        } else {
            showAtLocation(binding.getRoot().getRootView(), Gravity.BOTTOM | xoff, 0, 0);
        }
    }
}
