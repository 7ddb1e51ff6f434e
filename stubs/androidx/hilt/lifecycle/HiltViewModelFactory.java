// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha's HiltViewModelFactory (not
// served): the default view-model factory of Hilt screens. A ViewModel whose class name keys an
// assisted factory in the map that the *_HiltModule files fill is made by that factory, with the
// screen's SavedStateHandle; any other ViewModel is made by the delegate factory.
package androidx.hilt.lifecycle;

import android.os.Bundle;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.Map;
import javax.inject.Provider;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final ViewModelProvider.Factory delegateFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
            ViewModelProvider.Factory delegateFactory,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        super(owner, defaultArgs);
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!viewModelFactories.containsKey(modelClass.getCanonicalName())) {
            return delegateFactory.create(modelClass, extras);
        }
        return super.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!viewModelFactories.containsKey(modelClass.getCanonicalName())) {
            return delegateFactory.create(modelClass);
        }
        return super.create(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factory =
                viewModelFactories.get(modelClass.getCanonicalName());
        if (factory == null) {
            throw new IllegalStateException("No assisted factory for " + modelClass.getName());
        }
        return (T) factory.get().create(handle);
    }
}
