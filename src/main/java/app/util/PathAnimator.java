/*
 * Moves a Button around a closed Path by replaying precomputed positions as translations. A Step
 * samples the path once in its constructor. Each time it runs, it jumps ahead, applies the new
 * offset and reposts itself on the shared static handler.
 */
package app.util;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Button;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class PathAnimator {
    public static Handler handler;
    public static HashMap<Integer, Step> steps;

    public static final class Step implements Runnable {
        public int delayMs;
        public Pair<Float, Float>[] points;
        public int step;
        public int index;
        public WeakReference<View> viewRef;

        public Step(Button button, Path path) {
            viewRef = new WeakReference<>(button);
            // Sample one point per unit of path length
            PathMeasure measure = new PathMeasure(path, true);
            // A length of 100.7 gives 100 frames with delta 1.007, so samples sit at 0, 1.007,
            // 2.014 and so on.
            int frames = (int) measure.getLength();
            Pair<Float, Float>[] points = new Pair[frames];
            float delta = measure.getLength() / frames;
            float distance = 0;
            float[] coords = new float[2];

            for (int i = 0; distance < measure.getLength() && i < frames; ++i, distance += delta) {
                measure.getPosTan(distance, coords, null);
                points[i] = new Pair<>(coords[0], coords[1]);
            }
            this.points = points;
            // This is integer division, giving 45 ms between moves.
            this.delayMs = 1000 / 22;
            this.step = Math.max(1, 0);
            this.index = 0;
        }

        public void run() {
            // step is 1, so each run advances two samples and wraps at the end; starting from
            // index 0, the first run shows point 2.
            index = (index + step + 1) % points.length;
            Pair<Float, Float> coords = points[index];
            View view = viewRef.get();
            if (view != null) {
                view.setTranslationX(coords.first);
                view.setTranslationY(coords.second);
                // handler must be set before the first run. Reposting happens only while the view
                // is still reachable, so a collected button ends the loop.
                handler.postDelayed(this, delayMs);
            }
        }


    }
}
