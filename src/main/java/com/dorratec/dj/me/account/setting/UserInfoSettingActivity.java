/*
 * Lets the user change avatar, nickname and gender from one screen. Rows in the bound layout show
 * values observed from the shared User, and taps open bottom-list dialogs or the nickname screen.
 * Choosing a gender or finishing an avatar upload sends the user's UserInfo to
 * AccountApi.updateAccountInfo, and a successful reply is stored with updateUserInfo. Picked
 * images come from the ImagePicker callback registered in onCreate, picker results reach it
 * through onActivityResult, and onDestroy clears that callback.
 */
package com.dorratec.dj.me.account.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import account.callback.ApiCallback;
import app.account.thirdlogin.AccountApi;
import app.data.local.SongDownloader;
import app.databinding.UserInfoSettingBinding;
import app.dialog2.LoadingDialog;
import app.fragment.click.DebouncedClickListener;
import core.app.main.util.ImagePicker;
import app.fragment2.ImmersiveUi;
import app.fragment2.ToastUtil;
import app.ui.appbar.ItemInfo;
import app.ui.dialog.BottomListDialog;
import common.text.StringUtil;
import app.base.BaseActivity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.R;
import com.dorratec.dj.enumration.Gender;
import com.dorratec.dj.model.User;
import com.dorratec.dj.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInfoSettingActivity extends BaseActivity {
    private UserInfoSettingBinding binding;
    /**
     * Taken once from the singleton when the activity is built; getUser hands this same instance
     * to the inner callbacks.
     */
    private final User user = User.getInstance();


    private void setupImagePicker() {
        // Every image the picker delivers is sent to a background upload; onDestroy resets this
        // callback to null.
        ImagePicker.getInstance().setCallback(uri -> uploadAvatarAsync(uri));
    }

    private void initViews() {
        binding.nameRow.titleText.setText(getString(R.string.head_img));
        // Shows the current bitmap at once; the observer registered below handles later changes.
        binding.nameRow.valueView.setImageBitmap(user.headImg.getValue());
        binding.nameRow.getRoot().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                showAvatarDialog();
            }
        });
        user.headImg.observe(this, this::showAvatar);

        binding.phoneRow.labelText.setText(getString(R.string.nickname));
        binding.phoneRow.titleText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                openActivity(UserNameSettingActivity.class);
            }
        });
        user.nickname.observe(this, this::showNickname);

        binding.avatarRow.titleText.setText(getString(R.string.gender));
        binding.avatarRow.valueView.setVisibility(View.VISIBLE);
        binding.avatarRow.getRoot().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                showGenderDialog();
            }
        });
        user.gender.observe(UserInfoSettingActivity.this, UserInfoSettingActivity.this::showGender);
    }

    /**
     * Position follows the order of showGenderDialog's list: 0 (male) stores sex 1 and 1 (female)
     * stores sex 2. Any other position leaves sex as it is, yet the update request is still sent.
     */
    private void onGenderSelected(int position) {
        if (position == 0) {
            // 选中第一项：男
            user.getUserInfo().setSex(1);
        } else if (1 == position) {
            user.getUserInfo().setSex(2);
        }
        // 向服务器发送请求，请求更新用户信息
        AccountApi.updateAccountInfo(user.getUserInfo(), new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // The UserInfo returned by the server is stored, not the object edited above.
                getUser(UserInfoSettingActivity.this).updateUserInfo(result);
            }

            @Override
            public void onError(Throwable t, int responseCode, String errorMessage) {
                ToastUtil.show(errorMessage);
            }
        });
    }

    /**
     * Indices match showAvatarDialog's list: 0 is gallery and 1 is camera; any other value does
     * nothing.
     */
    private void onAvatarSourceSelected(int position) {
        if (position == 0) {
            // 从相册中获取照片
            ImagePicker.getInstance().pickFromGallery(this,
                    new ImagePicker.Options());
        } else if (position == 1) {
            // 使用相机获取图片
            ImagePicker.getInstance().pickFromCamera(this,
                    new ImagePicker.Options());
        }
    }

    /**
     * Runs on the worker thread started by uploadAvatarAsync, so every dialog and toast change is
     * posted with runOnUiThread. The file goes under a folder named by the user id, with a name
     * made of the id, an underscore and the current millis; for id 42 at 1000 ms that is
     * 42_1000.jpg. The local file is read from uri.getPath().
     */
    private void uploadAvatar(Uri uri) {
        LoadingDialog loadingDialog = new LoadingDialog(true);
        runOnUiThread(() -> loadingDialog.show(getSupportFragmentManager(), null));
        int userID = user.getUserInfo().getId();
        LogUtil.error("userID=" + userID + ", uri=" + uri);
        ImagePicker.getInstance().uploadFile(
                String.valueOf(userID),
                userID + "_" +
                        System.currentTimeMillis() + ".jpg",
                uri.getPath(),
                new SongDownloader.DownloadCallback() {
                    @Override
                    public void onFailure(ClientException clientException,
                                          ServiceException serviceException) {
                        runOnUiThread(() -> {
                            loadingDialog.dismiss();
                            ToastUtil.show("上传失败");
                        });
                    }

                    @Override
                    public void onProgress(int percent) {
                        runOnUiThread(() -> {
                            loadingDialog.updateProgress(percent);
                            LogUtil.error("percent=" + percent);
                        });
                    }

                    @Override
                    public void onSuccess(String fileUrl) {
                        StringUtil.concat("上传图像成功！fileUrl=", fileUrl);
                        // The new avatar URL is written into the user's UserInfo before the
                        // account update, so that request carries the new link.
                        UserInfo info = getUser(UserInfoSettingActivity.this).getUserInfo();
                        info.setAvatar(fileUrl);
                        LogUtil.error(StringUtil.startBuilder("UserInfo=")
                                .append(info.toString()).toString());
                        // The loading dialog closes as soon as the file is stored, before the
                        // account update replies; a failed update shows only as a toast.
                        runOnUiThread(loadingDialog::dismiss);
                        AccountApi.updateAccountInfo(info, new ApiCallback<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo result) {
                                LogUtil.error(StringUtil.startBuilder("UserInfo=")
                                        .append(result.toString()).toString());
                                getUser(UserInfoSettingActivity.this).updateUserInfo(result);
                            }

                            @Override
                            public void onError(Throwable t, int responseCode, String errorMessage) {
                                ToastUtil.show(errorMessage);
                            }
                        });
                    }
                });
    }

    private void uploadAvatarAsync(Uri uri) {
        // A new thread keeps the upload setup off the main thread.
        new Thread(() -> uploadAvatar(uri)).start();
    }

    private void showAvatar(Bitmap bitmap) {
        binding.nameRow.valueView.setImageBitmap(bitmap);
    }

    private void showNickname(String nickname) {
        binding.phoneRow.titleText.setText(nickname);
    }

    private void showGender(Gender gender) {
        // Null and UNKNOWN both clear the text; FEMALE shows the female label and every other
        // value shows male.
        if (gender == null || gender == Gender.UNKNOWN) {
            binding.avatarRow.valueView.setText("");// 未知
        } else {
            binding.avatarRow.valueView.setText(
                    getString(gender == Gender.FEMALE ? R.string.female : R.string.male));
        }
    }

    public void showGenderDialog() {
        List<ItemInfo> selectList = new ArrayList<>();
        selectList.add(new ItemInfo(getString(R.string.male), getColor(R.color.white)));
        selectList.add(new ItemInfo(getString(R.string.female), getColor(R.color.white)));

        // Both dialogs use the BottomListDialog class name as their fragment tag.
        BottomListDialog.newInstance(this)
                .setItems(selectList)
                .setSelectListener(this::onGenderSelected)
                .show(getSupportFragmentManager(),
                        BottomListDialog.class.getName());
    }

    public void showAvatarDialog() {
        List<ItemInfo> selectList = new ArrayList<>();
        selectList.add(new ItemInfo(getString(R.string.select_head_img_from_gallery), getColor(R.color.white)));
        selectList.add(new ItemInfo(getString(R.string.select_head_img_by_take_photo), getColor(R.color.white)));

        BottomListDialog.newInstance(this)
                .setItems(selectList)
                .setSelectListener(this::onAvatarSourceSelected)
                .show(getSupportFragmentManager(),
                        BottomListDialog.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes the picker recognises are forwarded; the picker then reports the
        // chosen image to the callback set in setupImagePicker.
        if (ImagePicker.isPickerRequest(requestCode)) {
            ImagePicker.getInstance().handleActivityResult(this,
                    requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads its rows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info_setting);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), this.getApplicationContext());
        // The activity itself is passed to the layout through setUser.
        binding.setUser(this);
        initViews();
        // The callback is registered after the views are built, so every row exists before an
        // upload can start.
        setupImagePicker();
    }

    /**
     * Static accessor that the anonymous callbacks use to reach this activity's user field.
     */
    public static User getUser(UserInfoSettingActivity activity) {
        return activity.user;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton would otherwise keep the lambda, and through it this activity, reachable
        // after destruction.
        ImagePicker.getInstance().setCallback(null);
    }
}
