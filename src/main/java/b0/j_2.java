package b0;

import java.io.IOException;

/**
 * The image header ended before a read could be made.
 */
public final class j_2 extends IOException {
    private static final long serialVersionUID = 1;

    public j_2() {
        super("Unexpectedly reached end of a file");
    }
}
