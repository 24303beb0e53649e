/*
 * Immutable UiState value holding two flags. Equality, hashing and toString are all derived from
 * both fields, so two instances with the same pair of flags compare equal and hash alike.
 */
package app.onboarding;

import app.ui.state.UiState;

public final class IntroState extends UiState {
    public final boolean isCompleted;
    public final boolean slideBannerFlag;

    public IntroState(boolean isCompleted, boolean slideBannerFlag) {
        this.isCompleted = isCompleted;
        this.slideBannerFlag = slideBannerFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroState)) {
            return false;
        }
        IntroState introState = (IntroState) other;
        if (this.isCompleted != introState.isCompleted) {
            return false;
        }
        return this.slideBannerFlag == introState.slideBannerFlag;
    }

    @Override
    public final int hashCode() {
        int completedHash = Boolean.hashCode(this.isCompleted);
        // Combines the two as completedHash * 31 + flagHash. For example, isCompleted true (1231)
        // and slideBannerFlag false (1237) give 38161 + 1237 = 39398.
        return Boolean.hashCode(this.slideBannerFlag) + (completedHash * 31);
    }

    @Override
    public final String toString() {
        return "IntroState(isCompleted=" + this.isCompleted + ", slideBannerFlag=" + this.slideBannerFlag + ")";
    }
}
