/*
 * InputConnection wrapper for content, such as images, that an input method commits. commitContent
 * first requests read permission when the IME sets the grant flag, and in that case copies the
 * options into a new Bundle with the content info added. It then builds a ClipData from the
 * content's description and Uri and a payload carrying the link Uri and extras. On API 31 and
 * above the platform builder is used, below it the legacy builder; both get the same clip and
 * source value. The payload goes to ViewContent.receive for the holder's view, and the wrapped
 * connection's commitContent runs only if the view did not consume it.
 */
package app.input2;

import app.bridge.TaggedWrapper;

import views.ViewHolder;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.ads.TaggedAdapter;

import compat.PlatformContentBuilder;

import viewcompat.ContentBuilder;
import viewcompat.LegacyContentBuilder;
import viewcompat.ViewContent;

/**
 * Wraps an {@link InputConnection} and hands content committed by the input method to the
 * view's content receiver, falling back to the wrapped connection when it is not consumed.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final ViewHolder holder;

    public ContentCommitConnection(InputConnection inputConnection, ViewHolder holder) {
        // Passing false makes the wrapper immutable, so the wrapped target cannot be replaced
        // later through setTarget.
        super(inputConnection, false);
        this.holder = holder;
    }

    @Override
    public boolean commitContent(InputContentInfo info,
                                 int i,
                                 Bundle opts) {
        TaggedWrapper restored = info == null ? null : new TaggedWrapper(new TaggedAdapter(info), 7);
        final ViewHolder c = this.holder;
        boolean result = false;
        Bundle extras;
        // Permission is requested only when the IME set the grant flag; if the request throws, a
        // warning is logged and the call goes to the wrapped connection unchanged.
        if ((i & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((TaggedAdapter) restored.value).requestInputPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(info, i, opts);
            }
            final InputContentInfo inputContentInfo = (InputContentInfo) ((TaggedAdapter) restored.value).delegate;

            if (opts == null) {
                extras = new Bundle();
            } else {
                // Copies the caller's Bundle so adding the content-info key does not alter opts,
                // which is later passed to super as received.
                extras = new Bundle(opts);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        } else {
            // Without the grant flag the caller's options are used as extras as they are, with no
            // content info added.
            extras = opts;
        }
        TaggedAdapter tagged = (TaggedAdapter) restored.value;
        final InputContentInfo inputContentInfo = (InputContentInfo) tagged.delegate;


        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(
                ((InputContentInfo) tagged.delegate).getContentUri()));
        final ContentBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clip, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) tagged.delegate).getLinkUri());
        builder.setExtras(extras);

        // A null remainder means the view consumed all of the content.
        if (ViewContent.receive((View) c.view, builder.build()) == null) {
            result = true;
        }
        // Because || short-circuits, super.commitContent runs only when the view returned a
        // remainder, and its answer becomes the result.
        return result || super.commitContent(info, i, opts);
    }
}
