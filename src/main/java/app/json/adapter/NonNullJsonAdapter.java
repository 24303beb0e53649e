/*
 * Wraps another JsonAdapter and rejects null in both directions. Reading peeks at the next token
 * before delegating, and writing checks the value first. A null throws JsonDataException carrying
 * the reader's or writer's current path; anything else goes straight to the delegate.
 */
package app.json.adapter;

import app.json.JsonAdapter;
import app.json.JsonReader;
import app.json.JsonToken;
import app.json.JsonWriter;
import app.json.exception.JsonDataException;

public final class NonNullJsonAdapter extends JsonAdapter {
   public final JsonAdapter delegate;

   public NonNullJsonAdapter(JsonAdapter delegate) {
      this.delegate = delegate;
   }

   public Object fromJson(JsonReader reader) {
      // Peeking does not consume the token, so on the non-null path the delegate still sees it.
      if (reader.peek() == JsonToken.NULL) {
         StringBuilder message = new StringBuilder("Unexpected null at ");
         String path = reader.getPath();
         message.append(path);
         JsonDataException error = new JsonDataException(message.toString());
         throw error;
      } else {
         return this.delegate.fromJson(reader);
      }
   }

   public void toJson(JsonWriter writer, Object value) {
      // The throw happens before the delegate is called, so no output is written for a rejected
      // null.
      if (value == null) {
         StringBuilder message = new StringBuilder("Unexpected null at ");
         String path = writer.getPath();
         message.append(path);
         JsonDataException error = new JsonDataException(message.toString());
         throw error;
      } else {
         this.delegate.toJson(writer, value);
      }
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      JsonAdapter delegate = this.delegate;
      builder.append(delegate);
      // The result is the delegate's own string followed by this suffix.
      builder.append(".nonNull()");
      return builder.toString();
   }
}
