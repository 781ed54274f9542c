/*
 * Keeps a certificate's content hash, computed once in the constructor, while subclasses supply
 * the bytes themselves.
 */
package common;

import java.util.Arrays;

/**
 * A signing certificate, served over a binder: its bytes and their hash.
 */
public abstract class CertData extends service.BinderStub {
    public final int hash;

    protected CertData(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 0);
        // The hash follows the content: equal byte arrays give equal hashes, and a null array
        // gives 0.
        this.hash = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();
}
