/*
 * A checked exception whose public constructor stores the message and then rejects it through
 * Preconditions.checkNotEmpty. The protected constructor leaves the message unset and skips that
 * check.
 */
package app.dispatch;

import com.google.android.gms.common.internal.Preconditions;

public class DetailMessageException extends Exception {
   protected DetailMessageException() {
   }

   public DetailMessageException(String message) {
      super(message);
      Preconditions.checkNotEmpty(message, "Detail message must not be empty");
   }
}
