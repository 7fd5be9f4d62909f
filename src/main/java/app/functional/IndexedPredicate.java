/*
 * Yes-or-no test on an item paired with its int index.
 */
package app.functional;

@FunctionalInterface
public interface IndexedPredicate<T> {
    boolean test(int index, T item);
}
