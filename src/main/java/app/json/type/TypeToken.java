/*
 * Captures a generic type, either from the type argument of an anonymous direct subclass or from
 * an explicit Type. It stores the type with its raw class and a hash computed once at
 * construction. Equality compares the stored types through a helper, and hashCode returns the
 * cached value.
 */
package app.json.type;

import com.google.gson.internal.d_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
   public final Class<? super T> rawType;
   public final Type type;
   public final int hash;

   public TypeToken() {
      // For new TypeToken<List<String>>() {} the generic superclass is TypeToken<List<String>>, so
      // argument 0 is List<String>.
      Type superclass = this.getClass().getGenericSuperclass();
      if (superclass instanceof ParameterizedType) {
         ParameterizedType parameterized = (ParameterizedType)superclass;
         if (parameterized.getRawType() == TypeToken.class) {
            Type canonical = d_2.a(parameterized.getActualTypeArguments()[0]);
            this.type = canonical;
            this.rawType = (Class<? super T>)d_2.g(canonical);
            // Cached because the type field is final and never changes afterwards.
            this.hash = this.type.hashCode();
            return;
         }
      } else if (superclass == TypeToken.class) {
         // A raw subclass reaches this point because its superclass carries no type argument.
         throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
      }

      // Reached for a parameterized superclass other than TypeToken, or any other
      // non-parameterized superclass, which means an indirect subclass.
      throw new IllegalStateException("Must only create direct subclasses of TypeToken");
   }

   public TypeToken(Type type) {
      // A null type fails here, before any work is done.
      Objects.requireNonNull(type);
      Type canonical = d_2.a(type);
      this.type = canonical;
      this.rawType = (Class<? super T>)d_2.g(canonical);
      this.hash = this.type.hashCode();
   }

   public final boolean equals(Object other) {
      if (other instanceof TypeToken) {
         TypeToken token = (TypeToken)other;
         if (d_2.d(this.type, token.type)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return this.hash;
   }

   public final String toString() {
      return d_2.j(this.type);
   }
}
