/*
 * Holds one scope; onAttached does nothing, while onAbandoned and onDetached each pass that scope
 * and a new Db.p_2 to zb.F_2.i.
 */
package app.compose.runtime;

public final class ClientViewModel implements StateListener {
   public final zb.D_2 scope;

   public ClientViewModel(Eb.e_2 scope) {
      this.scope = scope;
   }

   @Override
   public void onAttached() {
   }

   @Override
   public void onAbandoned() {
      Db.p_2 cancellation = new Db.p_2();
      zb.F_2.i(this.scope, cancellation);
   }

   @Override
   public void onDetached() {
      Db.p_2 cancellation = new Db.p_2();
      zb.F_2.i(this.scope, cancellation);
   }
}
