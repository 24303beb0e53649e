package app.premium;

/**
 * Starts InteractionWatchJob in the zb.D_2 handed in through create.
 */
public final class ScopedCollectContinuation extends Z9.i_2 implements ga.n_2 {
    public final G.B_2 handler;
    public final ga.k_2 onEvent;
    public Object value;

    public ScopedCollectContinuation(G.B_2 handler, ga.k_2 function1, X9.e_2 continuation) {
        super(2, continuation);
        this.handler = handler;
        this.onEvent = function1;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        G.B_2 handler = this.handler;
        ga.k_2 function1 = this.onEvent;
        ScopedCollectContinuation new_ = new ScopedCollectContinuation(handler, function1, continuation);
        // value is set only here. invokeSuspend casts it to zb.D_2, so an instance made by the
        // constructor alone holds null.
        new_.value = obj;
        return new_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopedCollectContinuation) create((zb.D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;
        ia.a_2.m0(obj);
        // handler and onEvent are passed on unchanged, and the body returns right after this call.
        zb.F_2.x((zb.D_2) this.value, null, null, new InteractionWatchJob(this.handler, this.onEvent, null), 3);
        return T9.C_2.a;
    }
}
