package com.sj33333.gridmemberassistant.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.database.Database;

/**
 * The app's database helper. It keeps the tables on an upgrade: saved
 * inspection records may not be uploaded yet, so only missing tables are created.
 */
public class DpHelper extends DaoMaster.OpenHelper {

    public DpHelper(Context context, String name, CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
