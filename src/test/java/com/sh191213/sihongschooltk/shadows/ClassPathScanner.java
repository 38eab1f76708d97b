/*
 * Lists every class under a package by walking each java.class.path entry: directories are walked
 * below the package folder, jars are matched by entry name, and other entries are skipped. Names
 * come back sorted in a TreeSet, which also collapses duplicates across entries.
 */
package com.sh191213.sihongschooltk.shadows;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/** Lists class names under a package from the JVM class path (directories and jars). */
final class ClassPathScanner {
  private ClassPathScanner() {}

  static Set<String> classesIn(String packageName) {
    Set<String> classNames = new TreeSet<>();
    // The trailing slash keeps a sibling such as "a/routesX/" from matching prefix "a/routes/" in
    // jar names.
    String prefix = packageName.replace('.', '/') + "/";
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      // Empty entries come from doubled or trailing path separators.
      if (entry.isEmpty()) continue;
      File file = new File(entry);
      try {
        if (file.isDirectory()) {
          Path root = file.toPath();
          Path pkgDir = root.resolve(prefix);
          if (!Files.isDirectory(pkgDir)) continue;
          try (Stream<Path> paths = Files.walk(pkgDir)) {
            paths.filter(p -> p.toString().endsWith(".class"))
                .forEach(p -> classNames.add(toClassName(root.relativize(p).toString().replace(File.separatorChar, '/'))));
          }
        } else if (file.isFile() && entry.endsWith(".jar")) {
          try (JarFile jar = new JarFile(file)) {
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
              String name = e.nextElement().getName();
              if (name.startsWith(prefix) && name.endsWith(".class")) classNames.add(toClassName(name));
            }
          }
        }
      } catch (IOException e) {
        // One unreadable entry aborts the whole scan.
        throw new UncheckedIOException(e);
      }
    }
    return classNames;
  }

  private static String toClassName(String path) {
    // Nested classes keep their '$', so "com/a/B$1.class" becomes "com.a.B$1".
    return path.substring(0, path.length() - ".class".length()).replace('/', '.');
  }
}
