/*
 * Keeps one SQLite database holding a conversation table: a cached nickname, avatar and user id
 * for each IM account. A synchronized singleton opens it with the application context. The inner
 * ConversationDataDao reads and writes rows through the outer helper's readable and writable
 * handles. addAll upserts a batch inside one transaction, and queryOne returns a single row or
 * null.
 */
package com.pelsalio.moyuapp.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.bean.db.ConversationBean;

import java.util.List;

/** The app's SQLite database: the cached profiles of chat peers, by IM account. */
public class DbManager extends SQLiteOpenHelper {
    /**
     * Created lazily by getInstance and never reset.
     */
    private static DbManager instance;
    private final ConversationDataDao conversationDataDao = new ConversationDataDao();

    private DbManager(Context context) {
        // Schema version 1: onCreate builds the table the first time the file is created.
        super(context, "moyu.db", null, 1);
    }

    /**
     * synchronized makes sure two threads calling together share one helper.
     */
    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager(MyApplication.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making im_account the primary key is what lets INSERT OR REPLACE overwrite an account's
        // earlier row instead of adding a duplicate.
        db.execSQL("CREATE TABLE conversation (im_account TEXT PRIMARY KEY, user_id INTEGER, nick_name TEXT, avatar TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ConversationDataDao getConversationDataDao() {
        return conversationDataDao;
    }

    /**
     * Non-static, so it opens databases through the enclosing DbManager.
     */
    public class ConversationDataDao {
        /** The cached profile, null when none. */
        public ConversationBean queryOne(String imAccount) {
            // The bound parameter keeps imAccount out of the SQL text. try-with-resources closes
            // the cursor on every path, including an exception.
            try (Cursor c = getReadableDatabase().rawQuery(
                    "SELECT im_account, user_id, nick_name, avatar FROM conversation WHERE im_account = ?", new String[]{imAccount})) {
                // Column indexes 0 to 3 follow the SELECT order. When moveToFirst finds no row,
                // the result is null.
                return c.moveToFirst() ? new ConversationBean(c.getString(0), c.getInt(1), c.getString(2), c.getString(3)) : null;
            }
        }

        /** Stores the profiles, replacing those of the same IM account. */
        public void addAll(List<ConversationBean> list) {
            SQLiteDatabase db = getWritableDatabase();
            // All inserts share one transaction, so a failure partway leaves none of the batch
            // stored.
            db.beginTransaction();
            try {
                for (ConversationBean bean : list) {
                    // Values are positional and must follow the CREATE column order: im_account,
                    // user_id, nick_name, avatar. If one account appears twice in the list, its
                    // last entry wins.
                    db.execSQL("INSERT OR REPLACE INTO conversation VALUES (?, ?, ?, ?)",
                            new Object[]{bean.getIm_account(), bean.getUser_id(), bean.getNick_name(), bean.getAvatar()});
                }
                // Marks the transaction as committed only after every insert has run.
                db.setTransactionSuccessful();
            } finally {
                // Ends the transaction in finally: it commits if it was marked successful and
                // rolls back otherwise. An empty list commits an empty transaction.
                db.endTransaction();
            }
        }
    }
}
