/*
 * Reads one setting of a POI FontFormatting each time get() is called; the index fixed at
 * construction picks the getter, and primitive results are boxed into the Object that the raw
 * Supplier returns.
 */
package app.data.conditional;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.FontFormatting;

public final class FontFormattingSupplier implements Supplier {

    /**
     * 0 is the font height, 1 and 2 are the results of the static FontFormatting.a and b, and 3 to
     * 8 are pairs of modified flag then value for weight, escapement and underline; any other
     * value returns the font colour index.
     */
    public final int property;
    public final FontFormatting formatting;

    public FontFormattingSupplier(FontFormatting fontFormatting, int i)  {
        property = i;
        formatting = fontFormatting;
    }

    // Returns the font property chosen by the index given at construction.
    @Override
    public final Object get() {
        switch(property) {
            case 0:
                return formatting.getFontHeight();
            case 1:
                return FontFormatting.a(formatting);
            case 2:
                return FontFormatting.b(formatting);
            case 3:
                return formatting.isFontWeightModified();
            case 4:
                return formatting.getFontWeight();
            case 5:
                return formatting.isEscapementTypeModified();
            case 6:
                return formatting.getEscapementType();
            case 7:
                return formatting.isUnderlineTypeModified();
            case 8:
                return formatting.getUnderlineType();
            default:
                return formatting.getFontColorIndex();
        }
    }
}
