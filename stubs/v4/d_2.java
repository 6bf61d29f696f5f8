// Stand-in for the mobile ads SDK's AdListener (not served by the registry): the events of a banner
// or native ad. Every method is empty; subclasses override the ones they need.
package v4;

public abstract class d_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void c(k_2 error) {
    }

    /** The ad recorded an impression. */
    public void d() {
    }

    /** The ad loaded. */
    public void e() {
    }

    /** The ad opened an overlay. */
    public void f() {
    }

    /** The ad saw a swipe gesture. */
    public void h() {
    }

    /** The ad was clicked. */
    public void z0() {
    }
}
