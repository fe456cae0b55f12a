// Stand-in for butterknife.ButterKnife (ButterKnife runtime, an AAR not on Maven Central):
// finds the generated <Target>_ViewBinding class of the target (or of its nearest superclass that has
// one) and runs its (Target, View) constructor, as the real library does.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Only bind(Activity) and bind(Object, View) exist here; the library also has bind(View),
 * bind(Dialog) and setDebug.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        Constructor<?> constructor = findBindingConstructor(target.getClass());
        if (constructor == null) {
            return Unbinder.EMPTY;
        }
        try {
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        }
    }

    /**
     * The binding class is looked up on every bind call; the library caches the found constructor
     * per target class.
     */
    private static Constructor<?> findBindingConstructor(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                return null;
            }
            Class<?> binding;
            try {
                binding = Class.forName(name + "_ViewBinding", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Constructor<?> constructor : binding.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 2 && params[0].isAssignableFrom(c) && params[1] == View.class) {
                    constructor.setAccessible(true);
                    return constructor;
                }
            }
            throw new RuntimeException("Unable to find binding constructor for " + name);
        }
        return null;
    }
}
