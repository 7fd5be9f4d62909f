package com.dorratec.account.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import account.database.dao.UserInfoDao;

import com.dorratec.account.data.database.model.UserInfo;

/**
 * 用户帐号数据库（account.db），由 AccountDatabaseProvider 创建
 */
@Database(entities = {UserInfo.class}, version = 1, exportSchema = false)
public abstract class AccountDatabase extends RoomDatabase {

    public abstract UserInfoDao userInfoDao();
}
