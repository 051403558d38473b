/*
 * Single-method mapping from a key string to a file name.
 */
package app.naming;

/**
 * Makes the cache file name for a key.
 */
public interface FileNameGenerator {

  String generateName(String key);
}
