/*
 * Static Android helpers that close open dialog fragments, launch the system content picker, and
 * ask the ActivityManager whether a given activity, this package or a named process is in front.
 * The helpers share no state. Each query reads a fresh snapshot from the system service, so two
 * calls can disagree.
 */
package app.image;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class ActivityUtils {

    /**
     * Only fragments attached directly to the activity's support FragmentManager are visited.
     * Dialogs inside child fragment managers are not reached, and fragments of other types are
     * left alone.
     */
    public static void dismissAllDialogFragments(FragmentActivity activity) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        for (Fragment frag : fragmentList) {
            if (frag instanceof AppCompatDialogFragment) {
                AppCompatDialogFragment dialogFragment = (AppCompatDialogFragment) frag;
                // Allowing state loss means the dismiss does not throw after the activity has
                // saved its instance state, but that saved state will not record the dismissal.
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    public static void openFilePicker(Activity activity, String[] mimeTypes, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard base type lets EXTRA_MIME_TYPES decide which files are offered, for example
        // {"image/png", "image/jpeg"}. The pick returns to onActivityResult under requestCode.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Compares the fully qualified name of cls with the top activity of the first task reported.
     * An empty task list gives false.
     */
    public static boolean isTopActivity(Context context, Class<?> cls) {
        String activityName = cls.getName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            if (activityName.equals(runningTaskInfos.get(0).topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the first task's top activity has a package name that, once trimmed, equals this
     * context's package.
     */
    public static boolean isTopActivityInPackage(Context context) {
        String activityPkg = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            if (runningTaskInfos.get(0).topActivity.getPackageName().trim().equals(activityPkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 应用程序是否在前台
     */
    public static boolean isAppInForeground(Context context) {
        // Matches only a process whose name equals the package name, so processes named with a
        // suffix are skipped. Only IMPORTANCE_FOREGROUND counts, so any other importance returns
        // false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos != null) {
            final String curProcName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                if (appProcess.processName.equals(curProcName)) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        //at the front
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 指定应用程序是否在前台
     */
    public static boolean isAppProcessForeground(Context context, final String specAppName) {
        // Runs the same scan as isAppInForeground, but against a caller-supplied process name that
        // must match exactly.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
                if (appProcess.processName.equals(specAppName)) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        //at the front
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断指定Activity是否前台Activity
     *
     * @param actvity
     */
    public static boolean isCurrentActivityTop(Context actvity) {
        ActivityManager am = (ActivityManager) actvity.getSystemService(Context.ACTIVITY_SERVICE);
        // Every task is requested but only the first is read. The name compared is the runtime
        // class of the passed context, so the result is true only when that context is itself the
        // top activity.
        List<ActivityManager.RunningTaskInfo> runningTask = am.getRunningTasks(Integer.MAX_VALUE);
        if (runningTask == null || runningTask.size() <= 0) {
            return false;
        }
        String className = runningTask.get(0).topActivity.getClassName();
        String actvityName = actvity.getClass().getName();
        return actvityName.equals(className);
    }
}
