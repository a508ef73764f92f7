/*
 * Lays out the app's dependency-injection component tree as nested Dagger components and builder
 * modules. ApplicationC is the root, and each builder module a component installs declares a
 * child. In this way ApplicationC yields ActivityRetainedC and ServiceC, ActivityRetainedC yields
 * ActivityC, ActivityC yields FragmentC and ViewC, and FragmentC yields ViewWithFragmentC. Each
 * component extends the injector interfaces of the classes it fills, plus entry points through
 * which Hilt's managers fetch child builders. Bindings flow from parent to descendants, never
 * upward.
 */
package com.t2p.developer.snp;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.t2p.developer.snp.Gift.GiftMain_GeneratedInjector;
import com.t2p.developer.snp.Home.BuySNPNewJoyCard.BuySNPNewJoyCardMain_GeneratedInjector;
import com.t2p.developer.snp.Home.CardAccout.AddNewCard.AddNewCardMain_GeneratedInjector;
import com.t2p.developer.snp.Home.CardAccout.CardFragment_GeneratedInjector;
import com.t2p.developer.snp.Home.CardInfomations.CardInfomationMain_GeneratedInjector;
import com.t2p.developer.snp.Home.Credits.CreditsMain_GeneratedInjector;
import com.t2p.developer.snp.Home.ExtendCard.ExtendCardMain_GeneratedInjector;
import com.t2p.developer.snp.Home.Notifications.NotificationMain_GeneratedInjector;
import com.t2p.developer.snp.Home.Payment.PaymentQRCode_GeneratedInjector;
import com.t2p.developer.snp.Home.ProfileAndSetting.Profile.FragmentProfile_GeneratedInjector;
import com.t2p.developer.snp.Home.ProfileAndSetting.ProfileAndSettingMain_GeneratedInjector;
import com.t2p.developer.snp.Home.Topup.TopupMain_GeneratedInjector;
import com.t2p.developer.snp.RegisterAndLogin.ForgetPassword.ForgetPasswordMain_GeneratedInjector;
import com.t2p.developer.snp.RegisterAndLogin.FragmentLogin_GeneratedInjector;
import com.t2p.developer.snp.RegisterAndLogin.PINAccess.FragmentPINAccess_GeneratedInjector;
import com.t2p.developer.snp.RegisterAndLogin.Register.RegisterMain_GeneratedInjector;
import com.t2p.developer.snp.registerAndLoginNew.verifyKyc.UpdateKycActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.api.ApiServiceModule;
import com.t2p.developer.snp.v2.api.OkHttpClientModule;
import com.t2p.developer.snp.v2.api.OkHttpInterceptorModule;
import com.t2p.developer.snp.v2.api.RetrofitModule;
import com.t2p.developer.snp.v2.data.dao.DaoModule;
import com.t2p.developer.snp.v2.data.db.DatabaseModule;
import com.t2p.developer.snp.v2.data.gson.GsonModule;
import com.t2p.developer.snp.v2.di.AppModule;
import com.t2p.developer.snp.v2.di.ViewModelModule;
import com.t2p.developer.snp.v2.ui.card.CardPickerActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.card.CardPickerFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.card.CardPickerViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.coupon.MyCouponActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.coupon.MyCouponFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.coupon.MyCouponViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.coupon.NoSessionFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.coupon.NoSessionViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.coupon.details.BarcodeSelectionViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.coupon.details.CouponDetailsActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.coupon.details.CouponDetailsFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.coupon.details.CouponDetailsViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.coupon.list.CouponListFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.coupon.list.CouponListViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.policy.PolicyActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.policy.PolicyFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.policy.PolicyViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.redemption.RedemptionActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.RedemptionFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.RedemptionViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.details.RedemptionProductDetailsViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.redemption.details.dialog.RedemptionConfirmDialogFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.details.dialog.RedemptionConfirmDialogViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.redemption.details.donate.RedemptionDonateSuccessViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.RedemptionSendGiftViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm.RedemptionSendGiftConfirmFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.confirm.RedemptionSendGiftConfirmViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.details.gift.success.RedemptionSendGiftSuccessViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.redemption.list.RedemptionListViewModel_HiltModule;
import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentActivity_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.ui.subscription.SubscriptionConsentViewModel_HiltModule;
import com.t2p.developer.snp.v2.util.widget.dialog.DialogModule;
import com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogFragment_GeneratedInjector;
import com.t2p.developer.snp.v2.util.widget.dialog.splash.SplashDialogViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * Private constructor: the class is only a namespace for its nested types and is never
   * instantiated.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Activity component, created per activity through the builder bound in ActivityCBuilderModule.
   * Its modules supply ViewModel factories and install FragmentCBuilderModule and
   * ViewCBuilderModule, making FragmentC and ViewC its children. Each _GeneratedInjector it
   * extends adds one inject method, so an activity can be field-injected here only if its injector
   * is in this list. The two RegisterMain injectors share a simple name, which is why one is
   * written fully qualified.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          MainApplication_HiltComponents.FragmentCBuilderModule.class,
          MainApplication_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements GiftMain_GeneratedInjector,
      BuySNPNewJoyCardMain_GeneratedInjector,
      AddNewCardMain_GeneratedInjector,
      CardInfomationMain_GeneratedInjector,
      CreditsMain_GeneratedInjector,
      ExtendCardMain_GeneratedInjector,
      NotificationMain_GeneratedInjector,
      PaymentQRCode_GeneratedInjector,
      ProfileAndSettingMain_GeneratedInjector,
      TopupMain_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MainView_GeneratedInjector,
      ForgetPasswordMain_GeneratedInjector,
      RegisterMain_GeneratedInjector,
      com.t2p.developer.snp.registerAndLoginNew.register.RegisterMain_GeneratedInjector,
      UpdateKycActivity_GeneratedInjector,
      CardPickerActivity_GeneratedInjector,
      MyCouponActivity_GeneratedInjector,
      CouponDetailsActivity_GeneratedInjector,
      PolicyActivity_GeneratedInjector,
      RedemptionActivity_GeneratedInjector,
      RedemptionProductDetailsActivity_GeneratedInjector,
      RedemptionSendGiftActivity_GeneratedInjector,
      RedemptionListActivity_GeneratedInjector,
      SubscriptionConsentActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; extending ActivityComponentBuilder lets code that knows only
    // the generic type create an ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment component, a child of ActivityC, so the fragments it injects also see activity,
   * retained and application bindings. It installs ViewWithFragmentCBuilderModule to make
   * ViewWithFragmentC its child. A fragment, including the dialog fragments listed, is injectable
   * only if its injector is extended here.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          MainApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements CardFragment_GeneratedInjector,
      FragmentProfile_GeneratedInjector,
      FragmentLogin_GeneratedInjector,
      FragmentPINAccess_GeneratedInjector,
      CardPickerFragment_GeneratedInjector,
      MyCouponFragment_GeneratedInjector,
      NoSessionFragment_GeneratedInjector,
      CouponDetailsFragment_GeneratedInjector,
      CouponListFragment_GeneratedInjector,
      PolicyFragment_GeneratedInjector,
      RedemptionFragment_GeneratedInjector,
      RedemptionProductDetailsFragment_GeneratedInjector,
      RedemptionConfirmDialogFragment_GeneratedInjector,
      RedemptionSendGiftFragment_GeneratedInjector,
      RedemptionSendGiftConfirmFragment_GeneratedInjector,
      RedemptionSendGiftSuccessFragment_GeneratedInjector,
      RedemptionListFragment_GeneratedInjector,
      SubscriptionConsentFragment_GeneratedInjector,
      SplashDialogFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder in FragmentCBuilderModule, which is how a FragmentC is
    // built inside an ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules and no injectors, so it adds no bindings and only inherits
   * those of FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule, which FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; like ViewWithFragmentC, it has no modules or injectors and reaches only
   * the bindings from ActivityC upward.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ApplicationC with no modules and no inject methods, so it resolves only
   * application-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound by ServiceCBuilderModule, which ApplicationC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiServiceModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DaoModule.class,
          DatabaseModule.class,
          DialogModule.class,
          GsonModule.class,
          MainApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MainApplication_HiltComponents.ServiceCBuilderModule.class,
          OkHttpClientModule.class,
          OkHttpInterceptorModule.class,
          RetrofitModule.class,
          ViewModelModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MainApplication_GeneratedInjector, ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Sits between the application and each activity and, in Hilt, survives configuration changes,
   * so the ViewModel modules installed here outlive any single ActivityC. A ViewModel whose
   * _HiltModule is absent from this list has no binding in the tree. It installs
   * ActivityCBuilderModule and exposes ActivityComponentBuilderEntryPoint so the activity manager
   * can fetch ActivityC's builder.
   */
  @Subcomponent(
      modules = {
          BarcodeSelectionViewModel_HiltModule.class,
          CardPickerViewModel_HiltModule.class,
          CouponDetailsViewModel_HiltModule.class,
          CouponListViewModel_HiltModule.class,
          MainApplication_HiltComponents.ActivityCBuilderModule.class,
          MyCouponViewModel_HiltModule.class,
          NoSessionViewModel_HiltModule.class,
          PolicyViewModel_HiltModule.class,
          RedemptionConfirmDialogViewModel_HiltModule.class,
          RedemptionDonateSuccessViewModel_HiltModule.class,
          RedemptionListViewModel_HiltModule.class,
          RedemptionProductDetailsViewModel_HiltModule.class,
          RedemptionSendGiftConfirmViewModel_HiltModule.class,
          RedemptionSendGiftSuccessViewModel_HiltModule.class,
          RedemptionSendGiftViewModel_HiltModule.class,
          RedemptionViewModel_HiltModule.class,
          SplashDialogViewModel_HiltModule.class,
          SubscriptionConsentViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    // Reached by the retained-component manager through the entry point on ApplicationC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC; the subcomponents attribute is what makes ActivityC a child
   * rather than a separate root.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, declaring FragmentC as its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Serves FragmentComponentBuilder requests with FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC beside FragmentCBuilderModule, so ViewC and FragmentC are siblings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by FragmentC, so ViewWithFragmentC sits under FragmentC rather than ActivityC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed directly by ApplicationC, so ServiceC skips the retained and activity levels.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by ApplicationC, declaring ActivityRetainedC as its child.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
