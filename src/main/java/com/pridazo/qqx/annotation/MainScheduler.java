package com.pridazo.qqx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 主线程调度
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface MainScheduler {
}
