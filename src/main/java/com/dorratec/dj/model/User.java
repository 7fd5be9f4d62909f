package com.dorratec.dj.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.core.AppContextHolder;
import app.livedata.LiveDataUtils;
import app.modules.account.data.repository.local.AccountHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.enumration.Gender;

/**
 * 当前用户在界面上展示的状态：是否登录、昵称、头像、手机、邮箱、性别
 */
public class User {

    private static volatile User sInstance;

    public final MutableLiveData<Boolean> login;
    public final MutableLiveData<String> nickname;
    public final MutableLiveData<Bitmap> headImg = new MutableLiveData<>();
    public final MutableLiveData<String> phone;
    public final MutableLiveData<String> email;
    public final MutableLiveData<Gender> gender;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private User() {
        AccountHelper helper = AccountHelper.getInstance();
        UserInfo info = helper.isLoggedIn() ? helper.getUserInfo() : null;
        login = new MutableLiveData<>(info != null);
        nickname = new MutableLiveData<>(info != null ? info.getNickname() : null);
        phone = new MutableLiveData<>(info != null ? info.getMobile() : null);
        email = new MutableLiveData<>(info != null ? info.getMail() : null);
        gender = new MutableLiveData<>(info != null ? toGender(info.getSex()) : null);
        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            mainHandler.post(() -> loadHeadImg(info.getAvatar()));
        }
    }

    public static User getInstance() {
        if (sInstance == null) {
            synchronized (User.class) {
                if (sInstance == null) {
                    sInstance = new User();
                }
            }
        }
        return sInstance;
    }

    /**
     * @return 当前登录用户信息，未登录时为 null
     */
    public UserInfo getUserInfo() {
        return AccountHelper.getInstance().getUserInfo();
    }

    /**
     * 用新的用户信息刷新昵称、手机、邮箱、性别，并加载头像
     */
    public void updateUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        // 在主线程直接赋值，让随后（已 post 的）登录状态观察者读到新的昵称
        LiveDataUtils.postValueSafe(nickname, info.getNickname());
        LiveDataUtils.postValueSafe(phone, info.getMobile());
        LiveDataUtils.postValueSafe(email, info.getMail());
        LiveDataUtils.postValueSafe(gender, toGender(info.getSex()));
        String avatar = info.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            headImg.postValue(null);
        } else {
            mainHandler.post(() -> loadHeadImg(avatar));
        }
    }

    private static Gender toGender(int sex) {
        try {
            return Gender.fromValue(sex);
        } catch (IllegalArgumentException e) {
            return Gender.UNKNOWN;
        }
    }

    private void loadHeadImg(String url) {
        Glide.with(AppContextHolder.getInstance().getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                headImg.setValue(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
