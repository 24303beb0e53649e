/*
 * Holds another independent set of static int arrays. badgeAttrs, cardAttrs and placeholderAttrs
 * reuse field names from ThemeAttrs, but the first two hold different values there, so callers
 * must name the declaring class. Nine arrays are empty, and every other array lists its values in
 * ascending order.
 */
package app.view.attrs;

/** View attribute sets. */
public abstract class ViewAttrs {
    public static final int[] surfaceAttrs = {};

    /**
     * Eleven consecutive values, 2130968759 through 2130968769.
     */
    public static final int[] chipAttrs = {
        2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765,
        2130968766, 2130968767, 2130968768, 2130968769
    };

    public static final int[] drawerAttrs = {};

    public static final int[] bannerAttrs = {2130968819, 2130968822};

    public static final int[] progressAttrs = {2130968820, 2130969436, 2130969674};

    public static final int[] dialogAttrs = {2130968698, 2130968699};

    /**
     * Its only value is also the first entry of dialogAttrs.
     */
    public static final int[] tabAttrs = {2130968698};

    public static final int[] tooltipAttrs = {16843017, 16843264, 2130969160};

    public static final int[] gridAttrs = {};

    public static final int[] searchAttrs = {16842766, 2130968777, 2130969673, 2130969720};

    public static final int[] listAttrs = {};

    public static final int[] pagerAttrs = {};

    public static final int[] sliderAttrs = {2130969676, 2130969684};

    public static final int[] stepperAttrs = {16843958, 16844159, 2130969360};

    public static final int[] calendarAttrs = {2130969379, 2130969381, 2130969533, 2130969773, 2130969924};

    /**
     * Its only value, 2130969436, is also the middle entry of progressAttrs.
     */
    public static final int[] badgeAttrs = {2130969436};

    public static final int[] cardAttrs = {2130968705};

    /**
     * Ten values from 2130968948 to 2130968958 with 2130968953 left out, so the list is not an
     * unbroken run.
     */
    public static final int[] toggleAttrs = {
        2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955,
        2130968956, 2130968957, 2130968958
    };

    public static final int[] ratingAttrs = {};

    public static final int[] menuAttrs = {};

    public static final int[] spinnerAttrs = {};

    public static final int[] avatarAttrs = {2130969878};

    public static final int[] placeholderAttrs = {};

    public static final int[] textAppearanceAttrs = {16842804, 2130969059, 2130969060};
}
