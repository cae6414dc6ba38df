/*
 * Creates GetTournamentTablesUseCase objects from a TablesAPI provider. get() resolves the
 * provider and hands the API to newInstance, which calls the use-case constructor.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports;

import com.dalnenia.nunchee.fx.core.remote.api.TablesAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTournamentTablesUseCase_Factory implements Factory<GetTournamentTablesUseCase> {
  private final Provider<TablesAPI> tablesAPIProvider;

  public GetTournamentTablesUseCase_Factory(Provider<TablesAPI> tablesAPIProvider) {
    this.tablesAPIProvider = tablesAPIProvider;
  }

  @Override
  public GetTournamentTablesUseCase get() {
    // The provider is asked again on every call, so each use case gets whatever TablesAPI object
    // the provider returns at that time.
    return newInstance(tablesAPIProvider.get());
  }

  public static GetTournamentTablesUseCase_Factory create(Provider<TablesAPI> tablesAPIProvider) {
    return new GetTournamentTablesUseCase_Factory(tablesAPIProvider);
  }

  public static GetTournamentTablesUseCase newInstance(TablesAPI tablesAPI) {
    return new GetTournamentTablesUseCase(tablesAPI);
  }
}
