package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

/** Function that takes a value and gets or inserts the font property selected by the mode. */
public final class FontPropertyFunction implements Function <Integer, Object>{
    private final CTFontImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the font property for the requested mode.
     *
     * @param impl The impl object
     * @param mode The function mode, selecting the font property and whether it is read or inserted
     */
    public FontPropertyFunction(final CTFontImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object apply(final Integer row) {
        // Mode numbers are fixed identifiers, not a get/insert parity. U is read by 0 but inserted
        // by 9. Extend is read by 22 and inserted only by the default branch, which also takes 29
        // and any unknown mode. The result is Object, so callers cast to the property's type.
        return switch (mode) {
            case 0 -> impl.getUArray(row);
            case 1 -> impl.getIArray(row);
            case 2 -> impl.insertNewI(row);
            case 3 -> impl.getSzArray(row);
            case 4 -> impl.insertNewSz(row);
            case 5 -> impl.getCondenseArray(row);
            case 6 -> impl.insertNewCondense(row);
            case 7 -> impl.getNameArray(row);
            case 8 -> impl.insertNewName(row);
            case 9 -> impl.insertNewU(row);
            case 10 -> impl.getBArray(row);
            case 11 -> impl.insertNewB(row);
            case 12 -> impl.getColorArray(row);
            case 13 -> impl.insertNewColor(row);
            case 14 -> impl.getSchemeArray(row);
            case 15 -> impl.insertNewScheme(row);
            case 16 -> impl.getFamilyArray(row);
            case 17 -> impl.insertNewFamily(row);
            case 18 -> impl.getStrikeArray(row);
            case 19 -> impl.insertNewStrike(row);
            case 20 -> impl.getVertAlignArray(row);
            case 21 -> impl.insertNewVertAlign(row);
            case 22 -> impl.getExtendArray(row);
            case 23 -> impl.getCharsetArray(row);
            case 24 -> impl.insertNewCharset(row);
            case 25 -> impl.getOutlineArray(row);
            case 26 -> impl.insertNewOutline(row);
            case 27 -> impl.getShadowArray(row);
            case 28 -> impl.insertNewShadow(row);
            default -> impl.insertNewExtend(row);
        };
    }
}
