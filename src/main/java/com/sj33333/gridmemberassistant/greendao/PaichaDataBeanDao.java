/*
 * greenDAO mapping between PaichaDataBean and the PAICHA_DATA_BEAN table. Properties gives each
 * column an ordinal; bindValues uses ordinal + 1 as the statement parameter index, and the read
 * methods use offset + ordinal as the cursor column. Nullable object fields are left unbound, so
 * they store SQL NULL, while house_id and type_id are always bound to match their NOT NULL
 * columns. The key is null until an insert, and then updateKeyAfterInsert writes the new rowid
 * back into the entity.
 */
package com.sj33333.gridmemberassistant.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.sj33333.gridmemberassistant.bean.PaichaDataBean;

/** 
 * DAO for table "PAICHA_DATA_BEAN" (in the form greenDAO's generator writes).
*/
public class PaichaDataBeanDao extends AbstractDao<PaichaDataBean, Long> {

    public static final String TABLENAME = "PAICHA_DATA_BEAN";

    /**
     * Properties of entity PaichaDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, mapped to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property U_id = new Property(1, String.class, "u_id", false, "U_ID");
        /**
         * A primitive int, so it can never be null, matching the NOT NULL column.
         */
        public final static Property House_id = new Property(2, int.class, "house_id", false, "HOUSE_ID");
        public final static Property Type_id = new Property(3, int.class, "type_id", false, "TYPE_ID");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property Check_time = new Property(5, String.class, "check_time", false, "CHECK_TIME");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
    }


    public PaichaDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PaichaDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DpHelper's upgrade passes true, so an existing table and its rows are kept.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PAICHA_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"U_ID\" TEXT," + // 1: u_id
                "\"HOUSE_ID\" INTEGER NOT NULL ," + // 2: house_id
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 3: type_id
                "\"ADDRESS\" TEXT," + // 4: address
                "\"CHECK_TIME\" TEXT," + // 5: check_time
                "\"CONTENT\" TEXT);"); // 6: content
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PaichaDataBean entity) {
        // Resets every parameter to NULL, so a skipped null field cannot keep the previous
        // entity's value when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With no id the column stays NULL and AUTOINCREMENT assigns the next rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(2, u_id);
        }
        // Always bound: these int fields have no null case.
        stmt.bindLong(3, entity.getHouse_id());
        stmt.bindLong(4, entity.getType_id());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String check_time = entity.getCheck_time();
        if (check_time != null) {
            stmt.bindString(6, check_time);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PaichaDataBean entity) {
        // Same mapping for Android's SQLiteStatement; keep both overloads in step when columns
        // change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String u_id = entity.getU_id();
        if (u_id != null) {
            stmt.bindString(2, u_id);
        }
        stmt.bindLong(3, entity.getHouse_id());
        stmt.bindLong(4, entity.getType_id());
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String check_time = entity.getCheck_time();
        if (check_time != null) {
            stmt.bindString(6, check_time);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity's columns start later in a wider cursor; offset + 0 is "_id".
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PaichaDataBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; NULL text columns become null, and the two int
        // columns are read with getInt.
        PaichaDataBean entity = new PaichaDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // u_id
            cursor.getInt(offset + 2), // house_id
            cursor.getInt(offset + 3), // type_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // check_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PaichaDataBean entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setU_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHouse_id(cursor.getInt(offset + 2));
        entity.setType_id(cursor.getInt(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheck_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PaichaDataBean entity, long rowId) {
        // For example, the first insert into an empty table returns rowid 1, which becomes the
        // entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PaichaDataBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PaichaDataBean entity) {
        // An entity with no id has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true permits update and refresh of stored rows by key.
        return true;
    }
    
}
