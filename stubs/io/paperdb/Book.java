// Stand-in for Paper's Book: each key is one file in the folder, holding the value written with
// Java serialization; a write goes to a temp file that is then renamed over the key's file.
package io.paperdb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Book {
  private final File dir;

  Book(File dir) {
    this.dir = dir;
  }

  public synchronized <T> Book write(String key, T value) {
    if (!dir.isDirectory() && !dir.mkdirs()) {
      throw new RuntimeException("Cannot create " + dir);
    }
    File tmp = new File(dir, key + ".tmp");
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
      out.writeObject(value);
    } catch (IOException e) {
      tmp.delete();
      throw new RuntimeException("Cannot write key " + key, e);
    }
    File target = file(key);
    if (!tmp.renameTo(target)) {
      // Some file systems do not rename over an existing file.
      target.delete();
      if (!tmp.renameTo(target)) {
        throw new RuntimeException("Cannot write key " + key);
      }
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> T read(String key) {
    File file = file(key);
    if (!file.exists()) {
      return null;
    }
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
      return (T) in.readObject();
    } catch (IOException | ClassNotFoundException e) {
      throw new RuntimeException("Cannot read key " + key, e);
    }
  }

  public synchronized <T> T read(String key, T defaultValue) {
    return exist(key) ? read(key) : defaultValue;
  }

  public synchronized boolean exist(String key) {
    return file(key).exists();
  }

  private File file(String key) {
    return new File(dir, key + ".pt");
  }
}
