package app.ui.base;

/**
 * A message a screen can show: a string resource (ResState), a plain text (TextState) or none yet
 * (InitState).
 */
public interface UiMessage {
}
