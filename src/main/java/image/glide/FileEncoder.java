/*
 * Writes the given data to a file under the given options and returns whether it succeeded.
 */
package image.glide;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
