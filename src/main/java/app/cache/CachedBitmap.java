/*
 * Immutable value held in the bitmap LRU: the bitmap, its extras map, and the size used for cache
 * accounting.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
   public final Bitmap bitmap;
   public final Map extras;
   public final int size;

   public CachedBitmap(Bitmap bitmap, Map extras, int size) {
      this.bitmap = bitmap;
      this.extras = extras;
      this.size = size;
   }
}
