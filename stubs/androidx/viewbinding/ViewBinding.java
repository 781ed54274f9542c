package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding (ViewBinding), which the registry does not serve: the
 * project's hand-written binding classes implement it.
 */
public interface ViewBinding {
    View getRoot();
}
