package app.mainviewmodel.jobs;

/** Hilt injector marker (a generated *_GeneratedInjector): the activity component, app.di.ViewModelClassNames, implements it. */
public interface ActivityInjector {
}
