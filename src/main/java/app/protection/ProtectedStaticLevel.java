/*
 * Defines one shared access level that normalizes to the ordinary protected level while displaying
 * as protected followed by an inline protected-static marker comment.
 */
package app.protection;

import access.AccessLevel;
import access.AccessLevels;

public final class ProtectedStaticLevel extends AccessLevel {
    public static final ProtectedStaticLevel protectedStatic = new ProtectedStaticLevel("protected_static", true);

    @Override
    public final AccessLevel normalize() {
        return AccessLevels.PROTECTED;
    }

    public ProtectedStaticLevel(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final String displayName() {
        return "protected/*protected static*/";
    }
}
