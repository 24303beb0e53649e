/*
 * Caches a computed value in DerivedStateResultRecord records and runs the calculation again only
 * when the record read for the current snapshot fails isValid. getValue and readRecord both go
 * through evaluate. For a valid record, evaluate returns it, optionally replaying its recorded
 * dependency reads to the snapshot's read callback. Otherwise it recomputes while collecting new
 * dependencies. On both paths each observer from ComposeRuntime.derivedStateObservers gets start()
 * before the work and done() after, and the shared c_2 counter in StateGlobals.recordCounter is
 * raised during the work and set back afterwards.
 */
package app.compose.runtime;

import d0.c_2;
import g0.A_2;
import g0.g_2;
import g0.m_2;
import g0.r_2;
import ga.a_2;
import ga.k_2;

public final class DerivedStateImpl extends g0.z_2 implements State {
   /**
    * Despite its name, evaluate runs this as the calculation.
    */
   public final a_2 mutationPolicy;
   /**
    * May be null; then each recomputation writes a new record.
    */
   public final EquivalencePolicy equivalencePolicy;
   /**
    * Head record, read through j() and replaced through k().
    */
   public DerivedStateResultRecord firstRecord;

   public DerivedStateImpl(EquivalencePolicy equivalencePolicy, a_2 mutationPolicy) {
      this.mutationPolicy = mutationPolicy;
      this.equivalencePolicy = equivalencePolicy;
      this.firstRecord = new DerivedStateResultRecord();
   }

   @Override
   public Object getValue() {
      // The current snapshot's read callback, when present, is told about this state itself.
      k_2 observer = m_2.j().f();
      if (observer != null) {
         observer.invoke(this);
      }

      // Passing true makes a still-valid record replay its dependency reads too.
      DerivedStateResultRecord readable = this.evaluate((DerivedStateResultRecord)m_2.i(this.firstRecord), m_2.j(), true, this.mutationPolicy);
      return readable.result;
   }

   @Override
   public A_2 j() {
      return this.firstRecord;
   }

   @Override
   public void k(A_2 value) {
      this.firstRecord = (DerivedStateResultRecord)value;
   }

   @Override
   public String toString() {
      DerivedStateResultRecord record = (DerivedStateResultRecord)m_2.i(this.firstRecord);
      StringBuilder builder = new StringBuilder("DerivedState(value=");
      DerivedStateResultRecord current = (DerivedStateResultRecord)m_2.i(this.firstRecord);
      String value;
      // Prints only a result already valid for the current snapshot and never runs the
      // calculation; a valid 5 prints as DerivedState(value=5)@ followed by the hash code.
      if (current.isValid(this, m_2.j())) {
         value = String.valueOf(current.result);
      } else {
         value = "<Not calculated>";
      }

      return builder.append(value).append(")@").append(this.hashCode()).toString();
   }

   public final DerivedStateResultRecord readRecord() {
      // Passes false, so a valid record comes back without its reads being replayed.
      return this.evaluate((DerivedStateResultRecord)m_2.i(this.j()), m_2.j(), false, this.mutationPolicy);
   }

   public final DerivedStateResultRecord evaluate(DerivedStateResultRecord record, g_2 snapshot, boolean forceDependencyReads, a_2 calculation) {
      DerivedStateResultRecord currentRecord = record;
      if (record.isValid(this, snapshot)) {
         // Reuses the valid record without recomputing; replay only reports its stored reads
         // again.
         if (forceDependencyReads) {
            X.f_2 currentObservers = ComposeRuntime.derivedStateObservers();
            int currentSize = currentObservers.c;
            if (currentSize > 0) {
               Object[] observers = currentObservers.a;
               int index = 0;

               do {
                  ((BaseViewModel)observers[index]).start();
               } while(++index < currentSize);
            }

            try {
               u.q dependencies = record.dependencies;
               B6.j recordCounter = StateGlobals.recordCounter;
               c_2 nestedCounter = (c_2)recordCounter.A();
               if (nestedCounter == null) {
                  nestedCounter = new c_2(0);
                  recordCounter.T(nestedCounter);
               }

               // Kept so the counter returns to its entry value after all reads are reported.
               int previousRecordCounter = nestedCounter.a;
               Object[] keys = dependencies.b;
               int[] values = dependencies.c;
               long[] metadata = dependencies.a;
               // With fewer than two metadata longs, lastGroup is negative and nothing is
               // replayed.
               int lastGroup = metadata.length - 2;
               // Replays every recorded dependency read; a metadata byte below 0x80 marks a filled slot.
               if (lastGroup >= 0) {
                  int group = 0;

                  while(true) {
                     long slots = metadata[group];
                     // Skips a group whose eight bytes all have bit 7 set and bit 0 clear; eight
                     // 0x80 bytes give exactly 0x8080808080808080, the constant compared here, so
                     // none of them is read.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Earlier groups scan 8 slots and the last one scans 7: at group ==
                        // lastGroup, ~0 >>> 31 is 1, otherwise the shift gives 0.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; ++slot) {
                           if ((slots & 255L) < 128L) {
                              // Keys and read levels share one index, eight per group: group 2,
                              // slot 3 is index 19.
                              int slotIndex = (group << 3) + slot;
                              Object key = keys[slotIndex];
                              int readLevel = values[slotIndex];
                              g0.y_2 dependency = (g0.y_2)key;
                              // While a dependency is reported, the counter holds its entry value
                              // plus the stored level, for example 0 + 2 = 2.
                              nestedCounter.a = previousRecordCounter + readLevel;
                              k_2 readObserver = snapshot.f();
                              if (readObserver != null) {
                                 readObserver.invoke(dependency);
                              }
                           }

                           slots >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }

               nestedCounter.a = previousRecordCounter;
            } finally {
               // Runs even when a replayed read throws; the observer count is read again.
               int observerCount = currentObservers.c;
               if (observerCount > 0) {
                  Object[] observers = currentObservers.a;
                  int index = 0;

                  do {
                     ((BaseViewModel)observers[index]).done();
                  } while(++index < observerCount);
               }

            }
         }

         return currentRecord;
      } else {
         // Handed to the calculation call and then stored on whichever record receives the result.
         u.q newDependencies = new u.q();
         B6.j recordCounter = StateGlobals.recordCounter;
         c_2 nestedCounter = (c_2)recordCounter.A();
         if (nestedCounter == null) {
            nestedCounter = new c_2(0);
            recordCounter.T(nestedCounter);
         }

         int previousRecordCounter = nestedCounter.a;
         X.f_2 currentObservers = ComposeRuntime.derivedStateObservers();
         int currentSize = currentObservers.c;
         if (currentSize > 0) {
            Object[] observers = currentObservers.a;
            int index = 0;

            do {
               ((BaseViewModel)observers[index]).start();
            } while(++index < currentSize);
         }

         int newRecordCounter = previousRecordCounter + 1;
         Object newValue;

         try {
            // One above the entry value while the calculation runs, then set back.
            nestedCounter.a = newRecordCounter;
            newValue = r_2.d(calculation, new K.M_2(previousRecordCounter, 2, this, nestedCounter, newDependencies));
            nestedCounter.a = previousRecordCounter;
         } finally {
            int observerCount = currentObservers.c;
            if (observerCount > 0) {
               Object[] observers = currentObservers.a;
               int index = 0;

               do {
                  ((BaseViewModel)observers[index]).done();
               } while(++index < observerCount);
            }

         }

         Object lock = m_2.b;
         synchronized(lock) {
            g_2 currentSnapshot = m_2.j();
            Object previousResult = record.result;
            EquivalencePolicy policy;
            // An equivalent result keeps the existing record and only refreshes its dependencies.
            if (previousResult != DerivedStateResultRecord.UNSET && (policy = this.equivalencePolicy) != null && policy.equivalent(newValue, previousResult)) {
               // The earlier result object is kept; only dependencies, hash, snapshot id and write
               // count change.
               record.dependencies = newDependencies;
               record.resultHash = record.computeHash(this, currentSnapshot);
               record.snapshotId = snapshot.d();
               record.writeCount = snapshot.h();
            } else {
               DerivedStateResultRecord first = this.firstRecord;
               A_2 overwritable;
               // m_2.l supplies a record for this state, which takes first through a(...) and gets
               // the current snapshot's d(); the inner synchronized on the same lock does not
               // block because Java monitors are reentrant.
               synchronized(lock) {
                  overwritable = m_2.l(first, this);
                  overwritable.a(first);
                  overwritable.a = currentSnapshot.d();
               }

               currentRecord = (DerivedStateResultRecord)overwritable;
               currentRecord.dependencies = newDependencies;
               currentRecord.resultHash = currentRecord.computeHash(this, currentSnapshot);
               currentRecord.snapshotId = snapshot.d();
               currentRecord.writeCount = snapshot.h();
               currentRecord.result = newValue;
            }
         }

         c_2 counterAfter = (c_2)StateGlobals.recordCounter.A();
         // nestedCounter was set back to its entry value above, so when recordCounter returns that
         // same object this passes only if the call began at 0 rather than inside another evaluate
         // that raised it.
         if (counterAfter != null && counterAfter.a == 0) {
            m_2.j().m();
         }

         return currentRecord;
      }
   }
}
