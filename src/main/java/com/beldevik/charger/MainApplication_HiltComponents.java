/*
 * Defines the Hilt component tree for the app as nested abstract classes that Dagger implements.
 * SingletonC is the root @Component, and each child is a @Subcomponent reached through a builder
 * module installed in its parent. SingletonC holds ActivityRetainedC and ServiceC;
 * ActivityRetainedC holds ActivityC and ViewModelC; ActivityC holds FragmentC and ViewC; FragmentC
 * holds ViewWithFragmentC. Bindings flow downward, so a child can use anything its ancestors
 * provide, such as NetworkModule's bindings from the root. The scope annotation on each class ties
 * scoped objects to one instance of that component.
 */
package com.beldevik.charger;

import com.beldevik.charger.di.NetworkModule;
import com.beldevik.charger.ui.account.AccountDetailsActivity_GeneratedInjector;
import com.beldevik.charger.ui.account.AccountDetailsViewModel_HiltModules;
import com.beldevik.charger.ui.account.AccountFragment_GeneratedInjector;
import com.beldevik.charger.ui.account.AccountViewModel_HiltModules;
import com.beldevik.charger.ui.account.ChangePasswordActivity_GeneratedInjector;
import com.beldevik.charger.ui.account.ChangePasswordViewModel_HiltModules;
import com.beldevik.charger.ui.account.HelpActivity_GeneratedInjector;
import com.beldevik.charger.ui.account.HelpViewModel_HiltModules;
import com.beldevik.charger.ui.account.LinkedOrgActivity_GeneratedInjector;
import com.beldevik.charger.ui.account.LinkedOrgViewModel_HiltModules;
import com.beldevik.charger.ui.account.NewPasswordActivity_GeneratedInjector;
import com.beldevik.charger.ui.account.NewPasswordViewModel_HiltModules;
import com.beldevik.charger.ui.account.NotificationActivity_GeneratedInjector;
import com.beldevik.charger.ui.account.NotificationViewModel_HiltModules;
import com.beldevik.charger.ui.base.CustomWebViewActivity_GeneratedInjector;
import com.beldevik.charger.ui.charge.ChargerActivity_GeneratedInjector;
import com.beldevik.charger.ui.charge.ChargerViewModel_HiltModules;
import com.beldevik.charger.ui.homepage.MainActivity_GeneratedInjector;
import com.beldevik.charger.ui.homepage.MainViewModel_HiltModules;
import com.beldevik.charger.ui.onboarding.CheckEmailActivity_GeneratedInjector;
import com.beldevik.charger.ui.onboarding.ForgotPasswordActivity_GeneratedInjector;
import com.beldevik.charger.ui.onboarding.ForgotPasswordViewModel_HiltModules;
import com.beldevik.charger.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.beldevik.charger.ui.onboarding.SignInActivity_GeneratedInjector;
import com.beldevik.charger.ui.onboarding.SignInViewModel_HiltModules;
import com.beldevik.charger.ui.onboarding.SignUpActivity_GeneratedInjector;
import com.beldevik.charger.ui.onboarding.SignUpViewModel_HiltModules;
import com.beldevik.charger.ui.onboarding.VerifyEmailActivity_GeneratedInjector;
import com.beldevik.charger.ui.payment.CardAuthenticationActivity_GeneratedInjector;
import com.beldevik.charger.ui.payment.EditPaymentActivity_GeneratedInjector;
import com.beldevik.charger.ui.payment.EditPaymentViewModel_HiltModules;
import com.beldevik.charger.ui.payment.PaymentActivity_GeneratedInjector;
import com.beldevik.charger.ui.payment.PaymentViewModel_HiltModules;
import com.beldevik.charger.ui.scan.ScanQrCodeActivity_GeneratedInjector;
import com.beldevik.charger.ui.scan.ScanQrCodeViewModel_HiltModules;
import com.beldevik.charger.ui.sites.SiteDetailFragment_GeneratedInjector;
import com.beldevik.charger.ui.sites.SiteDetailViewModel_HiltModules;
import com.beldevik.charger.ui.sites.SitesFragment_GeneratedInjector;
import com.beldevik.charger.ui.sites.SitesViewModel_HiltModules;
import com.beldevik.charger.ui.splash.SplashActivity_GeneratedInjector;
import com.beldevik.charger.ui.splash.SplashViewModel_HiltModules;
import com.beldevik.charger.ui.transactions.TransactionsFragment_GeneratedInjector;
import com.beldevik.charger.ui.transactions.TransactionsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the component classes and modules below.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private so that the holder class itself cannot be instantiated.
   */
  private MainApplication_HiltComponents() {
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewWithFragmentCBuilderModule exposes it to FragmentC
     * as Hilt's generic ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The per-fragment component, which takes on the methods of the four fragment injector
   * interfaces. Installing ViewWithFragmentCBuilderModule lets it create ViewWithFragmentC
   * children for views inside a fragment. Its entry points let Hilt's fragment code fetch the
   * default view model factories and that child builder from it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      SiteDetailFragment_GeneratedInjector,
      SitesFragment_GeneratedInjector,
      TransactionsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this builder, so ActivityC can create new FragmentC instances.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule exposes this builder to ActivityC as ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The per-ViewModel component. It installs the BindsModule of each of the 19 view models listed,
   * and these are the same 19 whose KeyModules ActivityRetainedC installs. As a child of
   * ActivityRetainedC rather than ActivityC, it sees retained and singleton bindings but none from
   * ActivityC or its descendants.
   */
  @Subcomponent(
      modules = {
          AccountDetailsViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChargerViewModel_HiltModules.BindsModule.class,
          EditPaymentViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LinkedOrgViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewPasswordViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          ScanQrCodeViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SiteDetailViewModel_HiltModules.BindsModule.class,
          SitesViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TransactionsViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder, so a new ViewModelC
    // can be built for each view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The per-activity component, which takes on the methods of the 20 activity injector interfaces.
   * Its modules supply the activity bindings and the default view model factories, and let it
   * build FragmentC and ViewC children. Its entry points let Hilt's activity and fragment managers
   * fetch those builders and factories from an activity's component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements AccountDetailsActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      LinkedOrgActivity_GeneratedInjector,
      NewPasswordActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      CustomWebViewActivity_GeneratedInjector,
      ChargerActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      CheckEmailActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      VerifyEmailActivity_GeneratedInjector,
      CardAuthenticationActivity_GeneratedInjector,
      EditPaymentActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      ScanQrCodeActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule, installed in ActivityRetainedC, binds this builder as
    // ActivityComponentBuilder, so each activity gets its own ActivityC built from the retained
    // parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountDetailsViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChargerViewModel_HiltModules.KeyModule.class,
          EditPaymentViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LinkedOrgViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewPasswordViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          ScanQrCodeViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SiteDetailViewModel_HiltModules.KeyModule.class,
          SitesViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TransactionsViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, which SingletonC installs, exposes this builder as
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The per-service component, a direct child of SingletonC, so services get application-wide
   * bindings but none from activities, fragments or view models.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder so that the service component manager can create a
     * ServiceC for a service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The subcomponents attribute attaches ViewWithFragmentC under whichever component installs this
   * module, which here is FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for Hilt's generic builder type receive the builder of this specific
     * subcomponent; each module below repeats the same pattern for its own subcomponent.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Attaches FragmentC under ActivityC, which installs this module.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Attaches ViewC under ActivityC, alongside FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Attaches ViewModelC under ActivityRetainedC rather than ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Attaches ActivityC under ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Attaches ActivityRetainedC under the root SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Attaches ServiceC under the root SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
