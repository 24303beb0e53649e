/*
 * Declares a bitmap store keyed by MemoryCache$Key, with put, lookup and trimming to a size.
 */
package app.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface MemoryCacheStore {
   void put(MemoryCache$Key key, Bitmap bitmap, Map extras);

   void trimToSize(int size);

   CacheValue get(MemoryCache$Key key);
}
