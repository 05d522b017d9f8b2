/*
 * Hands out handles for named services and records each created service by name, so that only the
 * first resolve of a name creates a service. Blocklisted names and names other than "fiam" and
 * "clx" get null.
 */
package app.services;

import app.analytics.AnalyticsBlocklist;
import app.client.ServiceClient;
import app.common.ClxService;
import app.guard.Guard;
import app.handle.ServiceHandle;
import app.support.FiamService;

import j$.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry implements ServiceResolver {
    public static volatile ServiceRegistry instance;
    public final ServiceClient client;
    /**
     * Maps a service name to the service object created for it.
     */
    public final ConcurrentHashMap instances;

    public ServiceRegistry(ServiceClient client) {
        Guard.checkNotNull(client);
        this.client = client;
        this.instances = new ConcurrentHashMap<>();
    }

    /**
     * Synchronized, so two threads resolving the same name cannot both pass the already-created
     * check and both create the service.
     */
    public final synchronized ServiceHandle resolve(ServiceHandle from, String name) {
        Object service;
        if (AnalyticsBlocklist.names.contains(name)) return null;
        // An empty name yields 0 and goes on, only to end as null below; a name that already holds
        // a non-null instance yields 1 and returns null.
        if ((name.isEmpty() ? 0 : instances.containsKey(name) && instances.get(name) != null ? 1 : 0) != 0) return null;
        if ("fiam".equals(name)) {
            service = new FiamService(this.client, from);
        } else if ("clx".equals(name)) {
            service = new ClxService(this.client, from);
        } else {
            service = null;
        }
        if (service == null) return null;

        // Recorded before the handle is returned, so a second resolve of the same name returns
        // null.
        instances.put(name, service);
        return new ServiceHandle(19, this, name);
    }
}
