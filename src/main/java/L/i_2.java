// L.i_2 makes the app component's scoped bindings: each id built once, through Dagger's DoubleCheck.
package L;

import app.di.CoreComponent;
import app.di.ServiceProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class i_2 {
   public static Provider c(CoreComponent component, int id) {
      return DoubleCheck.provider(new ServiceProvider(component, id));
   }
}
