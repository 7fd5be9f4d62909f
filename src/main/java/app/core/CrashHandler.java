/*
 * Singleton that install() makes the process-wide default uncaught-exception handler, keeping the
 * previous default. On a crash it notifies every registered listener, then hands the exception to
 * the saved handler. If no handler was saved, it waits one second and kills the process.
 */
package app.core;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

/**
 * description: 统一崩溃处理
 */
@SuppressWarnings("JavadocReference")
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static CrashHandler instance = new CrashHandler();

	/**
	 * A HashSet, so adding the same listener twice registers it once, and the call order is
	 * unspecified.
	 */
	private Set<CrashListener> crashListeners = new HashSet<>();
	/**
	 * the default UncaughtException handler in the system
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;

	private CrashHandler() {
	}


	public static CrashHandler getInstance() {
		return instance;
	}

	private void notifyListeners() {
		for (CrashListener crashListener : crashListeners) {
			crashListener.onCrash();
		}
	}

	/**
	 * 添加CrashListener
	 */
	public void addListener(@NonNull CrashListener crashListener) {
		if (null == crashListener) {
			return;
		}
		crashListeners.add(crashListener);
	}

	public void install() {
		// 获取系统默认的 UncaughtException 处理器
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// 设置该 CrashHandler 为程序的默认处理器
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	public void clearListeners() {
		crashListeners.clear();
	}

	/**
	 * 移除监听
	 */
	public void removeListener(@NonNull CrashListener crashListener) {
		if (null == crashListener) {
			return;
		}
		crashListeners.remove(crashListener);
	}

	@Override
	public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
		// Listeners run before the process is ended.
		notifyListeners();
		if (defaultHandler != null) {
			// default handler
			defaultHandler.uncaughtException(thread, throwable);
		} else {
			// Without a previous handler the process is killed after one second.
			SystemClock.sleep(1000);
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}
	}

	public interface CrashListener {

		/**
		 * 当发生crash时回调
		 */
		void onCrash();
	}
}
