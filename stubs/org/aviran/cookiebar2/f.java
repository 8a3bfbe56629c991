/*
 * Stand-in for the CookieBar2 library (org.aviran.cookiebar2), which no registry that this build
 * can reach serves. DialogUtils.showCookieBar names its classes by their minified names, so the
 * stand-in keeps those names: f.a is the builder (field a = its settings, a() = show) and f.b the
 * settings (a = title, b = message, c = icon resource, d = duration in ms, e = gravity).
 */
package org.aviran.cookiebar2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A banner over the top (or bottom) of an activity's content that hides itself after a time. */
public final class f {

    private f() {
    }

    /** What one banner shows, where, and for how long. */
    public static final class b {
        public String a;
        public String b;
        public int c;
        public long d = 2000;
        public int e = Gravity.TOP;
    }

    /** Builds and shows one banner in an activity. */
    public static final class a {
        public final b a = new b();
        private final Activity activity;

        public a(Activity activity) {
            this.activity = activity;
        }

        /** Shows the banner; a banner already shown in this activity gives way to it. */
        public void a() {
            final ViewGroup content = activity.findViewById(android.R.id.content);
            View old = content.findViewWithTag(f.class);
            if (old != null) {
                content.removeView(old);
            }
            float dp = activity.getResources().getDisplayMetrics().density;
            int pad = (int) (16 * dp);

            LinearLayout banner = new LinearLayout(activity);
            banner.setTag(f.class);
            banner.setOrientation(LinearLayout.HORIZONTAL);
            banner.setGravity(Gravity.CENTER_VERTICAL);
            banner.setPadding(pad, pad, pad, pad);
            banner.setBackgroundColor(Color.parseColor("#323232"));
            banner.setClickable(true);
            if (a.c != 0) {
                ImageView icon = new ImageView(activity);
                icon.setImageResource(a.c);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams((int) (32 * dp), (int) (32 * dp));
                iconParams.setMarginEnd(pad);
                banner.addView(icon, iconParams);
            }
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            if (a.a != null) {
                TextView title = new TextView(activity);
                title.setText(a.a);
                title.setTextColor(Color.WHITE);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextSize(16);
                texts.addView(title);
            }
            if (a.b != null) {
                TextView message = new TextView(activity);
                message.setText(a.b);
                message.setTextColor(Color.WHITE);
                message.setTextSize(14);
                texts.addView(message);
            }
            banner.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, a.e);
            content.addView(banner, params);
            final View shown = banner;
            banner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    content.removeView(shown);
                }
            }, a.d);
        }
    }
}
