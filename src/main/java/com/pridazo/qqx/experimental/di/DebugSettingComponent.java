/*
 * Dagger component scoped with PerFragment that takes its bindings from AppComponent and fills the
 * fields of a DebugSettingFragment.
 */
package com.pridazo.qqx.experimental.di;

import com.pridazo.qqx.annotation.PerFragment;
import com.pridazo.qqx.component.AppComponent;
import com.pridazo.qqx.experimental.view.fragment.DebugSettingFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class)
public interface DebugSettingComponent {
    void inject(final DebugSettingFragment debugSettingFragment);
}
