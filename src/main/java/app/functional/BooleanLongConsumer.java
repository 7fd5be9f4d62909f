/*
 * Callback taking a boolean flag and a long, returning nothing.
 */
package app.functional;

@FunctionalInterface
public interface BooleanLongConsumer {
    void accept(boolean flag, long value);
}
