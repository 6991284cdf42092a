// Stand-in for the Paper key-value store: init keeps <files dir>/io.paperdb as the folder, and
// book() gives the Book kept there.
package io.paperdb;

import android.content.Context;
import java.io.File;

public final class Paper {
  private static Book book;

  private Paper() {
  }

  public static void init(Context context) {
    book = new Book(new File(context.getFilesDir(), "io.paperdb"));
  }

  public static Book book() {
    if (book == null) {
      throw new IllegalStateException("Paper.init(context) has not been called");
    }
    return book;
  }
}
