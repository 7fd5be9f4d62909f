/*
 * Lazily builds one Room AccountDatabase stored in account.db and serves it through a
 * double-checked singleton.
 */
package account.database;

import androidx.room.Room;

import app.core.AppContextHolder;

import com.dorratec.account.data.database.AccountDatabase;

/**
 * 用户帐号数据库提供者
 */
public class AccountDatabaseProvider {

    private static final String DB_NAME = "account.db";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AccountDatabaseProvider instance;

    private AccountDatabase database;

    private AccountDatabaseProvider() {
    }

    public static AccountDatabaseProvider getInstance() {
        if (instance == null) {
            synchronized (AccountDatabaseProvider.class) {
                if (instance == null) {
                    instance = new AccountDatabaseProvider();
                }
            }
        }
        return instance;
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    public AccountDatabase getDatabase() {
        if (database == null) {
            // allowMainThreadQueries lets blocking DAO calls such as getUserById run on the main
            // thread.
            database = Room.databaseBuilder(
                    AppContextHolder.getInstance().getContext(),
                    AccountDatabase.class,
                    DB_NAME
            )
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }
}
