/*
 * Contract for an action that takes no arguments and returns nothing.
 */
package app.duplicatefiles.ui;

public interface ActionCallback {
    void run();
}
