/*
 * Value implementation of ParameterizedType that validates and canonicalizes its parts at
 * construction, so equals, hashCode and toString later work on normalized types. The constructor
 * checks the owner against the raw class's enclosing class, copies the argument array, and rejects
 * null or primitive arguments. Equality defers to Types.equals. The argument array is cloned on
 * the way in and on the way out, so the stored array is never handed to a caller.
 */
package app.json.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

import app.json.Types;

public final class ParameterizedTypeImpl implements ParameterizedType {
   public final Type ownerType;
   public final Type rawType;
   public final Type[] typeArguments;

   public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
      // the owner must match the raw class's enclosing class
      if (rawType instanceof Class) {
         Class enclosingClass = ((Class)rawType).getEnclosingClass();
         if (ownerType != null) {
            // Example: raw Map.Entry needs an owner whose raw type is Map, and a top-level raw
            // class needs a null owner. Raw types that are not a Class skip this check.
            if (enclosingClass == null || Types.getRawType(ownerType) != enclosingClass) {
               throw new IllegalArgumentException("unexpected owner type for " + rawType + ": " + ownerType);
            }
         } else if (enclosingClass != null) {
            throw new IllegalArgumentException("unexpected owner type for " + rawType + ": null");
         }
      }

      // A null owner stays null and is never passed to canonicalize.
      this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
      this.rawType = TypeUtils.canonicalize(rawType);
      // The array is cloned before being canonicalized in place, so the caller's varargs array is
      // left untouched.
      this.typeArguments = (Type[])typeArguments.clone();

      for(int index = 0; index < this.typeArguments.length; ++index) {
         // throws on a null argument
         this.typeArguments[index].getClass();
         // Rejects primitive arguments before each slot is replaced by its canonical form.
         TypeUtils.checkNotPrimitive(this.typeArguments[index]);
         Type[] arguments = this.typeArguments;
         arguments[index] = TypeUtils.canonicalize(arguments[index]);
      }

   }

   public boolean equals(Object other) {
      boolean equal;
      if (other instanceof ParameterizedType && Types.equals(this, (ParameterizedType)other)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public Type[] getActualTypeArguments() {
      return (Type[])this.typeArguments.clone();
   }

   public Type getOwnerType() {
      return this.ownerType;
   }

   public Type getRawType() {
      return this.rawType;
   }

   public int hashCode() {
      // Combines the argument, raw and owner hashes with XOR. A null owner contributes 0, and the
      // ANNOTATIONS read has no effect on the result.
      int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
      Set annotations = TypeUtils.ANNOTATIONS;
      int ownerHash;
      if (this.ownerType != null) {
         ownerHash = this.ownerType.hashCode();
      } else {
         ownerHash = 0;
      }

      return hash ^ ownerHash;
   }

   public String toString() {
      Type[] arguments = this.typeArguments;
      // Pre-sizes the builder at 30 characters per raw name and argument, for example 90 for two
      // arguments. This only affects the starting capacity.
      int capacity = (arguments.length + 1) * 30;
      StringBuilder builder = new StringBuilder(capacity);
      String rawName = TypeUtils.typeToString(this.rawType);
      builder.append(rawName);
      // With no arguments only the raw name is printed, with no angle brackets.
      if (arguments.length == 0) {
         return builder.toString();
      } else {
         builder.append("<");
         String argumentName = TypeUtils.typeToString(arguments[0]);
         builder.append(argumentName);

         // Example: a raw Map with String and Integer arguments prints as the raw name, then
         // <String, Integer>, each part in its typeToString form.
         for(int index = 1; index < arguments.length; ++index) {
            builder.append(", ");
            argumentName = TypeUtils.typeToString(arguments[index]);
            builder.append(argumentName);
         }

         builder.append(">");
         return builder.toString();
      }
   }
}
