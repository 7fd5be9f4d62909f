package app.filter;

import androidx.fragment.app.Fragment;

import java.util.function.Predicate;

import n.a.q.z;

public final class SkinFragmentFilter implements java.util.function.Predicate {
    public static final SkinFragmentFilter INSTANCE = new SkinFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        return (Fragment) obj instanceof z;
    }
}
