/*
 * Holds two mutable callback fields of the same type, onSelect and onCancel.
 */
package app.input;

import D0.l_2;
import i0.k_2;

public final class CallbackNode extends k_2 implements l_2 {

    public ga.k_2 onSelect;

    public ga.k_2 onCancel;
}
