/*
 * Removes one indexed child element from an XML bean for a caller that holds only a Consumer. The
 * constructor fixes a target bean and an operation code. Each accept(i) call casts the target to
 * the bean class that the code selects and calls that class's remove method with i unboxed. Codes
 * 0 to 28 pick the same classes, in the same order, as ArraySizeSupplier, so the two built with
 * one code and target can report a list's size and then shrink it. Any other code removes a file
 * entry from a test case's file list. The field is declared as the common XMLBeans base class, so
 * each branch downcasts.
 */
package app.spreadsheet.bridge;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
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
 * Class that acts as default implementation of {@link Consumer} for
 * removing an indexed child from an {@link XmlComplexContentImpl}.
 *
 */
public final class IndexedElementRemover implements Consumer {
    /**
     * Not validated: every value outside 0 to 28, including negatives, takes the default branch
     * rather than failing at construction.
     */
    public final int operation;
    /**
     * Must be the concrete class the code needs. A mismatch surfaces only when accept() runs, as a
     * ClassCastException, and nothing is removed in that case.
     */
    public final XmlComplexContentImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - an integer from 0-28 corresponding to an
     * impl, any other value for the files of a test case
     */
    public IndexedElementRemover(final XmlComplexContentImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final void accept(final Object i) {
        // Each case returns at once, so exactly one removal happens per call. A null index passes
        // the cast and then throws NullPointerException on unboxing, again before anything is
        // removed.
        switch (operation) {
            // Example: code 0 on a sheet-views bean with three views and i = 1 removes the second
            // view. ArraySizeSupplier with code 0 on the same bean then reports 2.
            case 0: {
                ((CTSheetViewsImpl) target).removeSheetView((Integer) i);
                return;
            }
            case 1: {
                ((CTSheetsImpl) target).removeSheet((Integer) i);
                return;
            }
            case 2: {
                ((CTSingleXmlCellsImpl) target).removeSingleXmlCell((Integer) i);
                return;
            }
            case 3: {
                ((CTSortStateImpl) target).removeSortCondition((Integer) i);
                return;
            }
            case 4: {
                ((CTSstImpl) target).removeSi((Integer) i);
                return;
            }
            case 5: {
                ((CTTableColumnsImpl) target).removeTableColumn((Integer) i);
                return;
            }
            case 6: {
                ((CTTablePartsImpl) target).removeTablePart((Integer) i);
                return;
            }
            case 7: {
                ((CTTableStyleImpl) target).removeTableStyleElement((Integer) i);
                return;
            }
            case 8: {
                ((CTTableStylesImpl) target).removeTableStyle((Integer) i);
                return;
            }
            case 9: {
                ((CTWorkbookImpl) target).removeFileRecoveryPr((Integer) i);
                return;
            }
            // Codes 10 to 25 address word-processing beans and 26 to 28 signature beans. A new
            // code must be added to both this switch and ArraySizeSupplier's at the same number to
            // keep the two paired.
            case 10: {
                ((CTAbstractNumImpl) target).removeLvl((Integer) i);
                return;
            }
            case 11: {
                ((CTColumnsImpl) target).removeCol((Integer) i);
                return;
            }
            case 12: {
                ((CTCommentsImpl) target).removeComment((Integer) i);
                return;
            }
            case 13: {
                ((CTCustomXmlPrImpl) target).removeAttr((Integer) i);
                return;
            }
            case 14: {
                ((CTEndnotesImpl) target).removeEndnote((Integer) i);
                return;
            }
            case 15: {
                ((CTFootnotesImpl) target).removeFootnote((Integer) i);
                return;
            }
            case 16: {
                ((CTLatentStylesImpl) target).removeLsdException((Integer) i);
                return;
            }
            case 17: {
                ((CTNumImpl) target).removeLvlOverride((Integer) i);
                return;
            }
            // Codes 18 and 19, and likewise 13 and 21, call same-named methods on different
            // classes, so only the code decides which cast is tried.
            case 18: {
                ((CTSdtComboBoxImpl) target).removeListItem((Integer) i);
                return;
            }
            case 19: {
                ((CTSdtDropDownListImpl) target).removeListItem((Integer) i);
                return;
            }
            case 20: {
                ((CTSdtEndPrImpl) target).removeRPr((Integer) i);
                return;
            }
            case 21: {
                ((CTSmartTagPrImpl) target).removeAttr((Integer) i);
                return;
            }
            case 22: {
                ((CTStyleImpl) target).removeTblStylePr((Integer) i);
                return;
            }
            case 23: {
                ((CTStylesImpl) target).removeStyle((Integer) i);
                return;
            }
            case 24: {
                ((CTTabsImpl) target).removeTab((Integer) i);
                return;
            }
            case 25: {
                ((CTTblGridBaseImpl) target).removeGridCol((Integer) i);
                return;
            }
            case 26: {
                ((SignatureTypeImpl) target).removeObject((Integer) i);
                return;
            }
            case 27: {
                ((SignedInfoTypeImpl) target).removeReference((Integer) i);
                return;
            }
            case 28: {
                ((TransformTypeImpl) target).removeXPath((Integer) i);
                return;
            }
            // This default targets a different type from ArraySizeSupplier's default, which reads
            // a threshold position. The pairing between the two classes therefore holds only for
            // codes 0 to 28.
            default: {
                ((TestCaseImpl.FilesImpl) target).removeFile((Integer) i);
                return;
            }
        }
    }
}
