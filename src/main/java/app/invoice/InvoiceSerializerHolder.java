/*
 * Each serializer() call returns the shared SendInvoiceArgSerializer instance.
 */
package app.invoice;

import kotlinx.serialization.KSerializer;

public final class InvoiceSerializerHolder {
    public final KSerializer serializer() {
        return SendInvoiceArgSerializer.INSTANCE;
    }
}
