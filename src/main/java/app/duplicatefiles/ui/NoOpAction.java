package app.duplicatefiles.ui;

/**
 * Shared callback with no state that does nothing. Use INSTANCE rather than creating new objects.
 */
public final class NoOpAction extends jb.j_2 implements ib.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object b() {
        return za.j_2.a;
    }
}
