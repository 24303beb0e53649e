/*
 * Base for navigation destinations; stores only title and icon resources, not the path.
 */
package navigation;

public abstract class Screen {
    public final Integer iconRes;
    public final Integer titleRes;

    public Screen(String path, Integer title, Integer icon) {
        this.titleRes = title;
        this.iconRes = icon;
    }
}
