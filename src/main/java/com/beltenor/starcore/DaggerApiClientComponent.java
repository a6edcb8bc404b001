/*
 * Implements ApiClientComponent by calling the module's providers directly. create() and
 * builder().build() both end up with a module, a fresh default one when none was given.
 */
package com.beltenor.starcore;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DaggerApiClientComponent implements ApiClientComponent {
  private final ApiClientModule apiClientModule;

  private DaggerApiClientComponent(ApiClientModule apiClientModuleParam) {
    this.apiClientModule = apiClientModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApiClientComponent create() {
    return new Builder().build();
  }

  @Override
  public Retrofit exposeRetrofit() {
    // Nothing is cached: each call builds a new OkHttpClient and Retrofit, so provideRetrofit
    // reads the stored base URL again every time.
    return Preconditions.checkNotNull(apiClientModule.provideRetrofit(Preconditions.checkNotNull(apiClientModule.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private ApiClientModule apiClientModule;

    private Builder() {
    }

    public Builder apiClientModule(ApiClientModule apiClientModule) {
      // Rejects a null module here rather than at build.
      this.apiClientModule = Preconditions.checkNotNull(apiClientModule);
      return this;
    }

    public ApiClientComponent build() {
      if (apiClientModule == null) {
        this.apiClientModule = new ApiClientModule();
      }
      return new DaggerApiClientComponent(apiClientModule);
    }
  }
}
