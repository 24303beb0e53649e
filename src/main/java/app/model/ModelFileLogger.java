/*
 * Builds a GmsLogger tagged "ModelFileHelper" once when the class initializes, keeping no
 * reference to it.
 */
package app.model;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelFileLogger {
    static {
        new GmsLogger("ModelFileHelper", "");
    }
}
