/*
 * Pairs a writable MemoryCacheStore with an EvictingMemoryCache so both travel as one holder.
 */
package app.cache;

public final class CacheHandles {
   public final MemoryCacheStore writer;
   public final EvictingMemoryCache evictor;

   public CacheHandles(MemoryCacheStore
                             writer, EvictingMemoryCache               evictor) {
      this.writer = writer;
      this.evictor = evictor;
   }
}
