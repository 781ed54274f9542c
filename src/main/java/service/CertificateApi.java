package service;

import android.os.IInterface;

/**
 * The certificate interface: its bytes and their hash.
 */
public interface CertificateApi extends IInterface {
}
