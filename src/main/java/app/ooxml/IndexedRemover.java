/*
 * Removes one element, by index, from a repeating child list of a presentation or spreadsheet XML
 * bean, with both the bean's class and the list chosen by one integer code. The target is held as
 * the common XmlComplexContentImpl base and narrowed by a cast inside each case. As a result, the
 * constructor accepts any bean, and a code that does not match its class throws ClassCastException
 * only when accept runs. Codes 0 to 7 address presentation lists and 8 onward spreadsheet lists,
 * numbered exactly as in the size supplier, so the two can be paired over one target.
 */
package app.ooxml;

import java.util.function.Consumer;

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

// Removes the element at the given index; operation selects the target type and list.
public final class IndexedRemover implements Consumer<Object> {

    /**
     * Selects both bean class and list; codes 0 to 28 have their own case, and 29 or any other
     * value, negative ones included, goes to the data validations branch.
     */
    public final int operation;
    /**
     * Kept under the shared base so one class can serve every listed bean type; its real class
     * must be the one the chosen case casts to, and nothing checks this earlier.
     */
    public final XmlComplexContentImpl target;

    public IndexedRemover(final XmlComplexContentImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /**
     * The index must be an Integer: null fails on unboxing with NullPointerException, and another
     * Number type throws ClassCastException before anything is removed.
     */
    @Override
    public final void accept(final Object i) {
        // Removing moves later elements of that list down one place, so clearing three elements
        // means removing index 0 three times, or 2, 1, 0. Going 0, 1, 2 leaves the original middle
        // element and asks for index 2 of a one-element list.
        switch (operation) {
            case 0 ->
                ((CTCommentAuthorListImpl) target).removeCmAuthor((Integer) i);
            // This casts to the presentation comment list; code 21 removes from the spreadsheet
            // class of the same simple name, so codes 1 and 21 are not interchangeable.
            case 1 ->
                ((CTCommentListImpl) target).removeCm((Integer) i);
            case 2 ->
                ((CTCustomerDataListImpl) target).removeCustData((Integer) i);
            case 3 ->
                ((CTEmbeddedFontListImpl) target).removeEmbeddedFont((Integer) i);
            case 4 ->
                ((CTExtensionListImpl) target).removeExt((Integer) i);
            case 5 ->
                ((CTSlideIdListImpl) target).removeSldId((Integer) i);
            case 6 ->
                ((CTSlideMasterIdListImpl) target).removeSldMasterId((Integer) i);
            case 7 ->
                ((CTTLTimeConditionListImpl) target).removeCond((Integer) i);
            case 8 ->
                ((CTAuthorsImpl) target).removeAuthor((Integer) i);
            case 9 ->
                ((CTAutoFilterImpl) target).removeFilterColumn((Integer) i);
            case 10 ->
                ((CTBookViewsImpl) target).removeWorkbookView((Integer) i);
            case 11 ->
                ((CTBordersImpl) target).removeBorder((Integer) i);
            // Code 12 narrows to a single cache field and removes from its own MpMap list, not
            // from the cache field list that code 13 handles.
            case 12 ->
                ((CTCacheFieldImpl) target).removeMpMap((Integer) i);
            case 13 ->
                ((CTCacheFieldsImpl) target).removeCacheField((Integer) i);
            case 14 ->
                ((CTCalcChainImpl) target).removeC((Integer) i);
            // Codes 15 and 17 call the same method name on two different classes, so the code must
            // still match the target's actual class.
            case 15 ->
                ((CTCellStyleXfsImpl) target).removeXf((Integer) i);
            case 16 ->
                ((CTCellWatchesImpl) target).removeCellWatch((Integer) i);
            case 17 ->
                ((CTCellXfsImpl) target).removeXf((Integer) i);
            case 18 ->
                ((CTCfRuleImpl) target).removeFormula((Integer) i);
            case 19 ->
                ((CTColFieldsImpl) target).removeField((Integer) i);
            case 20 ->
                ((CTColsImpl) target).removeCol((Integer) i);
            // The class is named in full because the presentation comment list already holds the
            // simple name among this file's imports.
            case 21 ->
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) target).removeComment((Integer) i);
            case 22 ->
                ((CTConditionalFormattingImpl) target).removeCfRule((Integer) i);
            case 23 ->
                ((CTControlsImpl) target).removeControl((Integer) i);
            case 24 ->
                ((CTCustomPropertiesImpl) target).removeCustomPr((Integer) i);
            case 25 ->
                ((CTCustomSheetViewsImpl) target).removeCustomSheetView((Integer) i);
            case 26 ->
                ((CTCustomWorkbookViewsImpl) target).removeCustomWorkbookView((Integer) i);
            case 27 ->
                ((CTDataBarImpl) target).removeCfvo((Integer) i);
            case 28 ->
                ((CTDataFieldsImpl) target).removeDataField((Integer) i);
            // Reached by code 29 and by any unlisted code, so a stray code used against another
            // bean type surfaces here as ClassCastException.
            default ->
                ((CTDataValidationsImpl) target).removeDataValidation((Integer) i);
        }
    }
}
