/*
 * Singleton drag-start event. equals accepts any OnBannerInteractionStart and hashCode is a
 * constant, so all instances compare and hash alike.
 */
package app.premium;

public final class OnBannerInteractionStart extends UiEvent {
    public static final OnBannerInteractionStart INSTANCE = new OnBannerInteractionStart();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof OnBannerInteractionStart) ? false : true;
    }

    @Override
    public int hashCode() {
        return -1034337820;
    }

    @Override
    public String toString() {
        return "OnBannerInteractionStart";
    }
}
