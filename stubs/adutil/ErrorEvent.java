// Stand-in for the mobile ads SDK's error event (not served by the registry): an event code and the
// throwable it reports.
package adutil;

public final class ErrorEvent {
    public final int code;
    public final Throwable throwable;

    public ErrorEvent(int code, Throwable throwable) {
        this.code = code;
        this.throwable = throwable;
    }
}
