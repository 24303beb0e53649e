/*
 * NavDestinationBase subclass that only passes its Navigator to the superclass constructor.
 */
package app.navigation2;

import app.nav.graph.Navigator;
import app.nav.graph.NavDestinationBase;

public final class HostWrapper extends NavDestinationBase {

    public HostWrapper(Navigator navigator) {
        super(navigator);
    }
}
