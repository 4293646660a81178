/*
 * Hands a Moshi instance, taken from its Provider at call time, to
 * ApplicationModule.providesParamSerializer and returns the resulting ParamSerializer to Dagger.
 */
package io.braverel.safe.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.braverel.safe.utils.ParamSerializer;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesParamSerializerFactory implements Factory<ParamSerializer> {
  private final ApplicationModule module;

  private final Provider<Moshi> moshiProvider;

  public ApplicationModule_ProvidesParamSerializerFactory(ApplicationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ParamSerializer get() {
    // The Moshi provider is resolved on each call because this factory keeps no serializer of its
    // own.
    return providesParamSerializer(module, moshiProvider.get());
  }

  public static ApplicationModule_ProvidesParamSerializerFactory create(ApplicationModule module,
      Provider<Moshi> moshiProvider) {
    return new ApplicationModule_ProvidesParamSerializerFactory(module, moshiProvider);
  }

  public static ParamSerializer providesParamSerializer(ApplicationModule instance, Moshi moshi) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesParamSerializer(moshi));
  }
}
