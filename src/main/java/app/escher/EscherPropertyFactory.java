/*
 * Builds one result from a pair of arguments, chosen by a fixed selector. Selectors 0 and 1 pass
 * two Long values to static helpers, and every other selector builds a POI Escher property from a
 * Short id and an Integer value.
 */
package app.escher;

import com.itextpdf.kernel.pdf.statistics.NumberOfPagesStatisticsAggregator;
import com.itextpdf.kernel.pdf.statistics.SizeOfPdfStatisticsAggregator;

import java.util.function.BiFunction;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherBoolProperty;
import org.apache.poi.ddf.EscherComplexProperty;
import org.apache.poi.ddf.EscherRGBProperty;
import org.apache.poi.ddf.EscherShapePathProperty;
import org.apache.poi.ddf.EscherSimpleProperty;

public final class EscherPropertyFactory implements BiFunction {

    public final int selector;

    public EscherPropertyFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        // Any selector outside 0 to 6, including negative ones, falls to the simple property. A
        // null argument or a wrong boxed type fails here with NullPointerException or
        // ClassCastException, before any constructor runs.
        switch (selector) {
            case 0: return NumberOfPagesStatisticsAggregator.a((Long)o1,(Long)o2);
            case 1: return SizeOfPdfStatisticsAggregator.a((Long)o1,(Long)o2);
            case 2: return new EscherBoolProperty(((Short)o1).shortValue(),((Integer)o2).intValue());
            case 3: return new EscherRGBProperty(((Short)o1).shortValue(),((Integer)o2).intValue());
            case 4: return new EscherShapePathProperty(((Short)o1).shortValue(),((Integer)o2).intValue());
            case 5: return new EscherArrayProperty(((Short)o1).shortValue(),((Integer)o2).intValue());
            case 6: return new EscherComplexProperty(((Short)o1).shortValue(),((Integer)o2).intValue());
            default: return new EscherSimpleProperty(((Short)o1).shortValue(),((Integer)o2).intValue());
        }
    }
}
