package app.exec.impl;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class EventCursorMapper implements DatabaseFunction {

    public static final EventCursorMapper INSTANCE = new EventCursorMapper();

    @Override
    public Object apply(Object rawCursor) {
        Cursor cursor = (Cursor) rawCursor;
        y2.b_2 executor = ExecutorImpl.executor;
        ArrayList contexts = new ArrayList();
        while (cursor.moveToNext()) {
            b3.d_2 builder = b3.l_2.a();
            builder.b(cursor.getString(1));
            builder.c(j3.a_2.b(cursor.getInt(2)));
            String encoded = cursor.getString(3);
            builder.b = encoded == null ? null : Base64.decode(encoded, 0);
            contexts.add(builder.a());
        }

        return contexts;
    }
}
