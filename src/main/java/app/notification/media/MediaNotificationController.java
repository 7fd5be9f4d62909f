/*
 * Builds one ongoing media-control notification whose custom layout carries previous, play, next,
 * love and close buttons, and relays button taps back to the app. The constructor inflates the
 * layout and wires each button to a broadcast carrying one MediaActions string. It then builds the
 * notification on the "play_control" channel around those views and registers a receiver that
 * hands each received action string to the listener set with setListener. showNotification
 * repaints icons, title and cover into the same views and reposts the notification under id -1, so
 * each call replaces the previous one.
 */
package app.notification.media;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.fragment2.AlbumArtUtils;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.notification.NotificationClickReceiver;
import com.dorratec.dj.util.LogUtil;

/**
 * 音乐播放通知控制器
 */

public class MediaNotificationController {
    private final Context context;

    /**
     * Static, so constructing a second controller replaces the views and notification that every
     * instance uses; showNotification changes these views in place and relies on the built
     * notification still referencing them.
     */
    private static RemoteViews remoteViews;
    private static Notification notification;
    /**
     * While false, showNotification returns before touching the views; it starts out true.
     */
    private boolean enabled = true;

    private NotificationControlReceiver receiver;
    private NotificationManager notificationManager;

    /**
     * Receives the raw action string of each button broadcast; while it is null, taps are dropped.
     */
    private NotificationActionListener listener;


    /**
     * Order matters: the views must exist before buildNotification hands them to the builder, and
     * createChannel, called from buildNotification, is the only place notificationManager is
     * assigned, which setEnabled and showNotification then use.
     */
    public MediaNotificationController(Context context) {
        this.context = context;
        initRemoteViews();
        buildNotification();
        registerReceiver();
    }

    public interface NotificationActionListener {
        void onAction(String action);
    }

    /*创建一个通道*/
    @TargetApi(26)
    private void createChannel(String id, String name, int importance/*重要性*/) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);

        // Lights, vibration and sound are all turned off so that repeated updates of the ongoing
        // notification stay silent despite the maximum importance passed in.
        channel.enableLights(false);

        channel.enableVibration(false);

        channel.setVibrationPattern(new long[]{0});

        channel.setSound(null, null);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /*创建一个通知*/
    @SuppressLint("NotificationTrampoline")
    private void buildNotification() {
        //创建播放控制的渠道
        String channelId = "play_control";
        createChannel(channelId, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_MAX);
        Intent intent = new Intent(context, NotificationClickReceiver.class);
        // Tapping the notification body sends a broadcast to NotificationClickReceiver;
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent for request code 0 and updates its
        // extras.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 构建通知对象
        notification = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(pi)   // 设置PendingIntent
                .setSmallIcon(R.drawable.app_logo) // 设置状态栏内的小图标
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo)) // 设置下拉列表中的图标(大图标)
                .setCustomContentView(remoteViews)
                .setColorized(true)
                .setOngoing(true) //设置常驻
                .setAutoCancel(false)//点击后不自动消失
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();
    }

    private void initRemoteViews() {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification);
        //action上一首
        Intent preIntent = new Intent(MediaActions.ACTION_PREV);
        // Each button broadcasts an implicit intent whose action is a MediaActions string; request
        // code 0 is shared, but the differing actions keep the five PendingIntents distinct.
        PendingIntent preBroadIntent = PendingIntent.getBroadcast(context, 0, preIntent, 0);
        remoteViews.setOnClickPendingIntent(R.id.ib_pre, preBroadIntent);
        //播放
        Intent playIntent = new Intent(MediaActions.ACTION_PLAY);
        PendingIntent nextBroadIntent = PendingIntent.getBroadcast(context, 0, playIntent, 0);
        remoteViews.setOnClickPendingIntent(R.id.ib_play, nextBroadIntent);
        //下一首
        Intent nextIntent = new Intent(MediaActions.ACTION_NEXT);
        PendingIntent nextStopBroadIntent = PendingIntent.getBroadcast(context, 0, nextIntent, 0);
        remoteViews.setOnClickPendingIntent(R.id.ib_next, nextStopBroadIntent);

        //喜爱
        Intent loveIntent = new Intent(MediaActions.ACTION_LOVE);
        PendingIntent loveBroadIntent = PendingIntent.getBroadcast(context, 0, loveIntent, 0);
        remoteViews.setOnClickPendingIntent(R.id.ib_love, loveBroadIntent);

        //关闭
        Intent closeIntent = new Intent(MediaActions.ACTION_CLOSE);
        PendingIntent closeBroadIntent = PendingIntent.getBroadcast(context, 0, closeIntent, 0);
        remoteViews.setOnClickPendingIntent(R.id.ib_close, closeBroadIntent);
    }

    /**
     * Listens for exactly the five button actions, so ACTION_PROGRESS never reaches the listener;
     * on API 33 and above the receiver is registered as not exported.
     */
    public void registerReceiver() {
        receiver = new NotificationControlReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MediaActions.ACTION_PLAY);
        intentFilter.addAction(MediaActions.ACTION_PREV);
        intentFilter.addAction(MediaActions.ACTION_NEXT);
        intentFilter.addAction(MediaActions.ACTION_LOVE);
        intentFilter.addAction(MediaActions.ACTION_CLOSE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public void setListener(NotificationActionListener listener) {
        this.listener = listener;
    }

    /**
     * cancelAll removes every notification this app posted, not just the media one, and runs for
     * both true and false; after re-enabling, the notification only comes back with the next
     * showNotification call.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        notificationManager.cancelAll();
    }

    public void unregisterReceiver() {
        // Call once per registration: Context.unregisterReceiver throws IllegalArgumentException
        // for a receiver that is not registered.
        if (receiver != null) context.unregisterReceiver(receiver);
    }

    public class NotificationControlReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread because registerReceiver was given no handler; the action
            // string is passed on unchanged.
            if (listener != null) {
                listener.onAction(intent.getAction());
            }
        }
    }

    public void showNotification(DJMusic music) {
        // Nothing is posted for a null song, for a song without inner music data, or while
        // disabled.
        if (!(music != null && music.getMusic() != null && enabled)) {
            LogUtil.error("showNotification return");
            return;
        }

        // uiMode 33: 夜间模式 + 普通设备类型
        if (context.getResources().getConfiguration().uiMode == 33) {
            // 深色模式
            remoteViews.setImageViewResource(R.id.ib_pre, R.drawable.ic_pre_white);
            remoteViews.setImageViewResource(R.id.ib_next, R.drawable.ic_next_white);
            remoteViews.setImageViewResource(R.id.ib_close, R.drawable.ic_close_white);

            remoteViews.setTextColor(R.id.tv_music_name, Color.WHITE);
        } else {
            // 浅色模式
            remoteViews.setImageViewResource(R.id.ib_pre, R.drawable.ic_pre_black);
            remoteViews.setImageViewResource(R.id.ib_next, R.drawable.ic_next_black);
            remoteViews.setImageViewResource(R.id.ib_close, R.drawable.ic_close_black);

            remoteViews.setTextColor(R.id.tv_music_name, Color.BLACK);
        }

        //是否播放
        if (music.isPlaying()) {
            if (context.getResources().getConfiguration().uiMode == 33) {
                remoteViews.setImageViewResource(R.id.ib_play, R.drawable.ic_pause_white);
            } else {
                remoteViews.setImageViewResource(R.id.ib_play, R.drawable.ic_pause_black);
            }
        } else {
            if (context.getResources().getConfiguration().uiMode == 33) {
                remoteViews.setImageViewResource(R.id.ib_play, R.drawable.ic_play_white);
            } else {
                remoteViews.setImageViewResource(R.id.ib_play, R.drawable.ic_play_black);
            }
        }

        // The love icon is red or grey regardless of the theme.
        if (music.getMusic().isLoved()) {
            remoteViews.setImageViewResource(R.id.ib_love, R.drawable.ic_like_red);
        } else {
            remoteViews.setImageViewResource(R.id.ib_love, R.drawable.ic_like_grey);
        }

        // Cover sources in priority order: a non-empty cover URL, then local album art, then the
        // bundled default; in both Glide branches the title and notify happen only in the
        // callback, so the notification updates after the image arrives.
        if (!music.getMusic().getCover_url().isEmpty())//网络歌曲图片
        {
            Glide.with(context)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .load(music.getMusic().getCover_url())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            remoteViews.setImageViewBitmap(R.id.iv_album_cover, resource);
                            //显示歌名
                            remoteViews.setTextViewText(R.id.tv_music_name, music.getMusic().getTitle());
                            //在更新状态
                            notificationManager.notify(-1, notification);
                        }

                        // On a failed download only the title is refreshed; the cover view keeps
                        // whatever bitmap was last set.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            //显示歌名
                            remoteViews.setTextViewText(R.id.tv_music_name, music.getMusic().getTitle());
                            //在更新状态
                            notificationManager.notify(-1, notification);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else if (music.getMusic().isLocal()) {//本地歌曲图片
            // Local art is read on the calling thread, with R.raw.image_defaultcover passed as the
            // fallback resource.
            final Bitmap myBitmap = AlbumArtUtils.getAlbumArt(context, music.getId(), music.getMusic().getAlbumId(),
                    R.raw.image_defaultcover, false);
            remoteViews.setImageViewBitmap(R.id.iv_album_cover, myBitmap);
            //显示歌名
            remoteViews.setTextViewText(R.id.tv_music_name, music.getMusic().getTitle());
            //在更新状态
            notificationManager.notify(-1, notification);
        } else {//没有图片 用默认图片
            Glide.with(context)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .load(R.raw.image_defaultcover)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            remoteViews.setImageViewBitmap(R.id.iv_album_cover, resource);
                            //显示歌名
                            remoteViews.setTextViewText(R.id.tv_music_name, music.getMusic().getTitle());
                            //在更新状态
                            notificationManager.notify(-1, notification);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }
}
