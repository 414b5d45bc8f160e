package com.dornezo.tv;

/** A generated base interface for Hilt applications. */
public interface App_GeneratedInjector {
  /** Injects dependencies into this (base) Hilt application. */
  void injectApp(App app);

}
