/*
 * Static shortcut that returns FeedbackRepository.getInstance, wired with the instances returned
 * by the ExecutorManager and MessageBadgeManager getInstance methods.
 */
package app.data.local;

import app.image.ExecutorManager;
import app.messages.MessageBadgeManager;
import app.music.network.FeedbackRepository;

public class PagingProvider {

    public static FeedbackRepository createFeedbackPagingSource() {
        return FeedbackRepository.getInstance(ExecutorManager.getInstance(), MessageBadgeManager.getInstance());
    }
}
