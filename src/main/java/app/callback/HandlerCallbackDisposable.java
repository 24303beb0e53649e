/*
 * Pairs a dispatcher with a Runnable so that dispose withdraws that Runnable from the dispatcher's
 * handler, keeping no other state.
 */
package app.callback;

import task.Disposable;

public final class HandlerCallbackDisposable implements Disposable {
    public final Runnable callback;
    public final HandlerDispatcher owner;

    public HandlerCallbackDisposable(HandlerDispatcher dispatcher, Runnable runnable) {
        this.owner = dispatcher;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.callback);
    }
}
