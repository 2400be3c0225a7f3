/*
 * Three enum constants; their ordinal order is Inherit, SecureOn, SecureOff.
 */
package app.config;

public enum SecurityMode {

  Inherit,

  SecureOn,

  SecureOff,
}
