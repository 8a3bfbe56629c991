/*
 * One Runnable that serves several deferred callbacks, chosen by the kind given at construction.
 * Each case casts target and argument to the types it expects and forwards them. Any kind other
 * than 0 to 3 takes the default branch, which treats target as a PlayerErrorDispatcher and
 * argument as a video ID string. A kind paired with the wrong object types throws
 * ClassCastException when run, so the kind and both objects must be chosen together.
 */
package app.util;

import android.graphics.Typeface;
import android.view.Surface;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DispatchRunnable3 implements Runnable
{
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable3(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Calls onVideoId on each listener of the dispatcher's player, passing the player
            // instance and the video ID in the order getListeners returns them.
            default: {
                final PlayerErrorDispatcher playerErrorDispatcher = (PlayerErrorDispatcher)this.target;
                final String videoId = (String)this.argument;
                Intrinsics.checkNotNullParameter(playerErrorDispatcher, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                for (PlayerListener listener : playerErrorDispatcher.player.getListeners()) {
                    listener.onVideoId(playerErrorDispatcher.player.getInstance(), videoId);
                }
                return;
            }
            case 3: {
                // Passes the surface to the static d helper of
                // VideoRendererEventListener.EventDispatcher.
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher)this.target, (Surface)this.argument);
                return;
            }
            case 2: {
                final WindowInfoTrackerImpl.ListenerRecord listenerRecord = (WindowInfoTrackerImpl.ListenerRecord)this.target;
                final AdResult newLayoutInfo = (AdResult)this.argument;
                Intrinsics.checkNotNullParameter(listenerRecord, "this$0");
                Intrinsics.checkNotNullParameter(newLayoutInfo, "$newLayoutInfo");
                // Hands the new layout info to the listener record's callback.
                listenerRecord.callback.accept(newLayoutInfo);
                return;
            }
            case 1: {
                final FragmentPolicies.Policy policy = (FragmentPolicies.Policy)this.target;
                final Violation violation = (Violation)this.argument;
                final FragmentPolicies.Policy defaultPolicy = FragmentPolicies.defaultPolicy;
                Intrinsics.checkNotNullParameter(policy, "$policy");
                Intrinsics.checkNotNullParameter(violation, "$violation");
                policy.getClass();
                throw null;
            }
            case 0: {
                // Passes the retrieved typeface to the static notifyRetrieved of FontCallback.
                FontResources.FontCallback.notifyRetrieved((FontResources.FontCallback)this.target, (Typeface)this.argument);
                return;
            }
        }
    }
}
