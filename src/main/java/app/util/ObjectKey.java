/*
 * Glide cache Key that wraps one non-null object. Equality and hash code delegate to that object,
 * and the disk cache key is built from its toString bytes in Key.CHARSET.
 */
package app.util;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
   public final Object object;

   public ObjectKey(Object object) {
      // A null object is rejected here, so equals, hashCode and the digest never see null.
      Preconditions.checkNotNull(object);
      this.object = object;
   }

   @Override
   public boolean equals(Object other) {
      if(other instanceof ObjectKey) {
         ObjectKey otherKey = (ObjectKey)other;
         return this.object.equals(otherKey.object);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.object.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String prefix = "ObjectKey{object=";
      return builder.append(prefix).append(this.object).append('}').toString();
   }

   @Override
   public void updateDiskCacheKey(MessageDigest digest) {
      // Objects with equal toString output produce the same disk cache key even when equals says
      // they differ.
      byte[] bytes = this.object.toString().getBytes(CHARSET);
      digest.update(bytes);
   }
}
