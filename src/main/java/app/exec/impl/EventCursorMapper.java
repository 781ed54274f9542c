/*
 * Turns each row of a database cursor into a TransportContext and returns them all as a list.
 * Columns 1 to 3 supply the backend name, the priority and the Base64-encoded extras. Column 0 is
 * not read.
 */
package app.exec.impl;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

public final class EventCursorMapper implements DatabaseFunction {

    public static final EventCursorMapper INSTANCE = new EventCursorMapper();

    @Override
    public Object apply(Object rawCursor) {
        Cursor cursor = (Cursor) rawCursor;
        DirectExecutor executor = ExecutorImpl.executor;
        ArrayList contexts = new ArrayList();
        // The cursor is read forward from its current position to the end, so a cursor that was
        // already advanced yields only the remaining rows.
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            // The stored integer is turned back into a Priority value through PriorityMapping.
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String encoded = cursor.getString(3);
            // A null column means the context has no extras; otherwise the text is decoded with
            // Base64 default flags (0).
            builder.setExtras(encoded == null ? null : Base64.decode(encoded, 0));
            contexts.add(builder.build());
        }

        return contexts;
    }
}
