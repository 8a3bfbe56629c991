/*
 * Disk cache factory settings with a fixed cap of 250 * 1024 * 1024 = 262,144,000 bytes and the
 * given recorder kept as listener.
 */
package app.util;

public class CacheSizeConfig implements DiskCacheStore.Factory {

  public final long maxCacheBytes;
  public final Listener listener;

  public interface Listener {
   
  }

  public CacheSizeConfig(
           CacheListener recorder) {
    this.maxCacheBytes =  250 * 1024 * 1024; // 250 MB
    this.listener =  recorder;
  }


}
