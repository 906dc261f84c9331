/*
 * Implements FragmentComponent by wiring Dagger providers by hand. The Builder collects a
 * FragmentModule and an AppComponent, build checks that both are set, and the private constructor
 * turns them into a chain of providers. App-wide services come from AppComponent getters wrapped
 * in small Factory objects. Presenter factories take those providers, and each fragment's members
 * injector takes one presenter provider plus shared services. Each inject method only hands its
 * fragment to the injector stored by the constructor, so every field is set once, during
 * construction, before any inject call can run.
 */
package com.pridazo.qqx.component;

import android.support.v4.app.Fragment;

import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.core.RemoteFlagService;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.di.FragmentModule;
import com.pridazo.qqx.presenter.TripPresenter;
import com.pridazo.qqx.presenter.TripPresenterFactory;
import com.pridazo.qqx.presenter.SettingsPresenter;
import com.pridazo.qqx.presenter.SettingsPresenterFactory;
import com.pridazo.qqx.presenter.AccountPresenter;
import com.pridazo.qqx.presenter.AccountPresenterFactory;
import com.pridazo.qqx.presenter.CredentialsPresenter;
import com.pridazo.qqx.presenter.CredentialsPresenterFactory;
import com.pridazo.qqx.presenter.FeaturedPresenter;
import com.pridazo.qqx.presenter.FeedbackPresenter;
import com.pridazo.qqx.presenter.FeedbackPresenterFactory;
import com.pridazo.qqx.presenter.ForgetPasswordPresenter;
import com.pridazo.qqx.presenter.ForgetPasswordPresenterFactory;
import com.pridazo.qqx.presenter.VerifyCodePresenter;
import com.pridazo.qqx.presenter.VerifyCodePresenterFactory;
import com.pridazo.qqx.presenter.TripListPresenter;
import com.pridazo.qqx.presenter.TripListPresenterFactory;
import com.pridazo.qqx.presenter.SimpleResultPresenter;
import com.pridazo.qqx.presenter.SimpleResultPresenterFactory;
import com.pridazo.qqx.presenter.IdentityVerifyPresenter;
import com.pridazo.qqx.presenter.IdentityVerifyPresenterFactory;
import com.pridazo.qqx.presenter.FaceOcrPresenter;
import com.pridazo.qqx.presenter.FaceOcrPresenterFactory;
import com.pridazo.qqx.presenter.IndexPresenter;
import com.pridazo.qqx.presenter.IndexPresenterFactory;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.presenter.LoginPresenterFactory;
import com.pridazo.qqx.presenter.LookCredentialsPresenter;
import com.pridazo.qqx.presenter.LookCredentialsPresenterFactory;
import com.pridazo.qqx.presenter.MePresenter;
import com.pridazo.qqx.presenter.MePresenterFactory;
import com.pridazo.qqx.presenter.MyCredentialsPresenter;
import com.pridazo.qqx.presenter.MyCredentialsPresenterFactory;
import com.pridazo.qqx.presenter.HomePresenter;
import com.pridazo.qqx.presenter.HomePresenterFactory;
import com.pridazo.qqx.presenter.ProtocolPresenter;
import com.pridazo.qqx.presenter.ScheduledApiPresenterFactory;
import com.pridazo.qqx.presenter.StatusPresenter;
import com.pridazo.qqx.presenter.StatusPresenterFactory;
import com.pridazo.qqx.presenter.LogoutPresenter;
import com.pridazo.qqx.presenter.LogoutPresenterFactory;
import com.pridazo.qqx.presenter.TravelArticlePresenter;
import com.pridazo.qqx.presenter.TravelArticlePresenterFactory;
import com.pridazo.qqx.presenter.TripDetailPresenter;
import com.pridazo.qqx.presenter.TripDetailPresenterFactory;
import com.pridazo.qqx.presenter.TripItemEditPresenter;
import com.pridazo.qqx.presenter.TripItemEditPresenterFactory;
import com.pridazo.qqx.presenter.TripItemDetailPresenter;
import com.pridazo.qqx.presenter.TripItemDetailPresenterFactory;
import com.pridazo.qqx.presenter.TripEventPresenter;
import com.pridazo.qqx.presenter.TripEventPresenterFactory;
import com.pridazo.qqx.presenter.IdCardPresenter;
import com.pridazo.qqx.presenter.IdCardPresenterFactory;
import com.pridazo.qqx.presenter.ProfilePresenter;
import com.pridazo.qqx.presenter.ProfilePresenterFactory;
import com.pridazo.qqx.view.fragment.AboutFragment;
import com.pridazo.qqx.view.fragment.AboutFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.ActiveFaceOcrFaqFragment;
import com.pridazo.qqx.view.fragment.AddTripFragment;
import com.pridazo.qqx.view.fragment.AuthFaceLiveResultFailFragment;
import com.pridazo.qqx.view.fragment.AuthLoadingFragment;
import com.pridazo.qqx.view.fragment.CredentialsDetailFragment;
import com.pridazo.qqx.view.fragment.FeaturedFragment;
import com.pridazo.qqx.view.fragment.FeedbackFragment;
import com.pridazo.qqx.view.fragment.FindPwdSetPwdFragment;
import com.pridazo.qqx.view.fragment.FindPwdVerifyCodeFragment;
import com.pridazo.qqx.view.fragment.HomeFragment;
import com.pridazo.qqx.view.fragment.IdentityAuthSucessFragment;
import com.pridazo.qqx.view.fragment.IdentityAuthenticationFragment;
import com.pridazo.qqx.view.fragment.IdentityInfoFragment;
import com.pridazo.qqx.view.fragment.IndexFragment;
import com.pridazo.qqx.view.fragment.LookCredentialsFragment;
import com.pridazo.qqx.view.fragment.MeFragment;
import com.pridazo.qqx.view.fragment.MyCredentialsFragment;
import com.pridazo.qqx.view.fragment.MyStrokeFragment;
import com.pridazo.qqx.view.fragment.MyStrokeFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.SearchFragment;
import com.pridazo.qqx.view.fragment.SettingFragment;
import com.pridazo.qqx.view.fragment.TravelArticleFragment;
import com.pridazo.qqx.view.fragment.TravelArticleFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.TripPreviewFragment;
import com.pridazo.qqx.view.fragment.TripTypeMornFragment;
import com.pridazo.qqx.view.fragment.TripTypePrepareFragment;
import com.pridazo.qqx.view.fragment.TripTypeTravelFragment;
import com.pridazo.qqx.view.fragment.UploadIDCardFragment;
import com.pridazo.qqx.view.fragment.UserInfoFragment;
import com.pridazo.qqx.view.fragment.IdentityAuthenticationFragment_MembersInjector;
import com.pridazo.qqx.view.fragment.IdentityInfoFragment_MembersInjector;
import com.pridazo.qqx.view.fragment.IndexFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.LookCredentialsFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.MeFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.MyCredentialsFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.SearchFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.SettingFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.TripPreviewFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.TripTypeMornFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.TripTypePrepareFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.TripTypeTravelFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.dialog.LoginDialogFragment;
import com.pridazo.qqx.view.fragment.dialog.LoginDialogMembersInjector;
import com.pridazo.qqx.view.fragment.UploadIDCardFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.UserInfoFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.AddTripFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.AuthFaceLiveResultFailFragmentMembersInjector;
import com.pridazo.qqx.view.fragment.AuthLoadingFragmentInjector;
import com.pridazo.qqx.view.fragment.CredentialsDetailFragmentInjector;
import com.pridazo.qqx.view.fragment.FeaturedFragmentInjector;
import com.pridazo.qqx.view.fragment.FeedbackFragmentInjector;
import com.pridazo.qqx.view.fragment.FindPwdSetPwdFragmentInjector;
import com.pridazo.qqx.view.fragment.FindPwdVerifyCodeFragmentInjector;
import com.pridazo.qqx.view.fragment.HomeFragmentInjector;
import com.pridazo.qqx.view.fragment.IdentityAuthSucessFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

/**
 * Instances come only from Builder.build because the constructor is private. One instance wires
 * every provider and injector once. All inject calls on that instance share them, including the
 * single Fragment cached from its module.
 */
public final class DaggerFragmentComponent implements FragmentComponent {


    // Scoped provider for the host fragment supplied by the fragment module.
    private javax.inject.Provider<Fragment> fragment;

    /**
     * Each AppComponent-backed provider, this one included, is an anonymous Factory set in the
     * constructor. UserManager goes to 24 of the 26 presenter factories and 22 of the 28
     * injectors; only ScheduledApiPresenterFactory and MyCredentialsPresenterFactory are built
     * without it.
     */
    private javax.inject.Provider<UserManager> userManager;

    private javax.inject.Provider<ApiService> apiService;

    /**
     * Filled from getMainScheduler on AppComponent. Every presenter factory below receives this
     * provider as its Scheduler dependency.
     */
    private javax.inject.Provider<Scheduler> scheduler;

    /**
     * Holds the IndexPresenter provider. Every field ending in Repository holds a presenter
     * provider, and each is read by exactly one members injector.
     */
    private javax.inject.Provider<IndexPresenter> dataRepository;

    /**
     * Only injectors read navigator; no presenter factory takes it.
     */
    private javax.inject.Provider<Navigator> navigator;

    /**
     * Like navigator, read only by injectors; fifteen of the twenty-eight injectors take it.
     */
    private javax.inject.Provider<AppConfig> appConfig;

    /**
     * Each MembersInjector field serves exactly one inject overload below. This one is built from
     * dataRepository, navigator, appConfig and userManager.
     */
    private dagger.MembersInjector<IndexFragment> indexFragmentInjector;

    private javax.inject.Provider<TripListPresenter> homeRepository;

    private dagger.MembersInjector<HomeFragment> homeFragmentInjector;

    private javax.inject.Provider<StatusPresenter> searchRepository;

    /**
     * Read only by the SearchFragment and MeFragment injectors, and by no presenter factory.
     */
    private javax.inject.Provider<ContextChecker> contextChecker;

    private dagger.MembersInjector<SearchFragment> searchFragmentInjector;

    private javax.inject.Provider<MePresenter> meRepository;

    private dagger.MembersInjector<MeFragment> meFragmentInjector;

    private javax.inject.Provider<LoginPresenter> loginRepository;

    private dagger.MembersInjector<LoginDialogFragment> loginDialogInjector;

    private javax.inject.Provider<LogoutPresenter> settingRepository;

    private dagger.MembersInjector<SettingFragment> settingFragmentInjector;

    private javax.inject.Provider<ProfilePresenter> userInfoRepository;

    private dagger.MembersInjector<UserInfoFragment> userInfoFragmentInjector;

    private javax.inject.Provider<VerifyCodePresenter> findPwdRepository;

    private dagger.MembersInjector<FindPwdVerifyCodeFragment> findPwdVerifyCodeInjector;

    private javax.inject.Provider<ForgetPasswordPresenter> setPwdRepository;

    private dagger.MembersInjector<FindPwdSetPwdFragment> findPwdSetPwdInjector;

    private javax.inject.Provider<ProtocolPresenter> aboutRepository;

    private dagger.MembersInjector<AboutFragment> aboutFragmentInjector;

    private javax.inject.Provider<AccountPresenter> authRepository;

    private dagger.MembersInjector<AuthLoadingFragment> authLoadingInjector;

    private javax.inject.Provider<SimpleResultPresenter> identityRepository;

    private dagger.MembersInjector<IdentityAuthSucessFragment> identityAuthSuccessInjector;

    private javax.inject.Provider<FaceOcrPresenter> identityAuthRepository;

    private dagger.MembersInjector<IdentityAuthenticationFragment> identityAuthenticationInjector;

    /**
     * Used only by IdentityVerifyPresenterFactory, the one presenter factory whose create call
     * takes five arguments.
     */
    private javax.inject.Provider<RemoteFlagService> remoteFlagService;

    private javax.inject.Provider<IdentityVerifyPresenter> identityInfoRepository;

    private dagger.MembersInjector<IdentityInfoFragment> identityInfoInjector;

    private javax.inject.Provider<SettingsPresenter> authFaceRepository;

    private dagger.MembersInjector<AuthFaceLiveResultFailFragment> authFaceResultFailInjector;

    private javax.inject.Provider<FeedbackPresenter> feedbackRepository;

    private dagger.MembersInjector<FeedbackFragment> feedbackFragmentInjector;

    private javax.inject.Provider<TravelArticlePresenter> travelArticleRepository;

    private dagger.MembersInjector<TravelArticleFragment> travelArticleInjector;

    private javax.inject.Provider<TripPresenter> addTripRepository;

    private dagger.MembersInjector<AddTripFragment> addTripInjector;

    private javax.inject.Provider<TripItemDetailPresenter> tripTypePrepareRepository;

    private dagger.MembersInjector<TripTypePrepareFragment> tripTypePrepareInjector;

    private javax.inject.Provider<TripItemEditPresenter> tripTypeMornRepository;

    private dagger.MembersInjector<TripTypeMornFragment> tripTypeMornInjector;

    private javax.inject.Provider<TripEventPresenter> tripTypeTravelRepository;

    private dagger.MembersInjector<TripTypeTravelFragment> tripTypeTravelInjector;

    private javax.inject.Provider<TripDetailPresenter> tripPreviewRepository;

    private dagger.MembersInjector<TripPreviewFragment> tripPreviewInjector;

    private javax.inject.Provider<HomePresenter> strokeRepository;

    private dagger.MembersInjector<MyStrokeFragment> myStrokeInjector;

    private javax.inject.Provider<FeaturedPresenter> featuredRepository;

    private dagger.MembersInjector<FeaturedFragment> featuredInjector;

    private javax.inject.Provider<MyCredentialsPresenter> credentialsRepository;

    private dagger.MembersInjector<MyCredentialsFragment> myCredentialsInjector;

    private javax.inject.Provider<CredentialsPresenter> credentialsDetailRepository;

    private dagger.MembersInjector<CredentialsDetailFragment> credentialsDetailInjector;

    private javax.inject.Provider<IdCardPresenter> uploadIdCardRepository;

    private dagger.MembersInjector<UploadIDCardFragment> uploadIdCardInjector;

    private javax.inject.Provider<LookCredentialsPresenter> lookCredentialsRepository;

    /**
     * Like tripPreviewInjector, feedbackFragmentInjector and findPwdSetPwdInjector, this injector
     * is built from its presenter provider alone, with no navigator, appConfig or userManager.
     */
    private dagger.MembersInjector<LookCredentialsFragment> lookCredentialsInjector;


    /**
     * Each overload below forwards to the injector the constructor stored for that fragment type.
     * Java picks the overload from the argument's static type at compile time, so a fragment held
     * in a variable of another type reaches a different overload or none.
     */
    @Override
    public void inject(com.pridazo.qqx.view.fragment.IndexFragment indexFragment) {
        indexFragmentInjector.injectMembers(indexFragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.HomeFragment homeFragment) {
        homeFragmentInjector.injectMembers(homeFragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.SearchFragment searchFragment) {
        searchFragmentInjector.injectMembers(searchFragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.MeFragment meFragment) {
        meFragmentInjector.injectMembers(meFragment);
    }

    /**
     * LoginDialogFragment comes from the dialog package. Its injector was built from the login
     * presenter provider, navigator and appConfig, without userManager.
     */
    @Override
    public void inject(LoginDialogFragment loginDialogFragment) {
        loginDialogInjector.injectMembers(loginDialogFragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.SettingFragment settingFragment) {
        settingFragmentInjector.injectMembers(settingFragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.UserInfoFragment mUserInfoFragment) {
        userInfoFragmentInjector.injectMembers(mUserInfoFragment);
    }

    /**
     * This injector was built from only the presenter provider and navigator.
     */
    @Override
    public void inject(FindPwdVerifyCodeFragment fragment) {
        findPwdVerifyCodeInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.FindPwdSetPwdFragment fragment) {
        findPwdSetPwdInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.AboutFragment fragment) {
        aboutFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.AuthLoadingFragment fragment) {
        authLoadingInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.IdentityAuthSucessFragment fragment) {
        identityAuthSuccessInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.IdentityAuthenticationFragment fragment) {
        identityAuthenticationInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.IdentityInfoFragment fragment) {
        identityInfoInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.AuthFaceLiveResultFailFragment fragment) {
        authFaceResultFailInjector.injectMembers(fragment);
    }

    /**
     * Uses a fresh no-op injector instead of a stored field, so this call leaves the fragment
     * untouched and the component gives it nothing.
     */
    @Override
    public void inject(com.pridazo.qqx.view.fragment.ActiveFaceOcrFaqFragment fragment) {
        MembersInjectors.<ActiveFaceOcrFaqFragment>noOp().injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.FeedbackFragment fragment) {
        feedbackFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.TravelArticleFragment fragment) {
        // The travel article injector was built from its presenter provider, navigator and
        // userManager, without appConfig.
        travelArticleInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.AddTripFragment fragment) {
        addTripInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.TripTypePrepareFragment fragment) {
        tripTypePrepareInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.TripTypeMornFragment fragment) {
        tripTypeMornInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.TripTypeTravelFragment fragment) {
        tripTypeTravelInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TripPreviewFragment fragment) {
        tripPreviewInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.MyStrokeFragment myStrokeFragment) {
        myStrokeInjector.injectMembers(myStrokeFragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.FeaturedFragment fragment) {
        featuredInjector.injectMembers(fragment);
    }

    /**
     * MyCredentialsFragment's injector still takes userManager, although its presenter factory was
     * created without one.
     */
    @Override
    public void inject(com.pridazo.qqx.view.fragment.MyCredentialsFragment fragment) {
        myCredentialsInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.CredentialsDetailFragment fragment) {
        credentialsDetailInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.UploadIDCardFragment fragment) {
        uploadIdCardInjector.injectMembers(fragment);
    }

    @Override
    public void inject(com.pridazo.qqx.view.fragment.LookCredentialsFragment fragment) {
        lookCredentialsInjector.injectMembers(fragment);
    }

    /**
     * Returns a Builder with both fields null. For example, builder().fragmentModule(m).build()
     * throws IllegalStateException naming AppComponent, because no AppComponent was set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. Each create call takes the value the given field holds at that
     * moment, so a provider must be assigned before any factory or injector that uses it. Moving
     * contextChecker below searchFragmentInjector, for example, would hand that injector null.
     */
    private DaggerFragmentComponent(Builder builder) {
        // The assert runs only when assertions are enabled. build always passes this, so the
        // argument is not null here.
        assert builder != null;
        // DoubleCheck wraps the module's provider so the first get creates the Fragment and later
        // calls on this component return that same object.
        this.fragment = DoubleCheck.provider(com.pridazo.qqx.di.FragmentFactory.create(builder.fragmentModule));
        // Each anonymous Factory copies builder.appComponent into its own final field when it is
        // created, then calls the matching getter on every get. A null result throws
        // NullPointerException with the message shown, so null never travels into a presenter or
        // fragment.
        this.userManager = new Factory<UserManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final UserManager get() {
                return Preconditions.checkNotNull(appComponent.getUserManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.apiService = new Factory<ApiService>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final ApiService get() {
                return Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The Scheduler comes from getMainScheduler on AppComponent, not from a getter named after
        // this field.
        this.scheduler = new Factory<Scheduler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final Scheduler get() {
                return Preconditions.checkNotNull(appComponent.getMainScheduler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // First presenter provider. The factory gets a no-op members injector, so it is handed
        // nothing to inject into the presenter's fields. It also gets the userManager, apiService
        // and scheduler providers, all assigned above. The factory receives the provider objects
        // themselves, not values taken from them.
        this.dataRepository = IndexPresenterFactory.create(MembersInjectors.<IndexPresenter>noOp(), userManager, apiService, scheduler);
        this.navigator = new Factory<Navigator>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final Navigator get() {
                return Preconditions.checkNotNull(appComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.appConfig = new Factory<AppConfig>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final AppConfig get() {
                return Preconditions.checkNotNull(appComponent.getAppConfig(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Uses dataRepository, navigator, appConfig and userManager, so it must stay after all
        // four assignments.
        this.indexFragmentInjector =
                IndexFragmentMembersInjector.create(dataRepository, navigator, appConfig, userManager);
        // Home follows the Index pattern: a presenter built from userManager, apiService and
        // scheduler, then an injector with navigator, appConfig and userManager.
        this.homeRepository = TripListPresenterFactory.create(MembersInjectors.<TripListPresenter>noOp(), userManager, apiService, scheduler);
        this.homeFragmentInjector = HomeFragmentInjector.create(homeRepository, navigator, appConfig, userManager);
        this.searchRepository = StatusPresenterFactory.create(MembersInjectors.<StatusPresenter>noOp(), userManager, apiService, scheduler);
        // Set after searchRepository and before searchFragmentInjector, the first of its two
        // readers.
        this.contextChecker = new Factory<ContextChecker>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final ContextChecker get() {
                return Preconditions.checkNotNull(appComponent.getContextChecker(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The argument order here puts appConfig before navigator and adds contextChecker last,
        // unlike IndexFragmentMembersInjector; follow each create signature rather than copying a
        // neighbouring line.
        this.searchFragmentInjector =
                SearchFragmentMembersInjector.create(searchRepository, appConfig, navigator, userManager, contextChecker);
        this.meRepository = MePresenterFactory.create(MembersInjectors.<MePresenter>noOp(), userManager, apiService, scheduler);
        this.meFragmentInjector = MeFragmentMembersInjector.create(meRepository, appConfig, navigator, userManager, contextChecker);
        this.loginRepository = LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), userManager, apiService, scheduler);
        this.loginDialogInjector =
                LoginDialogMembersInjector.create(loginRepository, navigator, appConfig);
        // LogoutPresenterFactory takes scheduler before apiService, unlike the factories above.
        // The profile, verify-code and forget-password factories that follow use the same order.
        this.settingRepository = LogoutPresenterFactory.create(MembersInjectors.<LogoutPresenter>noOp(), userManager, scheduler, apiService);
        this.settingFragmentInjector = SettingFragmentMembersInjector.create(settingRepository, appConfig, navigator, userManager);
        this.userInfoRepository = ProfilePresenterFactory.create(MembersInjectors.<ProfilePresenter>noOp(), userManager, scheduler, apiService);
        this.userInfoFragmentInjector =
                UserInfoFragmentMembersInjector.create(userInfoRepository, appConfig, navigator, userManager);
        this.findPwdRepository = VerifyCodePresenterFactory.create(MembersInjectors.<VerifyCodePresenter>noOp(), userManager, scheduler, apiService);
        this.findPwdVerifyCodeInjector = FindPwdVerifyCodeFragmentInjector.create(findPwdRepository, navigator);
        this.setPwdRepository = ForgetPasswordPresenterFactory.create(MembersInjectors.<ForgetPasswordPresenter>noOp(), userManager, scheduler, apiService);
        this.findPwdSetPwdInjector =  FindPwdSetPwdFragmentInjector.create(setPwdRepository);
        // Takes no UserManager, only apiService and scheduler. MyCredentialsPresenterFactory below
        // is the other factory of this kind.
        this.aboutRepository = ScheduledApiPresenterFactory.create(MembersInjectors.<ProtocolPresenter>noOp(), apiService, scheduler);
        // The About injector still takes userManager and appConfig, even though its presenter
        // factory took neither.
        this.aboutFragmentInjector = AboutFragmentMembersInjector.create(aboutRepository, navigator, appConfig, userManager);
        this.authRepository = AccountPresenterFactory.create(MembersInjectors.<AccountPresenter>noOp(), userManager, apiService, scheduler);
        this.authLoadingInjector = AuthLoadingFragmentInjector.create(authRepository, navigator, appConfig, userManager);
        this.identityRepository = SimpleResultPresenterFactory.create(MembersInjectors.<SimpleResultPresenter>noOp(), userManager, apiService, scheduler);
        this.identityAuthSuccessInjector = IdentityAuthSucessFragmentInjector.create(identityRepository, navigator, appConfig, userManager);
        this.identityAuthRepository = FaceOcrPresenterFactory.create(MembersInjectors.<FaceOcrPresenter>noOp(), userManager, apiService, scheduler);
        // The injector for IdentityAuthenticationFragment gets no appConfig, only the presenter
        // provider, navigator and userManager.
        this.identityAuthenticationInjector = IdentityAuthenticationFragment_MembersInjector.create(identityAuthRepository, navigator, userManager);
        // Built immediately before its only reader, IdentityVerifyPresenterFactory, so it is
        // non-null when that factory captures it.
        this.remoteFlagService = new Factory<RemoteFlagService>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public final RemoteFlagService get() {
                return Preconditions.checkNotNull(appComponent.getRemoteFlagService(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The one presenter factory that also takes remoteFlagService, passed last after the usual
        // three providers.
        this.identityInfoRepository = IdentityVerifyPresenterFactory.create(MembersInjectors.<IdentityVerifyPresenter>noOp(), userManager, apiService, scheduler, remoteFlagService);
        this.identityInfoInjector = IdentityInfoFragment_MembersInjector.create(identityInfoRepository, navigator, appConfig, userManager);
        this.authFaceRepository = SettingsPresenterFactory.create(MembersInjectors.<SettingsPresenter>noOp(), userManager, apiService, scheduler);
        this.authFaceResultFailInjector =
                AuthFaceLiveResultFailFragmentMembersInjector.create(authFaceRepository, navigator, userManager);
        // FeedbackPresenterFactory takes apiService and scheduler first and userManager last, an
        // order found nowhere else in this constructor.
        this.feedbackRepository = FeedbackPresenterFactory.create(MembersInjectors.<FeedbackPresenter>noOp(), apiService, scheduler, userManager);
        this.feedbackFragmentInjector =
                FeedbackFragmentInjector.create(feedbackRepository);
        this.travelArticleRepository = TravelArticlePresenterFactory.create(MembersInjectors.<TravelArticlePresenter>noOp(), userManager, apiService, scheduler);
        this.travelArticleInjector = TravelArticleFragmentMembersInjector.create(travelArticleRepository, navigator, userManager);
        this.addTripRepository = TripPresenterFactory.create(MembersInjectors.<TripPresenter>noOp(), userManager, apiService, scheduler);
        this.addTripInjector = AddTripFragmentMembersInjector.create(addTripRepository, navigator, userManager);
        this.tripTypePrepareRepository = TripItemDetailPresenterFactory.create(MembersInjectors.<TripItemDetailPresenter>noOp(), userManager, apiService, scheduler);
        this.tripTypePrepareInjector =
                TripTypePrepareFragmentMembersInjector.create(tripTypePrepareRepository, navigator, userManager);
        this.tripTypeMornRepository = TripItemEditPresenterFactory.create(MembersInjectors.<TripItemEditPresenter>noOp(), userManager, apiService, scheduler);
        this.tripTypeMornInjector = TripTypeMornFragmentMembersInjector.create(tripTypeMornRepository, navigator, userManager);
        this.tripTypeTravelRepository = TripEventPresenterFactory.create(MembersInjectors.<TripEventPresenter>noOp(), userManager, apiService, scheduler);
        this.tripTypeTravelInjector =
                TripTypeTravelFragmentMembersInjector.create(tripTypeTravelRepository, navigator, userManager);
        this.tripPreviewRepository = TripDetailPresenterFactory.create(MembersInjectors.<TripDetailPresenter>noOp(), userManager, apiService, scheduler);
        this.tripPreviewInjector = TripPreviewFragmentMembersInjector.create(tripPreviewRepository);
        this.strokeRepository = HomePresenterFactory.create(MembersInjectors.<HomePresenter>noOp(), userManager, apiService, scheduler);
        this.myStrokeInjector = MyStrokeFragmentMembersInjector.create(strokeRepository, navigator, appConfig, userManager);
        // Referenced by its full name because FeaturedPresenterFactory is not among the imports.
        this.featuredRepository = com.pridazo.qqx.presenter.FeaturedPresenterFactory.create(MembersInjectors.<FeaturedPresenter>noOp(), userManager, apiService, scheduler);
        this.featuredInjector = FeaturedFragmentInjector.create(featuredRepository, navigator, appConfig, userManager);
        this.credentialsRepository = MyCredentialsPresenterFactory.create(MembersInjectors.<MyCredentialsPresenter>noOp(), apiService, scheduler);
        this.myCredentialsInjector = MyCredentialsFragmentMembersInjector.create(credentialsRepository, navigator, appConfig, userManager);
        this.credentialsDetailRepository = CredentialsPresenterFactory.create(MembersInjectors.<CredentialsPresenter>noOp(), userManager, apiService, scheduler);
        this.credentialsDetailInjector =
                CredentialsDetailFragmentInjector.create(credentialsDetailRepository, navigator, appConfig, userManager);
        this.uploadIdCardRepository = IdCardPresenterFactory.create(MembersInjectors.<IdCardPresenter>noOp(), userManager, apiService, scheduler);
        // The upload injector takes navigator and userManager but no appConfig.
        this.uploadIdCardInjector = UploadIDCardFragmentMembersInjector.create(uploadIdCardRepository, navigator, userManager);
        this.lookCredentialsRepository = LookCredentialsPresenterFactory.create(MembersInjectors.<LookCredentialsPresenter>noOp(), userManager, apiService, scheduler);
        // Last assignment. A new fragment's wiring can be appended here, as long as every provider
        // it reads is assigned above it.
        this.lookCredentialsInjector = LookCredentialsFragmentMembersInjector.create(lookCredentialsRepository);
    }

    /**
     * Collects the two inputs for the component. Each setter rejects null at once, and build
     * rejects a field that was never set.
     */
    public static final class Builder {
        /**
         * Supplies the Fragment for the scoped provider; required by build.
         */
        private FragmentModule fragmentModule;

        /**
         * Source of every app-wide service getter the anonymous Factories call; required by build.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks fragmentModule first, so when neither field is set the exception names
         * FragmentModule. Each call creates a new component with new providers and a new cached
         * Fragment.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so that
         * mistake surfaces here rather than in build. Returns this for chaining, and a later call
         * replaces the earlier module.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Same null check and chaining as fragmentModule. The value is read by every anonymous
         * Factory the constructor creates.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
