// Stand-in for ButterKnife's runtime entry point: finds and constructs the generated-style
// <class>_ViewBinding of the target's class or its nearest superclass that has one.
package butterknife;

import android.view.View;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
  private ButterKnife() {
  }

  public static Unbinder bind(Object target, View source) {
    // Unlike ButterKnife, no binding constructor is cached, and the search keeps going into
    // android. and java. superclasses, where ButterKnife stops.
    for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
      Class<?> binding;
      try {
        binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
      } catch (ClassNotFoundException e) {
        continue;
      }
      try {
        Constructor<?> constructor = binding.getConstructor(cls, View.class);
        return (Unbinder) constructor.newInstance(target, source);
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
          throw (Error) cause;
        }
        throw new RuntimeException("Binding " + binding.getName() + " failed", cause);
      } catch (ReflectiveOperationException | ClassCastException e) {
        throw new RuntimeException("Cannot construct " + binding.getName(), e);
      }
    }
    return () -> {
    };
  }
}
