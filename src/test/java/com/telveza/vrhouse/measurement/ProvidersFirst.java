package com.telveza.vrhouse.measurement;

import javax.inject.Named;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;

/**
 * Robolectric's test environment with the manifest's content providers started before
 * Application.onCreate, as on a phone (Robolectric leaves them out unless asked): the androidx.startup
 * provider runs AJInitializer, the FileProvider is there. Not for a test that puts another
 * application in App's place (@Config(application = ...)): the app's providers belong to App. Found through
 * META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 */
public class ProvidersFirst extends AndroidTestEnvironment {
  public ProvidersFirst(
      @Named("runtimeSdk") Sdk runtimeSdk,
      @Named("compileSdk") Sdk compileSdk,
      ShadowProvider[] shadowProviders,
      TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
    super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
  }

  @Override
  public void setUpApplicationState(String tmpDirName, Configuration configuration, AndroidManifest appManifest) {
    setInstallContentProviders(configuration.get(Config.class).application() == Config.DEFAULT_APPLICATION);
    super.setUpApplicationState(tmpDirName, configuration, appManifest);
  }

  /** The spec Robolectric's injector asks for: this environment. */
  public static class Spec extends AndroidSandbox.TestEnvironmentSpec {
    public Spec() {
      super(ProvidersFirst.class);
    }
  }
}
