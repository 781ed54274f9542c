package options;

/**
 * The options of an ML Kit component.
 */
public final class ComponentOptions {
}
