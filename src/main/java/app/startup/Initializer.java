package app.startup;

import android.content.Context;

import java.util.List;

/**
 * {@link Initializer} initializes a component in an application.
 */
public interface Initializer {

  /**
   * Initializes and returns the component.
   *
   * @param context The application context
   */
  Object create(Context context);

  /**
   * Returns a {@link List} of {@link Initializer} classes that this {@link Initializer} depends on.
   *
   * <p>{@link AppInitializer} initializes them before this {@link Initializer}.
   */
  List dependencies();
}
