/*
 * Fragment-scoped Dagger component built on the app component's exports and FragmentModule. Its
 * only inject target is SimpleListFragment, and DaggerFragmentComponent implements it.
 */
package com.quabevo.h5sdk.di.component;

import com.quabevo.h5sdk.di.module.FragmentModule;
import com.quabevo.h5sdk.di.scope.FragmentScope;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;

import dagger.Component;

/**
 * Fragment Component
 *
 */
@FragmentScope
@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {
  void inject(SimpleListFragment simpleListFragment);
}
