// Stand-in for the data-binding runtime's ViewDataBinding (not served by the registry): the base of
// the generated bindings. It finds the views of a tagged layout (mapBindings), binds included
// layouts, and schedules one rebind at a time on the root view's main-thread queue.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Root view -> its binding. The real runtime reads the view tag R.id.dataBinding, which the
     * generated constructors still set; the stand-in keeps its own record so that it needs no
     * resource id of the app.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    public final View mRoot;
    /** The binding that includes this one; rebind requests and executions go through it. */
    public ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** localFieldCount is the number of observable fields; the stand-in observes none. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent is dropped here, while androidx keeps it so that generated bindings can
        // reach the component's adapters.
        mRoot = root;
        synchronized (BINDINGS) {
            BINDINGS.put(root, new WeakReference<>(this));
        }
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * Asks for executePendingBindings on the main thread. An included binding passes the request to
     * the binding that holds it; the outermost one posts a single pending rebind with mRoot.post, so
     * it runs when the main looper next runs (and, for a view not yet attached, once it is attached).
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // androidx posts to the Choreographer for the next frame on API 16 and up, and ignores the
        // request while a set lifecycle owner is below STARTED. This stub has no lifecycle owner
        // and uses the root view's queue instead.
        mRoot.post(mRebindRunnable);
    }

    /**
     * Runs the pending bindings now. An included binding hands this to the binding that holds it,
     * which runs its own bindings and then calls this on each include: while the holder is running,
     * the include runs its own executeBindings.
     */
    public void executePendingBindings() {
        ViewDataBinding containing = mContainingBinding;
        if (containing != null && !containing.mIsExecutingPendingBindings) {
            containing.executePendingBindings();
            return;
        }
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // androidx first tells any OnRebindCallback, and one may cancel the rebind. This stub has
        // no such callbacks, so pending bindings always reach executeBindings.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (BINDINGS) {
            WeakReference<ViewDataBinding> ref = BINDINGS.get(view);
            return ref == null ? null : ref.get();
        }
    }

    /**
     * Walks the layout under root and fills one slot per bound view: the root's "layout/name_N" tag
     * gives slot N, a "binding_N" tag slot N, an id in viewsWithIds its slot there, and a child of a
     * slot listed in includes whose tag is "layout/included_0" is bound through DataBindingUtil into
     * its include slot. Views that already belong to a binding are skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                // Unlike androidx, which gathers the run of children tagged name_0, name_1 and so
                // on from a merge include into a View[] and binds them together, this binds only
                // the _0 child; the later roots of such an include are walked as ordinary
                // children.
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in the parent's include list of the layout named by "layout/name_0", from min. */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int includedIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedIndex];
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** For each bound parent slot, the layouts included directly inside it and their slots. */
    public static final class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, int[] includeIndexes, int[] layoutIds, String[] layouts) {
            this.layouts[index] = layouts;
            this.indexes[index] = includeIndexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
