package app.dispatch;

import coroutines.job.RepeatOnLifecycleKt;

public class DetailMessageException extends Exception {
   public DetailMessageException(String message) {
      super(message);
      // The not-empty check runs after super, so the message is already stored when it is checked.
      RepeatOnLifecycleKt.checkNotEmpty("Detail message must not be empty", message);
   }
}
