/*
 * Packs one of several deferred actions into a single Runnable. The constructor stores a target, a
 * payload and a type code, and run switches on the type to cast both objects and act on them.
 * Types 0 to 6 each have their own branch, and every other value runs the default branch. The
 * caller must pair each type with objects of the expected classes, or run throws
 * ClassCastException. Branches 1 to 4 forward to static helpers of ExoPlayer event dispatchers;
 * the others tag views, adjust a presenter's layout, notify player error listeners or set a
 * YouTube playback rate.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

public final class DispatchRunnable implements Runnable {

    /**
     * Branch selector, read only in run and fixed at construction.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public void run() {
        switch (type) {
            // Tags every view in the payload array. If field p of target is not -1, each view gets
            // the current System.nanoTime() under key p; if q is not -1, each view's tag under key
            // q is cleared. The two checks are independent, so either step, both or neither can
            // run.
            case 0: {
                androidx.constraintlayout.motion.widget.c controller = (androidx.constraintlayout.motion.widget.c) target;
                View[] views = (View[]) payload;
                if (controller.p != -1) {
                    for (View view : views) {
                        view.setTag(controller.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (controller.q != -1) {
                    for (View view : views) {
                        view.setTag(controller.q, null);
                    }
                }
                break;
            }
            // Types 1 to 4 hand target and payload to a static helper of the matching ExoPlayer
            // dispatcher class and do nothing else.
            case 1: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                String codecName = (String) payload;
                AudioRendererEventListener.EventDispatcher.f(eventDispatcher, codecName);
                break;
            }
            case 2: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                DecoderCounters decoderCounters = (DecoderCounters) payload;
                AudioRendererEventListener.EventDispatcher.b(eventDispatcher, decoderCounters);
                break;
            }
            case 3: {
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) payload;
                DrmSessionEventListener.EventDispatcher.c(eventDispatcher, drmSessionEventListener);
                break;
            }
            case 4: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                DecoderCounters decoderCounters = (DecoderCounters) payload;
                VideoRendererEventListener.EventDispatcher.c(eventDispatcher, decoderCounters);
                break;
            }
            // Saves the list's scroll offset into the payload state and hides the overlay. When
            // the overlay's parent is a FrameLayout, it also sets the content view's bottom margin
            // to 0.
            case 5: {
                PresenterHolder presenterHolder = (PresenterHolder) target;
                PresenterHolder.PresenterState presenterState = (PresenterHolder.PresenterState) payload;

                presenterState.scrollY = FormHelper.getListScrollY(presenterHolder.reference.get().contentView);
                presenterHolder.reference.get().overlayView.setVisibility(View.GONE);

                if (presenterHolder.reference.get().overlayView.getParent() instanceof FrameLayout) {
                    // Update the layout params to remove the bottom margin
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) presenterHolder.reference.get().contentView.getLayoutParams();
                    params.bottomMargin = 0;
                    // Reassigning the params through setLayoutParams makes the view apply the
                    // edited margin.
                    presenterHolder.reference.get().contentView.setLayoutParams(params);
                }
                break;
            }
            // Reports the error to every listener of the wrapped player, passing the player's
            // instance with each call.
            case 6: {
                PlayerErrorDispatcher playerErrorDispatcher = (PlayerErrorDispatcher) target;
                PlayerErrorCode playerError = (PlayerErrorCode) payload;
                Intrinsics.checkNotNullParameter(playerErrorDispatcher, "this$0");
                Intrinsics.checkNotNullParameter(playerError, "$playerError");
                for (PlayerListener playerListener : playerErrorDispatcher.player.getListeners()) {
                    playerListener.onError(playerErrorDispatcher.player.getInstance(), playerError);
                }
                break;
            }
            // Also reached by any type code outside 0 to 6.
            default: {
                WebViewYouTubePlayer webViewYouTubePlayer = (WebViewYouTubePlayer) target;
                PlaybackRate playbackRate = (PlaybackRate) payload;
                int i = WebViewYouTubePlayer.i;
                Intrinsics.checkNotNullParameter(webViewYouTubePlayer, "this$0");
                Intrinsics.checkNotNullParameter(playbackRate, "$playbackRate");
                float rate;
                // Maps the enum's ordinal to a numeric rate; ordinals 0 and 3 both give 1.0.
                // Example: ordinal 4 gives 1.5 and loads "javascript:setPlaybackRate(1.5)". An
                // ordinal above 5 throws UnmatchedBranchException.
                switch (playbackRate.ordinal()) {
                    case 0:
                        rate = 1.0f;
                        break;
                    case 1:
                        rate = 0.25f;
                        break;
                    case 2:
                        rate = 0.5f;
                        break;
                    case 3:
                        rate = 1.0f;
                        break;
                    case 4:
                        rate = 1.5f;
                        break;
                    case 5:
                        rate = 2.0f;
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }
                // The float is spliced into a JavaScript call that runs in the player's WebView
                // page, e.g. 2.0f becomes "2.0".
                webViewYouTubePlayer.loadUrl("javascript:setPlaybackRate(" + rate + ')');
            }
        }
    }

    /**
     * Parameters come in the order target, payload, type, unlike the field order.
     */
    public DispatchRunnable(Object target,Object payload,int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

}
