/*
 * Subclasses supply both strings through the two abstract getters.
 */
package app.libversion;

/**
 * A library's name and version, as registered in the component set.
 */
public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
