/*
 * Final subclass of the debug bottle library's a_2, adding no members.
 */
package com.pridazo.qqx.experimental;

public final class DebugBottleMenu extends com.exyui.android.debugbottle.b.a_2 {

}
