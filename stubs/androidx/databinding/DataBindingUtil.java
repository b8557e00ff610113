// Stand-in for androidx.databinding's runtime (the registry serves none): inflates a layout and
// returns the binding that the app's mappers generated for it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The app's root mapper, generated into this package by the app's build. */
    private static final DataBinderMapper sMapper = rootMapper();

    private static DataBinderMapper rootMapper() {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (DataBinderMapper) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper in the app", e);
        }
    }

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) sMapper.getDataBinder(null, view, layoutId);
    }

    /** The binding of a view inflated from a data binding layout, found by its root tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(null, root, 0);
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        if (layoutId == 0) {
            Object tag = root.getTag();
            if (!(tag instanceof String)) {
                throw new IllegalArgumentException("View is not a binding layout");
            }
            layoutId = sMapper.getLayoutId((String) tag);
            if (layoutId == 0) {
                throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
            }
        }
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }
}
