/*
 * Holds one `OptionsHolder` reference and can be copied with `clone()`; `Object.clone` copies
 * fields shallowly, so the copy shares that same holder.
 */
package com.bumptech.glide;

public final class a_2 implements Cloneable {
    public options.OptionsHolder a;

    @Override
    public final a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements `Cloneable`.
            throw new RuntimeException(e);
        }
    }
}
