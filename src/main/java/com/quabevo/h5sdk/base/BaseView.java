package com.quabevo.h5sdk.base;

/**
 * View层基类
 *
 */
public interface BaseView {
}
