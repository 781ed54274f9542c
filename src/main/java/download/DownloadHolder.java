/*
 * A plain mutable pair with public fields that are null until a caller sets them; a Task needs
 * only an id.
 */
package download;

import android.content.Context;

/**
 * A paused download to resume: the context its downloader runs in, and the task.
 */
public final class DownloadHolder {
    public Context context;
    public Task task;

    /** A download task, known by its id. */
    public interface Task {
        int getId();
    }
}
