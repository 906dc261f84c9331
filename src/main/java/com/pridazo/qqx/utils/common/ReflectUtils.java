/*
 * Reflection helpers. getSuperTypeArgument reads the first type argument of a class's generic
 * superclass. newInstanceResolved builds an object by recursively constructing its constructor
 * arguments.
 */
package com.pridazo.qqx.utils.common;

import android.support.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * description:Java反射相关工具类。
 */

public final class ReflectUtils {
  /**
   * 获取 ParameterizedType 的泛型确定参数类
   *
   * @return please ensure check null
   */
  public static Type getSuperTypeArgument(Class clazz) {
    Type superType = clazz.getGenericSuperclass();
    if (superType instanceof ParameterizedType) {
      // Only the first argument is returned; for a class extending Base<String> it is String. A
      // raw or non-generic superclass yields null.
      return ((ParameterizedType) superType).getActualTypeArguments()[0];
    }
    return null;
  }


  public static Object newInstanceResolved(Class clazz, @NonNull List resolving) {
    try {
      // The no-argument path is tried first. Any failure, including a missing or inaccessible
      // constructor, falls through to the declared constructors.
      return clazz.newInstance();
    } catch (Exception ignore) {
    }

    // resolving holds the classes currently being built. A constructor whose parameters include
    // any of them is skipped, which stops endless recursion when classes depend on each other.
    resolving.add(clazz);
    Constructor constructor = null;

    cycle:
    {
      // The first conflict-free constructor wins, in whatever order getDeclaredConstructors
      // returns them.
      for (Constructor eachOne : clazz.getDeclaredConstructors()) {
        boolean conflict = false;
        for (Class eachArg : eachOne.getParameterTypes()) {
          if (resolving.contains(eachArg)) {
            conflict = true;
            break;
          }
        }
        if (! conflict) {
          constructor = eachOne;
          break cycle;
        }
      }
    }

    if (constructor == null) {
      resolving.remove(clazz);
      return null;
    }

    try {
      constructor.setAccessible(true);

      Class[] argTypes = constructor.getParameterTypes();
      Object[] arguments = new Object[argTypes.length];
      for (int i = 0; i < argTypes.length; i++) {
        // Arguments that cannot be built become null. A primitive parameter given null makes
        // newInstance throw, so the method returns null.
        arguments[i] = newInstanceResolved(argTypes[i], resolving);
      }

      try {
        return constructor.newInstance(arguments);
      } catch (Exception ignore) {
        return null;
      }
    } finally {
      // Removing clazz on every exit restores the list for the caller's remaining arguments.
      resolving.remove(clazz);
    }
  }
}
