/*
 * Stores games and the logged-in user in a local SQLite database through static methods that share
 * one helper. Every call goes through db(), which builds the helper again whenever MCUtils.con has
 * changed, so MCUtils.con must be set before the first call. Games live in table game, keyed by id
 * and read in rowid order. The user table holds at most one row, because saveUser, its only
 * insert, clears the table first.
 */
package com.pridetix.intermodal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pridetix.intermodal.bean.UserInfoBean;
import com.pridetix.intermodal.tools.MCUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored games and the logged-in user.
 */
public class SQLiteDbHelper extends SQLiteOpenHelper {
    /**
     * The shared helper; db() replaces it whenever the context it was made from is no longer
     * MCUtils.con.
     */
    private static SQLiteDbHelper helper;
    /**
     * The context that helper was built from, compared by identity rather than equals.
     */
    private static Context helperCon;

    private SQLiteDbHelper(Context context) {
        // Database version 1; onUpgrade is empty, so raising this number leaves the existing
        // tables unchanged.
        super(context, "intermodal.db", null, 1);
    }

    /**
     * synchronized so that two threads can't both see a changed context and each build a helper.
     */
    private static synchronized SQLiteDatabase db() {
        // A new application context (a new process) opens the database anew.
        if (helperCon != MCUtils.con) {
            helper = new SQLiteDbHelper(MCUtils.con);
            helperCon = MCUtils.con;
        }
        // On first open, getWritableDatabase creates the tables through onCreate.
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order is fixed: queryGames reads columns by index, 0 to 6, in exactly this
        // order.
        db.execSQL("CREATE TABLE game (id TEXT PRIMARY KEY, name TEXT, icon TEXT, url TEXT, taskid TEXT, packageName TEXT, status INTEGER)");
        // getUser reads these three columns by index 0 to 2, so their order must stay as it is.
        db.execSQL("CREATE TABLE user (id TEXT PRIMARY KEY, account TEXT, token TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static DBGame getGame(String id) {
        // id is the primary key, so at most one row can match.
        List<DBGame> games = queryGames("id = ?", new String[]{id});
        // An id that isn't stored gives null, not an empty game.
        return games.isEmpty() ? null : games.get(0);
    }

    public static List<DBGame> getGames() {
        // A null where clause with null args selects every row.
        return queryGames(null, null);
    }

    private static List<DBGame> queryGames(String where, String[] args) {
        List<DBGame> games = new ArrayList<>();
        // The cursor is closed by try-with-resources. Order is by rowid; a CONFLICT_REPLACE in
        // addGame deletes the old row and inserts a new one, so a replaced game moves to the end
        // of the list.
        try (Cursor c = db().query("game", null, where, args, null, null, "rowid")) {
            while (c.moveToNext()) {
                DBGame game = new DBGame();
                game.id = c.getString(0);
                game.name = c.getString(1);
                game.icon = c.getString(2);
                game.url = c.getString(3);
                game.taskid = c.getString(4);
                game.packageName = c.getString(5);
                game.status = c.getInt(6);
                games.add(game);
            }
        }
        return games;
    }

    /**
     * Inserts the game, or replaces the stored one with the same id.
     */
    public static void addGame(DBGame game) {
        ContentValues values = new ContentValues();
        values.put("id", game.id);
        values.put("name", game.name);
        values.put("icon", game.icon);
        values.put("url", game.url);
        values.put("taskid", game.taskid);
        values.put("packageName", game.packageName);
        values.put("status", game.status);
        // REPLACE overwrites every column, including status and taskid. A caller changing one
        // field reads the game first and writes it back whole, as DownLoadService does.
        db().insertWithOnConflict("game", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The logged-in user, or null when logged out.
     */
    public static UserInfoBean getUser() {
        try (Cursor c = db().query("user", null, null, null, null, null, null)) {
            // An empty table means logged out.
            if (!c.moveToFirst()) return null;
            UserInfoBean user = new UserInfoBean();
            // Only id, account and token are stored, so a user read back here always has vip_level
            // 0.
            user.id = c.getString(0);
            user.account = c.getString(1);
            user.token = c.getString(2);
            return user;
        }
    }

    public static void saveUser(UserInfoBean user) {
        // Clearing first keeps a single row; otherwise a user with another id would add a row, and
        // getUser would return whichever row came first.
        clearUser();
        ContentValues values = new ContentValues();
        values.put("id", user.id);
        values.put("account", user.account);
        values.put("token", user.token);
        db().insert("user", null, values);
    }

    public static void clearUser() {
        // A null where clause deletes every row.
        db().delete("user", null, null);
    }
}
