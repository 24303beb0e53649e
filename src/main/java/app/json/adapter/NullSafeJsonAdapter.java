/*
 * Wraps a JsonAdapter so that null never reaches it. A JSON null is consumed and read as null, and
 * a null value is written as a JSON null; all other input goes to the delegate.
 */
package app.json.adapter;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonToken;
import app.json.JsonWriter;

public final class NullSafeJsonAdapter extends JsonAdapter {
   public final JsonAdapter delegate;

   public NullSafeJsonAdapter(JsonAdapter delegate) {
      this.delegate = delegate;
   }

   public Object fromJson(JsonReader reader) {
      if (reader.peek() == JsonToken.NULL) {
         // The null token must be consumed so the reader advances past it before returning.
         reader.nextNull();
         return null;
      } else {
         return this.delegate.fromJson(reader);
      }
   }

   public void toJson(JsonWriter writer, Object value) {
      if (value == null) {
         writer.nullValue();
      } else {
         this.delegate.toJson(writer, value);
      }
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      JsonAdapter delegate = this.delegate;
      builder.append(delegate);
      builder.append(".nullSafe()");
      return builder.toString();
   }
}
