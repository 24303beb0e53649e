/*
 * Reads one setting of a POI ColorGradientFormatting on each get() call; the index fixed at
 * construction picks the getter, and boolean results are boxed.
 */
package app.data.conditional;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.ColorGradientFormatting;

public final class ColorGradientSupplier implements Supplier {

    /**
     * 0 is clamp-to-curve, 1 is applies-to-background, 2 is the thresholds; any other value
     * returns the colours.
     */
    public final int property;
    public final ColorGradientFormatting formatting;

    public ColorGradientSupplier(ColorGradientFormatting colorGradientFormatting, int i)  {
        property = i;
        formatting = colorGradientFormatting;
    }

    // Returns the gradient property chosen by the index given at construction.
    @Override
    public final Object get() {
        switch(property) {
            case 0:
                return formatting.isClampToCurve();
            case 1:
                return formatting.isAppliesToBackground();
            case 2:
                return formatting.getThresholds();
            default:
                return formatting.getColors();
        }
    }
}
