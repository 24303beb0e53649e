/*
 * Holds int arrays as public static final fields in an abstract class with no methods, so callers
 * read the arrays directly. Final fixes only the references, so a write to an element is seen by
 * every reader. Four of the arrays are empty.
 */
package app.theme.attrs;

/** Theme attribute sets. */
public abstract class ThemeAttrs {
    public static final int[] dividerAttrs = {16843247, 16843248, 16843249, 2130969007, 2130969782, 2130969783};

    public static final int[] frameAttrs = {};

    public static final int[] badgeAttrs = {2130969983};

    public static final int[] cardAttrs = {16842930, 16843256, 2130969063, 2130969064, 2130969983};

    /**
     * Equal to cardAttrs without its last value, 2130969983, which is also the only entry of
     * badgeAttrs.
     */
    public static final int[] cardBaseAttrs = {16842930, 16843256, 2130969063, 2130969064};

    public static final int[] iconAttrs = {};

    public static final int[] toolbarAttrs = {16843239, 2130969233, 2130969553};

    public static final int[] switchAttrs = {16843039, 16843040, 2130969459, 2130969464};

    public static final int[] textAttrs = {
        16842994, 16843062, 2130968625, 2130969471, 2130969667, 2130969697, 2130969978
    };

    public static final int[] spacerAttrs = {};

    public static final int[] placeholderAttrs = {};
}
