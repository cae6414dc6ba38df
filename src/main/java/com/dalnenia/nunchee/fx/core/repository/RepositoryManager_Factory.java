/*
 * Builds RepositoryManager from the set of repositories. get() reads the set from
 * repositoriesProvider on each call and passes it to newInstance, which calls the constructor. The
 * set is neither copied nor checked here, so an empty set reaches the manager unchanged.
 */
package com.dalnenia.nunchee.fx.core.repository;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Factory for RepositoryManager over the set of repositories.
 */
public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Set<FxRepository<?>>> repositoriesProvider;

  public RepositoryManager_Factory(Provider<Set<FxRepository<?>>> repositoriesProvider) {
    this.repositoriesProvider = repositoriesProvider;
  }

  @Override
  public RepositoryManager get() {
    return newInstance(repositoriesProvider.get());
  }

  public static RepositoryManager_Factory create(Provider<Set<FxRepository<?>>> repositoriesProvider) {
    return new RepositoryManager_Factory(repositoriesProvider);
  }

  public static RepositoryManager newInstance(Set<FxRepository<?>> repositories) {
    return new RepositoryManager(repositories);
  }
}
