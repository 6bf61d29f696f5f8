// Stand-in for the mobile ads SDK's AdSize (not served by the registry): a width and height in dp.
package v4;

public final class g_2 {
    /** The fixed 320x50 banner size. */
    public static final g_2 k = new g_2(320, 50);

    private final int width;
    private final int height;
    /** Set for an adaptive size. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
