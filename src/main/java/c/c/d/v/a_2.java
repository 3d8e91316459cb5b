/*
 * Immutable pair of a library name (a) and a version (b); the constructor rejects null for either
 * one. equals, hashCode and toString all use both fields, and c_2.b joins them as "name/version".
 */
package c.c.d.v;

public final class a_2 extends e {
  public final String a;
  public final String b;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof e) {
      a_2 that = (a_2) o;
      return this.a.equals(that.a)
          && this.b.equals(that.b);
    }
    return false;
  }

  public a_2(String a, String b) {
    if (a == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.a = a;
    if (b == null) {
      throw new NullPointerException("Null version");
    }
    this.b = b;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so the
    // order of the fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.a.hashCode();
    h$ *= 1000003;
    h$ ^= this.b.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + this.a + ", "
        + "version=" + this.b
        + "}";
  }
}
