package com.dorratec.permission;

public enum Permission {

    ///动态权限枚举

    ///相机
    CAMERA,
    ///相机组
    CAMERA_GROUP,
    ///文件读写
    STORAGE,
    ///文件读写组
    STORAGE_GROUP,
    ///电话
    PHONE,
    ///位置
    LOCATION,
    //录音
    RECORD
}
