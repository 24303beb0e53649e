/*
 * Value implementation of WildcardType that stores exactly one upper bound and at most one lower
 * bound. It accepts either a single upper bound alone, giving ? extends X (or ? when X is Object),
 * or one lower bound with an upper bound of Object, giving ? super X. Every other combination
 * throws IllegalArgumentException.
 */
package app.json.adapter;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import app.json.Types;

public final class WildcardTypeImpl implements WildcardType {
   public final Type lowerBound;
   public final Type upperBound;

   public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
      // More than one lower bound is rejected, and exactly one upper bound is required next.
      if (lowerBounds.length <= 1) {
         if (upperBounds.length == 1) {
            // With a lower bound, the upper bound must be exactly Object.class. It is stored as
            // Object without canonicalizing.
            if (lowerBounds.length == 1) {
               // getClass() throws NullPointerException on a null bound.
               lowerBounds[0].getClass();
               TypeUtils.checkNotPrimitive(lowerBounds[0]);
               Class objectClass = Object.class;
               if (upperBounds[0] != objectClass) {
                  throw new IllegalArgumentException();
               }

               this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
               this.upperBound = objectClass;
            } else {
               upperBounds[0].getClass();
               TypeUtils.checkNotPrimitive(upperBounds[0]);
               this.lowerBound = null;
               this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
            }

         } else {
            throw new IllegalArgumentException();
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   public boolean equals(Object other) {
      boolean equal;
      if (other instanceof WildcardType && Types.equals(this, (WildcardType)other)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public Type[] getLowerBounds() {
      Type lower = this.lowerBound;
      Type[] bounds;
      if (lower != null) {
         bounds = new Type[1];
         bounds[0] = lower;
      } else {
         // With no lower bound, the shared empty array constant is returned.
         bounds = TypeUtils.EMPTY_TYPE_ARRAY;
      }

      return bounds;
   }

   public Type[] getUpperBounds() {
      return new Type[]{this.upperBound};
   }

   public int hashCode() {
      Type lower = this.lowerBound;
      // Because + binds tighter than ^, this is (lower hash + 31, or 1 when there is no lower
      // bound) XOR (upper hash + 31).
      return (lower != null ? lower.hashCode() + 31 : 1) ^ this.upperBound.hashCode() + 31;
   }

   public String toString() {
      Type lower = this.lowerBound;
      StringBuilder builder;
      if (lower != null) {
         builder = new StringBuilder("? super ");
         builder.append(TypeUtils.typeToString(lower));
         return builder.toString();
      } else {
         Type upper = this.upperBound;
         // Object as the upper bound with no lower bound prints as a bare ?.
         if (upper == Object.class) {
            return "?";
         }

         builder = new StringBuilder("? extends ");
         builder.append(TypeUtils.typeToString(upper));
         return builder.toString();
      }
   }
}
