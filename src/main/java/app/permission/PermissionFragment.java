/*
 * Runs a runtime-permission request inside a headless Fragment, so the results arrive through the
 * fragment's lifecycle. RequestBuilder.show finds or adds the fragment under one fixed tag and
 * fills its rationale, Permission and callback through the static setters. It then starts
 * getPermissions at once for a reused fragment, or lets onCreate start it for a new one.
 * getPermissions maps the Permission to manifest strings and either shows the app-settings dialog
 * or asks the system. EasyPermissions routes the answer to onPermissionsGranted or
 * onPermissionsDenied, which report to the PermissionCallback.
 */
package app.permission;

import android.Manifest;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.image.ResourceUtils;

import com.dorratec.permission.Permission;
import com.dorratec.permission.R;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog.Builder;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * <pre>
 *     func   : 使用Fragment保存生命周期，请求权限
 * </pre>
 */
public class PermissionFragment extends Fragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Fragment的Tag
     */
    private static final String TAG = "permission_helper";
    /**
     * request code
     */
    private static final int REQUEST_CODE = 122;
    /**
     * 相机权限
     */
    private static final String CAMERA = Manifest.permission.CAMERA;
    /**
     * 读内存权限
     */
    private static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * 写内存权限
     */
    private static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * 读取电话状态权限
     */
    private static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    /**
     * GPS定位权限
     */
    private static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * 录音权限
     */
    private static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    /**
     * 权限原因
     */
    private String rationale;

    /**
     * 权限类型
     *
     * @see Permission
     */
    private Permission permission;

    /**
     * 权限回调
     * @see PermissionCallback
     */
    private PermissionCallback callback;

    /**
     * Static setters used by RequestBuilder; each assigns the field and returns the assigned
     * value, which the callers here ignore.
     */
    public static String setRationale(PermissionFragment fragment, String rationale) {
        return fragment.rationale = rationale;
    }

    public static Permission setPermission(PermissionFragment fragment, Permission permission) {
        return fragment.permission = permission;
    }

    public static PermissionCallback setCallback(PermissionFragment fragment, PermissionCallback callback) {
        return fragment.callback = callback;
    }

    /**
     * 权限回调状态flag
     */
    private boolean settingsReturned = false;

    /**
     * Starts the request from outside; the fragment must be attached, because the rationale
     * lookups call getResources.
     */
    public static void triggerPermissionRequest(PermissionFragment fragment) {
        fragment.getPermissions();
    }

    /**
     * Does nothing without a Permission. The rationale is resolved in two steps: a null one is
     * filled from the Permission's resource text, then replaced by the text of the first listed
     * permission that EasyPermissions reports as already denied. For example, STORAGE with
     * READ_EXTERNAL_STORAGE refused earlier gets the storage text and goes to the settings dialog
     * instead of a new system prompt.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1)
    private void getPermissions() {

        if (this.permission == null) return;

        String[] permissions = permissionsFor(permission);

        // A rationale supplied by the caller survives this step, but the per-permission loop below
        // can still replace it.
        if (rationale == null) {
            rationale = rationaleFor(this.permission);
        }

        // permissionsFor returns null for a Permission it has no case for; then no dialog and no
        // system request happen, and the callback is never called.
        if (permissions == null) {
            return;
        }

        // Only the first denied permission chooses the text, so a group with several denied
        // entries shows a single reason.
        for (String permission : permissions) {
            if (EasyPermissions.somePermissionDenied(this, permission)) {
                rationale = rationaleForPermission(permission);
                break;
            }
        }

        // If any permission was turned down before, the user is sent to the app-settings dialog
        // rather than asked again. Otherwise the system prompt is requested with REQUEST_CODE 122,
        // and the answer comes back through onRequestPermissionsResult.
        if (EasyPermissions.somePermissionDenied(this, permissions)) {
            // 显示提示框
            new Builder(this)
                    .setTitle(R.string.request_permission)
                    .setRationale(rationale)
                    .setNegativeButton(R.string.cancel)
                    .setPositiveButton(R.string.settings)
                    .build().show();
        } else {
            // 请求权限
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, REQUEST_CODE, permissions).build());
        }

    }

    /**
     * 获取所有的权限
     */
    private String[] permissionsFor(Permission permission) {
        // There is no default branch: a Permission constant not listed here returns null, which
        // getPermissions and onPermissionsGranted both treat as nothing to request. CAMERA_GROUP
        // yields four strings, and STORAGE_GROUP yields three, including fine location.
        String[] finalPermissions = null;
        switch (permission) {
            // 读写、相机和录音权限
            case CAMERA_GROUP:
                finalPermissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO};
                break;

            // 相机权限
            case CAMERA:
                finalPermissions = new String[]{CAMERA};
                break;

            case STORAGE:
                finalPermissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
                break;

            case PHONE:
                finalPermissions = new String[]{READ_PHONE_STATE};
                break;

            case LOCATION:
                finalPermissions = new String[]{ACCESS_FINE_LOCATION};
                break;

            case RECORD:
                finalPermissions = new String[]{RECORD_AUDIO};
                break;

            case STORAGE_GROUP:
                finalPermissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION};
                break;
        }

        return finalPermissions;
    }

    private String rationaleFor(Permission permission) {
        // Starts from an empty string, so a Permission without a case gives an empty rationale.
        // getResources needs an attached fragment.
        String rationale = "";
        Resources resources = getResources();
        switch (permission) {
            case STORAGE:
            case STORAGE_GROUP:
                rationale = ResourceUtils.getString(resources, R.string.permission_storage_rationale);
                break;

            case CAMERA:
            case CAMERA_GROUP:
                rationale = ResourceUtils.getString(resources, R.string.permission_camera_rationale);
                break;

            case PHONE:
                rationale = ResourceUtils.getString(resources, R.string.permission_phone_rationale);
                break;

            case LOCATION:
                rationale = ResourceUtils.getString(resources, R.string.permission_location_rationale);
                break;

            case RECORD:
                rationale = ResourceUtils.getString(resources, R.string.permission_record_rationale);
                break;
        }
        return rationale;
    }

    private String rationaleForPermission(String permission) {
        // Maps a single manifest permission back to the same resource texts that rationaleFor
        // uses. Both storage permissions share one text, and an unlisted string gives an empty
        // rationale.
        String rationale = "";
        Resources resources = getResources();
        switch (permission) {
            // 读写权限
            case READ_EXTERNAL_STORAGE:
            case WRITE_EXTERNAL_STORAGE:
                rationale = ResourceUtils.getString(resources, R.string.permission_storage_rationale);
                break;

            // 相机权限
            case CAMERA:
                rationale = ResourceUtils.getString(resources, R.string.permission_camera_rationale);
                break;

            case READ_PHONE_STATE:
                rationale = ResourceUtils.getString(resources, R.string.permission_phone_rationale);
                break;

            case ACCESS_FINE_LOCATION:
                rationale = ResourceUtils.getString(resources, R.string.permission_location_rationale);
                break;

            case RECORD_AUDIO:
                rationale = ResourceUtils.getString(resources, R.string.permission_record_rationale);
                break;
        }
        return rationale;
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // 记录已收到回调
        settingsReturned = true;
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        settingsReturned = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request for a newly added fragment starts here, after attachment, so getResources in
        // the rationale lookups has a context. RequestBuilder.show relies on this instead of
        // triggering a new fragment itself.
        PermissionFragment.triggerPermissionRequest(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw system result to EasyPermissions, which splits it into granted and denied
        // lists and calls onPermissionsGranted and onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限被拒绝
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // onCancelled runs before the dialog, on every denial, and only if a callback was set.
        if (callback != null) {
            callback.onCancelled();
        }
        // Refreshes the rationale from the first denied permission that is still reported as
        // denied; if none qualifies, the text from the last request stays.
        for (String permission : perms) {
            if (EasyPermissions.somePermissionDenied(this, permission)) {
                rationale = rationaleForPermission(permission);
                break;
            }
        }
        // The settings dialog is shown on every denial, including right after the user refused the
        // system prompt.
        new Builder(this)
                .setTitle(R.string.request_permission)
                .setRationale(rationale)
                .setNegativeButton(R.string.cancel)
                .setPositiveButton(R.string.settings)
                .build()
                .show();
    }

    /**
     * 权限被授予
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // With no Permission set, or one that permissionsFor does not map, no callback is made.
        if (this.permission == null) return;

        String[] permissions = permissionsFor(permission);

        if (permissions == null) return;

        // onGranted fires only when the granted list is as long as the whole group. STORAGE asks
        // for two permissions, so a grant of READ_EXTERNAL_STORAGE alone gives a list of one; the
        // callback is skipped, and the denial path handles the rest.
        if (permissions.length == perms.size()) {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }


    /**
     * 请求权限类
     */
    public static class RequestBuilder {

        /**
         * The Permission applied to the fragment on each show.
         */
        private final Permission permission;

        /**
         * This value is passed to setRationale and becomes the dialog text. The one-argument
         * constructor leaves it null, so the fragment picks a text from resources.
         */
        private final String tag;

        /**
         * Optional; without it the fragment still requests and shows dialogs but reports nothing.
         */
        private PermissionCallback callback;

        public RequestBuilder(Permission permission) {
            this(permission, null);
        }

        public RequestBuilder(Permission permission, String tag) {
            this.tag = tag;
            this.permission = permission;
        }

        /**
         * 设置回调监听
         */
        public RequestBuilder withCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 显示请求权限框
         */
        @MainThread
        public void show(FragmentManager fragmentManager) {

            // Returns without effect once the FragmentManager is destroyed, since no transaction
            // could be committed.
            if (fragmentManager.isDestroyed()) {
                return;
            }

            // find fragment by tag
            PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
            // The lookup uses the fixed TAG, so one fragment per FragmentManager is reused. Each
            // show overwrites its rationale, Permission and callback, so a previous caller's
            // callback is no longer notified. An already attached fragment can start the request
            // right away.
            if (fragment != null) {
                setRationale(fragment, tag);
                setPermission(fragment, permission);
                setCallback(fragment, callback);
                triggerPermissionRequest(fragment);
            } else {
                // A new fragment only gets its fields here; its request begins in onCreate after
                // the commit. commitAllowingStateLoss lets the add go through even after the host
                // has saved its state.
                fragment = new PermissionFragment();
                setRationale(fragment, tag);
                setPermission(fragment, permission);
                setCallback(fragment, callback);
                fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }

        }

    }

}
