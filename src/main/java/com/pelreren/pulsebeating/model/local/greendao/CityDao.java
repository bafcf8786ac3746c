/*
 * Maps City entities to rows of the "district" table for greenDAO. Properties lists seven columns
 * in order, with id as the primary key. Both bindValues overloads write an entity into statement
 * parameters 1–7, and readEntity reads cursor columns offset through offset+6 back in the same
 * order. The key is the int id already held by the entity, so an insert keeps that id instead of
 * taking the row id. Properties, both binding overloads and readEntity must all keep the same
 * column order.
 */
package com.pelreren.pulsebeating.model.local.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelreren.pulsebeating.model.local.db.City;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CityDao extends AbstractDao<City, Integer> {

    public static final String TABLENAME = "district";

    /**
     * Properties of entity City.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, matching offset + n in the cursor reads.
         * true marks this column as the primary key.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "id");
        public final static Property ProvinceId = new Property(1, int.class, "provinceId", false, "provinceId");
        public final static Property CityId = new Property(2, int.class, "cityId", false, "cityId");
        public final static Property AreaId = new Property(3, int.class, "areaId", false, "areaId");
        public final static Property Level = new Property(4, int.class, "level", false, "level");
        public final static Property Name = new Property(5, String.class, "name", false, "name");
        public final static Property Alias = new Property(6, String.class, "alias", false, "alias");
    }


    public CityDao(DaoConfig config) {
        super(config);
    }

    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, City entity) {
        // Clearing first matters because name and alias are bound only when non-null. A reused
        // statement would otherwise keep the previous entity's strings instead of leaving those
        // parameters unbound, which SQLite treats as NULL.
        stmt.clearBindings();

        // Statement parameters are 1-based, so parameter n+1 holds the column at Property position
        // n.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProvinceId());
        stmt.bindLong(3, entity.getCityId());
        stmt.bindLong(4, entity.getAreaId());
        stmt.bindLong(5, entity.getLevel());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(7, alias);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, City entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getProvinceId());
        stmt.bindLong(3, entity.getCityId());
        stmt.bindLong(4, entity.getAreaId());
        stmt.bindLong(5, entity.getLevel());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(7, alias);
        }
    }

    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // The primary key is the first column of the entity's block, at offset + 0.
        return cursor.getInt(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public City readEntity(Cursor cursor, int offset) {
        // Builds a new entity from seven consecutive columns starting at offset. The two string
        // columns become null when SQL NULL; the int columns are read without a null check.
        City entity = new City( //
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // provinceId
            cursor.getInt(offset + 2), // cityId
            cursor.getInt(offset + 3), // areaId
            cursor.getInt(offset + 4), // level
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // alias
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        entity.setId(cursor.getInt(offset + 0));
        entity.setProvinceId(cursor.getInt(offset + 1));
        entity.setCityId(cursor.getInt(offset + 2));
        entity.setAreaId(cursor.getInt(offset + 3));
        entity.setLevel(cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlias(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(City entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(City entity) {
        // Any call throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final Integer updateKeyAfterInsert(City entity, long rowId) {
        // Returns the entity's own id and ignores rowId, so the key stays whatever the entity
        // already carried.
        return entity.getId();
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
