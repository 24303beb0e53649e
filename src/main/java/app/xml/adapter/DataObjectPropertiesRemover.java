/*
 * Removes the child at a given index from one of four repeated lists of a signed data-object
 * properties element, with the list chosen by the selector.
 */
package app.xml.adapter;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class DataObjectPropertiesRemover implements Consumer {

    // Chooses which child list the removal targets.
    public final int selector;
    public final SignedDataObjectPropertiesTypeImpl properties;

    public DataObjectPropertiesRemover(final SignedDataObjectPropertiesTypeImpl properties, final int selector) {
        this.selector = selector;
        this.properties = properties;
    }

    @Override
    public final void accept(final Object pos) {
        final int index = (Integer) pos;
        switch (selector) {
            case 0 -> properties.removeDataObjectFormat(index);
            case 1 -> properties.removeAllDataObjectsTimeStamp(index);
            case 2 -> properties.removeIndividualDataObjectsTimeStamp(index);
            // Selector 3 and every value outside 0 to 2 end up here, so an out-of-range selector
            // removes a commitment type indication.
            default -> properties.removeCommitmentTypeIndication(index);
        }
    }
}
