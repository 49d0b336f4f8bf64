/*
 * Gives ThreadSafeListenerSet sets backed by a WeakHashMap. Members are matched by equals, and an
 * entry can vanish once nothing else references it.
 */
package app.telemetry;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class UniqueSetCollectionFactory extends ThreadSafeListenerSet {
    public UniqueSetCollectionFactory() {
        super(false);
    }

    @Override
    public final Collection copyCollection(Collection collection) {
        // The cast requires a Set. The copy is a separate weak set, so later changes to one do not
        // affect the other.
        Set set = (Set) collection;
        Set copy = Collections.newSetFromMap(new WeakHashMap());
        copy.addAll(set);
        return copy;
    }

    @Override
    public final Collection newCollection() {
        return Collections.newSetFromMap(new WeakHashMap());
    }
}
