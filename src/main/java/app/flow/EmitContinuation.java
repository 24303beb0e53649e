/*
 * Continuation frame for MappingFlowCollector.emit. invokeSuspend stores the resumed value, then
 * calls emit again with a null value and this frame, from which emit recovers its saved state.
 */
package app.flow;

import app.datastore.flow.MappingFlowCollector;

import coroutines.Continuation2;
import coroutines.impl.ContextContinuation;

public final class EmitContinuation extends ContextContinuation {
   public final MappingFlowCollector flow;
   public Object result;
   public int label;

   public EmitContinuation(MappingFlowCollector
                                   flow,
                           Continuation2 completion) {
      super(completion);
      this.flow = flow;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
