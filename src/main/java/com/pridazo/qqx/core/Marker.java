/*
 * Empty interface declaring no methods, usable only as a type tag.
 */
package com.pridazo.qqx.core;

public interface Marker {

}
