/*
 * Builds one shared base style from D_2.d, a1.a and a W0.g_2 holder for AppTypography.
 */
package app.theme;

import L0.D_2;

import T.a1;

public abstract class BaseTextStyle {
    public static final D_2 style;

        static {
            W0.g_2 textStyleHolder = new W0.g_2(W0.f_2.a, 0);
            style = D_2.a(D_2.d, 0L, 0L, null, null, 0L, 0, 0L, a1.a, textStyleHolder, 15204351);
        }
}
