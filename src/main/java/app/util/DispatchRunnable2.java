/*
 * Single Runnable that performs one of several deferred jobs chosen by type, with target cast to
 * whatever that job needs. The jobs are: run a deferred task, show a progress bar, load a font
 * through the androidx.emoji2 loader, or call into download, DASH, HLS or selection code. Case 2
 * is the only long path: it fetches one font, builds a typeface and a mapped font file, and
 * reports either the metadata or the failure to the callback held by the loader. The target must
 * match the type given to the constructor, or the cast fails.
 */
package app.util;

import android.view.View;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;

import java.nio.MappedByteBuffer;

public final class DispatchRunnable2 implements Runnable {

    public final Object target;
    public final int type;

    public DispatchRunnable2(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((DeferredTask) this.target).execute();
                return;
            case 1: {
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                int ignored = ContentLoadingProgressBar.f;
                System.currentTimeMillis();
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) this.target;
                synchronized (loader.d) {
                    // The loader's h field is checked under the monitor of its d field, and when
                    // it is null the job ends before anything is fetched.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontEntry fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero code, e.g. 1, throws "fetchFonts result is not OK. (1)", and
                    // the outer catch turns that into a call to a() on the callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.h repo;
                    try {
                        int level = TraceHelper.level;
                        ((TraceHelper.Section) null).begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.g.a helper = loader.c;
                        Context context = loader.a;
                        Typeface typeface = TypefaceBuilder.impl.createFromFonts(context, new FontEntry[]{fontInfo}, 0);
                        MappedByteBuffer buffer = FontFileHelper.mapFile(loader.a, fontInfo.uri);
                        // Both the typeface and the memory-mapped font file are required; if
                        // either is null, the job fails through the same catch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            ((TraceHelper.Section) null).begin("EmojiCompat.MetadataRepo.create");
                            // The typeface is built from just this one font entry and is paired
                            // with metadata read from the mapped buffer.
                            repo = new androidx.emoji2.text.h(typeface, MetadataReader.read(buffer));
                        } catch (Throwable createError) {
                            int createLevel = TraceHelper.level;
                            ((TraceHelper.Section) null).end();
                            throw createError;
                        }
                        ((TraceHelper.Section) null).end();
                    } catch (Throwable buildError) {
                        int buildLevel = TraceHelper.level;
                        ((TraceHelper.Section) null).end();
                        throw buildError;
                    }
                    ((TraceHelper.Section) null).end();
                    // The callback is read again under the lock rather than reused from the start
                    // check, and a null one drops the result.
                    synchronized (loader.d) {
                        androidx.emoji2.text.d.h callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // loader.b() follows the report on both the success path and the error path
                    // below.
                    loader.b();
                } catch (Throwable error) {
                    // Any failure in fetching, building or metadata reading ends here and goes to
                    // the callback's a() instead of propagating out of run.
                    synchronized (loader.d) {
                        androidx.emoji2.text.d.h callback = loader.h;
                        if (callback != null) {
                            callback.a(error);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 3:
                DownloadHelper.b((DownloadHelper) this.target);
                return;
            case 4:
                DashMediaSource.a((DashMediaSource) this.target);
                return;
            case 5:
                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                return;
            // Any type above 5 resets the selection view to position 0.
            default:
                ((SelectionHost.Callback) this.target).outer.selectionView.setSelection(0);
                return;
        }
    }
}
