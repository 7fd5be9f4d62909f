/*
 * Shows a live list of barrage items that follows playback time. A background CountdownThread
 * advances a seconds counter once per second, loads the items for that second from the DAO and
 * posts them to the activity-shared InteractionViewModel. The fragment observes that LiveData and
 * inserts each batch at the top of a reversed RecyclerView. Play state and seek position arrive
 * through the same view model and pause, resume or move the counter. Touching the list suspends
 * auto-scroll, and lifting the finger re-enables it five seconds later.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.anim.BarrageItemAnimator;
import app.core.AppContextHolder;
import app.data.local.BarrageDao;
import app.databinding.BarrageListFragmentBinding;
import app.image.RxHelper;
import app.library.BarrageAdapter;
import app.music.network.BarrageRepository;

import com.dorratec.dj.R;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.model.Barrage;
import com.dorratec.dj.view_model.InteractionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕列表 Fragment
 */
public class BarrageListFragment extends Fragment {
    /**
     * Bundle key for the total duration in milliseconds; newInstance writes the same literal, and
     * setupRecyclerView divides it by 1000 to get seconds.
     */
    public static final String DURATION_KEY = "duration";
    private BarrageListFragmentBinding binding;
    private InteractionViewModel interactionViewModel;
    private CountdownThread countdownThread;
    private BarrageAdapter adapter;
    /**
     * Handed to the adapter by setGroups; cleared just before that hand-off so a recreated view
     * starts with no groups.
     */
    private final List<ArrayList<Barrage>> barrageGroups = new ArrayList<>();
    /**
     * False while the user touches or scrolls the list; new batches then set pendingScroll instead
     * of jumping to the newest item.
     */
    private boolean autoScrollEnabled = true;
    private boolean pendingScroll;
    /**
     * Delayed task that re-enables auto-scroll; each new touch cancels the previous one so only
     * the latest release counts.
     */
    private RxHelper.DelayedTask pendingTask;

    //按秒推进播放时长的线程
    public class CountdownThread extends Thread {
        private int elapsed; // 已放时长
        private final int total; //总时长
        /**
         * Setting this true makes the run loop exit and releases any pause wait, so it acts as the
         * stop signal.
         */
        public volatile boolean running = false;
        /**
         * Resolved when the thread object is constructed, on the thread that creates it.
         */
        private final BarrageDao dao = AppDataBase.getInstance(AppContextHolder.getInstance().getContext()).barrageDao();
        private final Object lock = new Object();  // 用于暂停和恢复
        private boolean paused = false;           // 是否处于暂停状态

        /**
         * elapsed and total are both in seconds; setupRecyclerView passes 0 and duration / 1000.
         */
        public CountdownThread(int elapsed, int total) {
            this.elapsed = elapsed;
            this.total = total;
        }

        /**
         * Blocks on lock until resumeWork or setRunning notifies; an interrupt is only printed and
         * the outer loop in run checks the flags again.
         */
        private void waitWhilePaused() {
            synchronized (lock) {
                try {
                    while (paused && !running) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Only sets the flag, so a tick already past the pause check still queries and posts its
         * batch before the thread blocks.
         */
        public void pauseWork() {
            paused = true;
        }

        public void resumeWork() {
            paused = false;
            synchronized (lock) {
                lock.notify(); // 恢复执行
            }
        }

        /**
         * notifyAll wakes a paused thread so it can see the stop flag and leave run.
         */
        public void setRunning(boolean run) {
            synchronized (lock) {
                this.running = run;
                lock.notifyAll();
            }
        }

        /**
         * Called from the main thread by onTimeTick to seek; the next tick continues from this
         * value plus one.
         */
        public synchronized void setElapsed(int elapsed) {
            this.elapsed = elapsed;
        }

        @Override
        public void run() {
            // Ends when the counter reaches total or a stop is requested. With total 185 the ticks
            // query seconds 1 through 185, one per second.
            while (elapsed < total && !running) {
                // 如果处于暂停状态，等待恢复
                while (paused && !running) {
                    waitWhilePaused();
                }
                // 推进时长并加载对应弹幕
                setElapsed(elapsed + 1);
                // The counter is incremented before the query, so second 0 is never loaded.
                ArrayList<Barrage> list = (ArrayList<Barrage>) dao.getByOffsetAndMid(elapsed, BarrageRepository.getInstance().getCurrentId());
                // postValue because this runs off the main thread; an empty list is posted too and
                // the observer ignores it.
                interactionViewModel.barrages.postValue(list);
                SystemClock.sleep(1000); // 每秒执行一次
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void observeViewModel() {
        // pageIndex carries seek positions, barrages carries new batches, and isLoading drives
        // pause and resume of the counter.
        interactionViewModel.pageIndex.observe(getViewLifecycleOwner(), this::onTimeTick);
        interactionViewModel.barrages.observe(getViewLifecycleOwner(), this::onBarragesReceived);
        interactionViewModel.isLoading.observe(getViewLifecycleOwner(), this::onPlayStateChanged);
        binding.barrageList.setOnTouchListener(new BarrageTouchListener(this));
    }

    private void setupRecyclerView() {
        adapter = new BarrageAdapter();
        // Reverse layout puts position 0 at the bottom, so the newest group inserted at 0 appears
        // there.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true);
        binding.barrageList.setLayoutManager(mLinearLayoutManager);
        BarrageItemAnimator barrageItemAnimator = new BarrageItemAnimator();
        barrageItemAnimator.setAddDuration(500L);
        binding.barrageList.setItemAnimator(barrageItemAnimator);
        barrageGroups.clear();
        adapter.setGroups(barrageGroups);
        binding.barrageList.setAdapter(adapter);

        // The counter thread exists only when arguments were supplied; e.g. duration 185000 gives
        // a 185-second run.
        if (getArguments() != null) {
            int duration = getArguments().getInt(DURATION_KEY); // 获取总时长
            countdownThread = new CountdownThread(0, duration / 1000);
            countdownThread.start();
        }
    }

    /**
     * Moves the counter to the given second and, if isLoading is true, pauses it until the play
     * state changes.
     */
    private void onTimeTick(Integer currentPage) {
        if (getArguments() != null) {
            countdownThread.setElapsed(currentPage);
            if (interactionViewModel.isLoading.getValue()) {
                countdownThread.pauseWork();
            }
        }
    }

    private void onBarragesReceived(ArrayList<Barrage> barrages) {
        if (barrages.size() > 0) {
            // New groups go in at index 0; with the reversed layout that is the bottom of the
            // list.
            adapter.addGroup(barrages, 0);
            // Resets the LiveData to an empty list so a re-delivered value does not add the same
            // batch again; the size check above skips it.
            interactionViewModel.barrages.postValue(new ArrayList<>());
            if (autoScrollEnabled) {
                binding.barrageList.scrollToPosition(0);
            } else {
                pendingScroll = true;
            }
        }
    }

    private void onPlayStateChanged(Boolean isPlaying) {
        if (isPlaying) {
            // A true isLoading value pauses the counter; false resumes it.
            countdownThread.pauseWork();
        } else {
            countdownThread.resumeWork();
        }
    }

    /**
     * Runs five seconds after the last touch release and performs the one scroll that was deferred
     * while the user held the list.
     */
    private void resumeAutoScroll() {
        autoScrollEnabled = true;
        if (pendingScroll) {
            binding.barrageList.scrollToPosition(0);
            pendingScroll = false;
        }
    }

    // 触摸时停止自动滚动，抬起 5 秒后恢复
    private boolean handleTouch(View view, MotionEvent motionEvent) {
        // ACTION_DOWN and ACTION_SCROLL fall through to the block below; UP and CANCEL also
        // schedule the resume; any other action changes nothing.
        int actionMasked = motionEvent.getAction();

        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                autoScrollEnabled = false;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                view.performClick();
                // Resume is scheduled only on release, so holding the list keeps auto-scroll off
                // indefinitely.
                pendingTask = RxHelper.schedule(5000L, () -> resumeAutoScroll());
                return false;
            } else if (actionMasked != MotionEvent.ACTION_SCROLL) {
                return false;
            }
        }

        autoScrollEnabled = false;
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        // Always false, so the RecyclerView still receives the event and scrolls normally.
        return false;
    }

    //返回带时长参数的 Fragment 实例
    public static BarrageListFragment newInstance(int duration) {
        BarrageListFragment fragment = new BarrageListFragment();
        Bundle args = new Bundle();
        args.putInt("duration", duration);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so this view model instance is shared with the other fragments
        // of that activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        // 获取共享的 InteractionViewModel
        interactionViewModel = viewModelProvider.get(InteractionViewModel.class);
        //清空列表
        interactionViewModel.barrages.postValue(new ArrayList<>());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barrage_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the counter thread with the view, since its posts only matter while the view-bound
        // observers exist.
        countdownThread.setRunning(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and counter thread must exist before observers are registered, because
        // LiveData may deliver a stored value immediately.
        setupRecyclerView();
        observeViewModel();
    }

    public boolean onListTouch(View view, MotionEvent motionEvent) {
        // Return value of handleTouch is discarded; this method also never consumes the event.
        handleTouch(view, motionEvent);
        return false;
    }
}
