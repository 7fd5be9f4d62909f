/*
 * Callback taking three values of independent types, returning nothing.
 */
package app.functional;

@FunctionalInterface
public interface TriConsumer<T, U, R> {
    void accept(T first, U second, R third);
}
