/*
 * Exception type whose only code passes its message to i's constructor.
 */
package c.c.d.u.c;

import c.c.d.i;

public class a_2 extends i {

  public a_2(String message) {
    super(message);
  }
}
