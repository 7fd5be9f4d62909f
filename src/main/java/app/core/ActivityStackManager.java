/*
 * Process-wide singleton that tracks activities through the lifecycle callbacks once register is
 * called. Each created FragmentActivity is pushed onto a stack and removed again when it is
 * destroyed. A counter of started minus stopped activities fires onForeground on the 0→1 change
 * and onBackground on the 1→0 change. Separate helpers query ActivityManager to check whether the
 * process is in the foreground and to move the app's task to the front.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

	private ActivityStartListener activityStartListener;

	private static ActivityStackManager instance = null;
	/**
	 * Holds only FragmentActivity instances, in creation order; the last element is the most
	 * recently created one, not necessarily the resumed one.
	 */
	private final Stack<FragmentActivity> activityStack = new Stack<>();

	/**
	 * Started minus stopped across all activities: A starts (1), B starts (2), A stops (1), and
	 * nothing fires; B stops (0) and onBackground fires.
	 */
	private int startedCount = 0;
	private ArrayList<ForegroundListener> foregroundListeners = new ArrayList<>();

	private ActivityStackManager() {

	}

	/**
	 * Created lazily on the first call.
	 */
	public static ActivityStackManager getInstance() {
		if (null == instance) {
			synchronized (ActivityStackManager.class) {
				if (null == instance) {
					instance = new ActivityStackManager();
				}
			}
		}
		return instance;
	}

	public void addForegroundListener(ForegroundListener foregroundListener) {
		if (null == foregroundListeners) {
			foregroundListeners = new ArrayList<>();
		}
		foregroundListeners.add(foregroundListener);
	}

	@Nullable
	public FragmentActivity findActivity(Class<? extends Activity> activityCls) {
		// Matches the exact class, so subclasses do not match, and returns the earliest-created
		// match.
		for (int i = 0; i < activityStack.size(); i++) {
			if (activityStack.get(i).getClass() == activityCls) {
				return activityStack.get(i);
			}
		}
		return null;
	}

	public void finishActivity(FragmentActivity activity) {
		if (activity != null) {
			this.removeActivity(activity);
			activity.finish();
		}
	}

	/**
	 * 结束当前Activity（堆栈中最后一个压入的）
	 */
	public void finishCurrent() {
		// Stack.lastElement throws NoSuchElementException when the stack is empty.
		finishActivity(activityStack.lastElement());
	}

	public int getActivityCount() {
		return activityStack.size();
	}

	/**
	 * Returns the live stack, so changes made by callers change the tracking.
	 */
	public Stack<FragmentActivity> getActivityStack() {
		return activityStack;
	}

	/**
	 * 获取当前Activity（堆栈中最后一个压入的）
	 */
	public FragmentActivity getLastActivity() {
		// Throws on an empty stack, unlike getTopActivity, which returns null.
		return activityStack.lastElement();
	}

	@Nullable
	public FragmentActivity getTopActivity() {
		if (activityStack.size() > 0){
			return activityStack.get(activityStack.size() - 1);
		}
		return null;
	}

	public boolean isAppForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		//noinspection ConstantConditions
		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// True only when a foreground process has this application's process name.
		for (RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& appProcess.processName.equals(context.getApplicationInfo().processName)) {
				return true;
			}
		}
		return false;
	}

	@RequiresApi(api = VERSION_CODES.M)
	public void bringAppToFront(Context context) {
		// Does nothing when already in the foreground; otherwise moves the first task whose top
		// activity belongs to this package.
		if (!isAppForeground(context)) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			for (ActivityManager.AppTask task : am.getAppTasks()) {
				if (task.getTaskInfo().topActivity != null
						&& task.getTaskInfo().topActivity.getPackageName().equals(context.getPackageName())) {
					am.moveTaskToFront(task.getTaskInfo().id, 0);
					break;
				}
			}
		}
	}

	public void pushActivity(FragmentActivity activity) {
		if (activity != null) {
			activityStack.add(activity);
		}
	}

	public void register(Application application) {
		application.registerActivityLifecycleCallbacks(this);
	}

	/**
	 * 从堆栈中删除一个Activity
	 */
	public void removeActivity(FragmentActivity activity) {
		if (activity != null) {
			activityStack.remove(activity);
		}
	}

	public void removeForegroundListener(ForegroundListener foregroundListener) {
		if (null != foregroundListeners) {
			foregroundListeners.remove(foregroundListener);
		}
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
		// Activities that are not FragmentActivity are ignored here and in onActivityDestroyed.
		if (activity instanceof FragmentActivity) {
			this.pushActivity((FragmentActivity) activity);
		}
	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
		if (activity instanceof FragmentActivity) {
			this.removeActivity((FragmentActivity) activity);
		}
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {

	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState) {

	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
		// Called for every start, before the counter changes.
		if (activityStartListener != null) {
			activityStartListener.onActivityStart(activity);
		}

		++startedCount;
		// Only the first started activity notifies, not every later start.
		if (startedCount == 1) {
			if (foregroundListeners != null && foregroundListeners.size() > 0) {
				for (ForegroundListener foregroundListener : foregroundListeners) {
					if (foregroundListener != null) {
						foregroundListener.onForeground();
					}
				}
			}
		}
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {
		--startedCount;
		// Fires only when the last started activity stops.
		if (0 == startedCount) {
			if (foregroundListeners != null && foregroundListeners.size() > 0) {
				for (ForegroundListener foregroundListener : foregroundListeners) {
					if (foregroundListener != null) {
						foregroundListener.onBackground();
					}
				}
			}
		}
	}

	public void setActivityStartListener(ActivityStartListener activityStartListener) {
		this.activityStartListener = activityStartListener;
	}

	public interface ActivityStartListener {
		void onActivityStart(Activity activity);
	}

	/**
	 * Clears the stack and the listeners but leaves startedCount as it is.
	 */
	public void unregister(Application application) {
		application.unregisterActivityLifecycleCallbacks(this);
		activityStack.clear();
		foregroundListeners.clear();
	}

	public interface ForegroundListener {
		/**
		 * 切后台
		 */
		void onBackground();

		/**
		 * 切到前台
		 */
		void onForeground();
	}
}
