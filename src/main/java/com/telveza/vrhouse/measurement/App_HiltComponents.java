/*
 * Declares the dependency-injection component tree Hilt builds for App. A singleton ApplicationC
 * is the root, with ServiceC and ActivityRetainedC beneath it, ActivityC beneath
 * ActivityRetainedC, and ViewC and FragmentC beneath ActivityC, and ViewWithFragmentC beneath
 * FragmentC. Each child is attached by a small module that names the subcomponent and binds its
 * concrete Builder to the matching Hilt builder interface. The parent exposes that builder through
 * an entry-point interface it implements, so Hilt's component managers can create children on
 * demand. Injector interfaces on each component supply the inject methods for the app's activities
 * and fragments.
 */
package com.telveza.vrhouse.measurement;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.aijia.home.houseInfo.AJPropertyInfoViewModel_HiltModule;
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginViewModel_HiltModule;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaInfoListViewModel_HiltModule;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.bind.BindCameraActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.bind.BindCameraViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.blank.BlankActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.blank.BlankViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.cameralist.CameraListActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.cameralist.CameraListViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.dialog.housemenu.HouseMenuViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.dialog.update.UpdateDialog_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.HomeActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.HouseFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.HouseViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.edit.EditFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.edit.EditViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.filter.FilterFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.filter.FilterViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.link.LinkFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.link.LinkViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.list.HouseListFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.list.HouseListViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.search.SearchFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.search.SearchViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.showweb.ShowWebViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.house.supplementary.SupplementaryViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.self.SelfFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.self.SelfViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.self.camerasetting.CameraSettingViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.self.capturesetting.CaptureSettingViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.self.firmware.FirmwareUpdateModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoFragment_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.home.self.userinfo.UserInfoViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.login.LoginActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.login.LoginViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.permission.PermissionActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.permission.PermissionViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.precheck.PreCheckActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.splash.SplashActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.splash.SplashViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.uploading.MultiUploadViewModel_HiltModule;
import com.telveza.vrhouse.measurement.feature.uploading.UploadingActivity_GeneratedInjector;
import com.telveza.vrhouse.measurement.feature.uploading.UploadingViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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

/**
 * Only a holder for the nested component and module types; the private constructor keeps it from
 * being instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * A service-level component with no modules of its own, so everything it can inject comes from
   * ApplicationC, whose modules install its builder module.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extending ServiceComponentBuilder gives this builder the methods ServiceComponentManager
     * calls to create a ServiceC for a service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ApplicationC, this module makes ServiceC its child; ApplicationC hands out the
   * bound builder through ServiceComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A fragment-level component that is a child of ActivityC through FragmentCBuilderModule. Its
   * modules add the ViewWithFragmentC builder and fragment-scoped ViewModel factory bindings, so a
   * fragment's default factory can reach the view-model bindings installed higher up in
   * ActivityRetainedC. Each injector interface adds the inject method for one type, UpdateDialog
   * included, so a single FragmentC class serves all of them.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements AJPropertyInfoFragment_GeneratedInjector,
      UpdateDialog_GeneratedInjector,
      HouseFragment_GeneratedInjector,
      EditFragment_GeneratedInjector,
      FilterFragment_GeneratedInjector,
      HouseInfoFragment_GeneratedInjector,
      LinkFragment_GeneratedInjector,
      HouseListFragment_GeneratedInjector,
      ReCaptureFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      ShowWebFragment_GeneratedInjector,
      SupplementaryFragment_GeneratedInjector,
      SelfFragment_GeneratedInjector,
      CameraSettingFragment_GeneratedInjector,
      FirmwareFragment_GeneratedInjector,
      UserInfoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC exposes this builder through FragmentComponentBuilderEntryPoint, and
    // FragmentComponentManager uses it to create one FragmentC per fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Listed in ActivityC's modules, which is what places FragmentC under the activity level.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets the builder be requested under Hilt's FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A component for views attached directly to an activity; it declares no modules, so it sees
   * only what ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ActivityC returns this builder through ViewComponentBuilderEntryPoint when
     * ViewComponentManager needs a ViewC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed among ActivityC's modules, making ViewC a child of ActivityC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as Hilt's ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A component that Hilt keeps across activity configuration changes, and a child of
   * ApplicationC. Every view-model module in this file is installed here and nowhere else. Their
   * bindings are therefore shared by each ActivityC created beneath it and by the fragment
   * components below those. A new view-model module has to be added to this list before its
   * bindings can be found. ActivityCBuilderModule places ActivityC beneath it, and
   * ActivityComponentBuilderEntryPoint lets ActivityComponentManager obtain that builder.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          AJPropertyInfoViewModel_HiltModule.class,
          AiJiaInfoListViewModel_HiltModule.class,
          AiJiaLoginViewModel_HiltModule.class,
          AiJiaPrepareViewModel_HiltModule.class,
          BindCameraViewModel_HiltModule.class,
          BlankViewModel_HiltModule.class,
          CameraListViewModel_HiltModule.class,
          HouseInfoViewModel_HiltModule.class,
          CaptureSettingViewModel_HiltModule.class,
          CameraSettingViewModel_HiltModule.class,
          EditViewModel_HiltModule.class,
          FilterViewModel_HiltModule.class,
          FirmwareUpdateModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          HouseListViewModel_HiltModule.class,
          HouseMenuViewModel_HiltModule.class,
          HouseViewModel_HiltModule.class,
          LinkViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          MultiSelectViewModel_HiltModule.class,
          MultiUploadViewModel_HiltModule.class,
          PermissionViewModel_HiltModule.class,
          PreCheckViewModel_HiltModule.class,
          PrepareCaptureViewModel_HiltModule.class,
          ReCaptureViewModel_HiltModule.class,
          SearchViewModel_HiltModule.class,
          SelfViewModel_HiltModule.class,
          Show123WebViewModel_HiltModule.class,
          ShowWebViewModel_HiltModule.class,
          SplashViewModel_HiltModule.class,
          SupplementaryViewModel_HiltModule.class,
          UploadingViewModel_HiltModule.class,
          UserInfoViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // ApplicationC reaches this builder through the ActivityRetainedComponentManager lifecycle
    // entry point it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Listed in ApplicationC's modules, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps the concrete builder onto Hilt's ActivityRetainedComponentBuilder type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * The activity-level component, a child of ActivityRetainedC. Its modules add the FragmentC and
   * ViewC builders plus activity-scoped ViewModel factory bindings. Its three entry points let
   * Hilt read the default ViewModel factory and fetch the fragment and view builders from an
   * activity's component. The injector interfaces give it one inject method per listed activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AiJiaHomeActivity_GeneratedInjector,
      AiJiaLoginActivity_GeneratedInjector,
      AiJiaInfoListActivity_GeneratedInjector,
      AiJiaPreCheckActivity_GeneratedInjector,
      AiJiaPrepareCaptureActivity_GeneratedInjector,
      BindCameraActivity_GeneratedInjector,
      BlankActivity_GeneratedInjector,
      CameraListActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      PreCheckActivity_GeneratedInjector,
      PrepareCaptureActivity_GeneratedInjector,
      Show123WebActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UploadingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager creates one ActivityC per activity through this builder, which it
    // obtains from ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so activity components are created under the retained
   * component rather than directly under the root.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as Hilt's ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A component for views created inside a fragment, and a child of FragmentC; like ViewC it has
   * no modules and relies on its ancestors' bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC returns this builder through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed in FragmentC's modules, placing ViewWithFragmentC under the fragment level.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements App_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
