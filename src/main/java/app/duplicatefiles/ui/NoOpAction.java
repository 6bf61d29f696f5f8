/*
 * Zero-argument Kotlin function that does nothing and returns Unit; INSTANCE is one shared
 * instance, so callers need not allocate their own.
 */
package app.duplicatefiles.ui;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
