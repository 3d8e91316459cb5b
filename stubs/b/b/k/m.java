package b.b.k;

import android.text.TextUtils;

import java.util.Objects;

/** Stand-in for the library's precondition helpers. */
public class m {

    public static class j {

        /** Checks that a string is not empty and gives it back. */
        public static String m(String value) {
            if (TextUtils.isEmpty(value))
                throw new IllegalArgumentException("Given String is empty or null");
            return value;
        }

        /** Checks that a reference is not null and gives it back. */
        public static <T> T r(T value) {
            return s(value, "null reference");
        }

        /** Checks that a reference is not null, with the given message. */
        public static <T> T s(T value, Object message) {
            if (value == null)
                throw new NullPointerException(String.valueOf(message));
            return value;
        }

        /** Null-safe equality. */
        public static boolean X(Object a, Object b) {
            return Objects.equals(a, b);
        }
    }
}
