/*
 * Counts the elements in one repeating child list of a presentation or spreadsheet XML bean, where
 * an integer code picks both the bean's class and the list to count. The target is stored under
 * the shared XmlComplexContentImpl base and cast inside the chosen case, so a mismatched code and
 * target pass construction and throw ClassCastException only when get is called. The numbering
 * matches the indexed remover case for case, 0 to 7 for presentation lists and 8 onward for
 * spreadsheet lists. A count taken here therefore gives the valid indexes, 0 through count minus
 * 1, for the same code there.
 */
package app.ooxml;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

// Supplies the size of the list selected by operation.
public final class IndexedSizeSupplier implements Supplier<Object> {

    /**
     * Codes 0 to 28 each have a case; 29 and every other value, negative ones included, count data
     * validations.
     */
    public final int operation;
    /**
     * Its class must be the one that the case for operation casts to; a mismatch is only detected,
     * as ClassCastException, when get runs.
     */
    public final XmlComplexContentImpl target;

    public IndexedSizeSupplier(final XmlComplexContentImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Every case yields an int, so the switch has type int and the result is boxed to Integer
        // on return. An empty list gives 0, and a borders bean holding 4 entries with code 11
        // gives 4, so remover code 11 accepts indexes 0 to 3.
        return switch (operation) {
            case 0 ->
                ((CTCommentAuthorListImpl) target).sizeOfCmAuthorArray();
            // Counts the presentation comment list; code 21 counts the spreadsheet class with the
            // same simple name, so the two codes need different targets.
            case 1 ->
                ((CTCommentListImpl) target).sizeOfCmArray();
            case 2 ->
                ((CTCustomerDataListImpl) target).sizeOfCustDataArray();
            case 3 ->
                ((CTEmbeddedFontListImpl) target).sizeOfEmbeddedFontArray();
            case 4 ->
                ((CTExtensionListImpl) target).sizeOfExtArray();
            case 5 ->
                ((CTSlideIdListImpl) target).sizeOfSldIdArray();
            case 6 ->
                ((CTSlideMasterIdListImpl) target).sizeOfSldMasterIdArray();
            case 7 ->
                ((CTTLTimeConditionListImpl) target).sizeOfCondArray();
            case 8 ->
                ((CTAuthorsImpl) target).sizeOfAuthorArray();
            case 9 ->
                ((CTAutoFilterImpl) target).sizeOfFilterColumnArray();
            case 10 ->
                ((CTBookViewsImpl) target).sizeOfWorkbookViewArray();
            case 11 ->
                ((CTBordersImpl) target).sizeOfBorderArray();
            // Code 12 counts the MpMap children of one cache field, not the cache fields
            // themselves, which code 13 counts.
            case 12 ->
                ((CTCacheFieldImpl) target).sizeOfMpMapArray();
            case 13 ->
                ((CTCacheFieldsImpl) target).sizeOfCacheFieldArray();
            case 14 ->
                ((CTCalcChainImpl) target).sizeOfCArray();
            // Codes 15 and 17 both call sizeOfXfArray but on different classes, so each needs a
            // target of its own class.
            case 15 ->
                ((CTCellStyleXfsImpl) target).sizeOfXfArray();
            case 16 ->
                ((CTCellWatchesImpl) target).sizeOfCellWatchArray();
            case 17 ->
                ((CTCellXfsImpl) target).sizeOfXfArray();
            case 18 ->
                ((CTCfRuleImpl) target).sizeOfFormulaArray();
            case 19 ->
                ((CTColFieldsImpl) target).sizeOfFieldArray();
            case 20 ->
                ((CTColsImpl) target).sizeOfColArray();
            // Written in full because the presentation comment list class holds the simple name in
            // this file's imports.
            case 21 ->
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) target).sizeOfCommentArray();
            case 22 ->
                ((CTConditionalFormattingImpl) target).sizeOfCfRuleArray();
            case 23 ->
                ((CTControlsImpl) target).sizeOfControlArray();
            case 24 ->
                ((CTCustomPropertiesImpl) target).sizeOfCustomPrArray();
            case 25 ->
                ((CTCustomSheetViewsImpl) target).sizeOfCustomSheetViewArray();
            case 26 ->
                ((CTCustomWorkbookViewsImpl) target).sizeOfCustomWorkbookViewArray();
            case 27 ->
                ((CTDataBarImpl) target).sizeOfCfvoArray();
            case 28 ->
                ((CTDataFieldsImpl) target).sizeOfDataFieldArray();
            // Reached by code 29 and any unlisted code, so a stray code against another bean shows
            // up here as ClassCastException.
            default ->
                ((CTDataValidationsImpl) target).sizeOfDataValidationArray();
        };
    }
}
