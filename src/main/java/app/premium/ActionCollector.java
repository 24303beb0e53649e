/*
 * Collects emitted values and passes them to a Function1 callback, with classId choosing how each
 * emit is handled. Two modes read Compose interactions: a drag start becomes
 * OnBannerInteractionStart, and a drag stop or cancel becomes OnBannerInteractionCancel. Every
 * other classId forwards the raw value. emit returns Unit in each branch without suspending.
 */
package app.premium;

public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    // Selects which of the merged collector bodies runs
    public final int classId;
    public final kotlin.jvm.functions.Function1 onAction;

    /**
     * The callback comes first and classId second. Both are final, so one instance keeps a single
     * mode for its whole life.
     */
    public ActionCollector(kotlin.jvm.functions.Function1 onAction, int classId) {
        this.classId = classId;
        this.onAction = onAction;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.classId) {
            // Cases 0 and 1 behave alike: a drag start maps to start, a drag stop or cancel to cancel, and any other
            // interaction is dropped.
            case 0:
                // The cast throws ClassCastException if the flow emits a value that is not an
                // Interaction. Press or hover interactions pass the cast but match neither test,
                // so they are dropped.
                androidx.compose.foundation.interaction.Interaction changeEvent = (androidx.compose.foundation.interaction.Interaction) obj;
                if (changeEvent instanceof androidx.compose.foundation.interaction.DragInteraction.Start) {
                    this.onAction.invoke(OnBannerInteractionStart.INSTANCE);
                } else if (changeEvent instanceof androidx.compose.foundation.interaction.DragInteraction.Stop
                        || changeEvent instanceof androidx.compose.foundation.interaction.DragInteraction.Cancel) {
                    this.onAction.invoke(OnBannerInteractionCancel.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.interaction.Interaction changeEvent2 = (androidx.compose.foundation.interaction.Interaction) obj;
                if (changeEvent2 instanceof androidx.compose.foundation.interaction.DragInteraction.Start) {
                    this.onAction.invoke(OnBannerInteractionStart.INSTANCE);
                } else if (changeEvent2 instanceof androidx.compose.foundation.interaction.DragInteraction.Stop
                        || changeEvent2 instanceof androidx.compose.foundation.interaction.DragInteraction.Cancel) {
                    this.onAction.invoke(OnBannerInteractionCancel.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // No cast here, so the value reaches the callback exactly as emitted, null
                // included.
                this.onAction.invoke(obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
