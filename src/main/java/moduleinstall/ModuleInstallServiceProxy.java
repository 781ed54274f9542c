/*
 * Proxy over the module install service binder, used by FeatureRequestOperation for one-way sends.
 */
package moduleinstall;

import android.os.IBinder;

import binder.BaseProxy;

public final class ModuleInstallServiceProxy extends BaseProxy {
    public ModuleInstallServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
