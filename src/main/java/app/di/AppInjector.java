package app.di;

/** Hilt injector marker (a generated *_GeneratedInjector): the application component, app.di.AppComponent, implements it. */
public interface AppInjector {
}
