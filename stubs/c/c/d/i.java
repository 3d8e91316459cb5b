package c.c.d;

/** Stand-in for the Firebase exception. */
public class i extends Exception {

    public i(String message) {
        super(message);
    }
}
