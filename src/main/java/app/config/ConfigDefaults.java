package app.config;

import app.loader.FontLoader;

import app.assets.ResourceHolder;

/** Loading this class initializes the font loader with the default resources. */
public abstract class ConfigDefaults {

  public static final int DEFAULT_VERSION;

  static {
    DEFAULT_VERSION = 0;
    // Runs once, on first use of this class; DEFAULT_VERSION is already 0 by then.
    FontLoader.initialize(ResourceHolder.DEFAULT);
  }
}
