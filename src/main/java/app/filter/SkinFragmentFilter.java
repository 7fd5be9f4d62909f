/*
 * Raw Predicate singleton that ResourceHelper uses to keep SkinCompatSupportable fragments; each
 * tested object must be a Fragment or null.
 */
package app.filter;

import androidx.fragment.app.Fragment;

import java.util.function.Predicate;

import skin.support.widget.SkinCompatSupportable;

public final class SkinFragmentFilter implements java.util.function.Predicate {
    public static final SkinFragmentFilter INSTANCE = new SkinFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        return (Fragment) obj instanceof SkinCompatSupportable;
    }
}
