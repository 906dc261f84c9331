package com.pridazo.qqx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 标记用户的缓存仓库
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface UserCacheRepository {
}
