/*
 * Binder stub answering two certificate queries by casting itself to CertData. Transaction 1
 * replies with the certificate bytes wrapped as an interface, and transaction 2 with the stored
 * hash int. Unknown codes return false, marking them as unhandled.
 */
package service;

import android.os.Parcel;

public abstract class BinderStub extends binder.BaseStub implements CertificateApi {
    public BinderStub(String descriptor, int flags) {
        super(descriptor, flags);
    }

    @Override
    public final boolean onTransact(int transaction, Parcel data, Parcel reply) {
        switch (transaction) {
            case 1:
            {
                // A subclass that is not CertData makes this cast throw.
                common.CertData serviceCallback = (common.CertData) this;

                wrapper.ValueWrapper value = new wrapper.ValueWrapper(serviceCallback.getBytes());
                // writeNoException comes before the payload so the caller's readException sees
                // success before reading the value.
                reply.writeNoException();
                ipc.ParcelWriter.writeStrongInterface(reply, value);
                break;
            }
            case 2:
            {
                common.CertData serviceCallback = (common.CertData) this;
                reply.writeNoException();
                reply.writeInt(serviceCallback.hash);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
