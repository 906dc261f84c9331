/*
 * Declares the Dagger component that fills @Inject fields in the app's fragments and in one dialog
 * fragment. A fragment builds it from an AppComponent instance and a FragmentModule, then calls
 * the inject overload for its own class. Dagger generates the implementation, which resolves each
 * field from FragmentModule or from what AppComponent exposes.
 */
package com.pridazo.qqx.component;

import com.pridazo.qqx.annotation.PerFragment;
import com.pridazo.qqx.di.FragmentModule;
import com.pridazo.qqx.view.fragment.AboutFragment;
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
import com.pridazo.qqx.view.fragment.SearchFragment;
import com.pridazo.qqx.view.fragment.SettingFragment;
import com.pridazo.qqx.view.fragment.TravelArticleFragment;
import com.pridazo.qqx.view.fragment.TripPreviewFragment;
import com.pridazo.qqx.view.fragment.TripTypeMornFragment;
import com.pridazo.qqx.view.fragment.TripTypePrepareFragment;
import com.pridazo.qqx.view.fragment.TripTypeTravelFragment;
import com.pridazo.qqx.view.fragment.UploadIDCardFragment;
import com.pridazo.qqx.view.fragment.UserInfoFragment;
import com.pridazo.qqx.view.fragment.dialog.LoginDialogFragment;

import dagger.Component;

/**
 * Scoped with PerFragment, so any FragmentModule binding with the same scope is created once per
 * built component and reused by all its injections. Through dependencies, only types that
 * AppComponent exposes by provision methods can be injected here, not every binding inside its own
 * modules.
 */
@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(HomeFragment homeFragment);

    void inject(SearchFragment searchFragment);

    void inject(IndexFragment indexFragment);

    void inject(FeaturedFragment featuredFragment);

    void inject(MeFragment meFragment);

    void inject(MyStrokeFragment myStrokeFragment);

    void inject(TripTypeTravelFragment tripTypeTravel);

    void inject(TripTypeMornFragment tripTypeMornFragment);

    void inject(TripTypePrepareFragment tripTypePrepareFragment);

    void inject(TravelArticleFragment travelArticleFragment);

    void inject(AddTripFragment addTripFragment);

    void inject(TripPreviewFragment tripPreviewFragment);

    void inject(IdentityAuthenticationFragment identityAutgenticationFragment);

    void inject(UploadIDCardFragment uploadIDCardFragment);

    void inject(IdentityInfoFragment identityInfoFragment);

    void inject(ActiveFaceOcrFaqFragment activeFaceOcrFaqFragment);

    void inject(AuthLoadingFragment authLoadingFragment);

    void inject(AuthFaceLiveResultFailFragment authFaceLiveResultFailFragment);

    void inject(IdentityAuthSucessFragment identityAuthSucessFragment);

    void inject(UserInfoFragment userInfoFragment);

    void inject(MyCredentialsFragment myCertificatesFragment);

    void inject(LookCredentialsFragment lookCertificatesFragment);

    void inject(CredentialsDetailFragment certificatesDetailFragment);

    void inject(AboutFragment aboutFragment);

    void inject(SettingFragment settingFragment);

    void inject(FeedbackFragment feedbackFragment);

    /**
     * Dialog fragments share this component and its scope with ordinary fragments, and injection
     * works the same way for them.
     */
    void inject(LoginDialogFragment loginDialogFragment);

    void inject(FindPwdSetPwdFragment findPwdSetPwdFragment);

    void inject(FindPwdVerifyCodeFragment findPwdVerifyCodeFragment);
}
