// Stand-in for RxJava 2's Consumer under its short name.
package io.a.d;

import io.reactivex.functions.Consumer;

public interface d<T> extends Consumer<T> {
}
