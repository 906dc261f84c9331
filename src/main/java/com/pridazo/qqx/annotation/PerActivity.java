package com.pridazo.qqx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger2 作用域 – 绑定到Activity
 */
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerActivity {
}
