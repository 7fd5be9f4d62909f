package app.notification.media;

/**系统音乐通知控制器action
 */
public class MediaActions {
    /**播放*/
    public static final String ACTION_PLAY = "play";
    /**暂停*/
    public static final String ACTION_PAUSE = "pause";
    /**上一首*/
    public static final String ACTION_PREV = "prev";
    /**下一首*/
    public static final String ACTION_NEXT = "next";

    /**喜爱*/
    public static final String ACTION_LOVE = "love";

    /**关闭*/
    public static final String ACTION_CLOSE = "close";
    /**进度触发*/
    public static final String ACTION_PROGRESS = "progress";
}
