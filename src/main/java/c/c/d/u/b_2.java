/*
 * Holds one string, which toString reports under the label "token". equals accepts only b_2
 * instances and compares the fields with m.j.X. hashCode uses Arrays.hashCode on a one-element
 * array, so a null field gives 31.
 */
package c.c.d.u;

import b.b.k.m;

import c.c.b.a.d.n.q;

import java.util.Arrays;

public class b_2 {
  public String a;

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{this.a});
  }

  @Override
  public String toString() {
    q helper = new q(this);
    helper.a("token", this.a);
    return helper.toString();
  }

  public b_2(String a) {
    this.a = a;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof b_2))
      return false;
    else {
      b_2 that = (b_2) other;
      return m.j.X(this.a, that.a);
    }
  }
}
