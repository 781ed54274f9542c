/*
 * One schema-change step, run by calling migrate on an open SQLiteDatabase.
 */
package app.exec.impl;

import android.database.sqlite.SQLiteDatabase;

public interface Migration {
    void migrate(SQLiteDatabase db);
}
