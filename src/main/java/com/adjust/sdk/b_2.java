/*
 * Static one-line wrappers over Android framework calls: setting the display-cutout layout mode,
 * reading the minimum music-stream volume, and creating a `PrecomputedText` parameter builder.
 */
package com.adjust.sdk;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class b_2 {
    public static void C(WindowManager.LayoutParams lp){
        // ALWAYS lets the window extend into the cutout area on every edge.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static int b(AudioManager am){
        return am.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder j(TextPaint tp){
        return new PrecomputedText.Params.Builder(tp);
    }

    public static void s(PrecomputedText.Params.Builder b){
        b.build();
    }

    public static void t(DisplayCutout dc){
        dc.getSafeInsetBottom();
    }

    public static void u(WindowManager.LayoutParams lp){
        // SHORT_EDGES lets the window use the cutout area only on the short edges of the screen.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Stores the caller's mode as given, with no range check.
     */
    public static void v(WindowManager.LayoutParams lp, int mode){
        lp.layoutInDisplayCutoutMode = mode;
    }
}
