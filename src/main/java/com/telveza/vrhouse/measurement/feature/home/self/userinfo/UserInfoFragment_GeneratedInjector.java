/*
 * Lets the injection component fill the injected members of a UserInfoFragment.
 */
package com.telveza.vrhouse.measurement.feature.home.self.userinfo;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
