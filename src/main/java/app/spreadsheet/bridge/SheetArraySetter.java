/*
 * Replaces one element inside an XMLBeans element array with a supplied object, for whichever of
 * thirty container types the mode selects. The container is held by its common base type and cast
 * to the concrete type only when accept runs. So an impl and mode that do not match fail with a
 * ClassCastException at that point, not at construction. Construct with the pair that matches,
 * then call accept with the slot index and the replacement, which must be the element type the
 * mode's setter expects.
 */
package app.spreadsheet.bridge;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;

/** Function that takes a position value and an value and replaces the object at the position with the supplied object. */
public final class SheetArraySetter implements BiConsumer <Integer, XmlObject> {
    /**
     * Kept as the shared base type so one class can serve every container; the switch in accept
     * recovers the concrete type.
     */
    private final XmlComplexContentImpl impl;
    /**
     * Selects both the cast applied to impl and the element array written; it stays fixed for the
     * life of the instance.
     */
    private final int mode;

    /**
     * Creates the function that sets an element within an element array of the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, selecting the impl type and its element array
     */
    public SheetArraySetter(final XmlComplexContentImpl impl, final int mode) {
        // Neither argument is checked here, so an unmatched mode or a null impl only shows up when
        // accept is first called.
        this.mode = mode;
        this.impl = impl;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void accept(final Integer index, final XmlObject object) {
        // Unboxing a null index throws a NullPointerException before any branch runs. The
        // generated XMLBeans setters replace an element that already exists, so the index must lie
        // within the array's current size; to add an element, use an insert function such as
        // SheetDataRowFunction in mode 1 first.
        switch (mode) {
            // The object is cast to the element type as well, so passing the wrong element kind
            // fails here even when impl matches.
            case 0 -> ((CTExternalRowImpl)impl).setCellArray(index, (CTExternalCell)object);
            // Mode 1 writes rows of external sheet data; mode 21 writes rows of ordinary sheet
            // data, and the two row types cannot be swapped.
            case 1 -> ((CTExternalSheetDataImpl)impl).setRowArray(index, (CTExternalRow)object);
            case 2 -> ((CTExternalSheetDataSetImpl)impl).setSheetDataArray(index, (CTExternalSheetData)object);
            case 3 -> ((CTExternalSheetNamesImpl)impl).setSheetNameArray(index, (CTExternalSheetName)object);
            case 4 -> ((CTFillsImpl)impl).setFillArray(index, (CTFill)object);
            case 5 -> ((CTFontsImpl)impl).setFontArray(index, (CTFont)object);
            case 6 -> ((CTHyperlinksImpl)impl).setHyperlinkArray(index, (CTHyperlink)object);
            case 7 -> ((CTIconSetImpl)impl).setCfvoArray(index, (CTCfvo)object);
            // The icon set's array holds CTCfvo values, so mode 7 expects those rather than icon
            // objects.
            case 8 -> ((CTIgnoredErrorsImpl)impl).setIgnoredErrorArray(index, (CTIgnoredError)object);
            case 9 -> ((CTIndexedColorsImpl)impl).setRgbColorArray(index, (CTRgbColor)object);
            case 10 -> ((CTItemsImpl)impl).setItemArray(index, (CTItem)object);
            case 11 -> ((CTMergeCellsImpl)impl).setMergeCellArray(index, (CTMergeCell)object);
            case 12 -> ((CTNumFmtsImpl)impl).setNumFmtArray(index, (CTNumFmt)object);
            case 13 -> ((CTOleObjectsImpl)impl).setOleObjectArray(index, (CTOleObject)object);
            case 14 -> ((CTPageBreakImpl)impl).setBrkArray(index, (CTBreak)object);
            case 15 -> ((CTPageFieldsImpl)impl).setPageFieldArray(index, (CTPageField)object);
            case 16 -> ((CTPivotCachesImpl)impl).setPivotCacheArray(index, (CTPivotCache)object);
            case 17 -> ((CTPivotFieldsImpl)impl).setPivotFieldArray(index, (CTPivotField)object);
            case 18 -> ((CTProtectedRangesImpl)impl).setProtectedRangeArray(index, (CTProtectedRange)object);
            case 19 -> ((CTRowFieldsImpl)impl).setFieldArray(index, (CTField)object);
            // Mode 20 replaces a cell within a row. This is the cell array of CTRowImpl, not the
            // external cell array used by mode 0.
            case 20 -> ((CTRowImpl)impl).setCArray(index, (CTCell)object);
            case 21 -> ((CTSheetDataImpl)impl).setRowArray(index, (CTRow)object);
            // Writes the plain selection array of a sheet view, the one SheetViewSelectionFunction
            // reads in mode 0. No mode here writes the pivot selection array.
            case 22 -> ((CTSheetViewImpl)impl).setSelectionArray(index, (CTSelection) object);
            case 23 -> ((CTSheetViewsImpl)impl).setSheetViewArray(index, (CTSheetView) object);
            case 24 -> ((CTSheetsImpl)impl).setSheetArray(index, (CTSheet) object);
            case 25 -> ((CTSingleXmlCellsImpl)impl).setSingleXmlCellArray(index, (CTSingleXmlCell) object);
            case 26 -> ((CTSortStateImpl)impl).setSortConditionArray(index, (CTSortCondition) object);
            // The shared strings container stores its entries as CTRst, so the replacement must be
            // that type.
            case 27 -> ((CTSstImpl)impl).setSiArray(index, (CTRst) object);
            case 28 -> ((CTTableColumnsImpl)impl).setTableColumnArray(index, (CTTableColumn) object);
            // Every mode not matched above, including negative values and anything above 28, falls
            // here. For example, mode 29 or -1 both treat impl as CTTablePartsImpl.
            default -> ((CTTablePartsImpl)impl).setTablePartArray(index, (CTTablePart) object);
        }
    }

}
