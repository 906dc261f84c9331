/*
 * Declares an empty, package-private listener type with no methods.
 */
package com.pridazo.qqx.view.widget.seekbar;

interface CurrentItemChangeListener {
}
