/*
 * Final subclass of the debug bottle library's a_2, adding no members.
 */
package com.pridazo.qqx.experimental;

public final class DebugBottleItems extends com.exyui.android.debugbottle.a.a.a_2 {

}
