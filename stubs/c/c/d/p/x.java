package c.c.d.p;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the component runtime: the values registered for each class, in their order. */
public class x implements e {
    public final Map<Class<?>, Set<Object>> sets = new HashMap<>();

    public <T> void a(Class<T> type, T value) {
        Set<Object> set = sets.get(type);
        if (set == null) {
            set = new LinkedHashSet<>();
            sets.put(type, set);
        }
        set.add(value);
    }

    /** The set registered for the class, empty when none is. */
    @SuppressWarnings("unchecked")
    public <T> Set<T> c(Class<T> type) {
        Set<Object> set = sets.get(type);
        return set == null ? Collections.<T>emptySet() : (Set<T>) Collections.unmodifiableSet(set);
    }
}
