/*
 * Reads one setting of a POI IconMultiStateFormatting on each get() call; the index fixed at
 * construction picks the getter, and booleans are boxed.
 */
package app.data.conditional;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;

public final class IconSetSupplier implements Supplier {

    /**
     * 0 is the icon set, 1 icon-only, 2 reversed; any other value returns the thresholds.
     */
    public final int property;
    public final IconMultiStateFormatting formatting;

    public IconSetSupplier(IconMultiStateFormatting iconMultiStateFormatting, int i)  {
        property = i;
        formatting = iconMultiStateFormatting;
    }

    // Returns the icon set property chosen by the index given at construction.
    @Override
    public final Object get() {
        switch(property) {
            case 0:
                return formatting.getIconSet();
            case 1:
                return formatting.isIconOnly();
            case 2:
                return formatting.isReversed();
            default:
                return formatting.getThresholds();
        }
    }
}
