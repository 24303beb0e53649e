package app.spreadsheet.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

/**
 * Class that acts as default implementation of {@link Supplier} for counting
 * the number of XmlObject elements in a CTFontImpl.
 *
 */
public final class FontPropertyCounter implements Supplier {
    public final int operation;
    public final CTFontImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - an integer from 0-13 corresponding to a
     * property, any other value for the extend property
     */
    public FontPropertyCounter(final CTFontImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }    
    
    /** {@inheritDoc} */
    @Override
    public final Object get() {
        switch (operation) {
            case 0: {
                return target.sizeOfIArray();
            }
            case 1: {
                return target.sizeOfSzArray();
            }
            case 2: {
                return target.sizeOfCondenseArray();
            }
            case 3: {
                return target.sizeOfNameArray();
            }
            case 4: {
                return target.sizeOfBArray();
            }
            case 5: {
                return target.sizeOfColorArray();
            }
            case 6: {
                return target.sizeOfSchemeArray();
            }
            case 7: {
                return target.sizeOfFamilyArray();
            }
            case 8: {
                return target.sizeOfUArray();
            }
            case 9: {
                return target.sizeOfStrikeArray();
            }
            case 10: {
                return target.sizeOfVertAlignArray();
            }
            case 11: {
                return target.sizeOfCharsetArray();
            }
            case 12: {
                return target.sizeOfOutlineArray();
            }
            case 13: {
                return target.sizeOfShadowArray();
            }
            default: {
                return target.sizeOfExtendArray();
            }
        }
    }
}
