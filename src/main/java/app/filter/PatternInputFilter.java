/*
 * Input filter that ignores the edited range and replaces each insertion with the whole source
 * text after PatternUtils.filterByPattern applies the pattern.
 */
package app.filter;

import android.text.InputFilter;
import android.text.Spanned;

import app.image.PatternUtils;

import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {
    public final Pattern pattern;

    public PatternInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return PatternUtils.filterByPattern(source.toString(), pattern);
    }
}
