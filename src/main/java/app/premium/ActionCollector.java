package app.premium;

/**
 * Turns flow items into onAction calls. How an item is read depends on classId.
 */
public final class ActionCollector implements Cb.j {
    // Selects which of the merged collector bodies runs
    public final int classId;
    public final ga.k_2 onAction;

    public ActionCollector(ga.k_2 onAction, int classId) {
        this.classId = classId;
        this.onAction = onAction;
    }

    @Override
    public final Object emit(Object obj, X9.e_2 continuation) {
        switch (this.classId) {
            // Cases 0 and 1 behave alike: B.b_2 maps to start, B.c_2 maps to cancel, and any other
            // B.k_2 is dropped.
            case 0:
                B.k_2 changeEvent = (B.k_2) obj;
                if (changeEvent instanceof B.b_2) {
                    this.onAction.invoke(OnBannerInteractionStart.INSTANCE);
                } else if (changeEvent instanceof B.c_2) {
                    this.onAction.invoke(OnBannerInteractionCancel.INSTANCE);
                }
                return T9.C_2.a;
            case 1:
                B.k_2 changeEvent2 = (B.k_2) obj;
                if (changeEvent2 instanceof B.b_2) {
                    this.onAction.invoke(OnBannerInteractionStart.INSTANCE);
                } else if (changeEvent2 instanceof B.c_2) {
                    this.onAction.invoke(OnBannerInteractionCancel.INSTANCE);
                }
                return T9.C_2.a;
            // Any classId other than 0 or 1 forwards the item unchanged.
            default:
                this.onAction.invoke(obj);
                return T9.C_2.a;
        }
    }
}
