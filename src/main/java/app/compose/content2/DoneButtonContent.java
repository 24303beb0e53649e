/*
 * Draws the localized "done" label in AppFont.accent with weight z_2.h and makes it clickable
 * through a handler cached in the composer. invoke receives the composer and an int flag value.
 * The five fields are captured at construction and handed to DoneButtonAction with variant 0.
 */
package app.compose.content2;

import Q0.z_2;

import U9.F_2;

import V.Q;
import V.k_2;
import V.o_2;

import app.palette.AppFont;

import ga.n_2;
import ga.p_2;

import i0.i_2;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

import p8.C_2;

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState;

public final class DoneButtonContent implements n_2 {
    public final p_2 onDone;
    public final ParcelableSnapshotMutableDoubleState progress;
    public final Q selectedTab;
    public final Q dialogState;
    public final Q pagerState;

    public DoneButtonContent(p_2 onDone, ParcelableSnapshotMutableDoubleState progress, Q selectedTab, Q dialogState, Q pagerState) {
        this.onDone = onDone;
        this.progress = progress;
        this.selectedTab = selectedTab;
        this.dialogState = dialogState;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object arg, Object num) {
        z_2 fontWeight;
        long color;
        o_2 composer = (o_2) arg;
        // This is the same flag test as ComposeContentLambda (flags & 0xb equal to 2), combined
        // with composer.B(). When both hold, P() runs and nothing is drawn.
        if ((((Number) num).intValue() & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            String label = C_2.I(R.string.done, composer);
            fontWeight = z_2.h;
            color = AppFont.accent;
            i_2 modifier = i_2.a;
            composer.V(-627781549);
            // The non-short-circuit | makes all four g calls run, even once one of them returns
            // true.
            boolean changed = composer.g(this.onDone) | composer.g(this.progress) | composer.g(this.selectedTab) | composer.g(this.dialogState);
            // Remembered click handler, rebuilt when its inputs change
            Object onClick = composer.K();
            // A new DoneButtonAction is built and stored with h0 only when a checked value changed
            // or K() returned the k_2.a marker. Otherwise the stored handler is reused.
            if (changed || onClick == k_2.a) {
                onClick = new DoneButtonAction(this.onDone, this.progress, this.selectedTab, this.pagerState, this.dialogState, 0);
                composer.h0(onClick);
            }
            composer.t(false);
            F_2.c(n6.g_2.H(modifier, (ga.a_2) onClick), label, false, 0, 0, color, null, 0L, fontWeight, null, null, null, composer, 100859904, 0, 3804);
        }
        return T9.C_2.a;
    }
}
