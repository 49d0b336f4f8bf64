/*
 * Maps ReportEntity objects to rows of the REPORT SQLite table for greenDAO's AbstractDao.
 * Properties names each column with its ordinal, and createTable/dropTable issue the DDL.
 * bindValues writes an entity into a statement by 1-based position, and the readEntity methods
 * read cursor columns starting at an offset. The Object-typed overrides cast and forward to the
 * ReportEntity overloads. Dates are stored as epoch milliseconds in INTEGER columns, and attached
 * entities receive the DAO session.
 */
package com.dranenor.speedtestengine.reporting.dao;

import app.telemetry.ReportDaoSession;
import app.telemetry.ReportEntity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "REPORT".
 */
public class ReportDao extends AbstractDao {

    public static final String TABLENAME = "REPORT";

    /**
     * Properties of entity ReportEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinals must match the column order in createTable and the cursor offsets in
         * readEntity.
         */
        public final static Property Id = new Property(
                0,
                Long.class,
                "id",
                true,
                "_id"
        );
        public final static Property Guid = new Property(
                1,
                String.class,
                "guid",
                false,
                "GUID"
        );
        public final static Property State = new Property(
                2,
                int.class,
                "state",
                false,
                "STATE"
        );
        public final static Property CreatedDate = new Property(
                3,
                Date.class,
                "createdDate",
                false,
                "CREATED_DATE"
        );
        public final static Property LastUploadAttempt = new Property(
                4,
                Date.class,
                "lastUploadAttempt",
                false,
                "LAST_UPLOAD_ATTEMPT"
        );
        public final static Property Data = new Property(
                5,
                String.class,
                "data",
                false,
                "DATA"
        );
        public final static Property Type = new Property(
                6,
                int.class,
                "type",
                false,
                "TYPE"
        );
        public final static Property AttemptedCount = new Property(
                7,
                int.class,
                "attemptedCount",
                false,
                "ATTEMPTED_COUNT"
        );
    }

    /**
     * Stays null when the single-argument constructor is used, in which case attachEntity hands
     * entities a null session.
     */
    private ReportDaoSession session;

    public ReportDao(DaoConfig config) {
        super(config);
    }

    public ReportDao(DaoConfig config, ReportDaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table is a no-op instead of an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the bind positions (ordinal + 1) and read offsets (ordinal) used
        // below.
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GUID\" TEXT NOT NULL ," + // 1: guid
                "\"STATE\" INTEGER NOT NULL ," + // 2: state
                "\"CREATED_DATE\" INTEGER," + // 3: createdDate
                "\"LAST_UPLOAD_ATTEMPT\" INTEGER," + // 4: lastUploadAttempt
                "\"DATA\" TEXT," + // 5: data
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"ATTEMPTED_COUNT\" INTEGER NOT NULL );"); // 7: attemptedCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        // Tells greenDAO that entities of this table may be updated, not only inserted.
        return true;
    }

    /** @inheritdoc */
    @Override
    public void attachEntity(Object entity) {
        attachEntity((ReportEntity) entity);
    }

    /** @inheritdoc */
    @Override
    public void readEntity(
            Cursor cursor,
            Object entity,
            int offset
    ) {
        readEntity(cursor, (ReportEntity) entity, offset);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (ReportEntity) entity);
    }

    /** @inheritdoc */
    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((ReportEntity) entity, rowId);
    }

    public void attachEntity(final ReportEntity entity) {
        super.attachEntity(entity);
        // Gives the entity its session so it can reach related DAOs after loading or inserting.
        entity.setSession(session);
    }

    public void bindValues(
            final SQLiteStatement stmt,
            final ReportEntity entity
    ) {
        // Clears earlier bindings, so nullable values skipped below are bound as SQL NULL instead
        // of keeping the last statement's values.
        stmt.clearBindings();

        // A null id leaves _id unbound (NULL), letting SQLite assign the rowid for the INTEGER
        // PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(
                    1,
                    id
            );
        }
        // The key fills GUID, which is NOT NULL; Android's bindString rejects a null argument.
        stmt.bindString(
                2,
                entity.getKey()
        );
        stmt.bindLong(
                3,
                entity.getState()
        );

        // The start time goes to CREATED_DATE as milliseconds; null leaves the column NULL.
        Date createdDate = entity.getStartedAt();
        if (createdDate != null) {
            stmt.bindLong(
                    4,
                    createdDate.getTime()
            );
        }

        // The event time goes to LAST_UPLOAD_ATTEMPT as milliseconds; null leaves the column NULL.
        Date lastUpload = entity.getEventTime();
        if (lastUpload != null) {
            stmt.bindLong(
                    5,
                    lastUpload.getTime()
            );
        }

        String payload = entity.getPayload();
        if (payload != null) {
            stmt.bindString(
                    6,
                    payload
            );
        }
        // Position 7 is TYPE, filled from getAttempts; position 8 is ATTEMPTED_COUNT, filled from
        // getCount. readEntity mirrors this with setAttempts and setCount.
        stmt.bindLong(
                7,
                entity.getAttempts()
        );
        stmt.bindLong(
                8,
                entity.getCount()
        );
    }

    /**
     * Returns null for a null entity instead of throwing.
     */
    public Long getKey(ReportEntity entity) {
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public ReportEntity readEntity(
            Cursor cursor,
            int offset
    ) {
        // The offset lets a row be read from a cursor whose columns for this table start later, as
        // in a join. With offset 8, the id is read from column 8 and the guid from column 9.
        ReportEntity entity = new ReportEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // guid
                cursor.getInt(
                        offset + 2
                ), // state
                cursor.isNull(offset + 3) ? null : new Date(
                        cursor.getLong(offset + 3)
                ), // createdDate
                cursor.isNull(offset + 4) ? null : new Date(
                        cursor.getLong(
                                offset
                                        + 4
                        )
                ), // lastUploadAttempt
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // data
                cursor.getInt(
                        offset + 6
                ), // type
                cursor.getInt(
                        offset
                                + 7
                ) // attemptedCount
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place, using the same column-to-setter mapping as the
     * constructor call above.
     */
    public void readEntity(
            Cursor cursor,
            ReportEntity entity,
            int offset
    ) {
        entity.setId(cursor.isNull(offset
                + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.getString(offset
                + 1));
        entity.setState(cursor.getInt(offset
                + 2));
        entity.setStartedAt(cursor.isNull(offset
                + 3) ? null : new Date(cursor.getLong(offset + 3)));
        entity.setEventTime(cursor.isNull(offset
                + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setPayload(cursor.isNull(offset
                + 5) ? null : cursor.getString(offset + 5));
        entity.setAttempts(cursor.getInt(offset
                + 6));
        entity.setCount(cursor.getInt(offset
                + 7));
    }

    /** @inheritdoc */
    @Override
    public Long readKey(
            Cursor cursor,
            int offset
    ) {
        // Reads only the primary key, or null if _id is NULL.
        return cursor.isNull(offset
                + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object entity) {
        return getKey((ReportEntity) entity);
    }

    public Long updateKeyAfterInsert(final ReportEntity entity, long rowId) {
        // After insert, the SQLite rowId becomes the entity id and is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
}
