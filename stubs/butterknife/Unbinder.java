// Stand-in for ButterKnife's Unbinder.
package butterknife;

// unbind() and a() are one call under two names: each binding overrides one of them, and the other
// hands on to it.
public interface Unbinder {
  default void unbind() {
    a();
  }

  default void a() {
    unbind();
  }
}
