/*
 * A checked IOException with a fixed message, so header readers can report a short input through
 * their throws clause.
 */
package image.glide;

import java.io.IOException;

/**
 * The image header ended before a read could be made.
 */
public final class EndOfFileException extends IOException {
    private static final long serialVersionUID = 1;

    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
