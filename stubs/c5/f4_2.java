// Stand-in for the mobile ads SDK's ad size parcel (not served by the registry): v() is the size of
// an app open ad.
package c5;

public final class f4_2 {
    public static f4_2 v() {
        return new f4_2();
    }
}
