/*
 * Maps SearchHistory entities to the SQLite table SEARCH_HISTORY for greenDAO, with the columns
 * _id, name and SEARCHTIME. AbstractDao calls the bindValues methods to fill insert and update
 * statements. It calls readEntity and readKey to build entities from cursor rows. It calls
 * updateKeyAfterInsert to write the generated row id back into the entity. The Properties
 * constants fix the column order that the statement indices and the cursor offsets both rely on,
 * and DbUtil uses them to order its query.
 */
package com.velridor.tsyt.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velridor.tsyt.entity.SearchHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SEARCH_HISTORY".*/
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the Long key that this DAO declares as its
         * key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The keyword field lives in a column called name, so queries must reference this Property
         * rather than assume a column called keyword.
         */
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "name");
        public final static Property Searchtime = new Property(2, String.class, "searchtime", false, "SEARCHTIME");
    };


    public SearchHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT," + // 1: keyword
                "\"SEARCHTIME\" TEXT);"); // 2: searchtime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Bindings are cleared first so no value from an earlier entity survives. A null field
        // leaves its slot unbound, which SQLite treats as NULL, so a null id lets SQLite assign a
        // new rowid. Indices 1 to 3 follow the column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
 
        String searchtime = entity.getSearchtime();
        if (searchtime != null) {
            stmt.bindString(3, searchtime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        // Same binding as the DatabaseStatement overload, written against the platform
        // SQLiteStatement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
 
        String searchtime = entity.getSearchtime();
        if (searchtime != null) {
            stmt.bindString(3, searchtime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the id is read at offset +
        // 0; a NULL id gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so a NULL column becomes null in the entity
        // rather than a default value.
        SearchHistory entity = new SearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // searchtime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        // Refills an existing entity in place, reading the same three columns in the same order as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearchtime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // Example: an insert with a null id that SQLite stores as rowid 7 sets the entity's id to
        // 7 and returns 7 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchHistory entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // An entity counts as having a key only once its id is set, for example after
        // updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity by key.
        return true;
    }
    
}
