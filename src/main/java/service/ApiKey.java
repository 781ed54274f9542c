/*
 * Api options value wrapping a single, possibly null, key string; two instances are equal exactly
 * when their keys are equal.
 */
package service;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ApiKey implements Api.ApiOptions {
    public final String key;
    /**
     * Shared instance with a null key, equal to any other ApiKey whose key is null.
     */
    public static final ApiKey EMPTY = new ApiKey(null);

    public ApiKey(String key) {
        this.key = key;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) object;
        return Objects.equal(this.key, other.key);
    }

    public final int hashCode() {
        // Hashing a one-element array lets a null key hash without error and keeps equal keys at
        // equal hashes.
        return Arrays.hashCode(new Object[]{this.key});
    }
}
