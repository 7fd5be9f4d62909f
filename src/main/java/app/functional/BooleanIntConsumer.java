/*
 * Callback taking a boolean flag and an int, returning nothing.
 */
package app.functional;

@FunctionalInterface
public interface BooleanIntConsumer {
    void accept(boolean flag, int value);
}
