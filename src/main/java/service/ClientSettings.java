/*
 * Immutable bundle of client connection settings holding the account, requested scopes, names and
 * sign-in options, plus two mutable slots for a session handle and a view.
 */
package service;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArraySet;

import com.google.android.gms.signin.SignInOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final String accountName;
    public final Set grantedScopes;
    public final SignInOptions options;
    public final String packageName;
    public final Set scopes;
    public Integer sessionHandle;
    public View view;

    public ClientSettings(Account account, ArraySet scopes, String accountName, String packageName, SignInOptions extras) {
        this.account = account;
        // A null scope set becomes an empty set; a given set is wrapped unmodifiable rather than
        // copied, so later changes to the ArraySet show through.
        if (scopes == null) {
            this.scopes = Collections.emptySet();
        } else {
            this.scopes = Collections.unmodifiableSet(scopes);
        }
        Map map = Collections.emptyMap();
        this.accountName = accountName;
        this.packageName = packageName;
        // Null extras fall back to SignInOptions.zaa.
        this.options = extras == null ? SignInOptions.zaa : extras;
        // grantedScopes starts as a copy of scopes; the map iterated below is always empty, so the
        // loop body never runs and the copy keeps exactly the requested scopes.
        HashSet set = new HashSet(this.scopes);

        Iterator iterator = map.values().iterator();
        if (iterator.hasNext()) {
            util.CopyHelpers.ignore(iterator.next());
            throw null;
        }
        this.grantedScopes = Collections.unmodifiableSet(set);
    }
}
