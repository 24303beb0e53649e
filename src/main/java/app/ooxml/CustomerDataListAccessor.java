package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;

// Operation 0 gets the customer data at an index; any other value inserts a new entry there.
public final class CustomerDataListAccessor implements Function<Object, Object> {

    public final int operation;
    public final CTCustomerDataListImpl target;

    public CustomerDataListAccessor(final CTCustomerDataListImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // Any operation but 0 inserts, so a stray code adds an entry instead of reading. The new
        // entry is returned, and later entries shift up.
        return switch (operation) {
            case 0 ->
                target.getCustDataArray((Integer) i);
            default ->
                target.insertNewCustData((Integer) i);
        };
    }
}
