/*
 * Reports a count from an XML bean to a caller that holds only a Supplier. The constructor fixes a
 * target object and an operation code. Each get() call switches on that code, casts the target to
 * the matching generated bean class, and returns the current size of one of its repeated child
 * lists, boxed as an Object. Codes 0 to 28 select the same classes, in the same order, as
 * IndexedElementRemover, so a size read and a removal built with one code and target address the
 * same list. Any other code reads a colour gradient threshold's position instead. Nothing is
 * cached, so every call reads the live value.
 */
package app.spreadsheet.bridge;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

/**
 * Class that acts as default implementation of {@link Supplier} for returning
 * the size of an array in a wrapped XmlObject, or the position of a wrapped
 * colour gradient threshold.
 *
 */
public final class ArraySizeSupplier implements Supplier {
    /**
     * Selects which cast and accessor get() uses. It is not checked, so an out-of-range value such
     * as 29 or -1 is not rejected but falls through to the threshold branch.
     */
    public final int operation;
    /**
     * Typed as Object because the branches need unrelated classes. It must be an instance of the
     * class the operation code casts to, or get() throws ClassCastException. A null target passes
     * the cast and then throws NullPointerException on the method call.
     */
    public final Object target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation  the operation - an integer from 0-28 corresponding to a
     * property, any other value for the threshold position
     */
    public ArraySizeSupplier(final Object target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final Object get() {
        // The choice of branch is made on every call rather than once at construction. Each case
        // returns directly, so cases never fall through into one another.
        switch (operation) {
            case 0: {
                // Example: code 0 on a sheet-views bean holding two sheet views returns Integer 2.
                // With no sheet views it returns 0, not null.
                return ((CTSheetViewsImpl)target).sizeOfSheetViewArray();
            }
            case 1: {
                return ((CTSheetsImpl)target).sizeOfSheetArray();
            }
            case 2: {
                return ((CTSingleXmlCellsImpl)target).sizeOfSingleXmlCellArray();
            }
            case 3: {
                return ((CTSortStateImpl)target).sizeOfSortConditionArray();
            }
            case 4: {
                return ((CTSstImpl)target).sizeOfSiArray();
            }
            case 5: {
                return ((CTTableColumnsImpl)target).sizeOfTableColumnArray();
            }
            case 6: {
                return ((CTTablePartsImpl)target).sizeOfTablePartArray();
            }
            case 7: {
                return ((CTTableStyleImpl)target).sizeOfTableStyleElementArray();
            }
            case 8: {
                return ((CTTableStylesImpl)target).sizeOfTableStyleArray();
            }
            case 9: {
                return ((CTWorkbookImpl)target).sizeOfFileRecoveryPrArray();
            }
            case 10: {
                return ((CTAbstractNumImpl)target).sizeOfLvlArray();
            }
            case 11: {
                return ((CTColumnsImpl)target).sizeOfColArray();
            }
            case 12: {
                return ((CTCommentsImpl)target).sizeOfCommentArray();
            }
            case 13: {
                return ((CTCustomXmlPrImpl)target).sizeOfAttrArray();
            }
            case 14: {
                return ((CTEndnotesImpl)target).sizeOfEndnoteArray();
            }
            case 15: {
                return ((CTFootnotesImpl)target).sizeOfFootnoteArray();
            }
            case 16: {
                return ((CTLatentStylesImpl)target).sizeOfLsdExceptionArray();
            }
            case 17: {
                return ((CTNumImpl)target).sizeOfLvlOverrideArray();
            }
            case 18: {
                // Codes 18 and 19 call a method of the same name on two different classes, so only
                // the code decides which cast is tried.
                return ((CTSdtComboBoxImpl)target).sizeOfListItemArray();
            }
            case 19: {
                return ((CTSdtDropDownListImpl)target).sizeOfListItemArray();
            }
            case 20: {
                return ((CTSdtEndPrImpl)target).sizeOfRPrArray();
            }
            case 21: {
                return ((CTSmartTagPrImpl)target).sizeOfAttrArray();
            }
            case 22: {
                return ((CTStyleImpl)target).sizeOfTblStylePrArray();
            }
            case 23: {
                return ((CTStylesImpl)target).sizeOfStyleArray();
            }
            case 24: {
                return ((CTTabsImpl)target).sizeOfTabArray();
            }
            case 25: {
                return ((CTTblGridBaseImpl)target).sizeOfGridColArray();
            }
            case 26: {
                // Codes 26 to 28 reach signature beans rather than spreadsheet or word-processing
                // ones, but the switch handles them exactly like the other cases.
                return ((SignatureTypeImpl)target).sizeOfObjectArray();
            }
            case 27: {
                return ((SignedInfoTypeImpl)target).sizeOfReferenceArray();
            }
            case 28: {
                return ((TransformTypeImpl)target).sizeOfXPathArray();
            }
            default: {
                // Reached for every code outside 0 to 28. Unlike the other branches, this returns
                // the threshold's position rather than a list size, so callers must not treat its
                // result as a count.
                return ((ColorGradientThreshold)target).getPosition();
            }
        }
    }
}
