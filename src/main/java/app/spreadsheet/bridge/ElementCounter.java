/*
 * Counts the children of one repeated list in any of thirty spreadsheet element types, returning
 * the count through the Supplier interface. The target is held as the common base type, and op
 * picks both the concrete type and the list to count. ElementRemover uses exactly the same op
 * numbering, so a counter and a remover built with the same target and op work on the same list.
 * Typical use is to read the size from here and then pass indices below that size to the remover
 * or to the matching accessor.
 */
package app.spreadsheet.bridge;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class ElementCounter implements Supplier {
    /**
     * Fixed code that selects both the cast for target and the sizeOf method called; codes 0 to 28
     * are listed cases, and every other value falls to the sheet data case.
     */
    public final int op;
    /**
     * Held as the shared base type so one class can serve all thirty element types; its real class
     * must match the type that op names in get.
     */
    public final XmlComplexContentImpl target;

    /**
     * The target and op pairing is not checked here; a mismatch shows up only when get runs and
     * the cast throws ClassCastException.
     */
    public ElementCounter(XmlComplexContentImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (op) {
            case 0:
                return ((CTDefinedNamesImpl) target).sizeOfDefinedNameArray();
            case 1:
                return ((CTDxfsImpl) target).sizeOfDxfArray();
            case 2:
                return ((CTExtensionListImpl) target).sizeOfExtArray();
            // Counts defined name children like op 0, but op 3 requires a
            // CTExternalDefinedNamesImpl target, while op 0 requires a CTDefinedNamesImpl.
            case 3:
                return ((CTExternalDefinedNamesImpl) target).sizeOfDefinedNameArray();
            case 4:
                return ((CTExternalReferencesImpl) target).sizeOfExternalReferenceArray();
            case 5:
                return ((CTExternalRowImpl) target).sizeOfCellArray();
            case 6:
                // Op 6 counts rows of a CTExternalSheetDataImpl; rows of an ordinary
                // CTSheetDataImpl are counted by the default branch instead.
                return ((CTExternalSheetDataImpl) target).sizeOfRowArray();
            case 7:
                return ((CTExternalSheetDataSetImpl) target).sizeOfSheetDataArray();
            case 8:
                return ((CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
            case 9:
                return ((CTFillsImpl) target).sizeOfFillArray();
            case 10:
                return ((CTFontsImpl) target).sizeOfFontArray();
            case 11:
                return ((CTFunctionGroupsImpl) target).sizeOfFunctionGroupArray();
            case 12:
                return ((CTHyperlinksImpl) target).sizeOfHyperlinkArray();
            case 13:
                // Icon sets count their cfvo children here; the data bar's cfvo list has no
                // counter in this class.
                return ((CTIconSetImpl) target).sizeOfCfvoArray();
            case 14:
                return ((CTIgnoredErrorsImpl) target).sizeOfIgnoredErrorArray();
            case 15:
                return ((CTIndexedColorsImpl) target).sizeOfRgbColorArray();
            case 16:
                return ((CTItemsImpl) target).sizeOfItemArray();
            case 17:
                return ((CTMergeCellsImpl) target).sizeOfMergeCellArray();
            case 18:
                return ((CTNumFmtsImpl) target).sizeOfNumFmtArray();
            case 19:
                return ((CTOleObjectsImpl) target).sizeOfOleObjectArray();
            case 20:
                return ((CTPageBreakImpl) target).sizeOfBrkArray();
            case 21:
                return ((CTPageFieldsImpl) target).sizeOfPageFieldArray();
            case 22:
                return ((CTPivotCacheRecordsImpl) target).sizeOfRArray();
            case 23:
                return ((CTPivotCachesImpl) target).sizeOfPivotCacheArray();
            case 24:
                return ((CTPivotFieldsImpl) target).sizeOfPivotFieldArray();
            case 25:
                // The singular protected range type counts its security descriptor children, while
                // op 26 counts the protected range entries of the plural container.
                return ((CTProtectedRangeImpl) target).sizeOfSecurityDescriptorArray();
            case 26:
                return ((CTProtectedRangesImpl) target).sizeOfProtectedRangeArray();
            case 27:
                return ((CTRowFieldsImpl) target).sizeOfFieldArray();
            // Op 28 counts the c children of one row. Combined with the default branch, a caller
            // can first count the rows of sheet data and then the c children of each row.
            case 28:
                return ((CTRowImpl) target).sizeOfCArray();
            // Catches op 29 and every value outside 0 to 28, including negative ones, so a bad op
            // does not fail by itself; it gives a ClassCastException unless target happens to be a
            // CTSheetDataImpl.
            default:
                return ((CTSheetDataImpl) target).sizeOfRowArray();
        }
    }
}
