/*
 * Defers one of three actions to a later `run()`, chosen by the int selector. Selector 0 passes
 * the object and flag to `ActivityHandler.a`, and selector 1 passes them to `FirestoreClient.l`.
 * Any other value treats the object as a View and shows the soft keyboard. When the flag is set,
 * the View branch first tries a window insets controller and falls back to `InputMethodManager` if
 * none is found.
 */
package com.adjust.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.firebase.firestore.core.FirestoreClient;

import java.lang.reflect.Field;

import contextcompat.ContextUtils;

import viewcompat.LayoutResult;
import viewcompat.ViewWindowHelper;
import viewcompat.EmitMode;

public final class a_2 implements Runnable {
    /**
     * Branch selector: 0 and 1 call fixed handlers, and every other value takes the keyboard path.
     */
    public final int a;
    public final Object c;
    public final boolean b;

    public a_2(Object obj, boolean z, int i) {
        this.a = i;
        this.c = obj;
        this.b = z;
    }

    @Override
    public final void run() {
        LayoutResult layoutResult;
        Object obj = this.c;
        boolean z2 = this.b;
        switch (this.a) {
            case 0:
                ActivityHandler.a((ActivityHandler) obj, z2);
                return;
            case 1:
                FirestoreClient.l((FirestoreClient) obj, z2);
                return;
            default:
                // For this branch the stored object must be a View, or the cast throws
                // ClassCastException.
                View view = (View) obj;
                if (z2) {
                    Field field = EmitMode.inputFieldRef;
                    // Below API 30 the controller is built from the hosting Activity's window;
                    // from API 30 it comes from the helper.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Walk the context chain up to the hosting activity's window
                        Context context = view.getContext();
                        // Each ContextWrapper that is not an Activity is unwrapped through
                        // `getBaseContext`. A context that is not a wrapper, or an Activity whose
                        // window is null, ends the search with a null result.
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (context instanceof Activity) {
                                    Window window = ((Activity) context).getWindow();
                                    if (window != null) {
                                        layoutResult = new LayoutResult(window, view);
                                        break;
                                    }
                                } else {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                            }
                            layoutResult = null;
                            break;
                        }
                    } else {
                        layoutResult = ViewWindowHelper.getController(view);
                    }
                    // A null result falls through to the `InputMethodManager` call below.
                    if (layoutResult != null) {
                        layoutResult.insetsController.showKeyboard();
                        return;
                    }
                }
                // The flag 1 passed to `showSoftInput` is `InputMethodManager.SHOW_IMPLICIT`.
                Object systemService = ContextUtils.getSystemService(view.getContext(), InputMethodManager.class);
                ((InputMethodManager) systemService).showSoftInput(view, 1);
                return;
        }
    }

    /**
     * Fixes the selector at 2 and the flag at false, so `run()` goes straight to `showSoftInput`
     * for this EditText.
     */
    public a_2(EditText editText) {
        this.a = 2;
        this.c = editText;
        this.b = false;
    }
}
