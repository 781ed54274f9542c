/*
 * Works in two roles depending on how it is used. As a database function it runs the SQL held in
 * eventName and then deletes events that reached 16 attempts. As a Retrofit callback it logs a
 * response or failure under the reportSelfLog tag.
 */
package app.exec.impl;

import android.database.sqlite.SQLiteDatabase;

import com.brivatec.gremorelib.oututils.DebugPrint;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SqlCleanup implements DatabaseFunction, Callback {
    public final String eventName;
    public final int type;

    public SqlCleanup(String eventName, int type) {
        super();
        this.type = type;
        this.eventName = eventName;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        DirectExecutor executor = ExecutorImpl.executor;
        // eventName is compiled and executed as SQL, so it must hold one complete statement.
        database.compileStatement(eventName).execute();

        // Runs after the first statement; a row with 15 attempts stays and one with 16 or more is
        // removed.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public String toString() {
        // Type 3 prints the statement in angle brackets; other types use Object's default text.
        switch (type) {
            case 3:
                return "<" + eventName + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Both branches log the same line, so the type does not change the output.
        switch (type) {
            default:
                DebugPrint.d("reportSelfLog", "onResponse eventName:" + eventName);
                break;
            case 1:
                DebugPrint.d("reportSelfLog", "onResponse eventName:" + eventName);
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (type) {
            case 1:
                // Logs the failure's cause and message; either may print as null.
                DebugPrint.d("reportSelfLog", "oaid = " + throwable.getCause() + ";" + throwable.getMessage());
                break;
            default:
                DebugPrint.d("reportSelfLog", "oaid = " + throwable.getCause() + ";" + throwable.getMessage());
                break;
        }
    }
}
