package c.c.b.a.d.n;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the toString helper: the class's short name and its named values. */
public class q {
    public final Object a;
    public final List<String> b = new ArrayList<>();

    public q(Object instance) {
        this.a = instance;
    }

    public q a(String name, Object value) {
        b.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return a.getClass().getSimpleName() + "{" + String.join(", ", b) + "}";
    }
}
