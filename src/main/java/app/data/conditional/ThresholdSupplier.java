/*
 * Supplies one part of a POI conditional-format Threshold on each get() call, chosen by the index
 * fixed at construction.
 */
package app.data.conditional;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.Threshold;

public final class ThresholdSupplier implements Supplier {

    /**
     * 0 gives the type, 1 the formula; any other value gives the value.
     */
    public final int property;
    public final Threshold threshold;

    public ThresholdSupplier(Threshold threshold, int i)  {
        property = i;
        this.threshold = threshold;
    }

    // Returns the threshold property chosen by the index given at construction.
    @Override
    public final Object get() {
        switch(property) {
            case 0:
                return threshold.getType();
            case 1:
                return threshold.getFormula();
            default:
                return threshold.getValue();
        }
    }
}
