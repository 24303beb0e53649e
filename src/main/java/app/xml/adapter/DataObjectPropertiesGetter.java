/*
 * Reads or inserts one indexed child of a signed data-object properties element, picking the list
 * and the operation from a fixed selector. Even selectors from 2 upward, and the default, add a
 * new element rather than only reading one, so apply can change the document.
 */
package app.xml.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class DataObjectPropertiesGetter implements Function {

    // Chooses which child list is read from or inserted into.
    public final int selector;
    public final SignedDataObjectPropertiesTypeImpl properties;

    public DataObjectPropertiesGetter(final SignedDataObjectPropertiesTypeImpl properties, final int selector) {
        this.selector = selector;
        this.properties = properties;
    }

    @Override
    public final Object apply(final Object pos) {
        final int index = (Integer) pos;
        // The insert cases put a new element at index and return it. For example, with two formats
        // present, selector 2 and index 1 place the new format at position 1 and move the old one
        // to 2.
        switch (selector) {
            case 0:
                return properties.getIndividualDataObjectsTimeStampArray(index);
            case 1:
                return properties.getDataObjectFormatArray(index);
            case 2:
                return properties.insertNewDataObjectFormat(index);
            case 3:
                return properties.getAllDataObjectsTimeStampArray(index);
            case 4:
                return properties.insertNewAllDataObjectsTimeStamp(index);
            case 5:
                return properties.insertNewIndividualDataObjectsTimeStamp(index);
            case 6:
                return properties.getCommitmentTypeIndicationArray(index);
            default:
                return properties.insertNewCommitmentTypeIndication(index);
        }
    }
}
