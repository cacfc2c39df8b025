// Stand-in for ButterKnife's binding helper class butterknife.internal.Utils: the committed
// *_ViewBinding classes call getColor and getDrawable (res, theme, id), which no served ButterKnife
// has. This class replaces the served one (build/resources.sh leaves that out) with the members the
// bindings call.
package butterknife.internal;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class Utils {
    private Utils() {
    }

    @SafeVarargs
    public static <T> T[] arrayOf(T... views) {
        return views;
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found in "
                    + source.getClass().getName());
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        return view == null ? null : castView(view, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " is a " + view.getClass().getName()
                    + ", not a " + cls.getName());
        }
        return cls.cast(view);
    }

    public static int getColor(Resources res, Resources.Theme theme, int id) {
        return res.getColor(id, theme);
    }

    public static Drawable getDrawable(Resources res, Resources.Theme theme, int id) {
        return res.getDrawable(id, theme);
    }
}
