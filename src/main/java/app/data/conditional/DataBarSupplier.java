/*
 * Reads one setting of a POI DataBarFormatting on each get() call, chosen by the index fixed at
 * construction; numeric results are boxed.
 */
package app.data.conditional;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.DataBarFormatting;

public final class DataBarSupplier implements Supplier {

    /**
     * 0 returns what the static DataBarFormatting.a gives for the held object, 1 the colour, 2 and
     * 3 the percent minimum and maximum, 4 the minimum threshold; any other value returns the
     * maximum threshold.
     */
    public final int property;
    public final DataBarFormatting formatting;

    public DataBarSupplier(DataBarFormatting dataBarFormatting, int i)  {
        property = i;
        formatting = dataBarFormatting;
    }

    // Returns the data bar property chosen by the index given at construction.
    @Override
    public final Object get() {
        switch(property) {
            case 0:
                return DataBarFormatting.a(formatting);
            case 1:
                return formatting.getColor();
            case 2:
                return formatting.getPercentMin();
            case 3:
                return formatting.getPercentMax();
            case 4:
                return formatting.getThresholdMin();
            default:
                return formatting.getThresholdMax();
        }
    }
}
