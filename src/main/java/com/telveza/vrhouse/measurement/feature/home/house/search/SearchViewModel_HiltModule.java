/*
 * Binds SearchViewModel_AssistedFactory into the string-keyed map of ViewModel factories. It is
 * keyed by the view model's fully qualified class name, so a lookup by that name returns it.
 */
package com.telveza.vrhouse.measurement.feature.home.house.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.house.search.SearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchViewModel_AssistedFactory factory);
}
