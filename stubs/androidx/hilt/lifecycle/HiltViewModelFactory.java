/*
 * Stand-in for the view-model factory of androidx.hilt:hilt-lifecycle-viewmodel (not served here),
 * which ViewModelFactoryModules installs as Hilt's default factory for activities and fragments.
 * Written from what the callers need: a view model whose class name is a key of the multibound map
 * (see the *_HiltModule classes) is made by its *_AssistedFactory with a SavedStateHandle; any other
 * view model goes to the framework's SavedStateViewModelFactory.
 */
package androidx.hilt.lifecycle;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.Map;
import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

  private final ViewModelProvider.Factory delegateFactory;

  private final AbstractSavedStateViewModelFactory assistedFactory;

  HiltViewModelFactory(
      @NonNull SavedStateRegistryOwner owner,
      @Nullable Bundle defaultArgs,
      @NonNull ViewModelProvider.Factory delegateFactory,
      @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    this.viewModelFactories = viewModelFactories;
    this.delegateFactory = delegateFactory;
    this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      protected <T extends ViewModel> T create(
          @NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factory =
            HiltViewModelFactory.this.viewModelFactories.get(modelClass.getName());
        return (T) factory.get().create(handle);
      }
    };
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    if (viewModelFactories.containsKey(modelClass.getName())) {
      return assistedFactory.create(modelClass);
    }
    return delegateFactory.create(modelClass);
  }
}
