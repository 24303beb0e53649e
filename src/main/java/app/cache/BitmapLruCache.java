/*
 * Bounds a bitmap LRU by the size each CachedBitmap carries, and passes removals to the owner's
 * fallback cache. That fallback cache must be an EvictingMemoryCache, or the cast fails.
 */
package app.cache;

import app.collection.LruCache;
import app.memory.CacheOwner;

import coil.memory.MemoryCache$Key;

/** An LRU cache of bitmaps that hands every removed entry on to the owner's second cache. */
public final class BitmapLruCache extends LruCache {
   public final CacheOwner owner;

   public BitmapLruCache(int maxSize, CacheOwner owner) {
      super(maxSize);
      this.owner = owner;
   }

   /**
    * Forwards both evictions and explicit removals. The evicted flag and the replacement value are
    * ignored, so an entry that is overwritten is passed on as well.
    */
   public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
      MemoryCache$Key cacheKey = (MemoryCache$Key)key;
      CachedBitmap removed = (CachedBitmap)oldValue;
      CachedBitmap replacement = (CachedBitmap)newValue;
      ((EvictingMemoryCache)this.owner.fallbackCache).onEntryRemoved(cacheKey, removed.bitmap, removed.extras, removed.size);
   }

   /**
    * Each entry counts as its recorded size, so maxSize is measured in those units rather than in
    * entries.
    */
   public final int sizeOf(Object key, Object value) {
      MemoryCache$Key cacheKey = (MemoryCache$Key)key;
      return ((CachedBitmap)value).size;
   }
}
