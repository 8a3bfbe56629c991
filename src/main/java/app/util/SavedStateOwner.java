package app.util;

import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleOwner that also hands out its StateRegistry.
 */
public interface SavedStateOwner extends LifecycleOwner {

    StateRegistry getSavedStateRegistry();
}
