/*
 * Action holding one int index, sent by EstimateEventHandler for every kind except 0 and 2.
 */
package app.estimate;

public final class IndexEvent implements EstimateAction {
    public final int index;

    public IndexEvent(int i) {
        this.index = i;
    }
}
