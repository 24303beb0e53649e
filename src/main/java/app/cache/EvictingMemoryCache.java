/*
 * Declares a cache that can be looked up, told of entries removed elsewhere, and trimmed to a
 * size.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface EvictingMemoryCache {
   CacheValue get(MemoryCache$Key key);

   void onEntryRemoved(MemoryCache$Key key, Bitmap bitmap, Map extras, int size);

   void trimToSize(int size);
}
