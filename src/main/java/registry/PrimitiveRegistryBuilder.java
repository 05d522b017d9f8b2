package registry;

import com.google.crypto.tink.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import app.crypto.keyset.KeyManagerSerializerEntry;
import app.crypto.keyset.PrimitiveKeyTypeId;
import app.crypto.keyset.RegistryMaps;

/**
 * Collects the maps of a RegistryMaps: key managers by (key class, primitive class) and wrappers
 * by the primitive class they produce. A second, different entry under a taken key fails.
 */
public final class PrimitiveRegistryBuilder {
    public final HashMap keyManagers;
    public final HashMap wrappers;

    /** Starts empty; the argument only selects this constructor. */
    public PrimitiveRegistryBuilder(int unused) {
        keyManagers = new HashMap();
        wrappers = new HashMap();
    }

    public PrimitiveRegistryBuilder(RegistryMaps maps) {
        keyManagers = new HashMap(maps.keyManagers);
        wrappers = new HashMap(maps.wrappers);
    }

    public void addKeyManager(KeyManagerSerializerEntry entry) throws GeneralSecurityException {
        PrimitiveKeyTypeId index = new PrimitiveKeyTypeId(entry.protoClass, entry.primitiveClass);
        Object existing = keyManagers.get(index);
        if (existing != null && !existing.equals(entry)) {
            throw new GeneralSecurityException("Attempt to register non-equal key manager for already existing object of type: " + index);
        }
        keyManagers.put(index, entry);
    }

    public void addWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        Class primitiveClass = wrapper.getPrimitiveClass();
        Object existing = wrappers.get(primitiveClass);
        if (existing != null && !existing.equals(wrapper)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object for already existing object of type: " + primitiveClass);
        }
        wrappers.put(primitiveClass, wrapper);
    }
}
