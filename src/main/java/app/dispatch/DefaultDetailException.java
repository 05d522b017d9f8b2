package app.dispatch;

public final class DefaultDetailException extends DetailMessageException {
   protected DefaultDetailException() {
      // Always passes null as the message into the parent's not-empty check.
      super((String)null);
   }
}
