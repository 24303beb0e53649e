/*
 * Writes one element into a typed OOXML list by position, behind a plain BiConsumer so callers
 * pass an index and a value without naming the list's concrete class. The constructor fixes the
 * list and a kind code; accept unboxes the first argument as the index, casts the stored list to
 * the implementation class the kind selects, casts the second argument to that list's element
 * type, and calls the matching indexed setter. Kinds 0 to 6 select presentation lists and later
 * kinds select spreadsheet lists.
 */
package app.ooxml;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

/**
 * Holds only two final fields, so one instance can be reused for any number of writes to the same
 * list.
 */
public final class ListItemSetter implements BiConsumer {
    /**
     * Chooses the list class and setter used by accept; it must match the runtime class of list,
     * or the cast in accept throws ClassCastException before anything is written.
     */
    public final int kind;
    /**
     * Typed as the shared XmlBeans base class so one field can hold any of the list classes
     * switched on below; accept recovers the real class by casting.
     */
    public final XmlComplexContentImpl list;

    /**
     * Takes the list first and the kind second; nothing here checks that they agree, so a mismatch
     * only shows up on the first accept.
     */
    public ListItemSetter(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.kind = i;
        this.list = xmlComplexContentImpl;
    }

    /**
     * Each branch returns right after its single setter call, so exactly one list is written per
     * call.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        XmlComplexContentImpl xmlComplexContentImpl = this.list;
        // A null index throws NullPointerException on unboxing and a non-Integer index throws
        // ClassCastException, both before the list is touched.
        int intValue = ((Integer) obj).intValue();
        // Example: built with a cell-xfs list and kind 13, accept(2, xf) sets the xf at index 2 of
        // that list; the same list with kind 11 fails the cast, because 11 expects the
        // cell-style-xfs class.
        switch (i) {
            // Kinds 0 to 6 run from comment authors through time conditions, all in the
            // presentation schema.
            case 0:
                ((CTCommentAuthorListImpl) xmlComplexContentImpl).setCmAuthorArray(intValue, (CTCommentAuthor) obj2);
                return;
            // Presentation comments; kind 16 is the spreadsheet comment list, whose classes share
            // these simple names but sit in another package and so are written fully qualified
            // there.
            case 1:
                ((CTCommentListImpl) xmlComplexContentImpl).setCmArray(intValue, (CTComment) obj2);
                return;
            case 2:
                ((CTEmbeddedFontListImpl) xmlComplexContentImpl).setEmbeddedFontArray(intValue, (CTEmbeddedFontListEntry) obj2);
                return;
            // Presentation extensions; kind 27 calls the same setExtArray name on the spreadsheet
            // extension list, and the two kinds are not interchangeable.
            case 3:
                ((CTExtensionListImpl) xmlComplexContentImpl).setExtArray(intValue, (CTExtension) obj2);
                return;
            case 4:
                ((CTSlideIdListImpl) xmlComplexContentImpl).setSldIdArray(intValue, (CTSlideIdListEntry) obj2);
                return;
            case 5:
                ((CTSlideMasterIdListImpl) xmlComplexContentImpl).setSldMasterIdArray(intValue, (CTSlideMasterIdListEntry) obj2);
                return;
            case 6:
                ((CTTLTimeConditionListImpl) xmlComplexContentImpl).setCondArray(intValue, (CTTLTimeCondition) obj2);
                return;
            // From here on every kind addresses a spreadsheet list.
            case 7:
                ((CTBookViewsImpl) xmlComplexContentImpl).setWorkbookViewArray(intValue, (CTBookView) obj2);
                return;
            case 8:
                ((CTBordersImpl) xmlComplexContentImpl).setBorderArray(intValue, (CTBorder) obj2);
                return;
            case 9:
                ((CTCacheFieldsImpl) xmlComplexContentImpl).setCacheFieldArray(intValue, (CTCacheField) obj2);
                return;
            case 10:
                ((CTCalcChainImpl) xmlComplexContentImpl).setCArray(intValue, (CTCalcCell) obj2);
                return;
            // Kinds 11 and 13 both call setXfArray with a CTXf, but on two different list classes,
            // so each works only with its own list.
            case 11:
                ((CTCellStyleXfsImpl) xmlComplexContentImpl).setXfArray(intValue, (CTXf) obj2);
                return;
            case 12:
                ((CTCellWatchesImpl) xmlComplexContentImpl).setCellWatchArray(intValue, (CTCellWatch) obj2);
                return;
            case 13:
                ((CTCellXfsImpl) xmlComplexContentImpl).setXfArray(intValue, (CTXf) obj2);
                return;
            case 14:
                ((CTColFieldsImpl) xmlComplexContentImpl).setFieldArray(intValue, (CTField) obj2);
                return;
            case 15:
                ((CTColsImpl) xmlComplexContentImpl).setColArray(intValue, (CTCol) obj2);
                return;
            case 16:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl) xmlComplexContentImpl).setCommentArray(intValue, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment) obj2);
                return;
            case 17:
                ((CTConditionalFormattingImpl) xmlComplexContentImpl).setCfRuleArray(intValue, (CTCfRule) obj2);
                return;
            case 18:
                ((CTControlsImpl) xmlComplexContentImpl).setControlArray(intValue, (CTControl) obj2);
                return;
            case 19:
                ((CTCustomPropertiesImpl) xmlComplexContentImpl).setCustomPrArray(intValue, (CTCustomProperty) obj2);
                return;
            case 20:
                ((CTCustomSheetViewsImpl) xmlComplexContentImpl).setCustomSheetViewArray(intValue, (CTCustomSheetView) obj2);
                return;
            case 21:
                ((CTCustomWorkbookViewsImpl) xmlComplexContentImpl).setCustomWorkbookViewArray(intValue, (CTCustomWorkbookView) obj2);
                return;
            // Here the target is a data bar element whose cfvo children are indexed like a list.
            case 22:
                ((CTDataBarImpl) xmlComplexContentImpl).setCfvoArray(intValue, (CTCfvo) obj2);
                return;
            case 23:
                ((CTDataFieldsImpl) xmlComplexContentImpl).setDataFieldArray(intValue, (CTDataField) obj2);
                return;
            case 24:
                ((CTDataValidationsImpl) xmlComplexContentImpl).setDataValidationArray(intValue, (CTDataValidation) obj2);
                return;
            case 25:
                ((CTDefinedNamesImpl) xmlComplexContentImpl).setDefinedNameArray(intValue, (CTDefinedName) obj2);
                return;
            case 26:
                ((CTDxfsImpl) xmlComplexContentImpl).setDxfArray(intValue, (CTDxf) obj2);
                return;
            case 27:
                ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl) xmlComplexContentImpl).setExtArray(intValue, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtension) obj2);
                return;
            // Kinds 25 and 28 share the setDefinedNameArray name, but 28 expects external
            // defined-name entries on the external list class.
            case 28:
                ((CTExternalDefinedNamesImpl) xmlComplexContentImpl).setDefinedNameArray(intValue, (CTExternalDefinedName) obj2);
                return;
            // Reached by kind 29 and by every unlisted value, negatives included, so any unknown
            // kind is treated as an external-reference list and fails the cast unless the list is
            // one.
            default:
                ((CTExternalReferencesImpl) xmlComplexContentImpl).setExternalReferenceArray(intValue, (CTExternalReference) obj2);
                return;
        }
    }
}
