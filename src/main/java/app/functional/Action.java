/*
 * Callback with no arguments and no result, run for its side effect.
 */
package app.functional;

@FunctionalInterface
public interface Action {
    void run();
}
