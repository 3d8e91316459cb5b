/*
 * Checks two small value behaviours. The first is the string built from the e entries registered
 * in an x container: each entry appears as name/version, joined by single spaces and followed by
 * entries later added to d.b.a. The second is the equality, hash and text form of b_2.
 */
package com.dorlaren.notes;

import org.junit.Test;

import c.c.d.p.x;
import c.c.d.u.b_2;
import c.c.d.v.a_2;
import c.c.d.v.d;
import c.c.d.v.e;
import c.c.d.v.h;

import static org.junit.Assert.*;

public class FirebaseCoreTest {

    @Test
    public void userAgentJoinsLibrariesThenTheGlobalRegistry() {
        x container = new x();
        container.a(e.class, new a_2("x", "1"));
        container.a(e.class, new a_2("y", "2"));
        h publisher = (h) c.c.d.v.b_2.a.a(container);
        assertEquals("x/1 y/2", publisher.a());
        d.b.a.add(new a_2("z", "3"));
        assertEquals("x/1 y/2 z/3", publisher.a());
        // d.b.a is reached through the class, so it is shared; clearing it keeps "z/3" out of
        // other tests.
        d.b.a.clear();
    }

    @Test
    public void tokenValue() {
        b_2 token = new b_2("abc");
        assertEquals(new b_2("abc"), token);
        assertEquals(new b_2("abc").hashCode(), token.hashCode());
        assertNotEquals(new b_2("abd"), token);
        assertEquals("b_2{token=abc}", token.toString());
    }
}
