/*
 * Deletes one child element by index from a repeated list in any of thirty spreadsheet element
 * types, behind the Consumer interface. The op numbering matches ElementCounter case by case, so
 * the size read there with the same target and op gives the valid index range here. Each removal
 * shifts later elements down by one, which affects any index a caller saved before the call.
 */
package app.spreadsheet.bridge;

import java.util.function.Consumer;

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

public final class ElementRemover implements Consumer {
    /**
     * Chooses the concrete type target is cast to and the remove method invoked; values 0 to 28
     * have their own cases, and all others use sheet data rows.
     */
    public final int op;
    /**
     * Stored as the common base type; it must actually be the class that op selects, or accept
     * throws ClassCastException at the cast.
     */
    public final XmlComplexContentImpl target;

    /**
     * The pairing of target and op is taken as given here, so a wrong op is only found on the
     * first accept call.
     */
    public ElementRemover(XmlComplexContentImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        switch (op) {
            case 0:
                ((CTDefinedNamesImpl) target).removeDefinedName((int) arg);
                break;
            case 1:
                ((CTDxfsImpl) target).removeDxf((int) arg);
                break;
            case 2:
                ((CTExtensionListImpl) target).removeExt((int) arg);
                break;
            // Removes from a CTExternalDefinedNamesImpl, whereas op 0 removes defined names from a
            // CTDefinedNamesImpl; the two are not interchangeable even though both remove defined
            // names.
            case 3:
                ((CTExternalDefinedNamesImpl) target).removeDefinedName((int) arg);
                break;
            case 4:
                ((CTExternalReferencesImpl) target).removeExternalReference((int) arg);
                break;
            case 5:
                ((CTExternalRowImpl) target).removeCell((int) arg);
                break;
            // Op 6 removes a row from external sheet data; rows of ordinary sheet data go through
            // the default branch.
            case 6:
                ((CTExternalSheetDataImpl) target).removeRow((int) arg);
                break;
            case 7:
                ((CTExternalSheetDataSetImpl) target).removeSheetData((int) arg);
                break;
            case 8:
                ((CTExternalSheetNamesImpl) target).removeSheetName((int) arg);
                break;
            case 9:
                ((CTFillsImpl) target).removeFill((int) arg);
                break;
            case 10:
                ((CTFontsImpl) target).removeFont((int) arg);
                break;
            case 11:
                ((CTFunctionGroupsImpl) target).removeFunctionGroup((int) arg);
                break;
            case 12:
                ((CTHyperlinksImpl) target).removeHyperlink((int) arg);
                break;
            // This removes cfvo entries of an icon set, matching op 13 of ElementCounter.
            case 13:
                ((CTIconSetImpl) target).removeCfvo((int) arg);
                break;
            case 14:
                ((CTIgnoredErrorsImpl) target).removeIgnoredError((int) arg);
                break;
            case 15:
                ((CTIndexedColorsImpl) target).removeRgbColor((int) arg);
                break;
            case 16:
                ((CTItemsImpl) target).removeItem((int) arg);
                break;
            case 17:
                ((CTMergeCellsImpl) target).removeMergeCell((int) arg);
                break;
            case 18:
                ((CTNumFmtsImpl) target).removeNumFmt((int) arg);
                break;
            case 19:
                ((CTOleObjectsImpl) target).removeOleObject((int) arg);
                break;
            case 20:
                ((CTPageBreakImpl) target).removeBrk((int) arg);
                break;
            case 21:
                ((CTPageFieldsImpl) target).removePageField((int) arg);
                break;
            case 22:
                ((CTPivotCacheRecordsImpl) target).removeR((int) arg);
                break;
            case 23:
                ((CTPivotCachesImpl) target).removePivotCache((int) arg);
                break;
            case 24:
                ((CTPivotFieldsImpl) target).removePivotField((int) arg);
                break;
            // Works on one protected range and removes one of its security descriptors, not the
            // range itself; the ranges are removed through op 26.
            case 25:
                ((CTProtectedRangeImpl) target).removeSecurityDescriptor((int) arg);
                break;
            case 26:
                ((CTProtectedRangesImpl) target).removeProtectedRange((int) arg);
                break;
            case 27:
                ((CTRowFieldsImpl) target).removeField((int) arg);
                break;
            // Removes the c child at the index from a single row. The row itself stays in its
            // sheet data until the default branch removes it.
            case 28:
                ((CTRowImpl) target).removeC((int) arg);
                break;
            // Reached for op 29 and any unlisted op, negatives included, so the target must be a
            // CTSheetDataImpl whenever op lies outside 0 to 28.
            default:
                ((CTSheetDataImpl) target).removeRow((int) arg);
                break;
        }
    }
}
