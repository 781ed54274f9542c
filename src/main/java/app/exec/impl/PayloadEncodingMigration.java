/*
 * Schema step that adds a payload_encoding text column to events; rows that already exist hold
 * NULL in it.
 */
package app.exec.impl;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements Migration {

    public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
