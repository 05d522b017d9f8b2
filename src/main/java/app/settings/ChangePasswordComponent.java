package app.settings;

/** Hilt injector marker (a generated *_GeneratedInjector): the fragment component, app.di.ContextServices, implements it. */
public interface ChangePasswordComponent {
}
