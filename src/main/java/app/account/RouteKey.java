/*
 * Immutable holder for one route string, compared by object identity.
 */
package app.account;

public final class RouteKey {

   public final String route;

   public RouteKey(String route) {
      this.route = route;
   }
}
