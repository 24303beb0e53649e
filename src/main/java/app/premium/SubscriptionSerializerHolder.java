/*
 * serializer() returns the same SubscriptionArgSerializer.INSTANCE on every call.
 */
package app.premium;

public final class SubscriptionSerializerHolder {
    public final Kb.a_2 serializer() {
        return SubscriptionArgSerializer.INSTANCE;
    }
}
