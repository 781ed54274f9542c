/*
 * Holds the two migration singletons in a fixed-size list, where set works but add and remove
 * throw UnsupportedOperationException.
 */
package app.exec.impl;

import java.util.Arrays;
import java.util.List;

/**
 * The event store's schema migrations, in the order they apply.
 */
public final class MigrationRegistry {
    public static final List migrations = Arrays.asList(ExtrasMigration.INSTANCE, PayloadEncodingMigration.INSTANCE);

    private MigrationRegistry() {
    }
}
