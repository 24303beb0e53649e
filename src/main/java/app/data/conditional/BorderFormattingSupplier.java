/*
 * Reads one border setting from a POI BorderFormatting each time get() is called. The int fixed at
 * construction picks the getter, and primitive results come back boxed because the raw Supplier
 * returns Object.
 */
package app.data.conditional;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.BorderFormatting;

public final class BorderFormattingSupplier implements Supplier {

    /**
     * 0 to 3 pick the left, right, top and bottom border styles; 4 to 7 pick the matching colours;
     * 8 picks the forward diagonal flag. Any other value, such as 9 or -1, picks the backward
     * diagonal flag.
     */
    public final int property;
    public final BorderFormatting formatting;

    public BorderFormattingSupplier(BorderFormatting borderFormatting, int i)  {
        property = i;
        formatting = borderFormatting;
    }

    // Returns the border property chosen by the index given at construction.
    @Override
    public final Object get() {
        switch(property) {
            case 0:
                return formatting.getBorderLeft();
            case 1:
                return formatting.getBorderRight();
            case 2:
                return formatting.getBorderTop();
            case 3:
                return formatting.getBorderBottom();
            case 4:
                return formatting.getLeftBorderColor();
            case 5:
                return formatting.getRightBorderColor();
            case 6:
                return formatting.getTopBorderColor();
            case 7:
                return formatting.getBottomBorderColor();
            case 8:
                return formatting.isForwardDiagonalOn();
            default:
                return formatting.isBackwardDiagonalOn();
        }
    }
}
