/*
 * Implements GenericArrayType as a value object holding a canonicalized component type. Equality
 * is delegated to Types.equals, so an instance can compare equal to any GenericArrayType, not only
 * to this class.
 */
package app.json.adapter;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import app.json.Types;

public final class GenericArrayTypeImpl implements GenericArrayType {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      // Canonicalized once here, so the accessor, hashCode and toString all work on the normalized
      // form.
      this.componentType = TypeUtils.canonicalize(componentType);
   }

   public boolean equals(Object other) {
      boolean equal;
      if (other instanceof GenericArrayType && Types.equals(this, (GenericArrayType)other)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public Type getGenericComponentType() {
      return this.componentType;
   }

   public int hashCode() {
      // The hash depends only on the component type.
      return this.componentType.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      Type component = this.componentType;
      String name = TypeUtils.typeToString(component);
      builder.append(name);
      builder.append("[]");
      return builder.toString();
   }
}
