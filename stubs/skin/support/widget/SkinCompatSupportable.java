/*
 * Stand-in for skin-support (skin.support:skin-support), which no registry serves: a view or fragment that
 * re-applies the current skin to itself.
 */
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
