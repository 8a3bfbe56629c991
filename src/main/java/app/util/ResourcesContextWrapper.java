/*
 * Wraps a context so that its resources come from a ContextResources built over the base context's
 * resources. wrap returns the context itself on API 21 and above, or when it is already a wrapper
 * or already has ContextResources. Otherwise wrap reuses or creates a wrapper from a static cache
 * of weak references guarded by cacheLock. getAssets and getResources answer from the wrapped
 * resources, while theme calls go to ContextWrapper.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ResourcesContextWrapper extends ContextWrapper {

  /**
   * Every read and write of wrapperCache happens inside a block synchronized on this lock.
   */
  public static final Object cacheLock = new Object();
  public final ContextResources wrappedResources;

  /**
   * Weak references let unused wrappers be garbage-collected; the list is created on the first
   * wrap that needs it.
   */
  public static ArrayList<WeakReference<ResourcesContextWrapper>> wrapperCache;

  public ResourcesContextWrapper(Context base) {
    super(base);
    int flags = TintResourcesConfig.flags;
    wrappedResources = new ContextResources(this, base.getResources());
  }

  /**
   * Returns a cached wrapper for the given context on devices below API 21 when the context does
   * not already use the wrapped resources; otherwise returns the context itself.
   *
   * @param context A {@link Context}.
   * @return The wrapper or the given context.
   */
  public static Context wrap(Context context) {
    boolean needsWrap = false;
    if (!(context instanceof ResourcesContextWrapper)) {
      if (!(context.getResources() instanceof ContextResources)) {
        context.getResources();
        if (Build.VERSION.SDK_INT >= 21) {
          int flags = TintResourcesConfig.flags;
        } else {
          needsWrap = true;
        }
      }
    }
    if (needsWrap) {
      synchronized (ResourcesContextWrapper.cacheLock) {
        ArrayList<WeakReference<ResourcesContextWrapper>> arrayList = wrapperCache;
        if (arrayList == null) {
          wrapperCache = new ArrayList<>();
        } else {
          // Drops null or cleared references, walking from the end so that removals don't shift
          // indices not yet visited.
          for (int i = arrayList.size() - 1; i >= 0; i--) {
            if ((WeakReference) wrapperCache.get(i) == null
                || ((WeakReference) wrapperCache.get(i)).get() == null) {
              wrapperCache.remove(i);
            }
          }
          // A wrapper is reused only when its base context is this exact context object.
          for (int j = wrapperCache.size() - 1; j >= 0; j--) {
            WeakReference<ResourcesContextWrapper> wrapperReference = wrapperCache.get(j);
            ResourcesContextWrapper wrapper = wrapperReference != null ? wrapperReference.get() : null;
            if (wrapper != null && wrapper.getBaseContext() == context) {
              return wrapper;
            }
          }
        }
        // With no match, a new wrapper is built and remembered weakly for later calls.
        ResourcesContextWrapper wrapper = new ResourcesContextWrapper(context);
        wrapperCache.add(new WeakReference<>(wrapper));
        return wrapper;
      }
    } else {
      return context;
    }
  }

  @Override
  public AssetManager getAssets() {
    return wrappedResources.getAssets();
  }

  @Override
  public Resources getResources() {
    return wrappedResources;
  }

  @Override
  public void setTheme(int resId) {
    super.setTheme(resId);
  }

  @Override
  public Resources.Theme getTheme() {
    return super.getTheme();
  }
}
