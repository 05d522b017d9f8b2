/*
 * Thin alias: the name under which the hand-written components implement
 * Hilt's dagger.hilt.internal.GeneratedComponent (what EntryPoints.get accepts).
 */
package generated;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
