/*
 * Invokes a chain of methods held as java.lang.reflect handles, with two classes and four Method
 * objects fixed in final fields by the constructor. queryPurchases runs four steps in a fixed
 * order: getInstanceMethod, then queryPurchasesMethod with "inapp", then queryPurchasesListMethod
 * with the product names, then purchasesListMethod. Each step passes its result to l_2.S0 as the
 * receiver of the next step.
 */
package app.billing.reflect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingReflection {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static BillingReflection instance = null;

    public final Class billingClass;
    public final Class resultClass;
    public final Method getInstanceMethod;
    public final Method queryPurchasesMethod;
    public final Method queryPurchasesListMethod;
    public final Method purchasesListMethod;

    public BillingReflection(Class billingClass, Class resultClass, Method getInstanceMethod,
                      Method queryPurchasesMethod, Method queryPurchasesListMethod, Method purchasesListMethod) {
        this.billingClass = billingClass;
        this.resultClass = resultClass;
        this.getInstanceMethod = getInstanceMethod;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.queryPurchasesListMethod = queryPurchasesListMethod;
        this.purchasesListMethod = purchasesListMethod;
    }

    /**
     * Returns null at once when x6.a_2.b(this) is true, and also whenever any step yields null, so
     * a null result does not show which step stopped.
     */
    public Object queryPurchases(ArrayList productNames) {
        Class cls = this.resultClass;
        if (x6.a_2.b(this)) {
            return null;
        }
        try {
            // Only this first call uses billingClass and a null receiver; the three later calls
            // use resultClass through cls.
            Object instance = l_2.S0(this.billingClass, null, this.getInstanceMethod, new Object[0]);
            if (instance != null) {
                Object queryResult = l_2.S0(cls, instance, this.queryPurchasesMethod, "inapp");
                if (queryResult != null) {
                    Object purchasesListResult = l_2.S0(cls, queryResult, this.queryPurchasesListMethod, productNames);
                    if (purchasesListResult != null) {
                        return l_2.S0(cls, purchasesListResult, this.purchasesListMethod, new Object[0]);
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (Throwable t) {
            x6.a_2.a(t, this);
            return null;
        }
    }
}
