package app.invoice.attachment;

import android.content.Context;
import android.net.Uri;

import V.Q;

import zb.D_2;

public final class ResolvePhotoUriSuspend extends Z9.i_2 implements ga.n_2 {


    public final Context context;

    public final AttachmentViewModel callback;

    public final Q uriState;

    public final Q photoState;

    /**
     * The first state is read for the picked uri. The second receives the resolved path.
     */
    public ResolvePhotoUriSuspend(Context context, AttachmentViewModel attachmentViewModel, Q mutableState, Q mutableState2, X9.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = attachmentViewModel;
        this.uriState = mutableState;
        this.photoState = mutableState2;
    }

    @Override
    public final X9.e_2 create(Object obj, X9.e_2 continuation) {
        return new ResolvePhotoUriSuspend(this.context, this.callback, this.uriState, this.photoState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolvePhotoUriSuspend) create((D_2) obj, (X9.e_2) obj2)).invokeSuspend(T9.C_2.a);
    }

    // Resolves the picked uri to a path, stores it and sends it on
    @Override
    public final Object invokeSuspend(Object obj) {
        Y9.a_2 coroutineSingletons = Y9.a_2.COROUTINE_SUSPENDED;

            ia.a_2.m0(obj);
            Uri uri = (Uri) this.uriState.getValue();
            // A null uri, or a failed resolution, stores "" instead of null. Unlike
            // LoadPhotoSuspend, an empty value is still sent on.
            String path = uri != null ? p8.C_2.K(this.context, uri) : null;
            if (path == null) {
                path = "";
            }
            Q mutableState = this.photoState;

            mutableState.setValue(path);
            // The event reads the state back after setting it, so it carries the value just
            // stored.
            PhotoLoadEvent event = new PhotoLoadEvent((String) this.photoState.getValue());

            this.callback.onEvent(event);
            return T9.C_2.a;

    }
}
