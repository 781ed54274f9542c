/*
 * One operation to run against a connected ServiceClient, together with its request.
 */
package api;

import gmsapi.ServiceClient;

/**
 * A call made on a connected client with the request it answers.
 */
public interface RemoteCall {
    void accept(ServiceClient client, Object request);
}
