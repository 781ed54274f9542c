package inject;

/**
 * Builds the client of an API; an API is named with one.
 */
public abstract class Provider {
}
