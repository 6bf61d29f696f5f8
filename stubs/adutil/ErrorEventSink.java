// Stand-in for the mobile ads SDK's error event listener (not served by the registry).
package adutil;

public interface ErrorEventSink {
    void M(ErrorEvent event);
}
