/*
 * Event holding a boxed estimate ID, which SaveEstimateEffect sets to null when it has no
 * estimate.
 */
package app.estimate;

public final class EstimateIdEvent implements EstimateEvent {
    public final Long estimateId;

    public EstimateIdEvent(Long l) {
        this.estimateId = l;
    }
}
