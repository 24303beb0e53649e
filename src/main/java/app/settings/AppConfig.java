package app.settings;

public abstract class AppConfig {
    /**
     * Built once when the class loads; every reader shares this same instance.
     */
    public static final d0.b_2 DEFAULT = new d0.b_2(-512531388, DefaultTransitionSet.INSTANCE, false);
}
