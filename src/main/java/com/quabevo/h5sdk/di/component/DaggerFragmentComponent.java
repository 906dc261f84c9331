/*
 * Hand-wired implementation of FragmentComponent for SimpleListFragment. It pulls ApiServiceImpl
 * from the app component on demand, builds ListPresenter from it, and injects both the presenter
 * and the service into the fragment.
 */
package com.quabevo.h5sdk.di.component;

import android.support.v4.app.Fragment;

import com.quabevo.h5sdk.di.module.FragmentModule;
import com.quabevo.h5sdk.di.module.FragmentModuleProvideFragmentFactory;
import com.quabevo.h5sdk.loan.ui.list.ListPresenter;
import com.quabevo.h5sdk.loan.ui.list.ListPresenter_Factory;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment_MembersInjector;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Fragment> provideFragmentProvider;

  private Provider<ApiServiceImpl> httpServiceProvider;

  private Provider<ListPresenter> listPresenterProvider;

  private MembersInjector<SimpleListFragment> simpleListFragmentMembersInjector;

  public DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideFragmentProvider =
        DoubleCheck.provider(FragmentModuleProvideFragmentFactory.create(builder.fragmentModule));

    // This provider is not cached: each get calls getHttpService, and a null return throws. With
    // DaggerAppComponent, any two get calls yield distinct ApiServiceImpl objects over the same
    // cached API interfaces.
    this.httpServiceProvider =
        new Factory<ApiServiceImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiServiceImpl get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.listPresenterProvider =
        ListPresenter_Factory.create(
            MembersInjectors.<ListPresenter>noOp(), httpServiceProvider);

    // The fragment's injector receives both providers, so the service the fragment gets comes from
    // its own provider call, separate from the one behind the presenter.
    this.simpleListFragmentMembersInjector =
        SimpleListFragment_MembersInjector.create(listPresenterProvider, httpServiceProvider);
  }

  @Override
  public void inject(SimpleListFragment fragment) {
    simpleListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * As in the activity component, there is no build method: set both public fields, then pass the
   * builder to the constructor.
   */
  public static final class Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {
    }
  }
}
