/*
 * Schema step that adds a nullable extras BLOB column to transport_contexts and replaces the
 * backend/priority index with a unique one that also covers extras.
 */
package app.exec.impl;

import android.database.sqlite.SQLiteDatabase;

public final class ExtrasMigration implements Migration {

    public static final ExtrasMigration INSTANCE = new ExtrasMigration();

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
