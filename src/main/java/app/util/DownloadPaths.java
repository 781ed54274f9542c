/*
 * One static check that works only on the local file system, with no content resolver lookup.
 */
package app.util;

import java.io.File;

/**
 * Checks on stored download paths.
 */
public final class DownloadPaths {
    private DownloadPaths() {
    }

    /**
     * True for an absolute path to a file that exists and can be read here; a path the app can no
     * longer reach must be looked up another way.
     */
    public static boolean isLocalFilePath(String path) {
        // Relative paths and content URI strings are rejected here before any file access.
        if (path == null || !path.startsWith("/")) {
            return false;
        }
        File file = new File(path);
        // A directory, or a file that cannot be read, returns false even though the path exists.
        return file.isFile() && file.canRead();
    }
}
