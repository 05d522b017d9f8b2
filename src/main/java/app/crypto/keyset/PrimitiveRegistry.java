/*
 * Keeps a process-wide set of key managers and primitive wrappers as a RegistryMaps value in an
 * AtomicReference. Lookups such as getInputPrimitiveClass read the current value without locking.
 * Each register method runs under the instance lock, builds a new RegistryMaps from the current
 * one plus the new entry, and swaps it in.
 */
package app.crypto.keyset;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import com.google.crypto.tink.PrimitiveWrapper;

import registry.PrimitiveRegistryBuilder;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry instance = new PrimitiveRegistry();
    public final AtomicReference registry;

    public PrimitiveRegistry() {
        PrimitiveRegistryBuilder builder = new PrimitiveRegistryBuilder(1);
        RegistryMaps maps = new RegistryMaps(builder);
        registry = new AtomicReference(maps);
    }

    public final Class getInputPrimitiveClass(Class clazz) throws GeneralSecurityException {
        // wrappers is keyed by class here; a class with no wrapper fails with
        // GeneralSecurityException instead of returning null.
        HashMap wrappers = ((RegistryMaps) registry.get()).wrappers;
        if (!wrappers.containsKey(clazz)) {
            throw new GeneralSecurityException("No input primitive class for " + clazz + " available");
        }
        return ((PrimitiveWrapper) wrappers.get(clazz)).getInputPrimitiveClass();
    }

    /**
     * If the builder throws, set is skipped and the previous maps stay published; the lock keeps
     * two registrations from overwriting one another.
     */
    public final synchronized void registerKeyManager(KeyManagerSerializerEntry keyManager) throws GeneralSecurityException {
        PrimitiveRegistryBuilder builder = new PrimitiveRegistryBuilder((RegistryMaps) registry.get());
        builder.addKeyManager(keyManager);
        RegistryMaps maps = new RegistryMaps(builder);
        registry.set(maps);
    }

    /**
     * Same copy-on-write step as registerKeyManager, adding a wrapper.
     */
    public final synchronized void registerPrimitiveWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        PrimitiveRegistryBuilder builder = new PrimitiveRegistryBuilder((RegistryMaps) registry.get());
        builder.addWrapper(wrapper);
        RegistryMaps maps = new RegistryMaps(builder);
        registry.set(maps);
    }
}
