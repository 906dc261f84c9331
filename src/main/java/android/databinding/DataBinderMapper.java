/*
 * Resolves a root view's layout tag or a layout resource id to the binding class written for that
 * layout, and a binding variable id to its name. A tag goes through getLayoutId to become a layout
 * id; getDataBinder then takes that id with the root view and returns what that layout's static
 * bind gives back; convertBrIdToString reads the sKeys table by index. No method writes a field,
 * so nothing carries over from one call to the next and the methods can be called in any order.
 * Each lookup fails quietly: an unknown tag gives 0, and an unknown layout id or variable id gives
 * null.
 */
package android.databinding;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.ActivityFragmentBinding;
import com.pridazo.qqx.databinding.ActivityInputBinding;
import com.pridazo.qqx.databinding.ActivityLauncherBinding;
import com.pridazo.qqx.databinding.ActivityMainBinding;
import com.pridazo.qqx.databinding.ActivityPermissionBinding;
import com.pridazo.qqx.databinding.ActivitySearchResultBinding;
import com.pridazo.qqx.databinding.ActivityUploadCheckBinding;
import com.pridazo.qqx.databinding.ActivityUploadDriverBinding;
import com.pridazo.qqx.databinding.ActivityUploadPassportBinding;
import com.pridazo.qqx.databinding.ActivityUploadSelectBinding;
import com.pridazo.qqx.databinding.ActivityWebViewBinding;
import com.pridazo.qqx.databinding.AddressInputItemBinding;
import com.pridazo.qqx.databinding.BottomTripTypeDialogBinding;
import com.pridazo.qqx.databinding.DialogAdBinding;
import com.pridazo.qqx.databinding.DialogAuthorityBinding;
import com.pridazo.qqx.databinding.DialogBigPicBinding;
import com.pridazo.qqx.databinding.DialogLaunchAgreementBinding;
import com.pridazo.qqx.databinding.DialogPointBinding;
import com.pridazo.qqx.databinding.DialogSingleTipBinding;
import com.pridazo.qqx.databinding.DialogTipBinding;
import com.pridazo.qqx.databinding.DialogToastLoadingBinding;
import com.pridazo.qqx.databinding.DialogUpdateBinding;
import com.pridazo.qqx.databinding.FragmentAboutBinding;
import com.pridazo.qqx.databinding.FragmentActiveOcrFaceFaqBinding;
import com.pridazo.qqx.databinding.FragmentAddTripBinding;
import com.pridazo.qqx.databinding.FragmentAuthLoadingBinding;
import com.pridazo.qqx.databinding.FragmentCredentialsDetailBinding;
import com.pridazo.qqx.databinding.FragmentDialogLoginBinding;
import com.pridazo.qqx.databinding.FragmentFaceLiveResultFailBinding;
import com.pridazo.qqx.databinding.FragmentFeatureBinding;
import com.pridazo.qqx.databinding.FragmentFeedbackBinding;
import com.pridazo.qqx.databinding.FragmentFindPwdSetPwdBinding;
import com.pridazo.qqx.databinding.FragmentFindPwdVerigyCodeBinding;
import com.pridazo.qqx.databinding.FragmentHomeBinding;
import com.pridazo.qqx.databinding.FragmentIdentityAuthSucessBinding;
import com.pridazo.qqx.databinding.FragmentIdentityAuthenticationBinding;
import com.pridazo.qqx.databinding.FragmentIdentityInfoBinding;
import com.pridazo.qqx.databinding.FragmentIndexBinding;
import com.pridazo.qqx.databinding.FragmentListBinding;
import com.pridazo.qqx.databinding.FragmentLookCredentialsBinding;
import com.pridazo.qqx.databinding.FragmentMeBinding;
import com.pridazo.qqx.databinding.FragmentMyCredentialsBinding;
import com.pridazo.qqx.databinding.FragmentMyStrokeBinding;
import com.pridazo.qqx.databinding.FragmentReLoginBinding;
import com.pridazo.qqx.databinding.FragmentSearchBinding;
import com.pridazo.qqx.databinding.FragmentSettingBinding;
import com.pridazo.qqx.databinding.FragmentTravelArticleBinding;
import com.pridazo.qqx.databinding.FragmentTripPreviewBinding;
import com.pridazo.qqx.databinding.FragmentTripTypeMornBinding;
import com.pridazo.qqx.databinding.FragmentTripTypePrepareBinding;
import com.pridazo.qqx.databinding.FragmentTripTypeTravelBinding;
import com.pridazo.qqx.databinding.FragmentUploadIdcardBinding;
import com.pridazo.qqx.databinding.FragmentUserInfoBinding;
import com.pridazo.qqx.databinding.HolderIconBinding;
import com.pridazo.qqx.databinding.ItemAddTripListBinding;
import com.pridazo.qqx.databinding.ItemConfigBinding;
import com.pridazo.qqx.databinding.ItemCredentialsBinding;
import com.pridazo.qqx.databinding.ItemCredentialsFooterBinding;
import com.pridazo.qqx.databinding.ItemFeatureBinding;
import com.pridazo.qqx.databinding.ItemFeatureFooterBinding;
import com.pridazo.qqx.databinding.ItemFeatureHeaderBinding;
import com.pridazo.qqx.databinding.ItemFeatureListBinding;
import com.pridazo.qqx.databinding.ItemGroupBinding;
import com.pridazo.qqx.databinding.ItemHomeFooterBinding;
import com.pridazo.qqx.databinding.ItemHomeHeaderBinding;
import com.pridazo.qqx.databinding.ItemHomeTripListBinding;
import com.pridazo.qqx.databinding.ItemIndexFooterBinding;
import com.pridazo.qqx.databinding.ItemIndexHeaderBinding;
import com.pridazo.qqx.databinding.ItemIndexIconsBinding;
import com.pridazo.qqx.databinding.ItemIndexLoanDailyRecommendBinding;
import com.pridazo.qqx.databinding.ItemIndexNormalSlideBinding;
import com.pridazo.qqx.databinding.ItemLoadMoreBinding;
import com.pridazo.qqx.databinding.ItemLoanDailyRecommendBinding;
import com.pridazo.qqx.databinding.ItemMeConfigBinding;
import com.pridazo.qqx.databinding.ItemMeFooterBinding;
import com.pridazo.qqx.databinding.ItemMeGroupBinding;
import com.pridazo.qqx.databinding.ItemMeNormalSlideBinding;
import com.pridazo.qqx.databinding.ItemMeTripBinding;
import com.pridazo.qqx.databinding.ItemPermissionBinding;
import com.pridazo.qqx.databinding.ItemRecommendTripBinding;
import com.pridazo.qqx.databinding.ItemSearchListBinding;
import com.pridazo.qqx.databinding.ItemSearchResultBinding;
import com.pridazo.qqx.databinding.ItemSubRightsShopBinding;
import com.pridazo.qqx.databinding.ItemTipFooterBinding;
import com.pridazo.qqx.databinding.ItemTravelArticleBinding;
import com.pridazo.qqx.databinding.ItemTravelArticleListBinding;
import com.pridazo.qqx.databinding.ItemTravelArtivleFooterBinding;
import com.pridazo.qqx.databinding.ItemTripBinding;
import com.pridazo.qqx.databinding.ItemTripDetailBinding;
import com.pridazo.qqx.databinding.ItemTripPreviewFooterBinding;
import com.pridazo.qqx.databinding.ItemTripPreviewHeaderBinding;
import com.pridazo.qqx.databinding.ItemTripPreviewListBinding;
import com.pridazo.qqx.databinding.ItemTripTypeOptionBinding;
import com.pridazo.qqx.databinding.ItemUlFooterBinding;
import com.pridazo.qqx.databinding.LayoutMeMsgBadgeBinding;
import com.pridazo.qqx.databinding.PatchInputItemBinding;
import com.pridazo.qqx.databinding.PatchInternetFailedBinding;
import com.pridazo.qqx.databinding.PatchMeItemBinding;
import com.pridazo.qqx.databinding.PatchSettingItemBinding;
import com.pridazo.qqx.databinding.RecommendDetailHeaderBinding;
import com.pridazo.qqx.databinding.SubFragmentCodeLoginBinding;
import com.pridazo.qqx.databinding.SubFragmentLoginForgetPwdBinding;
import com.pridazo.qqx.databinding.SubFragmentLoginPwdBinding;
import com.pridazo.qqx.databinding.SubFragmentSetPwdBinding;
import com.pridazo.qqx.databinding.SubFragmentTripTypePlaneBinding;
import com.pridazo.qqx.databinding.SubFragmentTripTypeTrainBinding;
import com.pridazo.qqx.databinding.SubFragmentTripTypeTraveOtherBinding;
import com.pridazo.qqx.databinding.SubFragmentVerifyCodeBinding;

/**
 * Package-private and final, so only classes in the android.databinding package can reach it and
 * none can subclass it; every member below is a pure lookup over constants.
 */
final class DataBinderMapper {

    /**
     * A compile-time constant holding the API level 19. Because it is static final int, any class
     * in the package that reads it gets 19 copied in when that class is compiled; changing it here
     * does not change those readers until they are compiled again.
     */
    final static int TARGET_MIN_SDK = 19;

    /**
     * DataBindingUtil makes the one instance it calls; the instance holds no state.
     */
    public DataBinderMapper () {

    }

    /**
     * Picks the binding class by layout id and returns that class's bind(view, bindingComponent)
     * result, typed as the common supertype ViewDataBinding, so callers cast to the concrete class
     * they expect. The method does not inflate anything and does not check that the view really
     * came from layoutId; the id alone selects which bind runs. The component is passed through
     * untouched to every bind call.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // An int switch needs constant, distinct case labels, so the code compiles only if every
        // R.layout id below is a constant and no two are equal; each layout id therefore reaches
        // exactly one case.
        switch(layoutId) {
            // Cases are sorted by layout name, but the order has no effect on which case matches,
            // since the switch jumps straight to the equal label. Every case returns at once, so
            // no case falls through into the next one.
            case  R.layout.activity_fragment:
                return ActivityFragmentBinding.bind(view, bindingComponent);
            case  R.layout.activity_input:
                return ActivityInputBinding.bind(view, bindingComponent);
            case  R.layout.activity_launcher:
                return ActivityLauncherBinding.bind(view, bindingComponent);
            case  R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case  R.layout.activity_permission:
                return ActivityPermissionBinding.bind(view, bindingComponent);
            case  R.layout.activity_search_result:
                return ActivitySearchResultBinding.bind(view, bindingComponent);
            case  R.layout.activity_upload_check:
                return ActivityUploadCheckBinding.bind(view, bindingComponent);
            case  R.layout.activity_upload_driver:
                return ActivityUploadDriverBinding.bind(view, bindingComponent);
            case  R.layout.activity_upload_passport:
                return ActivityUploadPassportBinding.bind(view, bindingComponent);
            case  R.layout.activity_upload_select:
                return ActivityUploadSelectBinding.bind(view, bindingComponent);
            case  R.layout.activity_web_view:
                return ActivityWebViewBinding.bind(view, bindingComponent);
            case  R.layout.address_input_item:
                return AddressInputItemBinding.bind(view, bindingComponent);
            case  R.layout.bottom_trip_type_dialog:
                return BottomTripTypeDialogBinding.bind(view, bindingComponent);
            case  R.layout.dialog_ad:
                return DialogAdBinding.bind(view, bindingComponent);
            case  R.layout.dialog_authority:
                return DialogAuthorityBinding.bind(view, bindingComponent);
            case  R.layout.dialog_big_pic:
                return DialogBigPicBinding.bind(view, bindingComponent);
            case  R.layout.dialog_launch_agreement:
                return DialogLaunchAgreementBinding.bind(view, bindingComponent);
            case  R.layout.dialog_point:
                return DialogPointBinding.bind(view, bindingComponent);
            case  R.layout.dialog_single_tip:
                return DialogSingleTipBinding.bind(view, bindingComponent);
            case  R.layout.dialog_tip:
                return DialogTipBinding.bind(view, bindingComponent);
            case  R.layout.dialog_toast_loading:
                return DialogToastLoadingBinding.bind(view, bindingComponent);
            case  R.layout.dialog_update:
                return DialogUpdateBinding.bind(view, bindingComponent);
            // In every case here the binding class is the layout name in camel case with Binding
            // appended, so fragment_about becomes FragmentAboutBinding; this gives the class to
            // look for when a layout's binding has to be found or renamed.
            case  R.layout.fragment_about:
                return FragmentAboutBinding.bind(view, bindingComponent);
            case  R.layout.fragment_active_ocr_face_faq:
                return FragmentActiveOcrFaceFaqBinding.bind(view, bindingComponent);
            case  R.layout.fragment_add_trip:
                return FragmentAddTripBinding.bind(view, bindingComponent);
            case  R.layout.fragment_auth_loading:
                return FragmentAuthLoadingBinding.bind(view, bindingComponent);
            case  R.layout.fragment_credentials_detail:
                return FragmentCredentialsDetailBinding.bind(view, bindingComponent);
            case  R.layout.fragment_dialog_login:
                return FragmentDialogLoginBinding.bind(view, bindingComponent);
            case  R.layout.fragment_face_live_result_fail:
                return FragmentFaceLiveResultFailBinding.bind(view, bindingComponent);
            case  R.layout.fragment_feature:
                return FragmentFeatureBinding.bind(view, bindingComponent);
            case  R.layout.fragment_feedback:
                return FragmentFeedbackBinding.bind(view, bindingComponent);
            case  R.layout.fragment_find_pwd_set_pwd:
                return FragmentFindPwdSetPwdBinding.bind(view, bindingComponent);
            case  R.layout.fragment_find_pwd_verigy_code:
                return FragmentFindPwdVerigyCodeBinding.bind(view, bindingComponent);
            // Worked trace: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home,
            // and passing that id here with the same root view lands on this case and returns
            // FragmentHomeBinding.bind(view, bindingComponent).
            case  R.layout.fragment_home:
                return FragmentHomeBinding.bind(view, bindingComponent);
            case  R.layout.fragment_identity_auth_sucess:
                return FragmentIdentityAuthSucessBinding.bind(view, bindingComponent);
            case  R.layout.fragment_identity_authentication:
                return FragmentIdentityAuthenticationBinding.bind(view, bindingComponent);
            case  R.layout.fragment_identity_info:
                return FragmentIdentityInfoBinding.bind(view, bindingComponent);
            case  R.layout.fragment_index:
                return FragmentIndexBinding.bind(view, bindingComponent);
            case  R.layout.fragment_list:
                return FragmentListBinding.bind(view, bindingComponent);
            case  R.layout.fragment_look_credentials:
                return FragmentLookCredentialsBinding.bind(view, bindingComponent);
            case  R.layout.fragment_me:
                return FragmentMeBinding.bind(view, bindingComponent);
            case  R.layout.fragment_my_credentials:
                return FragmentMyCredentialsBinding.bind(view, bindingComponent);
            case  R.layout.fragment_my_stroke:
                return FragmentMyStrokeBinding.bind(view, bindingComponent);
            case  R.layout.fragment_re_login:
                return FragmentReLoginBinding.bind(view, bindingComponent);
            case  R.layout.fragment_search:
                return FragmentSearchBinding.bind(view, bindingComponent);
            case  R.layout.fragment_setting:
                return FragmentSettingBinding.bind(view, bindingComponent);
            case  R.layout.fragment_travel_article:
                return FragmentTravelArticleBinding.bind(view, bindingComponent);
            case  R.layout.fragment_trip_preview:
                return FragmentTripPreviewBinding.bind(view, bindingComponent);
            case  R.layout.fragment_trip_type_morn:
                return FragmentTripTypeMornBinding.bind(view, bindingComponent);
            case  R.layout.fragment_trip_type_prepare:
                return FragmentTripTypePrepareBinding.bind(view, bindingComponent);
            case  R.layout.fragment_trip_type_travel:
                return FragmentTripTypeTravelBinding.bind(view, bindingComponent);
            case  R.layout.fragment_upload_idcard:
                return FragmentUploadIdcardBinding.bind(view, bindingComponent);
            case  R.layout.fragment_user_info:
                return FragmentUserInfoBinding.bind(view, bindingComponent);
            // Every bind called in this switch takes the same two arguments in the same order,
            // view first and component second, and each return compiles only because each bind's
            // declared result is assignable to ViewDataBinding.
            case  R.layout.holder_icon:
                return HolderIconBinding.bind(view, bindingComponent);
            case  R.layout.item_add_trip_list:
                return ItemAddTripListBinding.bind(view, bindingComponent);
            case  R.layout.item_config:
                return ItemConfigBinding.bind(view, bindingComponent);
            case  R.layout.item_credentials:
                return ItemCredentialsBinding.bind(view, bindingComponent);
            case  R.layout.item_credentials_footer:
                return ItemCredentialsFooterBinding.bind(view, bindingComponent);
            case  R.layout.item_feature:
                return ItemFeatureBinding.bind(view, bindingComponent);
            case  R.layout.item_feature_footer:
                return ItemFeatureFooterBinding.bind(view, bindingComponent);
            case  R.layout.item_feature_header:
                return ItemFeatureHeaderBinding.bind(view, bindingComponent);
            case  R.layout.item_feature_list:
                return ItemFeatureListBinding.bind(view, bindingComponent);
            case  R.layout.item_group:
                return ItemGroupBinding.bind(view, bindingComponent);
            case  R.layout.item_home_footer:
                return ItemHomeFooterBinding.bind(view, bindingComponent);
            case  R.layout.item_home_header:
                return ItemHomeHeaderBinding.bind(view, bindingComponent);
            case  R.layout.item_home_trip_list:
                return ItemHomeTripListBinding.bind(view, bindingComponent);
            case  R.layout.item_index_footer:
                return ItemIndexFooterBinding.bind(view, bindingComponent);
            case  R.layout.item_index_header:
                return ItemIndexHeaderBinding.bind(view, bindingComponent);
            case  R.layout.item_index_icons:
                return ItemIndexIconsBinding.bind(view, bindingComponent);
            case  R.layout.item_index_loan_daily_recommend:
                return ItemIndexLoanDailyRecommendBinding.bind(view, bindingComponent);
            case  R.layout.item_index_normal_slide:
                return ItemIndexNormalSlideBinding.bind(view, bindingComponent);
            case  R.layout.item_load_more:
                return ItemLoadMoreBinding.bind(view, bindingComponent);
            case  R.layout.item_loan_daily_recommend:
                return ItemLoanDailyRecommendBinding.bind(view, bindingComponent);
            case  R.layout.item_me_config:
                return ItemMeConfigBinding.bind(view, bindingComponent);
            case  R.layout.item_me_footer:
                return ItemMeFooterBinding.bind(view, bindingComponent);
            case  R.layout.item_me_group:
                return ItemMeGroupBinding.bind(view, bindingComponent);
            case  R.layout.item_me_normal_slide:
                return ItemMeNormalSlideBinding.bind(view, bindingComponent);
            case  R.layout.item_me_trip:
                return ItemMeTripBinding.bind(view, bindingComponent);
            case  R.layout.item_permission:
                return ItemPermissionBinding.bind(view, bindingComponent);
            case  R.layout.item_recommend_trip:
                return ItemRecommendTripBinding.bind(view, bindingComponent);
            case  R.layout.item_search_list:
                return ItemSearchListBinding.bind(view, bindingComponent);
            case  R.layout.item_search_result:
                return ItemSearchResultBinding.bind(view, bindingComponent);
            case  R.layout.item_sub_rights_shop:
                return ItemSubRightsShopBinding.bind(view, bindingComponent);
            case  R.layout.item_tip_footer:
                return ItemTipFooterBinding.bind(view, bindingComponent);
            case  R.layout.item_travel_article:
                return ItemTravelArticleBinding.bind(view, bindingComponent);
            case  R.layout.item_travel_article_list:
                return ItemTravelArticleListBinding.bind(view, bindingComponent);
            case  R.layout.item_travel_artivle_footer:
                return ItemTravelArtivleFooterBinding.bind(view, bindingComponent);
            case  R.layout.item_trip:
                return ItemTripBinding.bind(view, bindingComponent);
            case  R.layout.item_trip_detail:
                return ItemTripDetailBinding.bind(view, bindingComponent);
            case  R.layout.item_trip_preview_footer:
                return ItemTripPreviewFooterBinding.bind(view, bindingComponent);
            case  R.layout.item_trip_preview_header:
                return ItemTripPreviewHeaderBinding.bind(view, bindingComponent);
            case  R.layout.item_trip_preview_list:
                return ItemTripPreviewListBinding.bind(view, bindingComponent);
            case  R.layout.item_trip_type_option:
                return ItemTripTypeOptionBinding.bind(view, bindingComponent);
            case  R.layout.item_ul_footer:
                return ItemUlFooterBinding.bind(view, bindingComponent);
            // Layouts whose names start with layout_, patch_, holder_ or recommend_ are handled
            // exactly like the activity_, fragment_ and item_ ones; the switch looks only at the
            // numeric id, never at any part of a name.
            case  R.layout.layout_me_msg_badge:
                return LayoutMeMsgBadgeBinding.bind(view, bindingComponent);
            case  R.layout.patch_input_item:
                return PatchInputItemBinding.bind(view, bindingComponent);
            case  R.layout.patch_internet_failed:
                return PatchInternetFailedBinding.bind(view, bindingComponent);
            case  R.layout.patch_me_item:
                return PatchMeItemBinding.bind(view, bindingComponent);
            case  R.layout.patch_setting_item:
                return PatchSettingItemBinding.bind(view, bindingComponent);
            case  R.layout.recommend_detail_header:
                return RecommendDetailHeaderBinding.bind(view, bindingComponent);
            case  R.layout.sub_fragment_code_login:
                return SubFragmentCodeLoginBinding.bind(view, bindingComponent);
            case  R.layout.sub_fragment_login_forget_pwd:
                return SubFragmentLoginForgetPwdBinding.bind(view, bindingComponent);
            case  R.layout.sub_fragment_login_pwd:
                return SubFragmentLoginPwdBinding.bind(view, bindingComponent);
            case  R.layout.sub_fragment_set_pwd:
                return SubFragmentSetPwdBinding.bind(view, bindingComponent);
            case  R.layout.sub_fragment_trip_type_plane:
                return SubFragmentTripTypePlaneBinding.bind(view, bindingComponent);
            case  R.layout.sub_fragment_trip_type_train:
                return SubFragmentTripTypeTrainBinding.bind(view, bindingComponent);
            case  R.layout.sub_fragment_trip_type_trave_other:
                return SubFragmentTripTypeTraveOtherBinding.bind(view, bindingComponent);
            // A layout added here needs three matching entries to work end to end: its binding
            // import, a case in this switch, and a tag case in getLayoutId. With the tag case
            // alone the id resolves but this method returns null; with this case alone a tagged
            // view never resolves to the id.
            case  R.layout.sub_fragment_verify_code:
                return SubFragmentVerifyCodeBinding.bind(view, bindingComponent);
        }
        // Reached for any id no case matches, including 0, the value getLayoutId gives for an
        // unknown tag; Android does not hand out 0 as a resource id, so that value always ends
        // here with null.
        return null;
    }

    /**
     * For layouts whose root is a merge tag; none of the layouts above has one, so no binding is
     * made from several root views.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Returns null for every call, whatever the array holds, its length, or the layout id,
        // since neither views nor bindingComponent is read.
        return null;
    }

    /**
     * Turns a root view's tag "layout/<layout name>_0" back into the layout id the switch above
     * takes. Any other tag gives 0, and DataBindingUtil.bind then refuses the view.
     */
    public int getLayoutId(String tag) {
        // A switch on a String compares with hashCode and then equals, so matching is exact and
        // case-sensitive, and a null tag throws NullPointerException before any case is tried. For
        // example "layout/fragment_home_0" matches below, while "layout/fragment_home",
        // "layout/fragment_home_1" or "Layout/fragment_home_0" all reach the final return and give
        // 0.
        switch (tag) {
            // In every case the text between "layout/" and "_0" is the same name as the R.layout
            // field returned, spelled character for character the same; since matching is exact, a
            // renamed layout needs both the string and the field changed together.
            case "layout/activity_fragment_0":
                return R.layout.activity_fragment;
            case "layout/activity_input_0":
                return R.layout.activity_input;
            case "layout/activity_launcher_0":
                return R.layout.activity_launcher;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_permission_0":
                return R.layout.activity_permission;
            case "layout/activity_search_result_0":
                return R.layout.activity_search_result;
            case "layout/activity_upload_check_0":
                return R.layout.activity_upload_check;
            case "layout/activity_upload_driver_0":
                return R.layout.activity_upload_driver;
            case "layout/activity_upload_passport_0":
                return R.layout.activity_upload_passport;
            case "layout/activity_upload_select_0":
                return R.layout.activity_upload_select;
            case "layout/activity_web_view_0":
                return R.layout.activity_web_view;
            case "layout/address_input_item_0":
                return R.layout.address_input_item;
            case "layout/bottom_trip_type_dialog_0":
                return R.layout.bottom_trip_type_dialog;
            case "layout/dialog_ad_0":
                return R.layout.dialog_ad;
            case "layout/dialog_authority_0":
                return R.layout.dialog_authority;
            case "layout/dialog_big_pic_0":
                return R.layout.dialog_big_pic;
            case "layout/dialog_launch_agreement_0":
                return R.layout.dialog_launch_agreement;
            case "layout/dialog_point_0":
                return R.layout.dialog_point;
            case "layout/dialog_single_tip_0":
                return R.layout.dialog_single_tip;
            case "layout/dialog_tip_0":
                return R.layout.dialog_tip;
            case "layout/dialog_toast_loading_0":
                return R.layout.dialog_toast_loading;
            case "layout/dialog_update_0":
                return R.layout.dialog_update;
            case "layout/fragment_about_0":
                return R.layout.fragment_about;
            case "layout/fragment_active_ocr_face_faq_0":
                return R.layout.fragment_active_ocr_face_faq;
            case "layout/fragment_add_trip_0":
                return R.layout.fragment_add_trip;
            case "layout/fragment_auth_loading_0":
                return R.layout.fragment_auth_loading;
            case "layout/fragment_credentials_detail_0":
                return R.layout.fragment_credentials_detail;
            case "layout/fragment_dialog_login_0":
                return R.layout.fragment_dialog_login;
            case "layout/fragment_face_live_result_fail_0":
                return R.layout.fragment_face_live_result_fail;
            case "layout/fragment_feature_0":
                return R.layout.fragment_feature;
            case "layout/fragment_feedback_0":
                return R.layout.fragment_feedback;
            case "layout/fragment_find_pwd_set_pwd_0":
                return R.layout.fragment_find_pwd_set_pwd;
            case "layout/fragment_find_pwd_verigy_code_0":
                return R.layout.fragment_find_pwd_verigy_code;
            // Worked trace: the tag "layout/fragment_home_0" hashes to one bucket, equals confirms
            // it, and R.layout.fragment_home is returned, the same id that the fragment_home case
            // in getDataBinder tests.
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/fragment_identity_auth_sucess_0":
                return R.layout.fragment_identity_auth_sucess;
            case "layout/fragment_identity_authentication_0":
                return R.layout.fragment_identity_authentication;
            case "layout/fragment_identity_info_0":
                return R.layout.fragment_identity_info;
            case "layout/fragment_index_0":
                return R.layout.fragment_index;
            case "layout/fragment_list_0":
                return R.layout.fragment_list;
            case "layout/fragment_look_credentials_0":
                return R.layout.fragment_look_credentials;
            case "layout/fragment_me_0":
                return R.layout.fragment_me;
            case "layout/fragment_my_credentials_0":
                return R.layout.fragment_my_credentials;
            case "layout/fragment_my_stroke_0":
                return R.layout.fragment_my_stroke;
            case "layout/fragment_re_login_0":
                return R.layout.fragment_re_login;
            case "layout/fragment_search_0":
                return R.layout.fragment_search;
            case "layout/fragment_setting_0":
                return R.layout.fragment_setting;
            case "layout/fragment_travel_article_0":
                return R.layout.fragment_travel_article;
            case "layout/fragment_trip_preview_0":
                return R.layout.fragment_trip_preview;
            case "layout/fragment_trip_type_morn_0":
                return R.layout.fragment_trip_type_morn;
            case "layout/fragment_trip_type_prepare_0":
                return R.layout.fragment_trip_type_prepare;
            case "layout/fragment_trip_type_travel_0":
                return R.layout.fragment_trip_type_travel;
            case "layout/fragment_upload_idcard_0":
                return R.layout.fragment_upload_idcard;
            case "layout/fragment_user_info_0":
                return R.layout.fragment_user_info;
            // This switch and the one in getDataBinder list the same layouts in the same sorted
            // order, pairing each tag with the id the other switch dispatches on; keeping the
            // order aligned lets one list be checked line by line against the other.
            case "layout/holder_icon_0":
                return R.layout.holder_icon;
            case "layout/item_add_trip_list_0":
                return R.layout.item_add_trip_list;
            case "layout/item_config_0":
                return R.layout.item_config;
            case "layout/item_credentials_0":
                return R.layout.item_credentials;
            case "layout/item_credentials_footer_0":
                return R.layout.item_credentials_footer;
            case "layout/item_feature_0":
                return R.layout.item_feature;
            case "layout/item_feature_footer_0":
                return R.layout.item_feature_footer;
            case "layout/item_feature_header_0":
                return R.layout.item_feature_header;
            case "layout/item_feature_list_0":
                return R.layout.item_feature_list;
            case "layout/item_group_0":
                return R.layout.item_group;
            case "layout/item_home_footer_0":
                return R.layout.item_home_footer;
            case "layout/item_home_header_0":
                return R.layout.item_home_header;
            case "layout/item_home_trip_list_0":
                return R.layout.item_home_trip_list;
            case "layout/item_index_footer_0":
                return R.layout.item_index_footer;
            case "layout/item_index_header_0":
                return R.layout.item_index_header;
            case "layout/item_index_icons_0":
                return R.layout.item_index_icons;
            case "layout/item_index_loan_daily_recommend_0":
                return R.layout.item_index_loan_daily_recommend;
            case "layout/item_index_normal_slide_0":
                return R.layout.item_index_normal_slide;
            case "layout/item_load_more_0":
                return R.layout.item_load_more;
            case "layout/item_loan_daily_recommend_0":
                return R.layout.item_loan_daily_recommend;
            case "layout/item_me_config_0":
                return R.layout.item_me_config;
            case "layout/item_me_footer_0":
                return R.layout.item_me_footer;
            case "layout/item_me_group_0":
                return R.layout.item_me_group;
            case "layout/item_me_normal_slide_0":
                return R.layout.item_me_normal_slide;
            case "layout/item_me_trip_0":
                return R.layout.item_me_trip;
            case "layout/item_permission_0":
                return R.layout.item_permission;
            case "layout/item_recommend_trip_0":
                return R.layout.item_recommend_trip;
            case "layout/item_search_list_0":
                return R.layout.item_search_list;
            case "layout/item_search_result_0":
                return R.layout.item_search_result;
            case "layout/item_sub_rights_shop_0":
                return R.layout.item_sub_rights_shop;
            case "layout/item_tip_footer_0":
                return R.layout.item_tip_footer;
            case "layout/item_travel_article_0":
                return R.layout.item_travel_article;
            case "layout/item_travel_article_list_0":
                return R.layout.item_travel_article_list;
            case "layout/item_travel_artivle_footer_0":
                return R.layout.item_travel_artivle_footer;
            case "layout/item_trip_0":
                return R.layout.item_trip;
            case "layout/item_trip_detail_0":
                return R.layout.item_trip_detail;
            case "layout/item_trip_preview_footer_0":
                return R.layout.item_trip_preview_footer;
            case "layout/item_trip_preview_header_0":
                return R.layout.item_trip_preview_header;
            case "layout/item_trip_preview_list_0":
                return R.layout.item_trip_preview_list;
            case "layout/item_trip_type_option_0":
                return R.layout.item_trip_type_option;
            case "layout/item_ul_footer_0":
                return R.layout.item_ul_footer;
            case "layout/layout_me_msg_badge_0":
                return R.layout.layout_me_msg_badge;
            case "layout/patch_input_item_0":
                return R.layout.patch_input_item;
            case "layout/patch_internet_failed_0":
                return R.layout.patch_internet_failed;
            case "layout/patch_me_item_0":
                return R.layout.patch_me_item;
            case "layout/patch_setting_item_0":
                return R.layout.patch_setting_item;
            case "layout/recommend_detail_header_0":
                return R.layout.recommend_detail_header;
            case "layout/sub_fragment_code_login_0":
                return R.layout.sub_fragment_code_login;
            case "layout/sub_fragment_login_forget_pwd_0":
                return R.layout.sub_fragment_login_forget_pwd;
            case "layout/sub_fragment_login_pwd_0":
                return R.layout.sub_fragment_login_pwd;
            case "layout/sub_fragment_set_pwd_0":
                return R.layout.sub_fragment_set_pwd;
            case "layout/sub_fragment_trip_type_plane_0":
                return R.layout.sub_fragment_trip_type_plane;
            case "layout/sub_fragment_trip_type_train_0":
                return R.layout.sub_fragment_trip_type_train;
            case "layout/sub_fragment_trip_type_trave_other_0":
                return R.layout.sub_fragment_trip_type_trave_other;
            case "layout/sub_fragment_verify_code_0":
                return R.layout.sub_fragment_verify_code;
        }
        // 0 is the miss value for any tag not listed above, and getDataBinder in turn has no case
        // for 0, so an unknown tag can never lead to a binding through this mapper.
        return 0;
    }

    /**
     * Names of the binding variable ids that the binding classes pass to setVariable and
     * notifyPropertyChanged; ids no binding declares have no name.
     */
    private static final String[] sKeys = {"_all", "click", null, "text", "position", "empty",
            "emptyDrawable", "emptyText", "emptyTextColor", null, null, "hint", "iconFlag",
            "iconLogo", "inputType", "maxLength", "netError", "presenter", "checked", null,
            null, "singleLine", null, "title", null, null, "underlineHidden", null, "viewModel"};

    /**
     * Maps a variable id to its name by using the id directly as an index into sKeys. With the
     * table as written, 0 gives "_all", 3 gives "text", 17 gives "presenter" and 28, the last
     * slot, gives "viewModel". A null result comes either from an out-of-range id or from a slot
     * that holds null, and the caller cannot tell which. Each name's position must equal its id,
     * so inserting or removing an entry shifts every later name onto the wrong id.
     */
    public String convertBrIdToString(int id) {
        // Both bounds are checked because an array index below 0 or at or past the length throws
        // ArrayIndexOutOfBoundsException; the table holds 29 entries, so 28 is the highest id that
        // passes and both -1 and 29 return null here.
        if (id < 0 || id >= sKeys.length) {
            // Out-of-range ids become null instead of an exception, matching how the other lookups
            // in this class report a miss.
            return null;
        }
        // In-range ids can still give null: with the table as written, ids 2, 9, 10, 19, 20, 22,
        // 24, 25 and 27 hold null, so for example id 9 passes the bounds check and returns null.
        return sKeys[id];
    }
}
