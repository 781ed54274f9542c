package results;

/**
 * A load request whose result comes back through a callback.
 */
public interface ResultSource {
}
