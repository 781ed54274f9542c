/*
 * An implementation runs against a connected client and must complete taskSource itself.
 */
package gmsapi;


/**
 * A call made on a connected client, which completes the task source it is given.
 */
public interface RemoteCall {
    void run(ServiceClient client, Object taskSource);
}
