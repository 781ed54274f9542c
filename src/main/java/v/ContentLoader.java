package v;

/**
 * Loads the rows of one media query.
 */
public interface ContentLoader {
}
