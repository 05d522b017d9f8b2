package app.vpn.service;

/** Hilt injector marker (a generated *_GeneratedInjector): the service component, app.di.AppModuleBindings, implements it. */
public interface ConnectionServiceInjector {
}
