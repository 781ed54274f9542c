/*
 * A Provider subclass that only records its int kind, fixed at construction.
 */
package clients;

/**
 * Builds the client of an API, by kind (1: the module install client).
 */
public final class ClientFactory extends inject.Provider {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
