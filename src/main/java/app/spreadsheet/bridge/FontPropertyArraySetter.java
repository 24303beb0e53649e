/*
 * Replaces one element of a font bean's repeated property lists for a caller that holds only a
 * BiConsumer. The constructor fixes the font bean and an operation code. Each accept(i, prop) call
 * casts i to Integer and prop to the property type that code needs, then stores prop at index i of
 * the chosen list. Codes 0 to 13 each name one list, and any other value writes to the shadow
 * list.
 */
package app.spreadsheet.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

/**
 * Class that acts as default implementation of {@link BiConsumer} for
 * setting an element of one of the property arrays of a CTFontImpl.
 *
 */
public final class FontPropertyArraySetter implements BiConsumer {
    /**
     * This numbering is specific to this class. Here code 2 writes the underline list, while
     * FontPropertyCounter and FontPropertyRemover use code 2 for condense. Check each switch
     * before reusing a code across these classes.
     */
    public final int operation;
    public final CTFontImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - an integer from 0-13 corresponding to a
     * property, any other value for the shadow property
     */
    public FontPropertyArraySetter(final CTFontImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final void accept(final Object i, final Object prop) {
        // The value argument is cast per branch, so passing a font-size bean with code 0 throws
        // ClassCastException before anything is written. A null index throws NullPointerException
        // when it is unboxed.
        switch (operation) {
            case 0: {
                // Codes 0, 3, 5, 9, 12, 13 and the default all take the same boolean property
                // type. Mixing up these codes compiles and runs without error but writes the wrong
                // list.
                target.setIArray((Integer) i, (CTBooleanProperty) prop);
                return;
            }
            case 1: {
                target.setSzArray((Integer) i, (CTFontSize) prop);
                return;
            }
            case 2: {
                target.setUArray((Integer) i, (CTUnderlineProperty) prop);
                return;
            }
            case 3: {
                target.setCondenseArray((Integer) i, (CTBooleanProperty) prop);
                return;
            }
            case 4: {
                target.setNameArray((Integer) i, (CTFontName) prop);
                return;
            }
            case 5: {
                target.setBArray((Integer) i, (CTBooleanProperty) prop);
                return;
            }
            case 6: {
                target.setColorArray((Integer) i, (CTColor) prop);
                return;
            }
            case 7: {
                target.setSchemeArray((Integer) i, (CTFontScheme) prop);
                return;
            }
            case 8: {
                target.setFamilyArray((Integer) i, (CTFontFamily) prop);
                return;
            }
            case 9: {
                target.setStrikeArray((Integer) i, (CTBooleanProperty) prop);
                return;
            }
            case 10: {
                target.setVertAlignArray((Integer) i, (CTVerticalAlignFontProperty) prop);
                return;
            }
            case 11: {
                target.setCharsetArray((Integer) i, (CTIntProperty) prop);
                return;
            }
            case 12: {
                target.setOutlineArray((Integer) i, (CTBooleanProperty) prop);
                return;
            }
            case 13: {
                target.setExtendArray((Integer) i, (CTBooleanProperty) prop);
                return;
            }
            default: {
                // Any code outside 0 to 13 lands here, including negative ones.
                target.setShadowArray((Integer) i, (CTBooleanProperty) prop);
                return;
            }
        }
    }
}
