/*
 * Resolves AndroidX data binding requests for this app's layouts. A layout resource id is first
 * turned into a local index from 1 to 42 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view
 * getDataBinder then switches on that index, checks the root view's tag against an exact string
 * and builds the matching binding class. getLayoutId goes the other way, from such a tag string
 * back to the resource id, through InnerLayoutIdLookup. convertBrIdToString turns binding variable
 * ids into names through InnerBrLookup, and collectDependencies hands back one more mapper from
 * the data binding library. Adding a layout means updating the constant, both lookup tables and
 * the switch together, because each table is matched against the others by exact value.
 */
package com.beldevik.charger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.databinding.ActivityAccountDetailsBindingImpl;
import com.beldevik.charger.databinding.ActivityCardAuthenticationBindingImpl;
import com.beldevik.charger.databinding.ActivityChangePasswordBindingImpl;
import com.beldevik.charger.databinding.ActivityChargerBindingImpl;
import com.beldevik.charger.databinding.ActivityCheckEmailBindingImpl;
import com.beldevik.charger.databinding.ActivityCustomWebViewBindingImpl;
import com.beldevik.charger.databinding.ActivityEditPaymentBindingImpl;
import com.beldevik.charger.databinding.ActivityForgotPasswordBindingImpl;
import com.beldevik.charger.databinding.ActivityHelpBindingImpl;
import com.beldevik.charger.databinding.ActivityLinkedOrgBindingImpl;
import com.beldevik.charger.databinding.ActivityMainBindingImpl;
import com.beldevik.charger.databinding.ActivityNewPasswordBindingImpl;
import com.beldevik.charger.databinding.ActivityNotificationBindingImpl;
import com.beldevik.charger.databinding.ActivityOnboardingBindingImpl;
import com.beldevik.charger.databinding.ActivityPaymentBindingImpl;
import com.beldevik.charger.databinding.ActivityPlaceSearchViewBindingImpl;
import com.beldevik.charger.databinding.ActivityScanQrCodeBindingImpl;
import com.beldevik.charger.databinding.ActivitySignInBindingImpl;
import com.beldevik.charger.databinding.ActivitySignUpBindingImpl;
import com.beldevik.charger.databinding.ActivitySplashBindingImpl;
import com.beldevik.charger.databinding.ActivityTransactionDetailBindingImpl;
import com.beldevik.charger.databinding.ActivityVerifyEmailBindingImpl;
import com.beldevik.charger.databinding.FragmentAccountBindingImpl;
import com.beldevik.charger.databinding.FragmentSiteDetailBindingImpl;
import com.beldevik.charger.databinding.FragmentSiteShortDescBindingImpl;
import com.beldevik.charger.databinding.FragmentSitesBindingImpl;
import com.beldevik.charger.databinding.FragmentTransactionsBindingImpl;
import com.beldevik.charger.databinding.LayoutAvailableOutletTypesBindingImpl;
import com.beldevik.charger.databinding.LayoutChargeCompletedBindingImpl;
import com.beldevik.charger.databinding.LayoutCommonAppBarBindingImpl;
import com.beldevik.charger.databinding.LayoutIssueTypeSpinnerBindingImpl;
import com.beldevik.charger.databinding.LayoutIssueTypeSpinnerDropdownBindingImpl;
import com.beldevik.charger.databinding.LayoutSiteShortDescBindingImpl;
import com.beldevik.charger.databinding.ListItemConnectorsBindingImpl;
import com.beldevik.charger.databinding.ListItemLinkedOrgBindingImpl;
import com.beldevik.charger.databinding.ListItemNotificationBindingImpl;
import com.beldevik.charger.databinding.ListItemOutletTypeBindingImpl;
import com.beldevik.charger.databinding.ListItemPaymentBindingImpl;
import com.beldevik.charger.databinding.ListItemSiteBindingImpl;
import com.beldevik.charger.databinding.ListItemTariffBindingImpl;
import com.beldevik.charger.databinding.ListItemTransactionBindingImpl;
import com.beldevik.charger.databinding.ListSearchResultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state: every method reads static tables that are filled once, when their class
 * is initialised, and only read after that. A single instance can therefore serve any number of
 * calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "not one of these layouts", so no constant may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCARDAUTHENTICATION = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHARGER = 4;

  private static final int LAYOUT_ACTIVITYCHECKEMAIL = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYEDITPAYMENT = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYHELP = 9;

  private static final int LAYOUT_ACTIVITYLINKEDORG = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 13;

  private static final int LAYOUT_ACTIVITYONBOARDING = 14;

  private static final int LAYOUT_ACTIVITYPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYPLACESEARCHVIEW = 16;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 17;

  private static final int LAYOUT_ACTIVITYSIGNIN = 18;

  private static final int LAYOUT_ACTIVITYSIGNUP = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 21;

  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 22;

  private static final int LAYOUT_FRAGMENTACCOUNT = 23;

  private static final int LAYOUT_FRAGMENTSITEDETAIL = 24;

  private static final int LAYOUT_FRAGMENTSITESHORTDESC = 25;

  private static final int LAYOUT_FRAGMENTSITES = 26;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 27;

  private static final int LAYOUT_LAYOUTAVAILABLEOUTLETTYPES = 28;

  private static final int LAYOUT_LAYOUTCHARGECOMPLETED = 29;

  private static final int LAYOUT_LAYOUTCOMMONAPPBAR = 30;

  private static final int LAYOUT_LAYOUTISSUETYPESPINNER = 31;

  private static final int LAYOUT_LAYOUTISSUETYPESPINNERDROPDOWN = 32;

  private static final int LAYOUT_LAYOUTSITESHORTDESC = 33;

  private static final int LAYOUT_LISTITEMCONNECTORS = 34;

  private static final int LAYOUT_LISTITEMLINKEDORG = 35;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 36;

  private static final int LAYOUT_LISTITEMOUTLETTYPE = 37;

  private static final int LAYOUT_LISTITEMPAYMENT = 38;

  private static final int LAYOUT_LISTITEMSITE = 39;

  private static final int LAYOUT_LISTITEMTARIFF = 40;

  private static final int LAYOUT_LISTITEMTRANSACTION = 41;

  /**
   * The highest index, 42, equals both the count of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout would take 43 and would need a
   * matching switch case.
   */
  private static final int LAYOUT_LISTSEARCHRESULTITEM = 42;

  /**
   * Maps R.layout resource ids, which are ints assigned by the resource system, to the dense local
   * indices above. An initial capacity of 42 fits every entry without the array growing, and a
   * larger table would still work.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // The keys are resource ids and the values are local indices. If the same resource id were put
    // twice, the second put would replace the first, and the first layout would then resolve to
    // the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_authentication, LAYOUT_ACTIVITYCARDAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charger, LAYOUT_ACTIVITYCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_email, LAYOUT_ACTIVITYCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_web_view, LAYOUT_ACTIVITYCUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_payment, LAYOUT_ACTIVITYEDITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linked_org, LAYOUT_ACTIVITYLINKEDORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_search_view, LAYOUT_ACTIVITYPLACESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    // Fragment layouts take indices 23 to 27, following the 22 activity layouts. The numbers only
    // need to be unique and positive, not grouped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_detail, LAYOUT_FRAGMENTSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_short_desc, LAYOUT_FRAGMENTSITESHORTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sites, LAYOUT_FRAGMENTSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    // Indices 28 to 33 cover the layout_ resources and 34 to 42 the list_ resources. These ranges
    // are kept only by the order of the constants and are not checked anywhere.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_available_outlet_types, LAYOUT_LAYOUTAVAILABLEOUTLETTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_charge_completed, LAYOUT_LAYOUTCHARGECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_app_bar, LAYOUT_LAYOUTCOMMONAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_issue_type_spinner, LAYOUT_LAYOUTISSUETYPESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_issue_type_spinner_dropdown, LAYOUT_LAYOUTISSUETYPESPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_site_short_desc, LAYOUT_LAYOUTSITESHORTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_connectors, LAYOUT_LISTITEMCONNECTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_linked_org, LAYOUT_LISTITEMLINKEDORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_outlet_type, LAYOUT_LISTITEMOUTLETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment, LAYOUT_LISTITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_site, LAYOUT_LISTITEMSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tariff, LAYOUT_LISTITEMTARIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_transaction, LAYOUT_LISTITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_search_result_item, LAYOUT_LISTSEARCHRESULTITEM);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.activity_main maps to 11.
   * The view's tag must then equal "layout/activity_main_0", and the result is a new
   * ActivityMainBindingImpl. A layout id missing from the table returns null. A known layout whose
   * view has no tag throws RuntimeException, and a known layout with any other tag throws
   * IllegalArgumentException naming that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, and 0 skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. A view from a
      // layout this mapper does not list therefore reaches return null, whatever tag it has.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The table only ever holds the values 1 to 42, and each of
      // those has a case that either returns or throws. So no known layout falls through to the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
          // The string literal is the receiver of equals, so a tag that is not a String, or has
          // different text, simply compares false instead of failing. The "_0" suffix must match
          // exactly. The same string is a key in InnerLayoutIdLookup, so the two must be edited
          // together.
          if ("layout/activity_account_details_0".equals(tag)) {
            return new ActivityAccountDetailsBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout than
          // the requested one can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDAUTHENTICATION: {
          if ("layout/activity_card_authentication_0".equals(tag)) {
            return new ActivityCardAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGER: {
          if ("layout/activity_charger_0".equals(tag)) {
            return new ActivityChargerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKEMAIL: {
          if ("layout/activity_check_email_0".equals(tag)) {
            return new ActivityCheckEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMWEBVIEW: {
          if ("layout/activity_custom_web_view_0".equals(tag)) {
            return new ActivityCustomWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPAYMENT: {
          if ("layout/activity_edit_payment_0".equals(tag)) {
            return new ActivityEditPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKEDORG: {
          if ("layout/activity_linked_org_0".equals(tag)) {
            return new ActivityLinkedOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_linked_org is invalid. Received: " + tag);
        }
        // Each case follows the same three steps: compare the tag, construct the BindingImpl with
        // the component and view, or throw. Only the index, the tag text and the class differ from
        // case to case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACESEARCHVIEW: {
          if ("layout/activity_place_search_view_0".equals(tag)) {
            return new ActivityPlaceSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qr_code_0".equals(tag)) {
            return new ActivityScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
          if ("layout/activity_transaction_detail_0".equals(tag)) {
            return new ActivityTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYEMAIL: {
          if ("layout/activity_verify_email_0".equals(tag)) {
            return new ActivityVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
        }
        // Fragment layouts use the same tag convention as activities, built from the "layout/"
        // prefix, the resource name and "_0".
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEDETAIL: {
          if ("layout/fragment_site_detail_0".equals(tag)) {
            return new FragmentSiteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITESHORTDESC: {
          if ("layout/fragment_site_short_desc_0".equals(tag)) {
            return new FragmentSiteShortDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_short_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITES: {
          if ("layout/fragment_sites_0".equals(tag)) {
            return new FragmentSitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new FragmentTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVAILABLEOUTLETTYPES: {
          if ("layout/layout_available_outlet_types_0".equals(tag)) {
            return new LayoutAvailableOutletTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_available_outlet_types is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHARGECOMPLETED: {
          if ("layout/layout_charge_completed_0".equals(tag)) {
            return new LayoutChargeCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_charge_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONAPPBAR: {
          if ("layout/layout_common_app_bar_0".equals(tag)) {
            return new LayoutCommonAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTISSUETYPESPINNER: {
          if ("layout/layout_issue_type_spinner_0".equals(tag)) {
            return new LayoutIssueTypeSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_issue_type_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTISSUETYPESPINNERDROPDOWN: {
          if ("layout/layout_issue_type_spinner_dropdown_0".equals(tag)) {
            return new LayoutIssueTypeSpinnerDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_issue_type_spinner_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSITESHORTDESC: {
          if ("layout/layout_site_short_desc_0".equals(tag)) {
            return new LayoutSiteShortDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_site_short_desc is invalid. Received: " + tag);
        }
        // List item layouts are resolved here just like full screens. Each item view is checked
        // against its own tag, and item views that share a layout also share the same tag string.
        case  LAYOUT_LISTITEMCONNECTORS: {
          if ("layout/list_item_connectors_0".equals(tag)) {
            return new ListItemConnectorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_connectors is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLINKEDORG: {
          if ("layout/list_item_linked_org_0".equals(tag)) {
            return new ListItemLinkedOrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_linked_org is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new ListItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOUTLETTYPE: {
          if ("layout/list_item_outlet_type_0".equals(tag)) {
            return new ListItemOutletTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_outlet_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENT: {
          if ("layout/list_item_payment_0".equals(tag)) {
            return new ListItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSITE: {
          if ("layout/list_item_site_0".equals(tag)) {
            return new ListItemSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_site is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTARIFF: {
          if ("layout/list_item_tariff_0".equals(tag)) {
            return new ListItemTariffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tariff is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRANSACTION: {
          if ("layout/list_item_transaction_0".equals(tag)) {
            return new ListItemTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_transaction is invalid. Received: " + tag);
        }
        // Index 42 is the last case. If a new constant were added without a case, its layout would
        // be found in the table but would fall out of the switch to return null.
        case  LAYOUT_LISTSEARCHRESULTITEM: {
          if ("layout/list_search_result_item_0".equals(tag)) {
            return new ListSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_search_result_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper has
    // no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null at once.
   * For a known layout, only the first view's tag is checked for null. On every path the method
   * either throws RuntimeException or returns null, so no binding is ever built from an array
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the other elements are never read, and a null element
      // after the first is never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to an R.layout id. For example, "layout/list_item_site_0"
   * returns R.layout.list_item_site. A null tag, or any string not in InnerLayoutIdLookup, returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handling null first means InnerLayoutIdLookup is never initialised for a null tag. It also
    // means HashMap.get is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because tmpVal is an Integer. Unboxing a missing entry's null into
    // the int return value would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 57 gives
   * "viewModel" and 0 gives "_all". Any id outside 0 to 58 gives null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, sized exactly for its one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the base adapters mapper has the same simple
    // name as this class. An import would clash with the enclosing class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a separate nested class so that its table of 59 strings is created only when Java
   * first initialises InnerBrLookup, that is, on the first call to convertBrIdToString. Calls to
   * the other methods never trigger it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 59 matches keys 0 to 58. Every entry is put during class initialisation and none is
     * removed later.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Keys are put in ascending order. SparseArray keeps its keys sorted, so each put lands at
      // the end of the array. From 1 onward the names also run in alphabetical order, so a new
      // name inserted mid-list would shift every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountDetailsViewModel");
      sKeys.put(2, "actionText");
      sKeys.put(3, "addPaymentClickListener");
      sKeys.put(4, "backClickListener");
      sKeys.put(5, "cameraBackClickListener");
      sKeys.put(6, "cancelClickListener");
      sKeys.put(7, "changeInputClickListener");
      sKeys.put(8, "changePasswordClickListener");
      sKeys.put(9, "changePaymentClickListener");
      sKeys.put(10, "chargeSession");
      sKeys.put(11, "clearClickListener");
      sKeys.put(12, "clickListener");
      sKeys.put(13, "closeClickListener");
      sKeys.put(14, "connector");
      sKeys.put(15, "createAccountClickListener");
      sKeys.put(16, "deleteClickListener");
      sKeys.put(17, "deletePaymentClickListener");
      sKeys.put(18, "endClickListener");
      sKeys.put(19, "faqAndContactusClickListener");
      sKeys.put(20, "forgotPasswordViewModel");
      sKeys.put(21, "fullView");
      sKeys.put(22, "helpViewModel");
      sKeys.put(23, "hideDistance");
      sKeys.put(24, "hideLine");
      sKeys.put(25, "inputConfirmClickListener");
      sKeys.put(26, "issueType");
      sKeys.put(27, "linkedOrg");
      sKeys.put(28, "linkedOrganisationViewModel");
      sKeys.put(29, "location");
      sKeys.put(30, "logoutClickListener");
      sKeys.put(31, "newPasswordViewModel");
      sKeys.put(32, "notification");
      sKeys.put(33, "notificationClickListener");
      sKeys.put(34, "notificationViewModel");
      sKeys.put(35, "outletType");
      sKeys.put(36, "payment");
      sKeys.put(37, "paymentClickListener");
      sKeys.put(38, "paymentViewModel");
      sKeys.put(39, "place");
      sKeys.put(40, "saveClickListener");
      sKeys.put(41, "searchBarClickListener");
      sKeys.put(42, "searchedKeyword");
      sKeys.put(43, "signInClickListener");
      sKeys.put(44, "signInViewModel");
      sKeys.put(45, "signUpClickListener");
      sKeys.put(46, "signUpViewModel");
      sKeys.put(47, "site");
      sKeys.put(48, "siteDesc");
      // Several names end in ClickListener. Each is a separate variable id, and a layout can bind
      // only the ids it declares.
      sKeys.put(49, "startClickListener");
      sKeys.put(50, "submitClickListener");
      sKeys.put(51, "tariff");
      sKeys.put(52, "tickClickListener");
      sKeys.put(53, "title");
      sKeys.put(54, "transactionClickListener");
      sKeys.put(55, "transactionsViewModel");
      sKeys.put(56, "tryAgainClickListener");
      sKeys.put(57, "viewModel");
      sKeys.put(58, "vm");
    }
  }

  /**
   * Lazily initialised like InnerBrLookup. Its HashMap is built only on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 42 up to a table of 64 buckets. With the default load
     * factor of 0.75 it resizes only above 48 entries, so all 42 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must be exactly the tag string tested in the matching getDataBinder case, and
      // each value the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP. If either differs,
      // getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_account_details_0", R.layout.activity_account_details);
      sKeys.put("layout/activity_card_authentication_0", R.layout.activity_card_authentication);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_charger_0", R.layout.activity_charger);
      sKeys.put("layout/activity_check_email_0", R.layout.activity_check_email);
      sKeys.put("layout/activity_custom_web_view_0", R.layout.activity_custom_web_view);
      sKeys.put("layout/activity_edit_payment_0", R.layout.activity_edit_payment);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_linked_org_0", R.layout.activity_linked_org);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_password_0", R.layout.activity_new_password);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_place_search_view_0", R.layout.activity_place_search_view);
      sKeys.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_transaction_detail_0", R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_verify_email_0", R.layout.activity_verify_email);
      // Fragment and activity tags share one map. Tag strings must be unique across all layouts,
      // because a repeated key would keep only the last resource id put.
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_site_detail_0", R.layout.fragment_site_detail);
      sKeys.put("layout/fragment_site_short_desc_0", R.layout.fragment_site_short_desc);
      sKeys.put("layout/fragment_sites_0", R.layout.fragment_sites);
      sKeys.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      sKeys.put("layout/layout_available_outlet_types_0", R.layout.layout_available_outlet_types);
      sKeys.put("layout/layout_charge_completed_0", R.layout.layout_charge_completed);
      sKeys.put("layout/layout_common_app_bar_0", R.layout.layout_common_app_bar);
      sKeys.put("layout/layout_issue_type_spinner_0", R.layout.layout_issue_type_spinner);
      sKeys.put("layout/layout_issue_type_spinner_dropdown_0", R.layout.layout_issue_type_spinner_dropdown);
      sKeys.put("layout/layout_site_short_desc_0", R.layout.layout_site_short_desc);
      // List item tags start at this entry and run to the end of the map. The order of puts has no
      // effect on HashMap lookups.
      sKeys.put("layout/list_item_connectors_0", R.layout.list_item_connectors);
      sKeys.put("layout/list_item_linked_org_0", R.layout.list_item_linked_org);
      sKeys.put("layout/list_item_notification_0", R.layout.list_item_notification);
      sKeys.put("layout/list_item_outlet_type_0", R.layout.list_item_outlet_type);
      sKeys.put("layout/list_item_payment_0", R.layout.list_item_payment);
      sKeys.put("layout/list_item_site_0", R.layout.list_item_site);
      sKeys.put("layout/list_item_tariff_0", R.layout.list_item_tariff);
      sKeys.put("layout/list_item_transaction_0", R.layout.list_item_transaction);
      // Last of the 42 entries, matching LAYOUT_LISTSEARCHRESULTITEM. A layout added elsewhere but
      // not here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/list_search_result_item_0", R.layout.list_search_result_item);
    }
  }
}
