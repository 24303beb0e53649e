/*
 * Reads the fill settings of a POI PatternFormatting on each get() call, with the getter picked by
 * the index fixed at construction.
 */
package app.data.conditional;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.PatternFormatting;

public final class PatternSupplier implements Supplier {

    /**
     * 0 makes get() return the fill pattern; any other value returns the fill foreground colour.
     */
    public final int property;
    public final PatternFormatting formatting;

    public PatternSupplier(PatternFormatting patternFormatting, int i)  {
        property = i;
        formatting = patternFormatting;
    }

    // Returns the fill property chosen by the index given at construction.
    @Override
    public final Object get() {
        switch(property) {
            case 0:
                return formatting.getFillPattern();
            default:
                return formatting.getFillForegroundColor();
        }
    }
}
