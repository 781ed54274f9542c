package app.model;

/**
 * Receives the items of one media query.
 */
public interface MediaCallback {
}
