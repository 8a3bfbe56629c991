/*
 * Declares the operations a card implementation provides for one card surface: reading and writing
 * its background color, corner radius, elevation and maximum elevation, reporting its minimum
 * width and height, and recomputing padding or redrawing it.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.cardview.widget.CardView$a;

public interface CardDelegate {

    void setBackgroundColor(CardSurface cardView, ColorStateList color);

    ColorStateList getBackgroundColor(CardSurface cardView);

    /**
     * Receives the starting background color, radius, elevation and maximum elevation together
     * with a Context in one call.
     */
    void initialize(CardView$a cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setMaxElevation(CardSurface cardView, float maxElevation);

    float getMaxElevation(CardSurface cardView);

    float getMinWidth(CardSurface cardView);

    float getMinHeight(CardSurface cardView);

    float getRadius(CardSurface cardView);

    void setRadius(CardSurface cardView, float radius);

    void setElevation(CardSurface cardView, float elevation);

    float getElevation(CardSurface cardView);

    void updatePadding(CardSurface cardView);

    void invalidate(CardSurface cardView);

    void refresh(CardSurface cardView);

    /**
     * The only method here that takes no card argument.
     */
    void initStatic();
}
