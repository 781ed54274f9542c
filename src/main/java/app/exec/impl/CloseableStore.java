/*
 * Adds no members to Closeable; implementers only need to supply close().
 */
package app.exec.impl;

import java.io.Closeable;

public interface CloseableStore extends Closeable {
}
