/*
 * Continuation frame for ItemUseCase.deleteItem that keeps its state across suspension. On
 * resumption it re-enters deleteItem with null arguments and itself, so the method can restore its
 * position from label and result.
 */
package app.flow;

import app.invoice.flow.FlowCollector;

import coroutines.Continuation2;
import coroutines.impl.ContextContinuation;

public final class DeleteItemContinuation extends ContextContinuation {
   public final ItemUseCase coordinator;
   public Object result;
   public int label;
   public FlowCollector job;

   public DeleteItemContinuation(ItemUseCase
                                  coordinator, Continuation2 completion) {
      super(completion);
      this.coordinator = coordinator;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.coordinator.deleteItem(null, null, this);
   }
}
