/*
 * Binds each MusicData into a data-bound recommend row and turns taps on the row into Listener
 * callbacks, several of which carry the position and item. Collect and uncollect first require a
 * network connection and a login that is not known to be false. They then play one of two
 * animations and report to the listener only when the animation ends. The adapter remembers the
 * item bound last and the item whose comments were opened last; setCommentCount writes to the
 * latter, so it needs a comment click first.
 */
package app.library;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import common.adapter.BindingViewHolder;
import app.image.NetworkUtil;
import app.fragment2.ToastUtil;
import app.databinding.MainRecommendItemBinding;
import app.data.local.AppSettings;

import com.dorratec.dj.R;
import com.dorratec.dj.model.User;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.util.LogUtil;

/**
 * 推荐音乐列表
 */
public class RecommendMusicAdapter extends BaseStateAdapter<MusicData> {
    private final Listener listener;
    private final Context context;
    /**
     * Overwritten by every bind, so it holds whichever row was bound most recently, not a selected
     * or playing one.
     */
    private MusicData current;
    /**
     * Null until the first comment click.
     */
    private MusicData commented;
    /**
     * Passed to every row as its checked flag; setEnabled sends no notification, so rows take it
     * up when next bound.
     */
    private boolean enabled;

    public RecommendMusicAdapter(Context context, @NonNull DiffUtil.ItemCallback<MusicData> itemCallback, Listener listener) {
        super(itemCallback, false, false);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void bindHeader(BindingViewHolder holder) {
    }

    @Override
    public void bindItem(BindingViewHolder holder, final int position) {
        current = getItem(position);
        MainRecommendItemBinding binding = (MainRecommendItemBinding) holder.binding;
        binding.setMusic(current);
        binding.waveView.setVolume(current.getDbVolume());
        binding.lyricsView.setPlayPosition(current.getPlayPos());
        // Values 1 to 6 pick a hot icon; any other value leaves whatever image the recycled view
        // already had.
        int hot = AppSettings.getInstance().getHotValue();
        if (hot == 1) {
            binding.playImage.setImageResource(R.drawable.icon_hot_1);
        } else if (hot == 2) {
            binding.playImage.setImageResource(R.drawable.icon_hot_2);
        } else if (hot == 3) {
            binding.playImage.setImageResource(R.drawable.icon_hot_3);
        } else if (hot == 4) {
            binding.playImage.setImageResource(R.drawable.icon_hot_4);
        } else if (hot == 5) {
            binding.playImage.setImageResource(R.drawable.icon_hot_5);
        } else if (hot == 6) {
            binding.playImage.setImageResource(R.drawable.icon_hot_6);
        }

        // Play state 2 shows moreImage, and onPlayToggle later reads this visibility, so a row
        // bound with state 2 reports play=true when tapped.
        if (current.getPlayState() == 2) {
            binding.moreImage.setVisibility(View.VISIBLE);
        } else {
            binding.moreImage.setVisibility(View.INVISIBLE);
        }
        binding.setItemClickListener(v -> onPlayToggle(binding, v));
        binding.setChecked(enabled);
        binding.setOnBottomClick(this::onLyricClick);
        // These lambdas keep the position from bind time and look the item up again when tapped.
        binding.setOnCoverClick(v -> onDjClick(position, v));
        binding.setOnLikeClick(this::onHotClick);
        binding.setOnTabClick(v -> onCollectClick(binding, position, v));
        binding.setOnCommentClick(v -> onCommentClick(position, v));
        binding.setOnPlayClick(v -> onMoreClick(position, v));
        binding.artistText.setText(String.valueOf(current.getCommentcnt()));
    }

    /**
     * 播放或暂停
     */
    private void onPlayToggle(MainRecommendItemBinding binding, View view) {
        // The choice rests on the visibility set in bindItem, not on any live player state: hidden
        // means pause, shown means play.
        if (binding.moreImage.getVisibility() == View.INVISIBLE) {
            if (null != listener) {
                listener.onPlayStateChange(false);
            }
            LogUtil.debug("暂停");
        } else {
            if (null != listener) {
                listener.onPlayStateChange(true);
            }
            LogUtil.debug("播放");
        }
    }

    /**
     * 歌词
     */
    private void onLyricClick(View view) {
        LogUtil.debug("点击了歌词");
        if (null != listener) {
            listener.onLyricClick();
        }
    }

    /**
     * 用户dj
     */
    private void onDjClick(int position, View view) {
        LogUtil.debug("点击了DJ");
        if (null != listener) {
            listener.onDjClick(position, getItem(position));
        }
    }

    /**
     * 音乐热度
     */
    private void onHotClick(View view) {
        LogUtil.debug("点击了热度");
        if (null != listener) {
            listener.onHotClick(view);
        }
    }

    /**
     * 收藏
     */
    private void onCollectClick(MainRecommendItemBinding binding, final int position, View view) {
        if (!NetworkUtil.isConnected(context)) {
            LogUtil.error("无网络连接");
            ToastUtil.show(context.getString(R.string.net_error));
            return;
        }
        // Stops only when the login value is present and false; a null value is let through to the
        // collect step.
        if (null != User.getInstance().login.getValue()
                && !User.getInstance().login.getValue()) {
            LogUtil.error("未登录");
            if (null != listener) {
                listener.onNotLoggedIn();
            }
            return;
        }

        // A tap on animationView collects and reports true; a tap on any other view bound to this
        // handler uncollects and reports false.
        if (view.getId() == binding.animationView.getId()) {
            LogUtil.debug("点击了收藏");
            binding.animationView.playAnimation();
            binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing itself keeps a later play of the same view from reporting again
                    // through this listener.
                    animation.removeListener(this);
                    // Resets the uncollect animation to its first frame so it starts from the
                    // beginning next time.
                    binding.loadingAnimation.setProgress(0);
                    if (listener != null) {
                        listener.onCollectClick(position, getItem(position), true);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            LogUtil.debug("点击了取消收藏");
            binding.loadingAnimation.playAnimation();
            binding.loadingAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeListener(this);
                    // Likewise rewinds the collect animation.
                    binding.animationView.setProgress(0);
                    if (listener != null) {
                        listener.onCollectClick(position, getItem(position), false);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        }


    }

    /**
     * 评论
     */
    private void onCommentClick(int position, View view) {
        LogUtil.debug("点击了评论");
        // Kept so that a later setCommentCount updates this item.
        commented = getItem(position);
        if (null != listener) {
            listener.onCommentClick(position, commented);
        }
    }

    /**
     * 更多
     */
    private void onMoreClick(int position, View view) {
        LogUtil.debug("点击了更多");
        if (null != listener) {
            listener.onMoreClick(position, getItem(position));
        }
    }

    public void setCommentCount(int count) {
        // Changes only the stored item; the shown count changes when the row is bound again, since
        // no notification is sent.
        commented.setCommentcnt(count);
    }

    @Override
    public int getHeaderLayoutId(int type) {
        return 0;
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.item_main_recommend;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Every callback may go unused: the adapter checks the listener for null before each call.
     */
    public interface Listener {
        /**
         * 播放/暂停
         */
        void onPlayStateChange(boolean play);

        /**
         * 歌词
         */
        void onLyricClick();

        /**
         * 点击用户dj
         */
        void onDjClick(int position, MusicData musicData);

        /**
         * 热度
         */
        void onHotClick(View view);

        /**
         * 收藏和取消收藏
         */
        void onCollectClick(int position, MusicData musicData, boolean collection);

        /**
         * 评论
         */
        void onCommentClick(int position, MusicData musicData);

        /**
         * 更多
         */
        void onMoreClick(int position, MusicData musicData);

        /**
         * 未登录
         */
        void onNotLoggedIn();
    }
}
