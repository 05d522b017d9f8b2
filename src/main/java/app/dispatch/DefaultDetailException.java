/*
 * A final exception that can only be built through the parent's protected constructor, which takes
 * no message.
 */
package app.dispatch;

public final class DefaultDetailException extends DetailMessageException {
   protected DefaultDetailException() {
      super();
   }
}
